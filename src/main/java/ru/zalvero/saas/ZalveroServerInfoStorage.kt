/*
 * Routes server, device and token state either to per-instance SaaS storage or to single-server
 * managers, checking ZalveroApplicationModeManager.isSaas() on every call. In SaaS mode, reads
 * come from SaasServerInfoStorage's current instance and writes go through commitCurrentInstance.
 * Otherwise DCKeyManager, DCUserManager and ZalveroApiManager hold the values. saveTokens is the
 * exception, writing to both sides in either mode.
 */
package ru.zalvero.saas

import com.chibatching.kotpref.KotprefModel

import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.manager.DCKeyManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.saas.model.ZalveroInstanceInfo
import ru.zalvero.saas.model.LocalZalveroInstance

object ZalveroServerInfoStorage : KotprefModel() {
    @JvmStatic
    fun getCurrentServer(): ZalveroInstanceInfo {
        // With no server selected in SaaS mode this falls back to LocalZalveroInstance; otherwise a
        // new instance is built from DCKeyManager keys on each call.
        return if (ZalveroApplicationModeManager.isSaas())
            SaasServerInfoStorage.getCurrentServer() ?: LocalZalveroInstance
        else
            ZalveroInstanceInfo(
                serverUrl = DCKeyManager.getDefaultServerUrl(),
                apiKey = DCKeyManager.getZalveroApiKey()
            )
    }

    /**
     * In SaaS mode the flag comes from getCurrentServer, so LocalZalveroInstance answers when no
     * server is selected.
     */
    @JvmStatic
    fun isPushTokenSent() =
        if (ZalveroApplicationModeManager.isSaas())
            /**
             * SaaS keeps these flags per selected server; other modes read ZalveroApiManager.
             */
            getCurrentServer().isPushTokenSent
        else
            ZalveroApiManager.isPushTokenSent()


    @JvmStatic
    fun isDeviceRegistered() =
        if (ZalveroApplicationModeManager.isSaas())
            getCurrentServer().isDeviceRegistered
        else
            ZalveroApiManager.isDeviceRegistered()

    @JvmStatic
    fun setPushTokenSent(pushTokenSent: Boolean) {
        if (ZalveroApplicationModeManager.isSaas())
            SaasServerInfoStorage.commitCurrentInstance { isPushTokenSent = pushTokenSent }
        else
            ZalveroApiManager.setPushTokenSent(pushTokenSent)
    }

    @JvmStatic
    fun setDeviceRegistered(deviceRegistered: Boolean) {
        if (ZalveroApplicationModeManager.isSaas())
            SaasServerInfoStorage.commitCurrentInstance { isDeviceRegistered = deviceRegistered }
        else
            ZalveroApiManager.setDeviceRegistered(deviceRegistered)
    }

    @JvmStatic
    fun getAccessToken(): String = if (ZalveroApplicationModeManager.isSaas())
        /**
         * Gives an empty string rather than null when no SaaS server is selected.
         */
        SaasServerInfoStorage.getCurrentServer()?.accessToken ?: ""
    else
        DCUserManager.getAccessToken()

    // Stores the tokens in both storages and returns the current access token
    @JvmStatic
    fun saveTokens(accessToken: String, refreshToken: String) = apply {
        // DCUserManager is written even in SaaS mode, so it always holds the latest tokens.
        DCUserManager.saveAccessToken(accessToken)
        DCUserManager.saveRefreshToken(refreshToken)
        // apply runs these writes on this object, and the trailing getAccessToken then reads back
        // from whichever store the current mode uses.
        SaasServerInfoStorage.commitCurrentInstance {
            this.accessToken = accessToken
            this.refreshToken = refreshToken
        }
    }.getAccessToken()

    @JvmStatic
    fun getRefreshToken(): String = if (ZalveroApplicationModeManager.isSaas())
        /**
         * Same empty-string fallback as getAccessToken when no SaaS server is selected.
         */
        SaasServerInfoStorage.getCurrentServer()?.refreshToken ?: ""
    else
        DCUserManager.getRefreshToken()
}
