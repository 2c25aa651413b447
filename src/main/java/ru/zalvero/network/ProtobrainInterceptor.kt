/*
 * Adds the API key, the debug flag, the device fingerprint and, when available, authorization and
 * workspace headers to every request sent through it.
 */
package ru.zalvero.network

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.ProtobrainSettingsManager

class ProtobrainInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
            .newBuilder()
            .addHeader("X-API-KEY", API_KEY)
            .addHeader("x-api-ignore-async", ProtobrainSettingsManager.isDebugRequests().toString())
            .addHeader("X-API-Fingerprint", DCUserManager.getFingerprint())

        // The Authorization value joins type and token with a space, e.g. type Bearer and token
        // abc give Bearer abc.
        if (ProtobrainSettingsManager.hasAuthData()) {
            request = request.addHeader(
                "Authorization",
                ProtobrainSettingsManager.getTokenType() + " " + ProtobrainSettingsManager.getAccessToken()
            )
        }

        val workspaceId = DCSettingsManager.instance.fireWorkspaceId

        if (workspaceId.isNotBlank()) {
            // The builder is mutable, so adding here takes effect without reassigning request; a
            // blank workspace id sends no header.
            request.addHeader("X-Api-Workspace", workspaceId);
        }


        return chain.proceed(request.build())
    }

    companion object {
        private const val API_KEY = "YOUR_API_KEY"
    }
}
