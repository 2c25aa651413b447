/*
 * Turns a video entity's uri and extension_type strings into a simple ExoPlayerDelegate URI
 * request.
 */
package ru.zalvero.util

import com.pelnelor.exoplayerdelegate.ExoPlayerDelegate
import ru.zalvero.database.`object`.EntityObject

object ExoPlayerDelegateKeeper {

    fun createModel(video: EntityObject): ExoPlayerDelegate.UriVideoRequest {
        val uri = video.getString("uri")
        val extensionType = video.getString("extension_type")
        return ExoPlayerDelegate.UriVideoRequest.simple(uri, extensionType)
    }
}
