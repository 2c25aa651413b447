/*
 * A slider page that plays a video asset inside the parent PhotoSliderComponent and drives that
 * slider's shared bottom controls. getView inflates the slide; selecting the page loads a preview
 * image, prepares ExoPlayerDelegate without autoplay and subscribes the player and seek-bar
 * listeners. Player progress callbacks update the shared seek bar and time labels, while
 * play-state callbacks keep isPlaying and both sets of play/pause icons in step. onPause
 * unsubscribes and pauses, and onDestroy releases the player. getView must run before onSelected,
 * because onSelected dereferences binding with !!.
 */
package ru.zalvero.ng.engine.component.slider.photoslider

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import biz.i20.fire_android.core.util.CoreUtils

import com.pelnelor.exoplayerdelegate.ExoPlayerDelegate
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.google.android.exoplayer2.Player
import com.ixretec.R
import com.ixretec.databinding.PhotoSliderVideoSlideBinding

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.wrap.assets.Asset
import ru.zalvero.database.`object`.wrap.assets.AssetVideo
import ru.zalvero.ng.engine.component.slider.entity.SlideEntityComponent
import ru.zalvero.util.loadPreview
import ru.zalvero.util.play

class PhotoSliderVideoComponent(
        componentObject: DCComponentObject<*>,
        val slider: PhotoSliderComponent
) : SlideEntityComponent(componentObject, slider) {

    private var binding: PhotoSliderVideoSlideBinding? = null

    /**
     * Holds the "mm:ss" pattern until onPlayerReady replaces it with a pattern chosen from the
     * real duration and set to GMT, so millisecond counts format as elapsed time.
     */
    private var durationFormatter: DateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())

    /**
     * Set on playback end and cleared by replay and onDestroy; onControlClick reads it to choose
     * replay over play.
     */
    var isEnded = false
    /**
     * Written both directly by pause and resume and by the player's play-state callback;
     * invalidateControls renders from it.
     */
    var isPlaying: Boolean = false

    private val exoPlayerDelegate: ExoPlayerDelegate = ExoPlayerDelegate()

    /**
     * Kept so that load can remove the previous ready listener before adding a new one, so
     * repeated selections do not stack listeners.
     */
    private var readyListener: ExoPlayerDelegate.OnPlayerStateChangedListener? = null

    /**
     * Throws at construction if the component object has no entity.
     */
    private val video: AssetVideo = AssetVideo(entity!!)

    private val onVideoProgressChanged = object : ExoPlayerDelegate.OnPlayerProgressChangedListener {
        override fun onProgressChanged(curPosMillis: Long, durationMillis: Long) {
            this@PhotoSliderVideoComponent.onVideoProgressChanged(curPosMillis, durationMillis)
        }
    }
    /**
     * Only READY and ENDED are acted on; every other playback state is ignored.
     */
    private val onPlayerStateChanged = object : ExoPlayerDelegate.OnPlayerStateChangedListener {
        override fun onStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when {
                playbackState == Player.STATE_READY -> this@PhotoSliderVideoComponent.onPlayerReady(
                        exoPlayerDelegate.duration
                )
                playbackState == Player.STATE_ENDED -> {
                    this@PhotoSliderVideoComponent.onVideoPlayComplete()
                }
            }
        }
    }
    private val onPlayerPlayStateChanged = object : ExoPlayerDelegate.OnPlayerPlayStateChangedListener {
        override fun onPlayStateChanged(isPlaying: Boolean) {
            this@PhotoSliderVideoComponent.isPlaying = isPlaying
            this@PhotoSliderVideoComponent.invalidateControls()
        }
    }

    override fun getView(ctx: Context, parent: ViewGroup?): View {

        val binding = DataBindingUtil.inflate<PhotoSliderVideoSlideBinding>(
                ctx.inflater, R.layout.photo_slider_video_slide, parent, false
        )

        this.binding = binding

        binding.vm = this


        // Internal sources play in the slide behind a progress indicator; any other source gets a
        // button that hands playback to video.play(ctx).
        val isLocal = video.sourceTypeIs(Asset.SourceType.INTERNAL)
        binding.pg.visibleOrGone(isLocal)
        binding.externalVideoPlay.visibleOrGone(!isLocal)

        binding.externalVideoPlay.setOnClickListener {
            video.play(ctx)
        }

        return binding.root


    }

    /**
     * Runs from both onResume and onSelected; because a SeekBar holds a single change listener,
     * whichever page binds last takes over the slider's shared seek bar.
     */
    private fun bindWithParent() {
        exoPlayerDelegate.run {
            addOnPlayerProgressChangedListener(onVideoProgressChanged)
            addOnPlayerStateChangedListener(onPlayerStateChanged)
            addOnPlayerPlayStateListener(onPlayerPlayStateChanged)
        }

        slider.binding.bottomControls.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress set from code in onVideoProgressChanged also reaches this callback, so
                // the fromUser check keeps those updates from turning back into seeks.
                if (fromUser)
                    emitSeekBarProgressChanged(seekBar, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Playback stops and play/pause is disabled while dragging so a tap cannot
                // conflict with the drag; onStopTrackingTouch resumes whatever the state was
                // before.
                pause()
                slider.binding.bottomControls.playPauseControl.isClickable = false
                emitSeekBarProgressChanged(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                resume()
                slider.binding.bottomControls.playPauseControl.isClickable = true
            }
        })
    }

    /**
     * Turns the bar position into a fraction, e.g. progress 250 with max 1000 gives 0.25.
     */
    private fun emitSeekBarProgressChanged(sb: SeekBar, progress: Int = sb.progress) {
        onUserSeek(progress / sb.max.toFloat())
    }


    /**
     * Scales the fraction to a time, e.g. 0.25 of 120000 ms gives 30000, and updates the labels at
     * once instead of waiting for the player to report the new position.
     */
    private fun onUserSeek(progress: Float) {
        val duration = exoPlayerDelegate.duration
        val position = (duration * progress).toLong()

        //fire fake progress up
        onVideoProgressChanged(position, duration)

        //seek to position
        exoPlayerDelegate.seekTo(position)
    }

    private fun onVideoProgressChanged(millisPlayed: Long, durationMillis: Long) {
        // Clamped so the remaining time never shows as negative if the position overshoots the
        // duration.
        val millisLeft = Math.max(durationMillis - millisPlayed, 0L)

        // Maps time to bar units, e.g. 30000 of 120000 ms on a bar with max 1000 gives 250.
        slider.binding.bottomControls.progress.progress =
                (slider.binding.bottomControls.progress.max * (millisPlayed / durationMillis.toFloat())).toInt()

        slider.binding.bottomControls.curTime.text = durationFormatter.format(millisPlayed)
        slider.binding.bottomControls.timeLeft.text = "-${durationFormatter.format(millisLeft)}"
    }

    private fun onVideoPlayComplete() {
        isEnded = true
        pause()
    }

    private fun onPlayerReady(duration: Long) {
        binding?.pg?.visibility = View.GONE
        binding?.video?.visibility = View.VISIBLE

        // Pattern is picked from the duration; GMT keeps a millisecond count from being shifted by
        // the device's time zone.
        val pattern = CoreUtils.getAppropriateDateFormat(duration)
        durationFormatter = SimpleDateFormat(pattern, Locale.getDefault())
        durationFormatter.timeZone = TimeZone.getTimeZone("GMT")
    }


    override fun onResume() {
        super.onResume()
        bindWithParent()
    }

    override fun onPause() {
        super.onPause()
        exoPlayerDelegate.run {
            removeOnPlayerProgressChangedListener(onVideoProgressChanged)
            removeOnPlayerStateChangedListener(onPlayerStateChanged)
            removeOnPlayerPlayStateListener(onPlayerPlayStateChanged)
        }
        pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        isEnded = false
        pause()
        exoPlayerDelegate.releaseVideoPlayer()
    }

    private fun pause() {
        exoPlayerDelegate.pause()
        isPlaying = false

        invalidateControls()
    }

    private fun play() {
        exoPlayerDelegate.play()
    }

    private fun resume() {
        // Sets isPlaying before the player reports it, so the icons flip as soon as the drag ends.
        isPlaying = true
        play()
        invalidateControls()
    }

    override fun onSelected() {
        super.onSelected()
        video
                .loadPreview(currentActivity!!)
                .into(binding!!.preview)
        load(video)
        bindWithParent()
    }


    /**
     * Toggles the player view's own exo_pause and exo_play buttons and sets the slider's shared
     * icon, so both controls show the same state.
     */
    private fun invalidateControls() {

        // hack to invalidate exo controls severe
        binding?.video?.findViewById<View?>(R.id.exo_pause)?.run {
            visibleOrGone(isPlaying)
        }
        binding?.video?.findViewById<View?>(R.id.exo_play)?.run {
            visibleOrGone(!isPlaying)
        }

        val icon = if (isPlaying) R.drawable.ic_zalvero_player_pause else R.drawable.ic_zalvero_player_play
        slider.binding.bottomControls.playPauseControl.setImageResource(icon)
    }


    private fun replay() {
        isEnded = false
        this@PhotoSliderVideoComponent.exoPlayerDelegate.seekTo(0L)
        play()
        invalidateControls()
    }

    /**
     * The isPlaying check comes first, so a playing video always pauses; a finished one restarts
     * from zero.
     */
    fun onControlClick() {
        when {
            isPlaying -> pause()
            isEnded -> replay()
            else -> play()
        }
    }

    @Suppress("unused")
    fun onPageClick() {
        slider.onPagerClick()
    }

    private fun load(video: AssetVideo) {

        binding?.run {

            val request = ExoPlayerDelegate.UriVideoRequest.simple(video.videoFile, "")

            exoPlayerDelegate.prepareExoPlayer(request, this.video, null)

            // Prepares the media without starting playback; playback waits for the user's play
            // action.
            exoPlayerDelegate.playerView?.player?.playWhenReady = false

            readyListener?.let { exoPlayerDelegate.removeOnPlayerStateChangedListener(it) }
            readyListener = object : ExoPlayerDelegate.OnPlayerStateChangedListener {
                override fun onStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (Player.STATE_READY == playbackState) {
                        pg.visibility = View.GONE
                        preview.visibility = View.GONE
                        this@run.video.visibility = View.VISIBLE
                    }
                }
            }.also { exoPlayerDelegate.addOnPlayerStateChangedListener(it) }
        }
    }

}
