package biz.i20.fire_android.network.interceptor

import biz.i20.fire_android.application.FireZalveroDelegates

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds the active workspace id as 'X-Api-Workspace-Id' header to all requests,
 * as long as a workspace id is set.
 */
class WorkspaceIdInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The id is read on every request, so a workspace change applies to the next request
        // without rebuilding the client.
        val workspaceId = FireZalveroDelegates.workspaceId()
        val originalRequest = chain.request()

        // An empty id means no workspace is set. The request then goes out unchanged, with no
        // workspace header at all.
        return if (workspaceId.isNotEmpty())
            chain.proceed(
                    originalRequest.newBuilder()
                            .addHeader("X-Api-Workspace-Id", workspaceId)
                            .build())
        else
            chain.proceed(originalRequest)
    }
}
