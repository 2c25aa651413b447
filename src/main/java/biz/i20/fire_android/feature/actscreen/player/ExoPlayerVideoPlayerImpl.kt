/*
 * Wraps an ExoPlayerDelegate so that it behaves as a VideoPlayer, optionally clipped to one
 * ActPart. The init block injects dependencies, builds a video request, prepares the delegate on
 * the given view and registers three delegate callbacks. Those callbacks fan out to the listener
 * lists that callers fill through the add* methods. Player state reaches subscribers through one
 * PublishSubject from two sources: play()/pause() calls and delegate state changes. Listeners
 * should be added before playback reaches the ready state, because the ready event fires only
 * once.
 */
package biz.i20.fire_android.feature.actscreen.player

import android.app.Activity
import android.view.View

import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.core.service.ActService
import biz.i20.fire_android.feature.actscreen.PlayerData
import biz.i20.fire_android.feature.actscreen.player.VideoPlayer.PlayerState
import biz.i20.fire_android.network.response.ActPart
import biz.i20.fire_android.network.response.VideoLayer

import com.annimon.stream.function.Consumer
import com.annimon.stream.function.IntConsumer
import com.annimon.stream.function.LongConsumer
import com.pelnelor.exoplayerdelegate.ExoPlayerDelegate
import com.pelnelor.exoplayerdelegate.ExoPlayerDelegate.OnPlayerErrorListener
import com.pelnelor.exoplayerdelegate.ExoPlayerDelegate.OnPlayerProgressChangedListener
import com.pelnelor.exoplayerdelegate.ExoPlayerDelegate.OnPlayerStateChangedListener
import com.pelnelor.exoplayerdelegate.ExoPlayerDelegate.OnVideoQualitiesListener
import com.pelnelor.exoplayerdelegate.ExoPlayerDelegate.QualityUriVideoRequest
import com.pelnelor.exoplayerdelegate.ExoPlayerDelegate.UriVideoRequest
import com.pelnelor.exoplayerdelegate.ExoPlayerDelegate.VideoRequest
import com.pelnelor.exoplayerdelegate.TrackSelectionHelper
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.SimpleExoPlayerView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class ExoPlayerVideoPlayerImpl(
    exoPlayerView: SimpleExoPlayerView,
    video: VideoLayer,
    part: ActPart?
) : ZalveroVideoPlayer(part) {
    /**
     * Owns the actual playback; every control call below is forwarded to it.
     */
    private val exoPlayer: ExoPlayerDelegate = ExoPlayerDelegate()
    /**
     * Plain lists that are filled by the add* methods and read inside delegate callbacks; a ready
     * listener added after the first ready state never receives PlayerData.
     */
    private val playerReadyListeners = ArrayList<Consumer<PlayerData>>()
    private val errorListeners = ArrayList<IntConsumer>()
    private val currentTimeChangeListeners = ArrayList<LongConsumer>()
    /**
     * A PublishSubject does not replay, so a subscriber only sees states emitted after it
     * subscribes.
     */
    private val playerStateSubject = PublishSubject.create<PlayerState>()

    @Inject
    lateinit var api: ActService

    init {
        // Fills the injected api field before the delegate is set up.
        FireApplication.getMainComponent().inject(this)

        // Captured by the listener below, so each player instance tracks its own first-ready flag.
        var readyNotified = false
        val readyListener: OnPlayerStateChangedListener = object : OnPlayerStateChangedListener {
            override fun onStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Ready listeners are called once, on the first ready state, with the duration
                // read at that moment.
                if (playbackState == Player.STATE_READY && !readyNotified) {
                    readyNotified = true
                    val playerData = PlayerData(exoPlayer.duration)
                    for (playerReadyListener in playerReadyListeners) {
                        playerReadyListener.accept(playerData)
                    }
                }
                // Runs on every state change, including repeated ones, so subscribers can receive
                // the same state more than once and qualities are requested each time.
                resolvePlayerState(playWhenReady, playbackState)
                exoPlayer.prepareVideoQualities()
            }
        }

        val playerErrorListener = object : OnPlayerErrorListener {
            override fun onError(e: ExoPlaybackException) {
                for (errorListener in errorListeners) {
                    // Only the integer ExoPlaybackException type reaches listeners; the exception
                    // itself is dropped.
                    errorListener.accept(e.type)
                }
            }
        }

        val playerProgressListener = object : OnPlayerProgressChangedListener {
            override fun onProgressChanged(curPosMillis: Long, durationMillis: Long) {
                for (currentTimeChangeListener in currentTimeChangeListeners) {
                    // The duration reported with each tick is not forwarded; listeners get only
                    // the position.
                    currentTimeChangeListener.accept(curPosMillis)
                }
            }
        }

        // Vimeo videos are requested as a list of quality samples, with null treated as an empty
        // list; every other provider uses its single URL.
        val request: VideoRequest = if (video.videoProvider == VideoLayer.VideoProvider.VIDEO_VIMEO) {
            QualityUriVideoRequest.simple(video.videoSamples ?: emptyList(), "")
        } else {
            UriVideoRequest.simple(video.url, "")
        }
        // clipping bounds of the part, converted from seconds to microseconds
        val newPart = if (part != null) {
            // The 1000L factors make the arithmetic Long; for example, position 10 and length 5
            // give the pair (10000000, 15000000).
            Pair(part.position * 1000L * 1000L, (part.position + part.length) * 1000L * 1000L)
        } else null
        exoPlayer.prepareExoPlayer(request, exoPlayerView, newPart)
        exoPlayer.addOnPlayerStateChangedListener(readyListener)
        exoPlayer.addOnPlayerErrorListener(playerErrorListener)
        exoPlayer.addOnPlayerProgressChangedListener(playerProgressListener)
    }

    override fun foreground() {
        exoPlayer.goToForeground()
    }

    override fun background() {
        exoPlayer.goToBackground()
    }

    fun selectQuality(
        activity: Activity,
        qualitySelectionListener: TrackSelectionHelper.QualitySelectionListener,
        selectedItem: String
    ) {
        exoPlayer.showQualityDialog(activity, qualitySelectionListener, selectedItem)
    }

    override fun addOnCurrentTimeChangedListener(listener: LongConsumer) {
        currentTimeChangeListeners.add(listener)
    }

    override fun addOnPlayerReadyListener(listener: Consumer<PlayerData>) {
        playerReadyListeners.add(listener)
    }

    override fun addOnPlayerErrorListener(listener: IntConsumer) {
        errorListeners.add(listener)
    }

    /**
     * Each call registers a separate wrapper on the delegate, which passes the qualities list
     * through as received.
     */
    override fun addOnQualitiesListener(listener: Consumer<List<String>>) {
        exoPlayer.addVideoQualitiesListener(object : OnVideoQualitiesListener {
            override fun onVideoQualities(qualities: List<String>) {
                listener.accept(qualities)
            }
        })
    }

    override fun seekTo(millis: Long, allowSeekAhead: Boolean) {
        exoPlayer.seekTo(millis)
    }

    /**
     * Unlike play() and pause(), these push nothing onto playerStateSubject themselves.
     */
    override fun startListenVideoProgress() {
        exoPlayer.play()
    }

    override fun stopListenVideoProgress() {
        exoPlayer.pause()
    }

    override fun play() {
        // The state is emitted before the delegate acts, so subscribers see the requested state at
        // once; a later delegate callback may emit again.
        playerStateSubject.onNext(PlayerState.PLAYING)
        exoPlayer.play()
    }

    override fun pause() {
        playerStateSubject.onNext(PlayerState.PAUSED)
        exoPlayer.pause()
    }

    override fun release() {
        exoPlayer.releaseVideoPlayer()
    }

    override fun getView(): View? {
        return exoPlayer.playerView
    }

    override fun showVideoQualitiesDialog() {
    }

    /**
     * hide() keeps callers from pushing states into the subject.
     */
    override fun getPlayerState(): Observable<PlayerState> = playerStateSubject.hide()

    /**
     * Any code other than the four ExoPlayer states maps to UNDEFINED.
     */
    private fun definePlayerStateByCode(stateCode: Int): PlayerState {
        return when (stateCode) {
            Player.STATE_ENDED -> PlayerState.ENDED
            Player.STATE_BUFFERING -> PlayerState.BUFFERING
            Player.STATE_IDLE -> PlayerState.IDLE
            Player.STATE_READY -> PlayerState.READY
            else -> PlayerState.UNDEFINED
        }
    }

    /**
     * READY is split by playWhenReady, so READY with true becomes PLAYING and with false becomes
     * PAUSED; other states such as BUFFERING pass through unchanged.
     */
    private fun resolvePlayerState(playWhenReady: Boolean, playbackState: Int) {
        var state = definePlayerStateByCode(playbackState)
        when (state) {
            PlayerState.READY -> {
                state = if (playWhenReady) PlayerState.PLAYING else PlayerState.PAUSED
            }
            else -> Unit
        }
        playerStateSubject.onNext(state)
    }
}
