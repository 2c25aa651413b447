/*
 * Plays a video synopsis or live stream inside a screen component, and drives the player controls,
 * seek bar, countdown overlay and full-screen layout through observable fields bound to the
 * inflated layout. getView must run first: it inflates the binding, reads offsets, timestamps and
 * flags from the entity, then calls checkSynopsisIsReady. That check either starts a once-a-second
 * countdown, which calls it again when it ends, or picks a public or private source and calls
 * preparePlayer. preparePlayer hooks ExoPlayerDelegate listeners that feed progress, buffering and
 * errors back into the fields. Orientation requests go through the activity, and the layout
 * changes only when onConfigurationChanged reports the new orientation.
 */
package ru.zalvero.ng.engine.component.videoplaybackcomponent

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.databinding.ObservableInt
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.PopupMenu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import com.pelnelor.exoplayerdelegate.ExoPlayerDelegate
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.ixretec.R
import com.ixretec.databinding.ComponentFragmentPlaybackBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.databinding.model.PropertyChangeListener
import ru.zalvero.base.util.inflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.model.server.protobrain.response.PrivateStreamInfo
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.ProtobrainSettingsManager
import ru.zalvero.ng.engine.manager.TimeManager
import ru.zalvero.ng.engine.manager.analytics.BmAnalyticsManager
import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh
import ru.zalvero.util.DCMessageManagerWrapper
import ru.zalvero.util.ExoPlayerDelegateKeeper
import ru.zalvero.util.Util

import timber.log.Timber

/**
 * onFragmentDeleted is told the uuid after the server confirms a delete started from the delete
 * button.
 */
class VideoPlaybackComponent(componentObject: DCComponentObject<*>,
                             parent: DCComponent,
                             val onFragmentDeleted: SynopsisVh.OnDeletedListener)
    : DCEntityComponent(componentObject, parent) {
    val progressBarVisible = ObservableBool()
    val synopsisCurrentTime = ObservableString()
    val synopsisDuration = ObservableString()
    val isVideoUnavailable = ObservableBool()
    val videoAvailableIn = ObservableString("")
    val progress = ObservableInt()
    val isFullScreen = ObservableBool()
    val extraControlsVisible = ObservableBool(true)
    /**
     * Starts hidden and is turned on only on the ready path, and only for non-stream entities.
     */
    val seekBarVisible = ObservableBool(false)
    val exoPlayerDelegate = ExoPlayerDelegate()
    /**
     * start and duration are the clip bounds in seconds inside the source media, read from
     * offsetPosition and offsetLength; every player call multiplies them by 1000 to get
     * milliseconds.
     */
    private var start: Long = 0
    private var duration: Long = 0
    /**
     * processTime and created are in seconds and are compared with TimeManager.currentTimeSeconds
     * to decide whether the video can play yet.
     */
    private var processTime: Long = 0
    private var created: Long = 0
    private lateinit var processTimeDateFormat: SimpleDateFormat
    private var showStartTimeTodaySubscription: Disposable? = null
    /**
     * Ensures the fragment-viewed analytics event is logged at most once for each component
     * instance.
     */
    private var fragmentIsViewedOnce: Boolean = false
    private var isStream: Boolean = false

    private lateinit var context: Context
    private var shareUrl: String = ""
    private val synopsisManager: SynopsisManager by lazy { ZalveroApplication.getInstance().mainComponent.mySynopsisManager }

    private val videoEntity: EntityObject by lazy { entity!! }
    private lateinit var simpleExoPlayerView: SimpleExoPlayerView
    private lateinit var binding: ComponentFragmentPlaybackBinding
    private lateinit var screenRotationHandler: ScreenRotationHandler
    /**
     * Passed to the edit action; it falls back to the entity's "length" when offsetLength is zero.
     */
    private var length: Long = 0

    companion object {
        private val BANDWIDTH_METER = DefaultBandwidthMeter()
        /**
         * Cookie policy is set once per process, so only cookies from the server that sent them
         * are kept.
         */
        private var DEFAULT_COOKIE_MANAGER: CookieManager = CookieManager()

        init {
            DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        }

        /**
         * Read in getView to give isFullScreen its starting value.
         */
        var START_WITH_FULL_SCREEN = false
    }

    init {
        // The rotation handler is created only when an activity is available at construction time.
        getCurrentActivity()?.let { screenRotationHandler = ScreenRotationHandler(it) }
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        // context must be set before buildDataSourceFactory and the popup menu, which both read
        // it.
        this.context = context
        isFullScreen.set(START_WITH_FULL_SCREEN)
        // Releases any locked orientation so the sensor can drive rotation, which in turn drives
        // onConfigurationChanged.
        getCurrentActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_fragment_playback, parent, false)
        binding.vm = this
        binding.seekBar.setPadding(0, 0, 0, 0)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek, so progress updates written by the player listener do not
                // feed back into seekTo.
                if (fromUser) {
                    val newPosMills: Long
                    newPosMills = if (isStream) {
                        val player = simpleExoPlayerView.player
                        (player.duration * seekBar.progress / seekBar.max) * 1000
                    } else
                        ((start + duration * seekBar.progress / seekBar.max) * 1000)

                    exoPlayerDelegate.seekTo(newPosMills)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // goToBackground and goToForeground bracket the drag on the delegate.
                exoPlayerDelegate.goToBackground()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                exoPlayerDelegate.goToForeground()
            }
        })

        binding.playerView.findViewById<View>(R.id.action_back).setOnClickListener { onBackClick() }
        binding.playerView.findViewById<View>(R.id.action_share).setOnClickListener { onShareClick() }
        binding.playerView.findViewById<View>(R.id.play).setOnClickListener {
            exoPlayerDelegate.play()
            // Play and pause swap their visibility after each tap, based on the delegate's playing
            // state.
            invalidateButtons()
        }
        binding.playerView.findViewById<View>(R.id.pause).setOnClickListener {
            exoPlayerDelegate.pause()
            invalidateButtons()
        }
        // The more and delete actions are shown only when the synopsis belongs to the current
        // user, by profile or platform client id.
        val createdByUser = synopsisCreatedByUser()
        binding.playerView.findViewById<View>(R.id.action_more).apply {
            setOnClickListener { onMoreClick() }
            visibility = if (createdByUser) View.VISIBLE else View.GONE
        }
        binding.playerView.findViewById<View>(R.id.action_delete).apply {
            setOnClickListener { onDeleteClick() }
            visibility = if (createdByUser) View.VISIBLE else View.GONE
        }
        binding.enterFullscreen.setOnClickListener { onFullScreenClick() }

        clearResumePosition()
        mediaDataSourceFactory = buildDataSourceFactory(true)
        // Installs the shared cookie manager as the process-wide CookieHandler if a different one
        // is set.
        if (CookieHandler.getDefault() !== DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER)
        }

        simpleExoPlayerView = binding.playerView
        simpleExoPlayerView.requestFocus()

        // The listener is registered before set(true), so the first buffering flag already hides
        // both play and pause.
        progressBarVisible.setChangeListener(object : PropertyChangeListener<Boolean?> {
            override fun onPropertyChanged(value: Boolean?) {
                invalidateButtons()
            }
        })
        progressBarVisible.set(true)
        // Clip bounds and timestamps must be read before checkSynopsisIsReady and preparePlayer,
        // which both use them.
        val entity = entity!!
        start = entity.getLong("offsetPosition")
        duration = entity.getLong("offsetLength")
        processTime = entity.getLong("process_time")
        created = entity.getLong("create_time")
        shareUrl = entity.getString("share_uri")
        isStream = entity.getBoolean("IS_STREAM")
        // A stream shows the on-air label in place of a position, and its seek bar is disabled.
        if (isStream) {
            synopsisCurrentTime.set(context.getString(R.string.on_air_big))
            binding.seekBar.isEnabled = false
            exoPlayerDelegate.play()
        }

        // Share is hidden when there is no share URI or when the entity's profile differs from the
        // signed-in one.
        val shouldHideShareButton = shareUrl.isEmpty() || entity.getInt("PROFILE_ID") != ProtobrainSettingsManager.getProfileId()
        binding.playerView.findViewById<View>(R.id.action_share).visibility = if (shouldHideShareButton) View.GONE else View.VISIBLE

        length = if (duration == 0L) {
            entity.getLong("length")
        } else {
            duration
        }
        processTimeDateFormat = SimpleDateFormat(Util.getString(R.string.available_in), Locale.getDefault())
        // GMT keeps a remaining duration such as 90 s formatted as itself, without the device's
        // offset added.
        processTimeDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        synopsisDuration.set(Util.formatDateAppropriately(TimeUnit.SECONDS.toMillis(duration)))

        checkSynopsisIsReady()
        return binding.getRoot()
    }

    private fun onDeleteClick() {
        val id = videoEntity.getString("uuid")
        // Mapping to id lets the success callback receive the deleted uuid whatever deleteSynopsis
        // emits.
        connect(synopsisManager
            .deleteSynopsis(id)
            .map { id }
            .subscribe(
                { uuid -> onDeleted(uuid) },
                { AlertManager.error(it) }
            ))
    }

    private fun onDeleted(uuid: String) {
        onFragmentDeleted.onDeleted(uuid)
    }

    private fun checkSynopsisIsReady() {
        // Seconds until the video may play: created 1000 plus processTime 300 at now 1200 leaves
        // 100 s, so the countdown path runs while the process-time setting is on.
        val timeLeft = (created + processTime).minus(TimeManager.currentTimeSeconds())
        if (timeLeft > 0 && DCSettingsManager.getInstance().isProcessTimeEnabled) {
            showThatSynopsisIsNotReady(timeLeft)
        } else {
            showThatSynopsisIsReady()
        }
    }

    /**
     * With no profile id the owner check compares platform client ids; with a profile id it
     * compares PROFILE_ID.
     */
    private fun synopsisCreatedByUser(): Boolean {
        val profileId = ProtobrainSettingsManager.getProfileId()
        if (profileId == null) {
            val platformClientId = videoEntity.getInt("platformClientId")
            val userPlatformClientId = ProtobrainSettingsManager.getPlatformClientId()
            if (userPlatformClientId != null && platformClientId == userPlatformClientId) {
                return true
            }
        } else if (videoEntity.getInt("PROFILE_ID") == profileId) {
            return true
        }
        return false
    }

    private fun showThatSynopsisIsNotReady(timeLeft: Long) {
        // Hides controls, seek bar and spinner and shows the unavailable overlay for the
        // countdown.
        extraControlsVisible.set(false)
        seekBarVisible.set(false)
        progressBarVisible.set(false)
        isVideoUnavailable.set(true)
        // Disposes any earlier countdown so repeated checks never run two timers at once.
        showStartTimeTodaySubscription?.dispose()
        // With timeLeft 100 the interval emits 0..99, mapped to 100..1 remaining seconds; the next
        // tick fails takeWhile and completes the stream.
        showStartTimeTodaySubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .takeWhile({ value -> value < timeLeft })
            .subscribeOn(Schedulers.computation())
            .map { value -> timeLeft - value }
            .map { leftTime -> processTimeDateFormat.format(Date(leftTime * 1000)) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { display -> videoAvailableIn.set(display) },
                { throwable -> Timber.e(throwable) },
                {
                    // On completion the overlay is cleared and readiness is checked again, which
                    // now usually takes the ready path and loads the player.
                    progressBarVisible.set(true)
                    isVideoUnavailable.set(false)
                    checkSynopsisIsReady()
                }
            )
        showStartTimeTodaySubscription?.let {
            connect(it)
        }
        // Pushes the hidden controls to the views at once rather than on the next frame.
        binding.executePendingBindings()
    }

    private fun showThatSynopsisIsReady() {
        extraControlsVisible.set(true)
        if (!isStream) {
            seekBarVisible.set(true)
        }
        when {
            // An entity is loaded as public if access_type is public, or if it is not private and
            // lacks either facecast_numeric_id or access_key; all others go private.
            videoEntity.getString("access_type") == "public" -> loadPublic()
            videoEntity.getBoolean("isPrivate", false) == false
                    && (!videoEntity.hasParam("facecast_numeric_id")
                    || !videoEntity.hasParam("access_key")) -> loadPublic()
            else -> loadPrivate()
        }
        // Seek bar visibility is recomputed from this point on whenever availability, full-screen
        // or control visibility changes.
        subscribeToSeekBarVisibilityInvalidators()
    }

    private fun loadPublic() {
        // When a numeric id is present the uri is replaced by a public HLS playlist built from it;
        // otherwise the existing uri is used.
        if (videoEntity.hasParam("facecast_numeric_id")) {
            videoEntity.set("uri", "https://edge-aux.facecast.net/public/" + videoEntity.getInt("facecast_numeric_id") + ".m3u8")
        }
        preparePlayer()
    }

    private fun loadPrivate() {
        // eid and key prefer their short names and fall back to facecast_numeric_id and
        // access_key.
        val eid = if (videoEntity.hasParam("eid")) videoEntity.getInt("eid") else videoEntity.getInt("facecast_numeric_id")
        val key = if (videoEntity.hasParam("key")) videoEntity.getString("key") else videoEntity.getString("access_key")
        // The stream info is requested only for a nonzero eid and a non-blank key; on success the
        // uri is rewritten from info.src before the player is prepared.
        if (eid != 0 && key.isNotBlank()) {
            connect(ProtobrainApiManager.getInstance().getPrivateStreamInfo(eid, key).subscribe(
                { info: PrivateStreamInfo ->
                    videoEntity.set("uri", "https://edge-aux.facecast.net/" + info.src + ".m3u8")
                    preparePlayer()
                },
                {
                    Timber.e(it)
                    DCMessageManagerWrapper.error(it)
                }
            ))
        }
    }

    private fun preparePlayer() {
        // The request model is built from the entity after any uri rewrite, so the player gets the
        // resolved source.
        val request = ExoPlayerDelegateKeeper.createModel(videoEntity)
        exoPlayerDelegate.prepareExoPlayer(request,
            binding.playerView,
            null)
        exoPlayerDelegate.addOnPlayerStateChangedListener(object : ExoPlayerDelegate.OnPlayerStateChangedListener {
            override fun onStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // The spinner shows only while buffering, and through the listener in getView it
                // also refreshes play and pause.
                progressBarVisible.set(playbackState == Player.STATE_BUFFERING)
            }
        })
        exoPlayerDelegate.addOnPlayerProgressChangedListener(object : ExoPlayerDelegate.OnPlayerProgressChangedListener {
            override fun onProgressChanged(curPosMillis: Long, durationMillis: Long) {
                if (isStream) {
                    synopsisDuration.set(Util.formatDateAppropriately(curPosMillis))
                    // Live streams show the current position in the duration field, because the
                    // current-time field holds the on-air label.
                    binding.seekBar.progress = (curPosMillis.toFloat() / durationMillis).toInt()
                } else {
                    // Past the clip end, for example beyond 160000 ms with start 100 and duration
                    // 60, playback returns to 100000 ms and pauses, logging the view once.
                    if (duration != 0L && curPosMillis > (start + duration) * 1000) {
                        if (!fragmentIsViewedOnce) {
                            BmAnalyticsManager.logFragmentViewed(videoEntity.getString("type"))
                            fragmentIsViewedOnce = true
                        }
                        exoPlayerDelegate.seekTo(start * 1000)
                        exoPlayerDelegate.pause()
                    } else {
                        // Position is relative to the clip start, so the time label counts from
                        // zero.
                        val position = curPosMillis - start * 1000
                        synopsisCurrentTime.set(Util.formatDateAppropriately(position))
                        binding.seekBar.progress = (position.toFloat() / duration).toInt()
                    }
                }
            }
        })
        exoPlayerDelegate.addOnPlayerErrorListener(object : ExoPlayerDelegate.OnPlayerErrorListener {
            override fun onError(e: ExoPlaybackException) {
                onPlayerError(e)
            }
        })
        if (isStream) {
            // Streams seek with C.TIME_UNSET rather than a clip offset; clips start at their
            // offsetPosition.
            exoPlayerDelegate.seekTo(C.TIME_UNSET)
        } else {
            exoPlayerDelegate.seekTo(start * 1000)
        }
        // Listeners and the start position are set before play, so the first progress callbacks
        // are already handled.
        exoPlayerDelegate.goToForeground()
        exoPlayerDelegate.play()
        binding.playerView.setControllerVisibilityListener(object : PlayerControlView.VisibilityListener {
            override fun onVisibilityChange(visibility: Int) {
                this@VideoPlaybackComponent.onVisibilityChange(visibility)
            }
        })
    }

    private fun invalidateButtons() {
        val play = binding.playerView.findViewById<View>(R.id.play)
        val pause = binding.playerView.findViewById<View>(R.id.pause)

        // Streams never show play or pause.
        if (isStream) {
            play.visibility = View.GONE
            pause.visibility = View.GONE
        } else {
            val isLoading = progressBarVisible.get()
            // isPlaying is compared with true, so a null counts as not playing: play shows, pause
            // hides, unless loading.
            play.visibility = if (isLoading || exoPlayerDelegate.isPlaying == true) View.GONE else View.VISIBLE
            pause.visibility = if (isLoading || exoPlayerDelegate.isPlaying != true) View.GONE else View.VISIBLE
        }
    }

    private fun onBackClick() {
        if (isFullScreen.get()) {
            // In full screen, back only requests portrait; the layout change comes from
            // onConfigurationChanged.
            getCurrentActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            DCCommandManager.execute(DCActionFactory.newAction("backToPreviousScreen"))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Landscape alone means full screen; a null configuration counts as portrait.
        val fullScreen = newConfig != null && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        isFullScreen.set(fullScreen)

        if (fullScreen) {
            setFullScreenMode()
        } else {
            setPortraitMode()
        }
    }

    private fun setFullScreenMode() {
        (binding.seekBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            verticalBias = 0.98f
        }
        binding.seekBar.requestLayout()
        screenRotationHandler.setFullScreenMode()
    }

    private fun setPortraitMode() {
        (binding.seekBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToBottom = R.id.player_view
            bottomToBottom = R.id.player_view
            topToTop = ConstraintLayout.LayoutParams.UNSET
            verticalBias = 0.5f
        }
        binding.seekBar.requestLayout()
        screenRotationHandler.setPortraitMode()
    }

    fun onShareClick() {
        // Needs a current activity; the share button is hidden when shareUrl is empty.
        Util.share(getCurrentActivity()!!, shareUrl)
    }

    fun onMoreClick() {
        val moreView = binding.playerView.findViewById<View>(R.id.action_more)
        showMoreAt(moreView)
    }

    private fun showMoreAt(view: View) {
        val menu = PopupMenu(context, view)
        menu.inflate(R.menu.video_component_menu)
        menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (item.itemId == R.id.edit) {
                    onEditClick()
                }
                // Returning false leaves the click unconsumed; the edit item is handled above.
                return false
            }
        })
        menu.show()
    }

    private fun onEditClick() {
        val objectId = videoEntity.id
        val title = videoEntity.getString("title")
        val desc = videoEntity.getString("description")
        // The edit action gets the entity id, uuid, current title and description, and the clip
        // length in seconds.
        DCCommandManager.execute(DCActionFactory.makeEditSynopsisAction(objectId, videoEntity.getString("uuid"), title, desc, length))
    }

    fun onFullScreenClick() {
        // Only requests an orientation; isFullScreen changes later in onConfigurationChanged.
        getCurrentActivity()?.requestedOrientation = when {
            isFullScreen.get() -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    override fun onResume() {
        super.onResume()
        exoPlayerDelegate.goToForeground()
        if (isStream) {
            // On resume a stream again seeks with C.TIME_UNSET.
            exoPlayerDelegate.seekTo(C.TIME_UNSET)
        }
    }

    override fun onPause() {
        super.onPause()
        exoPlayerDelegate.goToBackground()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the delegate's player when the component is destroyed.
        exoPlayerDelegate.releaseVideoPlayer()
    }

    private var mediaDataSourceFactory: DataSource.Factory? = null
    private var resumeWindow = 0
    private var resumePosition: Long = 0

    fun onVisibilityChange(visibility: Int) {
        // Ties the extra controls to the player controller's visibility, which also drives the
        // seek bar in full screen.
        extraControlsVisible.set(visibility == View.VISIBLE)
    }

    private fun clearResumePosition() {
        // Both are reset to the ExoPlayer unset markers in getView.
        resumeWindow = C.INDEX_UNSET
        resumePosition = C.TIME_UNSET
    }

    private fun buildDataSourceFactory(useBandwidthMeter: Boolean): DataSource.Factory {
        // The bandwidth meter is shared through the companion, so every component feeds the same
        // estimate when it is enabled.
        return DefaultDataSourceFactory(context.applicationContext,
            if (useBandwidthMeter) BANDWIDTH_METER else null,
            buildHttpDataSourceFactory(useBandwidthMeter))
    }

    private fun buildHttpDataSourceFactory(useBandwidthMeter: Boolean): HttpDataSource.Factory {
        // The user agent is the app package name with a fixed suffix.
        return DefaultHttpDataSourceFactory(context.packageName + ":1.8.7(build 2)",
            if (useBandwidthMeter) BANDWIDTH_METER else null)
    }

    private var needRetrySource: Boolean = false
    private var trackSelector: DefaultTrackSelector? = null
    private var lastSeenTrackGroupArray: TrackGroupArray? = null

    fun onPlayerError(e: ExoPlaybackException) {
        var errorString: String? = null
        // Only renderer errors caused by decoder initialization get a specific message; all other
        // errors show no toast but still set needRetrySource.
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            val cause = e.rendererException
            if (cause is MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                errorString = if (cause.decoderName == null) {
                    when {
                        cause.cause is MediaCodecUtil.DecoderQueryException -> context.getString(R.string.error_querying_decoders)
                        cause.secureDecoderRequired -> context.getString(R.string.error_no_secure_decoder, cause.mimeType)
                        else -> context.getString(R.string.error_no_decoder, cause.mimeType)
                    }
                } else {
                    context.getString(R.string.error_instantiating_decoder, cause.decoderName)
                }
            }
        }
        if (errorString != null) {
            showErrorToast(errorString)
        }
        needRetrySource = true
    }

    fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        // Identity comparison reports unsupported video or audio only once for each new track
        // group array.
        if (trackGroups !== lastSeenTrackGroupArray) {
            // Without a track selector or mapped info no warning is shown, but the array is still
            // remembered.
            val mappedTrackInfo = trackSelector?.currentMappedTrackInfo
            if (mappedTrackInfo != null) {
                if (mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showErrorToast(R.string.error_unsupported_video)
                }
                if (mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_AUDIO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                    showErrorToast(R.string.error_unsupported_audio)
                }
            }
            lastSeenTrackGroupArray = trackGroups
        }
    }

    private fun showErrorToast(messageId: Int) {
        val errorString = context.getString(messageId)
        showErrorToast(errorString)
    }

    /**
     * Both overloads show the message through AlertManager.error.
     */
    private fun showErrorToast(message: String) {
        AlertManager.error(message)
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed in full screen by requesting portrait; otherwise false lets the caller
        // handle it.
        if (isFullScreen.get()) {
            getCurrentActivity()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return true
        }
        return false
    }

    private fun subscribeToSeekBarVisibilityInvalidators() {
        // One listener object is shared by the three fields, since any of them can change seek bar
        // visibility.
        val listener = object : PropertyChangeListener<Boolean?> {
            override fun onPropertyChanged(value: Boolean?) {
                invalidateSeekBarVisibility()
            }
        }
        isVideoUnavailable.setChangeListener(listener)
        isFullScreen.setChangeListener(listener)
        extraControlsVisible.setChangeListener(listener)
    }

    private fun invalidateSeekBarVisibility() {
        // Visible for a non-stream, available video in portrait, or in full screen while the
        // controls are shown.
        seekBarVisible.set(!isStream &&
            !isVideoUnavailable.get() &&
            (!isFullScreen.get() || extraControlsVisible.get()))
    }
}
