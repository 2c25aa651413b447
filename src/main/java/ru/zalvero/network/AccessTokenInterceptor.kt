/*
 * Attaches the stored access token to each request and, when a JSON reply carries an expired-token
 * or not-authorized error code, refreshes the token once and repeats the request. The refresh is a
 * blocking call through the given auth API, and its answer is saved before the retry is built.
 * extractErrorCode is also used by RegistrationInterceptor and reads the body without consuming
 * it.
 */
package ru.zalvero.network

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import ru.zalvero.interfaces.ZalveroAuthApi
import ru.zalvero.model.server.instance.RefreshToken
import ru.zalvero.network.response.ServerResponse
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.saas.ZalveroServerInfoStorage
import ru.zalvero.util.Util

import timber.log.Timber

class AccessTokenInterceptor(
    private val apiManager: ZalveroAuthApi
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = addAccessToken(request)
        val response = chain.proceed(newRequest)
        val resultBody = response.body()!!
        val mediaType = resultBody.contentType()
        val contentType = mediaType?.run { "${type()}/${subtype()}" }
        // Only JSON bodies are inspected; application/json and application/problem+json both
        // contain "json", while text/html passes through untouched.
        val isJsonResponse = contentType?.contains("json") == true
        if (isJsonResponse) {
            val errorCode = extractErrorCode(newRequest, resultBody)
            // Both codes are compared with the error code parsed from the body, not with the HTTP
            // status line, so a 401 status without a JSON error object does not start a refresh.
            if (errorCode == HTTP_ACCESS_TOKEN_EXPIRED || errorCode == HTTP_NOT_AUTHORIZED) {
                Timber.tag(TAG).d("access token is expired")

                val refreshToken = ZalveroServerInfoStorage.getRefreshToken()
                // With no refresh token there is nothing to renew, so the user is logged out and
                // the call fails with an IOException.
                if (refreshToken.isBlank()) {
                    DCUserManager.logout()
                    throw IOException()
                }

                val authUserCall = apiManager.refreshToken(RefreshToken(refreshToken))
                val authAnswer = authUserCall.execute().body() ?: throw IOException()
                // A missing error object gives -1, which is treated as a successful
                // refresh.
                val refreshErrorCode = authAnswer?.getError()?.getCode() ?: -1
                if (refreshErrorCode == HTTP_REFRESH_TOKEN_EXPIRED) {
                    Timber.tag(TAG).d("refresh token is expired")
                    DCUserManager.logout()
                    throw IOException()
                }

                Timber.tag(TAG).d("access token is refreshed")
                ZalveroApiManager.saveUserInfo(authAnswer!!)

                // The first response is closed so its connection is released; the retried response
                // is returned without another error check.
                response.close()
                return chain.proceed(addAccessToken(newRequest))
            }
        }
        return response
    }

    private fun addAccessToken(request: Request): Request = request
        .newBuilder()
        .header("X-Api-Authorization", ZalveroServerInfoStorage.getAccessToken())
        .build()

    companion object {

        private const val TAG = "ACCESS_TOKEN_INTERCEPTOR"

        private const val HTTP_NOT_AUTHORIZED = 401
        private const val HTTP_ACCESS_TOKEN_EXPIRED = 40103
        private const val HTTP_REFRESH_TOKEN_EXPIRED = 40104

        fun extractErrorCode(request: Request, resultBody: ResponseBody): Int {
            val source = resultBody.source()
            // Buffers at most 10241 bytes: if more than 10240 arrive, the body counts as too large
            // and -1 is returned, so only small bodies can trigger a refresh or re-registration.
            source.request(1024 * 10 + 1L)
            val buffer = source.buffer()

            if (buffer.size() > 1024 * 10) return -1

            Timber.d(
                "Extracting buffer from url=${request.url()}, bufferSize=${buffer.size()}"
            )
            // читаем копию буфера, чтобы тело ответа осталось доступным дальше по цепочке
            val bodyAsString = buffer.clone().readUtf8()
            val serverResponse = Util.gson.fromJson(bodyAsString, ServerResponse::class.java)
            val errorResponse = serverResponse?.getError()
            return errorResponse?.getCode() ?: -1
        }
    }
}
