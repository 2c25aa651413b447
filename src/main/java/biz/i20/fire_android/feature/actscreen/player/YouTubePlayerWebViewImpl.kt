/*
 * Plays a YouTube video in a WebView by filling an asset HTML template with the video id and part
 * bounds, then driving the page's JavaScript player object through loadJs. Seeking shifts the
 * requested time by the part start. Lifecycle hooks do nothing.
 */
package biz.i20.fire_android.feature.actscreen.player

import android.view.View
import android.webkit.WebView

import biz.i20.fire_android.base.util.Utils
import com.pelnelor.youtubewebplayer.util.VideoUriParser as YoutubeUriParser
import biz.i20.fire_android.network.response.ActPart

import java.util.concurrent.TimeUnit

class YouTubePlayerWebViewImpl(webView: WebView, videoUrl: String, part: ActPart?) :
    VideoPlayerWebViewImpl(webView, videoUrl, part) {

    override fun getAssetInitialFile(): String {
        return ASSET_FILE_WITH_INITIAL_CODE
    }

    override fun getInitialCode(videoUrl: String): String {
        val initialCode = Utils.readFromAssets(assetInitialFile)
        val start = part?.position ?: 0L
        // Without a part, START and END are both 0; position 30 and length 20 give 30 and 50.
        val end = part?.let { it.position + it.length } ?: 0L

        // The !! throws if no video id can be parsed from the URL.
        return initialCode.replace("\${VIDEO_URL}", YoutubeUriParser.getYoutubeVideoId(videoUrl)!!)
            .replace("\${START}", start.toString())
            .replace("\${END}", end.toString())
    }

    override fun showVideoQualitiesDialog() {
    }

    override fun play() {
        loadJs("player.playVideo();")
    }

    override fun pause() {
        loadJs("player.pauseVideo();")
    }

    override fun getView(): View? {
        return webView
    }

    override fun seekTo(millisFromView: Long, allowSeekAhead: Boolean) {

        // View time is relative to the part: with position 30, 5500 ms becomes 35500 ms, and
        // toSeconds truncates that to 35.
        val videoMillis =
            if (part != null) (millisFromView + part.position * 1000)
            else millisFromView

        loadJs(
            "player.seekTo(" + TimeUnit.MILLISECONDS.toSeconds(videoMillis) + ", " + allowSeekAhead + ");"
        )
    }

    override fun foreground() {
    }

    override fun background() {
    }

    override fun release() {
    }

    companion object {
        private const val ASSET_FILE_WITH_INITIAL_CODE = "act_screen_youtube_initial_code.html"
    }
}
