/*
 * Three independent checks that need no server: DCUserManager's logout, ObservableBool's change
 * listener, and LanguageInterceptor inside an OkHttp client. The logout test stores tokens and a
 * user, logs out and idles the main looper before reading the state back. The language test puts a
 * recording interceptor after LanguageInterceptor. That interceptor answers the call itself, so
 * the request never goes out. It records each call's language header and counts how often the
 * etags are cleared.
 */
package ru.zalvero.ng.engine.component.core.settings

import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.network.EtagStorage
import ru.zalvero.network.LanguageInterceptor
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.model.server.UserInfoResponse
import ru.zalvero.saas.ZalveroServerInfoStorage
import java.util.Locale

/**
 * The rules the settings screen rests on: what log out clears, the language the app's calls carry, and
 * a switch's flag telling its listener of each change once.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {

    @Test
    fun logOutDropsTheSessionAndTheProfileAndKeepsTheSettings() {
        // Every status DCUserManager emits during the test, in order.
        val statuses = mutableListOf<DCUserManager.UserStatus>()
        DCUserManager.onUserStatusChanged().subscribe { statuses += it }
        ZalveroApplication.getSettingsManager().currentLanguage = "ru"

        // nobody signed in: log out does nothing
        DCUserManager.logout()
        // Idles the main looper so work that logout posts there runs before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // With nobody signed in, logout emits no status at all.
        assertEquals(emptyList<DCUserManager.UserStatus>(), statuses)

        ZalveroServerInfoStorage.saveTokens("access", "refresh")
        DCUserManager.saveUser(UserInfoResponse.UserInfo().apply { id = 600; name = "Olga"; company = "Fabrikam" })
        assertTrue(DCUserManager.isLoggedIn())
        DCUserManager.logout()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(DCUserManager.isLoggedIn())
        // The refresh token reads back as an empty string, not null.
        assertEquals("", ZalveroServerInfoStorage.getRefreshToken())
        assertEquals(0, DCUserManager.getUserId())
        assertEquals("", DCUserManager.getName())
        assertEquals("", DCUserManager.getUserCompany())
        assertEquals(null, DCUserManager.getUserAsEntity())
        // The one real logout emits ANONYMOUS exactly once.
        assertEquals(listOf(DCUserManager.UserStatus.ANONYMOUS), statuses)
        // The language set before logout survives it.
        assertEquals("ru", ZalveroApplication.getSettingsManager().currentLanguage)
    }

    @Test
    fun aSwitchTellsItsListenerOfEachChangeOnce() {
        val heard = mutableListOf<Boolean>()
        val enabled = ObservableBool()
        enabled.setChangeListener { heard += it }
        enabled.set(true)
        // Setting the same value again does not call the listener; inverse flips the value and
        // calls it, giving true then false.
        enabled.set(true)
        enabled.inverse()
        assertEquals(listOf(true, false), heard)
    }

    @Test
    fun callsCarryTheLanguageAndDropTheEtagsWhenItChanges() {
        var cleared = 0
        // Only clearEtags is counted; the other methods do nothing and no etag is ever stored.
        val etags = object : EtagStorage {
            override fun getEtag(url: String): String? = null
            override fun saveEtag(url: String, etag: String) = Unit
            override fun clearEtags() { cleared++ }
            override fun clearEtag(url: String) = Unit
        }
        val sent = mutableListOf<String>()
        // The second interceptor sees the request after LanguageInterceptor. It records
        // X-API-Language, where !! fails if the header is absent, and builds a 200 reply with an
        // empty JSON body without calling proceed.
        val client = OkHttpClient.Builder()
                .addInterceptor(LanguageInterceptor(etags, ZalveroApplication.getLocaleManager()))
                .addInterceptor { chain ->
                    sent += chain.request().header("X-API-Language")!!
                    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(null, "{}")).build()
                }
                .build()
        // The local address on port 9 is never contacted, because the recording interceptor
        // answers every call.
        fun call() = client.newCall(Request.Builder().url("http://127.0.0.1:9/api/v2/project/info").build()).execute().close()

        Locale.setDefault(Locale("en"))
        call()
        // The first call may clear etags on meeting its language; only clears after it are
        // counted.
        val before = cleared
        call()
        assertEquals(before, cleared)
        Locale.setDefault(Locale("ru"))
        call()
        call()

        // The header follows the default Locale at each call.
        assertEquals(listOf("en", "en", "ru", "ru"), sent)
        // dropped once, at the change
        assertEquals(before + 1, cleared)
    }
}
