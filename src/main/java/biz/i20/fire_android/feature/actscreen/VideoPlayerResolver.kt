/*
 * Chooses a player implementation from the video's provider. Vimeo and Wowza videos and Wowza
 * streams get an ExoPlayer view with its controller hidden, and every other provider gets a
 * WebView player fed video.url. Each call appends a new child view to the container and removes
 * none, and part is passed through unchanged, null by default.
 */
package biz.i20.fire_android.feature.actscreen

import android.view.ViewGroup
import android.webkit.WebView

import biz.i20.fire_android.feature.actscreen.player.ExoPlayerVideoPlayerImpl
import biz.i20.fire_android.feature.actscreen.player.VideoPlayer
import biz.i20.fire_android.feature.actscreen.player.YouTubePlayerWebViewImpl
import biz.i20.fire_android.network.response.ActPart
import biz.i20.fire_android.network.response.VideoLayer

import com.google.android.exoplayer2.ui.SimpleExoPlayerView

object VideoPlayerResolver {

    @JvmStatic
    fun createVideoPlayer(playerViewContainer: ViewGroup, video: VideoLayer, part: ActPart? = null): VideoPlayer {
        return when (video.videoProvider) {
            // All three providers share the same ExoPlayer-based path.
            VideoLayer.VideoProvider.VIDEO_VIMEO,
            VideoLayer.VideoProvider.VIDEO_WOWZA,
            VideoLayer.VideoProvider.STREAM_WOWZA -> {
                val exoPlayerView = SimpleExoPlayerView(playerViewContainer.context)
                exoPlayerView.useController = false
                // The view is added before the player wrapping it is built.
                playerViewContainer.addView(exoPlayerView)
                ExoPlayerVideoPlayerImpl(exoPlayerView, video, part)
            }
            else -> {
                val webView = WebView(playerViewContainer.context)
                playerViewContainer.addView(webView)
                YouTubePlayerWebViewImpl(webView, video.url, part)
            }
        }
    }

}
