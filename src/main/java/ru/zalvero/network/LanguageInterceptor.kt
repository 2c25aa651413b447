/*
 * Sends the current locale in an X-API-Language header on each request.
 */
package ru.zalvero.network

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import ru.zalvero.ng.engine.manager.settings.LocaleManager

class LanguageInterceptor(
    private val etagStorage: EtagStorage,
    private val localeManager: LocaleManager
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // On a language change all stored entity tags are dropped so old-language responses are
        // not revalidated, then the language is saved so this runs once per change.
        if (localeManager.localeDiffers()) {
            etagStorage.clearEtags()
            localeManager.savePreviousLanguage()
        }

        val request = chain.request()
            .newBuilder()
            .addHeader("X-API-Language", localeManager.getCurrentLocale())
            .build()

        return chain.proceed(request)
    }
}
