/*
 * Makes sure the device is registered with the server before requests go out, registering it
 * synchronously through ZalveroApiManager when needed. After a JSON reply with the
 * device-not-found error code, that reply is dropped, registration is forced and the original
 * request is sent again. Registration and push-token flags live in ZalveroServerInfoStorage and
 * are set only after a successful register call.
 */
package ru.zalvero.network

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.HttpException

import ru.zalvero.model.server.instance.DeviceInfo
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.saas.ZalveroServerInfoStorage

class RegistrationInterceptor(private val mApiManager: ZalveroApiManager) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return maybeRegister(chain, false)
    }

    private fun maybeRegister(chain: Interceptor.Chain, forceRegistration: Boolean): Response {
        val isPNEnabled = DCSettingsManager.instance.isPushNotificationEnabled
        val token = ZalveroApiManager.getPushToken()
        val isTokenNonEmpty = token.isNotBlank()
        val registered = ZalveroServerInfoStorage.isDeviceRegistered()
        val tokenSent = ZalveroServerInfoStorage.isPushTokenSent()

        // Example: registered, push on, token not yet sent and non-blank gives true; registered
        // with push off gives false whatever the token is.
        val needRegisterDevice = !registered || (isPNEnabled && !tokenSent && isTokenNonEmpty)

        return if (!needRegisterDevice && !forceRegistration) {
            proceedRequest(chain)
        } else {
            registerAndProceed(chain, isTokenNonEmpty)
        }
    }

    private fun registerAndProceed(chain: Interceptor.Chain, isTokenNonEmpty: Boolean): Response {

        val deviceInfo = DeviceInfo(
            mApiManager.context,
            DCUserManager.getFingerprint(),
            ZalveroApiManager.getPushToken()
        )

        val registerDeviceCall = mApiManager.registerDevice(deviceInfo)
        // A failed HTTP status becomes an IOException wrapping HttpException, and no flags are
        // stored, so the next request tries again.
        val response = registerDeviceCall.execute()

        if (!response.isSuccessful()) {
            throw IOException(HttpException(response))
        }

        // The push flag follows the token check made before registering, so a blank token is never
        // marked as sent.
        if (isTokenNonEmpty) {
            ZalveroServerInfoStorage.setPushTokenSent(true)
        }

        ZalveroServerInfoStorage.setDeviceRegistered(true)
        return proceedRequest(chain)
    }

    private fun proceedRequest(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val resultBody = response.body()!!
        val mediaType = resultBody.contentType()
        val contentType = mediaType?.run { "${type()}/${subtype()}" }
        if (contentType?.contains("json") == true) {
            val errorCode = AccessTokenInterceptor.extractErrorCode(request, resultBody)
            if (errorCode == HTTP_ERROR_DEVICE_NOT_FOUND) {
                response.close()
                return maybeRegister(chain, true)
            }
        }
        return response
    }

    companion object {
        private const val HTTP_ERROR_DEVICE_NOT_FOUND = 40499
    }
}
