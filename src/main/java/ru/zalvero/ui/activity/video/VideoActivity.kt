/*
 * Plays one video asset full screen through an ExoPlayer delegate. A caller builds the launch
 * intent with a with helper. init then reads the id and fetches the asset from the content
 * manager, and it either closes with an error alert or starts playback. play attaches a state
 * listener that swaps the progress view for the player once it is ready, and onDestroy releases
 * the player. Orientation changes go to the rotation handler.
 */
package ru.zalvero.ui.activity.video

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import biz.i20.fire_android.base.component.BaseActivity

import com.pelnelor.exoplayerdelegate.ExoPlayerDelegate
import com.google.android.exoplayer2.Player
import com.ixretec.R
import com.ixretec.databinding.ViewVideoAssetPlayerBinding

import ru.zalvero.database.`object`.wrap.assets.AssetVideo
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.videoplaybackcomponent.ScreenRotationHandler
import ru.zalvero.ng.engine.manager.DCContentManager

class VideoActivity: BaseActivity<ViewVideoAssetPlayerBinding>() {

    private val exoPlayerDelegate = ExoPlayerDelegate()
    private var screenRotationHandler = ScreenRotationHandler(this)


    override fun getLayoutId() = R.layout.view_video_asset_player

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fullscreen flag and the hidden action bar are set before the base onCreate runs.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        val actionBar = actionBar
        actionBar?.hide()

        super.onCreate(savedInstanceState)
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        binding.vm = this
        // A missing extra gives id 0, which is looked up like any other id.
        val videoId = intent.getIntExtra(EXTRA_VIDEO_ID, 0)

        val decoratorVideo = DCContentManager.get("video", videoId)
        val video = decoratorVideo?.run { AssetVideo(this) }

        // With no asset for the id, the activity finishes and shows an error alert instead of
        // playing.
        if (video == null) {
            finish()
            AlertManager.error(R.string.audio_play_error)
        } else {
            play(video)
        }
    }

    private fun play(video: AssetVideo) {
        exoPlayerDelegate.prepareExoPlayer(
                ExoPlayerDelegate.UriVideoRequest.simple(video.videoFile, ""),
                binding.video,
                null
        )

        exoPlayerDelegate.addOnPlayerStateChangedListener(
                object: ExoPlayerDelegate.OnPlayerStateChangedListener {
                    override fun onStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        // Only the ready state reveals the video and enables its controls; other
                        // states keep the progress indicator visible.
                        if (Player.STATE_READY == playbackState) {
                            binding.pg.visibility = View.GONE
                            binding.video.visibility = View.VISIBLE
                            binding.video.useController = true
                        }
                    }
                }
        )

        exoPlayerDelegate.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the delegate's player once the activity itself is torn down.
        exoPlayerDelegate.releaseVideoPlayer()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Orientations other than landscape and portrait leave the current mode unchanged.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> screenRotationHandler.setFullScreenMode()
            Configuration.ORIENTATION_PORTRAIT -> screenRotationHandler.setPortraitMode()
            else -> {
            }
        }
    }

    companion object {

        private const val EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID"

        fun with(ctx: Context, videoId: Int): Intent {
            return Intent(ctx, VideoActivity::class.java)
                    .putExtra(EXTRA_VIDEO_ID, videoId)
        }

        /**
         * Only the id is passed, so the activity fetches the asset again from the content manager.
         */
        fun with(ctx: Context, video: AssetVideo): Intent {
            return with(ctx, video.id)
        }
    }
}
