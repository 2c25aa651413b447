/*
 * Wraps a single SimpleExoPlayer so callers can play one URI or a merged set of quality variants
 * inside a SimpleExoPlayerView, with optional clipping to a time window in microseconds.
 * prepareExoPlayer builds the player only when none exists, then moves it onto the given view's
 * surface, starts playback and marks the delegate as foreground. Playback intent is kept in
 * isPlayerPlaying, so goToBackground and goToForeground can pause and restore it. A main-looper
 * Handler posts progress to listeners every 30 ms, and player callbacks are forwarded to listener
 * sets. prepareVideoQualities turns the selector's track info into a sorted list of heights for
 * the quality dialog.
 */
package com.pelnelor.exoplayerdelegate

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import com.pelnelor.exoplayerdelegate.extensions.isUri
import com.pelnelor.exoplayerdelegate.extensions.toUri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util

import java.net.CookieManager
import java.net.CookiePolicy
import java.util.HashMap
import java.util.HashSet

import kotlin.Pair
import kotlin.Unit

open class ExoPlayerDelegate : Player.DefaultEventListener() {

    /**
     * Held in hash sets, so adding the same listener twice keeps one entry and the add call
     * returns false.
     */
    private var videoQualitiesListeners: MutableSet<OnVideoQualitiesListener> = HashSet()
    private var onControlVisibilityListeners: MutableSet<(Int) -> Unit> = HashSet()

    interface OnPlayerStateChangedListener {
        fun onStateChanged(playWhenReady: Boolean, playbackState: Int)
    }

    interface OnPlayerProgressChangedListener {
        fun onProgressChanged(curPosMillis: Long, durationMillis: Long)
    }

    interface OnPlayerPlayStateChangedListener {
        fun onPlayStateChanged(isPlaying: Boolean)
    }

    interface OnVideoQualitiesListener {
        fun onVideoQualities(qualities: List<String>)
    }

    interface OnPlayerErrorListener {
        fun onError(e: ExoPlaybackException)
    }

    /**
     * Base type for both request kinds; extension is kept private here, so each subclass exposes
     * its own copy.
     */
    open class VideoRequest(
            private val extension: String
    )

    class UriVideoRequest private constructor(
            val uri: String,
            val extension: String
    ) : VideoRequest(extension) {
        companion object {
            fun simple(uri: String, extension: String): UriVideoRequest {
                return UriVideoRequest(uri, extension)
            }
        }
    }

    data class QualityVideoSource(
            val tag: String,
            val url: String
    )

    /**
     * Each sample becomes its own media source; samples whose url fails isUri are dropped before
     * merging.
     */
    class QualityUriVideoRequest private constructor(
            val videoSource: List<VideoSample>,
            val extension: String
    ) : VideoRequest(extension) {
        companion object {
            fun simple(videoSource: List<VideoSample>, extension: String)
                    : QualityUriVideoRequest {
                return QualityUriVideoRequest(videoSource, extension)
            }
        }
    }

    /**
     * Each set is fed by a matching add/remove pair below, and every member is called in turn when
     * its event fires.
     */
    private var onPlayerStateChangedListeners: MutableSet<OnPlayerStateChangedListener> = HashSet()
    private var onPlayerProgressChangedListeners: MutableSet<OnPlayerProgressChangedListener> = HashSet()
    private var onPlayerErrorListeners: MutableSet<OnPlayerErrorListener> = HashSet()
    private var onPlayerPlayStateListeners: MutableSet<OnPlayerPlayStateChangedListener> = HashSet()

    /**
     * Starts as a no-op so removeCallbacks always has a target; launchProgressWatcher swaps in the
     * real polling loop.
     */
    private var frame: Runnable = Runnable {}
    private val playerProgressWatcher = Handler(Looper.getMainLooper())

    private var player: SimpleExoPlayer? = null
    private var trackSelectorHelper: TrackSelectionHelper? = null

    /**
     * Maps a video format height in pixels to the index of the track group that holds it.
     */
    private var videoQualityRendererIndexMap: HashMap<Int, Int> = HashMap()
    /**
     * The last video renderer found by prepareVideoQualities; the quality dialog targets this
     * renderer.
     */
    private var videoRendererIndex = 0

    private var playerUri: Uri? = null
    private var trackSelector: DefaultTrackSelector? = null

    /**
     * isForeground gates whether play/pause reach the player, while isPlayerPlaying remembers the
     * requested state across background phases.
     */
    private var isForeground = false
    private var isPlayerPlaying = false
    private var exoPlayerView: SimpleExoPlayerView? = null

    fun prepareExoPlayer(
            request: VideoRequest,
            exoPlayerView: SimpleExoPlayerView,
            timeIntervalMicroSeconds: Pair<Long, Long>?
    ) {
        // A request of neither subtype builds no player, yet the progress watcher is still
        // started.
        with(request) {
            if (player == null) {

                if (this is UriVideoRequest) {

                    prepareExoPlayerForUri(
                            this, exoPlayerView, timeIntervalMicroSeconds
                    )

                } else if (this is QualityUriVideoRequest) {

                    prepareExoPlayerWithQuality(
                            this, exoPlayerView, timeIntervalMicroSeconds
                    )
                }
                // Called again through goToForeground below, but launchProgressWatcher removes the
                // previous frame first, so only one polling loop stays scheduled.
                launchProgressWatcher()
            }
        }
        // Runs on every call, including when a player already exists, so the same player can move
        // to a new view's surface.
        player?.apply {
                    clearVideoSurface()
                    setVideoSurfaceView(exoPlayerView.videoSurfaceView as SurfaceView)
                    // Seeks one millisecond past the current position after the surface swap; at
                    // 5000 ms the seek targets 5001 ms.
                    seekTo(currentPosition + 1)//no optimization
                }
        exoPlayerView.player = player
        player?.playWhenReady = true

        // Must be set before goToForeground, which copies it into playWhenReady.
        isPlayerPlaying = true
        goToForeground()
        with(exoPlayerView) {
            // Routing the view's buttons through the delegate records the state and notifies
            // play-state listeners, which the view's own handlers would skip.
            findViewById<View>(R.id.exo_pause)?.setOnClickListener { pause() }
            findViewById<View>(R.id.exo_play)?.setOnClickListener { play() }

            setControllerVisibilityListener { visibility ->
                onControlVisibilityListeners.forEach { it(visibility) }
            }
        }
        this.exoPlayerView = exoPlayerView
    }

    /**
     * Does nothing until the track selector has mapped track info, which exists only after a
     * player has been prepared.
     */
    fun prepareVideoQualities() {
        trackSelector?.currentMappedTrackInfo?.run {
            videoQualityRendererIndexMap.clear()
            (0 until length)
                    .forEach { rendererIndex ->
                        getTrackGroups(rendererIndex)
                                .run {
                                    // Empty renderers are skipped; for a video renderer every
                                    // format of every track group is recorded by height, and a
                                    // later group overwrites an earlier one with the same height.
                                    if (length > 0) {
                                        //If the renderer is a video renderer
                                        player?.apply {
                                            if (getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO) {
                                                videoRendererIndex = rendererIndex
                                                repeat(length) { trackIndex ->
                                                    //Loop through all the track groups
                                                    get(trackIndex).apply {
                                                        repeat(length) { formatIndex ->
                                                            //Loop through all of the formats in the track group
                                                            getFormat(formatIndex)
                                                                    .apply {
                                                                        //Store all resolutions in hash map
                                                                        videoQualityRendererIndexMap.put(height, trackIndex)
                                                                    }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                    }
            // Heights are sorted ascending and suffixed, so formats of 720 and 360 pixels give the
            // list ["360p", "720p"].
            videoQualityRendererIndexMap.keys
                    .toList().sorted()
                    .run { map { "${it}p" } }
                    .also { qualities ->
                        if (qualities.isNotEmpty()) {
                            // Listeners are not called when no video formats were found.
                            videoQualitiesListeners.forEach { it.onVideoQualities(qualities) }
                        }
                    }


        }
    }

    fun addVideoQualitiesListener(listener: OnVideoQualitiesListener) {
        videoQualitiesListeners.add(listener)
    }

    val playerView: SimpleExoPlayerView? get() {
        return exoPlayerView
    }

    private fun prepareExoPlayerWithQuality(
            request: QualityUriVideoRequest,
            exoPlayerView: SimpleExoPlayerView,
            timeIntervalMicroSeconds: Pair<Long, Long>?
    ) {
        if (player == null) {
            with(exoPlayerView) {
                // with(exoPlayerView) only supplies the view's context for building the player.
                this@ExoPlayerDelegate.player = preparePlayerWithQualities(context, request.videoSource, request.extension, timeIntervalMicroSeconds)
            }
        }
    }

    private fun prepareExoPlayerForUri(
            request: UriVideoRequest,
            exoPlayerView: SimpleExoPlayerView,
            timeIntervalMicroSeconds: Pair<Long, Long>?
    ) {
        with(exoPlayerView) {
            val uri = Uri.parse(request.uri)

            // A new player is built when the parsed URI differs from the last one or when no
            // player exists.
            if (uri != this@ExoPlayerDelegate.playerUri || this@ExoPlayerDelegate.player == null) {

                this@ExoPlayerDelegate.playerUri = uri

                this@ExoPlayerDelegate.player = preparePlayerForUri(context, uri, request.extension, timeIntervalMicroSeconds)

            }
        }
    }

    private fun preparePlayerForUri(ctx: Context,
                                    uri: Uri,
                                    extension: String,
                                    timeIntervalMicroSeconds: Pair<Long, Long>?): SimpleExoPlayer =
            preparePlayer(ctx).also {
                it.prepare(
                        buildMediaSource(
                                ctx = ctx, uri = uri, overrideExtension = extension,
                                timeConstraint = timeIntervalMicroSeconds
                        )

                )
            }

    /**
     * All samples share the same extension override and time window.
     */
    private fun preparePlayerWithQualities(ctx: Context,
                                           videoSamples: List<VideoSample>,
                                           extension: String,
                                           timeIntervalMicroSeconds: Pair<Long, Long>?) =
            preparePlayer(ctx)
                    .also {
                        videoSamples.filter { it.url.isUri() }
                                .map {
                                    buildMediaSource(
                                            ctx = ctx, uri = it.url.toUri(), overrideExtension = extension,
                                            timeConstraint = timeIntervalMicroSeconds
                                    )
                                }
                                .run {
                                    // Merging exposes the tracks of every sample through one
                                    // source, so prepareVideoQualities can list all their heights.
                                    MergingMediaSource(*toTypedArray())
                                            .run(it::prepare)
                                }
                    }

    private fun preparePlayer(ctx: Context): SimpleExoPlayer {

        // No DRM session manager is passed, and extension renderers are allowed when present.
        val renderersFactory = DefaultRenderersFactory(ctx, null, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)

        val trackSelectionFactory = AdaptiveTrackSelection.Factory(BANDWIDTH_METER)

        // Each new player replaces the selector and its helper, so quality reads and the dialog
        // follow the newest player.
        this.trackSelector = DefaultTrackSelector(trackSelectionFactory)

        this.trackSelectorHelper = TrackSelectionHelper(this.trackSelector, trackSelectionFactory)

        // Registering the delegate as listener is what drives onPlayerStateChanged and
        // onPlayerError below.
        return ExoPlayerFactory.newSimpleInstance(renderersFactory, this.trackSelector)
                .apply { addListener(this@ExoPlayerDelegate) }
    }


    /**
     * Reads the current selection override for the renderer and applies it again with the player's
     * current track groups.
     */
    fun setRendererIndex(rendererIndex: Int) {
        val trackGroups = player?.currentTrackGroups
        val override = trackSelector?.run { getSelectionOverride(rendererIndex, trackGroups) }
        trackSelector?.setSelectionOverride(rendererIndex, trackGroups, override)
    }

    fun showQualityDialog(
            activity: Activity,
            qualitySelectionListener: TrackSelectionHelper.QualitySelectionListener,
            selectedItem: String
    ) {

        // The dialog opens only when a helper exists, but the listener is added on every call, so
        // repeated calls stack listeners on the helper.
        if (trackSelectorHelper != null) {
            val trackInfo = trackSelector?.currentMappedTrackInfo
            trackSelectorHelper?.showSelectionDialog(activity, "", trackInfo, videoRendererIndex, selectedItem)
        }
        trackSelectorHelper?.addQualitySelectionListener(qualitySelectionListener)
    }

    /**
     * Returns a new DataSource factory.
     *
     * @param useBandwidthMeter Whether to set [BANDWIDTH_METER] as a listener to the new
     * DataSource factory.
     * @return A new DataSource factory.
     */
    private fun buildDataSourceFactory(ctx: Context, useBandwidthMeter: Boolean): DataSource.Factory {
        // true is passed for media data and false for DASH and SmoothStreaming manifests, so only
        // media loads reach the bandwidth meter.
        val bandwidthMeter = if (useBandwidthMeter) BANDWIDTH_METER else null
        return DefaultDataSourceFactory(ctx.applicationContext, bandwidthMeter, buildHttpDataSourceFactory(ctx, useBandwidthMeter))
    }

    /**
     * Returns a new HttpDataSource factory.
     *
     * @param useBandwidthMeter Whether to set [BANDWIDTH_METER] as a listener to the new
     * DataSource factory.
     * @return A new HttpDataSource factory.
     */
    private fun buildHttpDataSourceFactory(ctx: Context, useBandwidthMeter: Boolean): HttpDataSource.Factory {
        val bandwidthMeter = if (useBandwidthMeter) BANDWIDTH_METER else null
        // The final true allows redirects between HTTP and HTTPS.
        return DefaultHttpDataSourceFactory(Util.getUserAgent(ctx, "ExoPlayerDemo"),
                bandwidthMeter,
                DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
                true)
    }

    private fun buildMediaSource(ctx: Context, uri: Uri,
                                 overrideExtension: String?,
                                 timeConstraint: Pair<Long, Long>?): MediaSource {
        // An empty or null extension lets the type be inferred from the URI; otherwise a dotted
        // name is built, so "m3u8" becomes ".m3u8" and selects HLS.
        val type = if (TextUtils.isEmpty(overrideExtension))
            Util.inferContentType(uri)
        else
            Util.inferContentType(".$overrideExtension")
        val mediaDtSrcFactory = buildDataSourceFactory(ctx, true)
        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one.
        val mainHandler = Handler()
        val mediaSource = when (type) {
            C.TYPE_DASH ->
                DashMediaSource(uri, buildDataSourceFactory(ctx, false),
                        DefaultDashChunkSource.Factory(mediaDtSrcFactory), mainHandler, null)
            C.TYPE_SS ->
                SsMediaSource(uri, buildDataSourceFactory(ctx, false),
                        DefaultSsChunkSource.Factory(mediaDtSrcFactory), mainHandler, null)
            C.TYPE_HLS -> HlsMediaSource(uri, mediaDtSrcFactory, mainHandler, null)
            C.TYPE_OTHER -> ExtractorMediaSource(uri, mediaDtSrcFactory, DefaultExtractorsFactory(),
                    mainHandler, null)
            else -> throw IllegalStateException("Unsupported type: $type")
        }
        // The pair is start and end in microseconds; Pair(0, 10_000_000) keeps only the first ten
        // seconds.
        return timeConstraint?.run { ClippingMediaSource(mediaSource, first, second) } ?: mediaSource
    }

    fun addOnPlayerStateChangedListener(listener: OnPlayerStateChangedListener)
            : Boolean {
        return onPlayerStateChangedListeners.add(listener)
    }

    fun removeOnPlayerStateChangedListener(listener: OnPlayerStateChangedListener)
            : Boolean {
        return onPlayerStateChangedListeners.remove(listener)
    }

    fun addControlsVisibilityListener(listener: (Int) -> Unit)
            : Boolean {
        return onControlVisibilityListeners.add(listener)
    }

    fun removeControlsVisibilityListener(listener: (Int) -> Unit)
            : Boolean {
        return onControlVisibilityListeners.remove(listener)
    }

    fun addOnPlayerProgressChangedListener(listener: OnPlayerProgressChangedListener)
            : Boolean {
        return onPlayerProgressChangedListeners.add(listener)
    }

    fun removeOnPlayerProgressChangedListener(listener: OnPlayerProgressChangedListener)
            : Boolean {
        return onPlayerProgressChangedListeners.remove(listener)
    }


    fun addOnPlayerErrorListener(listener: OnPlayerErrorListener)
            : Boolean {
        return onPlayerErrorListeners.add(listener)
    }

    fun removeOnPlayerErrorListener(listener: OnPlayerErrorListener)
            : Boolean {
        return onPlayerErrorListeners.remove(listener)
    }

    fun addOnPlayerPlayStateListener(listener: OnPlayerPlayStateChangedListener)
            : Boolean {
        return onPlayerPlayStateListeners.add(listener)
    }

    fun removeOnPlayerPlayStateListener(listener: OnPlayerPlayStateChangedListener)
            : Boolean {
        return onPlayerPlayStateListeners.remove(listener)
    }

    /**
     * The loop keeps rescheduling itself even while player is null; only goToBackground and
     * releaseVideoPlayer remove it.
     */
    fun launchProgressWatcher() {

        playerProgressWatcher.removeCallbacks(frame)

        frame = object : Runnable {
            override fun run() {
                player?.run {
                            // Position and duration are read together in milliseconds, so
                            // listeners get a consistent pair.
                            currentPosition to duration
                        }
                        ?.also { (currentPos, duration) ->
                            onPlayerProgressChangedListeners.forEach {
                                it.onProgressChanged(
                                        curPosMillis = currentPos,
                                        durationMillis = duration
                                )
                            }
                        }
                playerProgressWatcher.postDelayed(this, 30L)
            }
        }

        playerProgressWatcher.post(frame)
    }

    open fun pause() {
        setPlaying(isPlaying = false)
    }

    /**
     * An unknown duration is reported by the player as a negative value and is clamped here to 0.
     */
    val duration: Long get() {
        return maxOf(player?.duration ?: 0L, 0L)
    }

    open fun play() {
        setPlaying(isPlaying = true)
    }

    /**
     * Play-state listeners are notified only while in the foreground.
     */
    private fun setPlaying(isPlaying: Boolean) {
        isPlayerPlaying = isPlaying

        // The requested state is kept even in background; goToForeground() applies it later.
        if (isForeground) {
            player?.playWhenReady = isPlaying
            onPlayerPlayStateListeners.forEach { it.onPlayStateChanged(isPlaying) }
        }
    }

    /**
     * Null when no player exists; otherwise the requested play state, which can be true while
     * buffering.
     */
    val isPlaying: Boolean? get() {
        return player?.playWhenReady
    }

    /**
     * Position in milliseconds; ignored when no player exists.
     */
    fun seekTo(millis: Long) {
        player?.seekTo(millis)
    }

    companion object {
        /**
         * Shared by every delegate, so bandwidth estimates carry over between players.
         */
        private val BANDWIDTH_METER = DefaultBandwidthMeter()
        private var DEFAULT_COOKIE_MANAGER = CookieManager()

        init {
            // Cookies are accepted only from the server that served the original response.
            DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }
    }

    fun releaseVideoPlayer() {
        player?.apply {
            // The listener is removed before release so no callbacks reach the delegate
            // afterwards.
            removeListener(this@ExoPlayerDelegate)
            release()
            // The view is detached from its parent, while the exoPlayerView field keeps its
            // reference.
            exoPlayerView?.run {
                (parent as? ViewGroup)?.removeView(this)
            }
        }
        // Setting player to null lets the next prepareExoPlayer build a fresh player.
        player = null
        playerProgressWatcher.removeCallbacks(frame)
    }

    fun goToBackground() {
        isForeground = false
        player?.apply {
                    // The current intent is saved before pausing, so goToForeground can resume
                    // only when playback had been requested.
                    this@ExoPlayerDelegate.isPlayerPlaying = playWhenReady
                }
                ?.also {
                    player?.playWhenReady = false
                    playerProgressWatcher.removeCallbacks(frame)
                }
    }

    fun goToForeground() {
        isForeground = true
        // The watcher is restarted only when a player exists.
        player?.run {
            playWhenReady = isPlayerPlaying
            this@ExoPlayerDelegate.launchProgressWatcher()
        }
    }

    /**
     * Listeners receive ExoPlayer's raw playback state constants together with playWhenReady.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        onPlayerStateChangedListeners.forEach { it.onStateChanged(playWhenReady, playbackState) }
    }

    override fun onPlayerError(e: ExoPlaybackException) {
        onPlayerErrorListeners.forEach { it.onError(e) }
    }

    /**
     * Binds a view to the current player without switching surfaces or changing playback state.
     */
    fun attachTo(playerView: SimpleExoPlayerView) {
        playerView.player = player
    }
}
