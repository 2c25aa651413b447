/*
 * Runs a live broadcast screen that embeds a video player, shows the current stream's title, sends
 * likes and drives a fire button that records a time span of the stream as a synopsis. Event list
 * updates select the first unfinished stream and set currentStream, the likes, the title and the
 * button state. A press captures that stream and the start time and starts a one-second ticker
 * that feeds both the progress bar and the timer text. A second click, a full progress bar or
 * onStop releases the button, and the elapsed seconds become a synopsis. setFireStatus shows the
 * button state by swapping paired portrait and fullscreen animation views.
 */
package ru.zalvero.ng.engine.component.broadcast

import android.content.Context
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.os.Vibrator
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding2.view.RxView
import com.ixretec.R
import com.ixretec.databinding.ComponentBroadcastLiveBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableInteger
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.databinding.model.PropertyChangeListener
import ru.zalvero.base.util.getContext
import ru.zalvero.base.util.getInflater
import ru.zalvero.base.util.track
import ru.zalvero.base.util.trackReplace
import ru.zalvero.data.EventsInteractor
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.ng.delegate.FireBmEventHandler
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent.CreateSynopsisStatus
import ru.zalvero.ng.engine.component.createsynopsiscomponent.CreateSynopsisComponent.FireButtonStatus
import ru.zalvero.ng.engine.component.createsynopsiscomponent.FragmentCreateAlarm
import ru.zalvero.ng.engine.component.videoplaybackcomponent.VideoPlaybackComponent
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.ProtobrainSettingsManager
import ru.zalvero.ng.engine.manager.TimeManager
import ru.zalvero.ng.engine.manager.analytics.BmAnalyticsManager
import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.model.server.EventsList
import ru.zalvero.ng.model.server.EventsList.Stream.EventStatus
import ru.zalvero.ng.model.server.UserInfoResponse
import ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh
import ru.zalvero.ui.widget.FireLikeView
import ru.zalvero.util.DCMessageManagerWrapper
import biz.i20.fire_android.base.util.Foreground
import ru.zalvero.util.Util

import timber.log.Timber

class BroadcastLiveComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : DCComponent(componentObject, parentComponent) {

    /**
     * Receives a start event with the stream id on each successful press and a finish event when
     * that recording ends.
     */
    private val fireBmEventHandler = FireBmEventHandler()

    /**
     * Observed in initFireButton: REC shows the blinking circle and any other value hides it.
     * fireButtonReleased also reads it to tell whether a recording is running.
     */
    var createSynopsisStatus: ObservableField<CreateSynopsisStatus> = ObservableField(CreateSynopsisStatus.CLOSED)
    var liveButtonVisible: ObservableBoolean = ObservableBoolean()

    /**
     * Assigned in getView. Every method that touches views needs getView to have run first, or
     * reading this lateinit property throws.
     */
    lateinit var binding: ComponentBroadcastLiveBinding

    /**
     * Created on first use, which only happens when a fullscreen release creates a synopsis
     * directly.
     */
    private val synopsisManager by lazy {
        MySynopsisManagerProvider()
    }
    /**
     * Each like tap pushes one value here. The subscription in initFireButton samples it so that
     * the server is called at most once per second.
     */
    private val onLikeClick = PublishSubject.create<Int>()

    private val foreground: Foreground = Foreground.get()

    /**
     * Starts true. Only handleNewAct for a live stream and the end of the cooldown set it to
     * false, so a press has no effect until a live stream is known.
     */
    private var isDisabled: Boolean = true
    /**
     * Mirrors the state last shown by setFireStatus, except that fireButtonReleased writes
     * IN_COOLDOWN here directly. The click filters and onResume read it.
     */
    private var currentStatus: FireButtonStatus = FireButtonStatus.DISABLED

    private var likeColor: Int = 0

    /**
     * currentStream is the stream from the latest event update. currentFiringStream is captured at
     * press time, so the synopsis still goes to the stream that was live when recording began even
     * if updates arrive mid-recording.
     */
    private var currentStream: EventsList.Stream? = null
    private var currentFiringStream: EventsList.Stream? = null

    private var clicksSubscription: Disposable? = null

    /**
     * The animation views that are currently visible in portrait and fullscreen layouts.
     * setFireStatus uses them to hide the previous views when the state changes.
     */
    private var activeAnimation: LottieAnimationView? = null
    private var activeAnimationFullscreen: LottieAnimationView? = null

    /**
     * TimeManager time, treated as milliseconds, taken at the press. Zero means no recording is in
     * progress, and the background reminder and fireButtonReleased both rely on that.
     */
    private var createSynopsisStartTime: Long = 0

    private var createSynopsisTimerDisposable: Disposable? = null
    private var createSynopsisProgressDisposable: Disposable? = null

    lateinit var synopsisTimerFormatter: DateTimeFormatter
    var synopsisTimerText: ObservableString = ObservableString()

    /**
     * Length limit in seconds for the ticker. It is set to MAX_SYNOPSIS_LENGTH before any timer
     * can start.
     */
    private var maxSynopsisLength: Long = 0

    private val foregroundListener: Foreground.Listener

    /**
     * Registered for the component's whole life and removed in onDestroy. Going to the background
     * during a recording schedules a reminder with the stream id, start time and message. Coming
     * back cancels it.
     */
    init {
        foregroundListener = object : Foreground.Listener {
            override fun onBecameBackground() {
                if (createSynopsisStartTime > 0) {
                    FragmentCreateAlarm.remindAboutFragment(currentFiringStream?.streamId ?: 0, createSynopsisStartTime, currentFiringStream?.message ?: "")
                }
            }

            override fun onBecameForeground() {
                FragmentCreateAlarm.cancelReminder()
            }
        }
        foreground.addListener(foregroundListener)
    }

    var title: ObservableString = ObservableString()

    var synopsisProgressValue = ObservableInteger(0)

    /**
     * Plays the active animation of the layout that matches isFullScreen and pauses the other one.
     * The fullscreen view is hidden in portrait, while the portrait view keeps its visibility.
     */
    private fun invalidateActiveAnimation() {
        if (isFullScreen.get()) {
            activeAnimation?.pauseAnimation()
            activeAnimationFullscreen?.playAnimation()
            activeAnimationFullscreen?.visibility = View.VISIBLE
        } else {
            activeAnimationFullscreen?.pauseAnimation()
            activeAnimationFullscreen?.visibility = View.INVISIBLE
            activeAnimation?.playAnimation()
        }
    }

    // The screen fills the window, not a scroll view, so that the fullscreen video fits the window.
    override fun needPutToScrollView() = false

    /**
     * Binds this component as the layout's view model. The video player is set up before the fire
     * button, and both need the binding assigned just above.
     */
    override fun getView(context: Context, parent: ViewGroup?): View {
        val inflater = context.getInflater()

        binding = DataBindingUtil.inflate(inflater, R.layout.component_broadcast_live, parent, false)
        binding.vm = this

        initVideoComponent(componentObject.entity ?: EntityObject())
        initFireButton()

        return binding.root
    }

    /**
     * Sets up everything the fire button needs, in order. The timer formatter must exist before
     * any press starts the ticker. The click subscription is created early, and the status is
     * CLOSED before the REC observer is attached. The stream already known to EventsInteractor is
     * applied last, so the button reflects it without waiting for the next update.
     */
    private fun initFireButton() {
        synopsisTimerFormatter = DateTimeFormatter.ofPattern(Util.getString(R.string.synopsis_timer_format))

        initFireButtonBehavior()

        // User info is fetched only when no paid programs are stored yet. onUserInfoObtain then
        // stores them and rebuilds the click subscription.
        if (ProtobrainSettingsManager.getPayedPrograms().isEmpty()) {
            track(subscribeToUserInfo())
        }

        setMaxSynopsisLength(MAX_SYNOPSIS_LENGTH)

        setCreateSynopsisStatus(CreateSynopsisStatus.CLOSED)

        track(subscribeToEvents())

        // All eight Lottie views load their image assets from the same "images" folder.
        val fireAnimations = listOf(binding.activeAnimation, binding.pushedAnimation, binding.cooldownAnimation, binding.disabledAnimation,
                binding.activeAnimationFullscreen, binding.pushedAnimationFullscreen, binding.cooldownAnimationFullscreen, binding.disabledAnimationFullscreen)
        for (animation in fireAnimations) {
            animation.setImageAssetsFolder("images")
        }

        activeAnimation = binding.activeAnimation
        activeAnimationFullscreen = binding.activeAnimationFullscreen

        // The circle blinks only during REC. Any other status hides it and stops its animation.
        createSynopsisStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                val status = createSynopsisStatus.get()
                val isRecording = status == CreateSynopsisStatus.REC
                binding.circle.visibility = if (isRecording) View.VISIBLE else View.GONE
                if (isRecording)
                    animateCircle(binding.circle)
                else
                    binding.circle.clearAnimation()
            }
        })

        setFireStatus(FireButtonStatus.DISABLED)

        // When the ticker pushes progress to the bar's max, the recording ends as if released,
        // with a vibration. For example, with a limit of 600 s and a max of 100, tick 600 maps to
        // 600*100/600 = 100 and triggers this.
        val maxSynopsisProgress = binding.synopsisProgress.max
        synopsisProgressValue.setChangeListener(object : PropertyChangeListener<Int> {
            override fun onPropertyChanged(progress: Int?) {
                // A null progress returns early. Otherwise it is compared with the bar's max.
                if (progress ?: return == maxSynopsisProgress) {
                    fireButtonReleased()
                    vibrate()
                }
            }
        })

        binding.likeLeft.onLikeListeners.add(object : FireLikeView.OnLikeListener {
            override fun onLike() {
                onLeftLikeClick()
            }
        })
        binding.likeRight.onLikeListeners.add(object : FireLikeView.OnLikeListener {
            override fun onLike() {
                onRightLikeClick()
            }
        })

        // sample(1, SECONDS) emits only the latest tap in each one-second window. Five quick taps
        // show five hearts but send one like, at the end of the window.
        val disposable = onLikeClick.sample(1, TimeUnit.SECONDS)
                .subscribe({ this.like() }, { Timber.e(it) })
        disposable.track(this)

        likeColor = ContextCompat.getColor(binding.getContext(), R.color.like_end_color)

        BmAnalyticsManager.logEnterScreen("SCREEN_CREATE_FRAGMENT")

        val currentEvent = EventsInteractor.instance.currentStream
        if (currentEvent != null) {
            handleNewAct(currentEvent)
        }
    }

    /**
     * Rebuilds the merged click stream from the six clickable animation views. Calling it again
     * disposes the previous subscription first, so only one counter is live at a time.
     */
    private fun initFireButtonBehavior() {
        clicksSubscription?.dispose()

        val pressCounter = AtomicInteger(1)

        val clickObservables = listOf(binding.activeAnimation, binding.disabledAnimation, binding.cooldownAnimation, binding.pushedAnimation,
                binding.activeAnimationFullscreen, binding.pushedAnimationFullscreen).map { RxView.clicks(it) }

        // Clicks are counted only while the button is neither in cooldown nor disabled, so
        // filtered clicks never shift the press/release parity. The counter belongs to this
        // subscription and restarts at 1 whenever this method runs again or a click arrives while
        // nothing is recording.
        clicksSubscription = io.reactivex.Observable.merge(clickObservables)
                .filter { currentStatus != FireButtonStatus.IN_COOLDOWN }
                .filter { currentStatus != FireButtonStatus.DISABLED }
                .map {
                    // Example: the first click while CLOSED resets the counter to 1 and yields 1
                    // (odd, press). If that press started recording, the next click yields 2
                    // (even, release). If the press was ignored because the button was disabled,
                    // the status is still CLOSED, so the next click resets to 1 and counts as a
                    // press again.
                    if (createSynopsisStatus.get() != CreateSynopsisStatus.REC) pressCounter.set(1)
                    pressCounter.getAndIncrement()
                }
                // odd clicks press the button, even clicks release it
                .map { it % 2 != 0 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isPress ->
                    if (isPress) {
                        fireButtonPressed()
                    } else {
                        fireButtonReleased()
                    }
                }, { Timber.e(it) })
                .trackReplace(SUB_BUTTON_CLICKS, this)
    }

    /**
     * Keeps only successful responses that have a body. Network errors are logged and nothing is
     * stored.
     */
    private fun subscribeToUserInfo(): Disposable = ZalveroApiManager.getUserInfo()
            .filter { it.isSuccessful }
            .filter { it.body() != null }
            .map { it.body()!! }
            .subscribe({ this.onUserInfoObtain(it) }, { Timber.e(it) })

    /**
     * Stores paid and accessible programs from the response. The click subscription is rebuilt
     * only if the paid list is now non-empty.
     */
    private fun onUserInfoObtain(userInfoResponseWrapper: UserInfoResponse) {
        val userInfoResponse = userInfoResponseWrapper.data

        ProtobrainSettingsManager.setPayedPrograms(userInfoResponse.programPaid)
        ProtobrainSettingsManager.setAccessPrograms(userInfoResponse.programAccess)

        if (!ProtobrainSettingsManager.getPayedPrograms().isEmpty()) {
            initFireButtonBehavior()
        }
    }

    private fun isApplicationInBackground(): Boolean {
        return foreground.isBackground()
    }

    /**
     * Each side shows its own heart animation immediately. The server call goes through the
     * sampled subject.
     */
    private fun onLeftLikeClick() {
        binding.heartLeft.addHeart(likeColor, R.drawable.ic_like_thumb_up, R.drawable.ic_like_thumb_up)
        onLikeClick.onNext(1)
    }

    private fun onRightLikeClick() {
        binding.heartRight.addHeart(likeColor, R.drawable.ic_like_thumb_up, R.drawable.ic_like_thumb_up)
        onLikeClick.onNext(1)
    }

    /**
     * Sends a like for the current stream, or for id 0 when no stream is known. Failures are
     * logged and shown to the user through DCMessageManagerWrapper.
     */
    private fun like() {
        ProtobrainApiManager.getInstance().like(currentStream?.streamId ?: 0)
                .subscribe({ }, { this.onLikeError(it) })
                .track(this)
    }

    private fun onLikeError(err: Throwable) {
        Timber.e(RuntimeException("${this.javaClass.name} like error", err))
        DCMessageManagerWrapper.error(err)
    }

    private fun vibrate() {
        val vibrator = (ZalveroApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        vibrator.vibrate(FIRE_VIBRATION_DURATION)
    }

    /**
     * Fades the view from opaque to transparent over 700 ms and back, forever. Each full blink
     * therefore lasts 1.4 s.
     */
    private fun animateCircle(view: View) {
        val anim = AlphaAnimation(1f, 0f)
        anim.interpolator = AccelerateInterpolator()
        anim.duration = 700
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE

        view.startAnimation(anim)
    }

    /**
     * Clearing the start time makes a later release take the path that only closes the recording
     * without creating a synopsis. It also stops the background reminder from being scheduled.
     */
    override fun onBackPressed(): Boolean {
        createSynopsisStartTime = 0

        FragmentCreateAlarm.cancelReminder()

        return super.onBackPressed()
    }

    /**
     * Does nothing while disabled. Otherwise it captures the live stream, switches to REC, stamps
     * the start time, starts the ticker, shows the pushed animation, vibrates, sends the start
     * event and keeps the screen on until release.
     */
    private fun fireButtonPressed() {
        if (!isDisabled) {
            currentFiringStream = currentStream

            setCreateSynopsisStatus(CreateSynopsisStatus.REC)
            createSynopsisStartTime = TimeManager.currentTime()

            startSynopsisTimer()

            setFireStatus(FireButtonStatus.PUSHED)
            vibrate()

            fireBmEventHandler.createEvent(currentFiringStream?.streamId ?: 0)

            currentActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * The keep-screen-on flag is cleared on every release, whichever branch runs.
     */
    private fun fireButtonReleased() {
        currentActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Only a press that actually started recording is finished here. Any other release just
        // makes sure the status is CLOSED, stopping the timer of a recording that back cleared.
        if (createSynopsisStartTime != 0L &&
                createSynopsisStatus.get() == CreateSynopsisStatus.REC) {
            // The status is written directly, not through setFireStatus. In portrait the cooldown
            // animation and its timer only start once setFireStatus runs with it, for example from
            // onResume after the edit screen.
            currentStatus = FireButtonStatus.IN_COOLDOWN

            isDisabled = true

            stopSynopsisTimer()

            // Elapsed whole seconds, rounded down. For example, a press at 10_000 ms and a release
            // at 12_500 ms gives 2, and a release at 10_900 ms gives 0, which becomes 1.
            var synopsisLength = TimeUnit.MILLISECONDS.toSeconds(TimeManager.currentTime() - createSynopsisStartTime)
            if (synopsisLength == 0L) {
                synopsisLength = 1 //Don't make zero-length synopsis
            }

            setCreateSynopsisStatus(CreateSynopsisStatus.CLOSED)

            // No synopsis is sent when there is no captured stream or the app is already in the
            // background, as during an onStop release. Either way the state is still reset below.
            if (currentFiringStream != null && !isApplicationInBackground()) {
                val streamId = currentFiringStream?.streamId ?: 0
                val synopsisStartTime = TimeUnit.MILLISECONDS.toSeconds(createSynopsisStartTime)
                val synopsisDescription = currentFiringStream?.message ?: ""

                // In fullscreen the synopsis is created in place and the cooldown animation is
                // shown. In portrait the edit screen opens instead, with the same stream id, start
                // second and length.
                if (isFullScreen.get()) {
                    setFireStatus(currentStatus)

                    val disposable = synopsisManager.createSynopsis(streamId, synopsisStartTime, synopsisLength, synopsisDescription)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ }, { Timber.e(it) })

                    disposable.track(this)
                } else {
                    openEditSynopsisScreen(streamId, synopsisStartTime, synopsisLength, currentFiringStream?.message ?: "")
                }
            }

            createSynopsisStartTime = 0
            currentFiringStream = null

            fireBmEventHandler.createFinishEvent()
        } else {
            // Stops the ticker and sends the finish event for a recording whose start time back
            // already cleared.
            if (createSynopsisStatus.get() == CreateSynopsisStatus.REC) {
                stopSynopsisTimer()
                fireBmEventHandler.createFinishEvent()
            }
            setCreateSynopsisStatus(CreateSynopsisStatus.CLOSED)
        }
    }

    private fun openEditSynopsisScreen(streamId: Int, synopsisStartTime: Long, synopsisLength: Long, synopsisDescription: String) {
        DCCommandManager.execute(DCActionFactory.makeCreateSynopsisAction(streamId, synopsisStartTime, synopsisLength, synopsisDescription))
    }

    /**
     * Re-applies the stored state when the screen returns, which also starts a pending cooldown
     * timer.
     */
    override fun onResume() {
        super.onResume()
        setFireStatus(currentStatus)
    }

    override fun onDestroy() {
        super.onDestroy()
        foreground.removeListener(foregroundListener)
    }

    /**
     * A recording never outlives the stopped screen. It is released here, and the background check
     * inside skips sending the synopsis.
     */
    override fun onStop() {
        super.onStop()
        if (createSynopsisStatus.get() == CreateSynopsisStatus.REC) {
            fireButtonReleased()
        }
    }

    fun showTitle(id: Int) {
        showTitle(Util.getString(id))
    }

    fun showTitle(title: String) {
        this.title.set(title)
    }

    private fun setCreateSynopsisStatus(status: CreateSynopsisStatus) {
        createSynopsisStatus.set(status)
    }

    /**
     * Each call replaces the earlier progress and timer subscriptions under their keys.
     */
    private fun startSynopsisTimer() {
        // One shared ticker drives both the progress bar and the timer text. interval(0, 1s) emits
        // 0 at once, and takeWhile lets through ticks 0..maxSynopsisLength, which is 601 ticks for
        // 600 seconds. replay().refCount() starts counting on the first subscriber and replays
        // past ticks to the second, so both see the same values. Disposing both stops the ticker.
        val observable = io.reactivex.Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .takeWhile { tick -> tick <= maxSynopsisLength }
                .replay()
                .refCount()

        // Percent of the limit. For example, tick 150 of 600 gives 150*100/600 = 25.
        createSynopsisProgressDisposable = observable
                .map { tick -> (tick * 100 / maxSynopsisLength).toInt() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t -> synopsisProgressValue.set(t) }, {
                    Timber.e(RuntimeException("${this.javaClass.name} createSynopsisProgressDisposable", it))
                })
                .trackReplace(SUB_CREATE_SYNOPSIS_PROGRESS, this)

        // Each tick is added as seconds to midnight and then formatted. For example, tick 75
        // becomes 00:01:15 before synopsis_timer_format is applied.
        val midnight = LocalTime.MIDNIGHT

        createSynopsisTimerDisposable = observable
                .map(midnight::plusSeconds)
                .map(synopsisTimerFormatter::format)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ text -> synopsisTimerText.set(text) }, {
                    Timber.e(RuntimeException("${this.javaClass.name} createSynopsisTimerDisposable", it))
                })
                .trackReplace(SUB_CREATE_SYNOPSIS_TIMER, this)
    }

    private fun setMaxSynopsisLength(time: Long) {
        maxSynopsisLength = time
    }

    /**
     * Disposing both subscribers ends the shared ticker. Resetting progress to 0 empties the bar,
     * and the timer text keeps its last value.
     */
    private fun stopSynopsisTimer() {
        createSynopsisTimerDisposable?.dispose()
        createSynopsisProgressDisposable?.dispose()

        synopsisProgressValue.set(0)
    }

    private fun setLikesEnabled(isEnabled: Boolean) {
        val likes = listOf(binding.likeLeft, binding.likeRight)
        for (like in likes) {
            like.isEnabled = isEnabled
        }
    }

    /**
     * Applies a new current stream. Likes are enabled only for IN_PROGRESS, and the live button is
     * hidden until a live stream is confirmed.
     */
    private fun handleNewAct(nextActualEvent: EventsList.Stream) {
        currentStream = nextActualEvent

        setLikesEnabled(nextActualEvent.status == EventStatus.IN_PROGRESS)

        liveButtonVisible.set(false)

        // Any status other than IN_PROGRESS runs the "back" action and leaves this screen.
        if (nextActualEvent.status != EventStatus.IN_PROGRESS) {
            DCCommandManager.execute(DCActionFactory.newAction("back"))
        } else if (nextActualEvent.status == EventStatus.FINISHED) {
            showTitle(R.string.active_acts_is_empty)
            isDisabled = true

            if (currentStatus == FireButtonStatus.PUSHED) {
                fireButtonReleased()
            }

            setFireStatus(FireButtonStatus.DISABLED)
        } else {
            showTitle(nextActualEvent.message)

            if (nextActualEvent.status == EventStatus.NOT_STARTED) {
                isDisabled = true
                setFireStatus(FireButtonStatus.DISABLED)
                fireButtonReleased()
            } else {
                // A live stream enables pressing. The active animation is shown unless a recording
                // is in progress, so a mid-recording update keeps the pushed look.
                isDisabled = false
                if (currentStatus != FireButtonStatus.PUSHED) {
                    setFireStatus(FireButtonStatus.ACTIVE)
                }
                liveButtonVisible.set(true)
            }
        }
    }

    private fun subscribeToEvents(): Disposable = EventsInteractor.instance
            .eventsListUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.onEventListUpdated(it) }, { Timber.e(it) })

    /**
     * Picks the first stream in list order whose status is not FINISHED. If every stream is
     * finished, or the list is empty, a passed event from makePassedEvent is applied instead.
     */
    private fun onEventListUpdated(eventsList: EventsList) {
        val nextEvents = eventsList.streams.filter { s -> s.status != EventStatus.FINISHED }
        if (nextEvents.isNotEmpty()) {
            val nextActualEvent = nextEvents[0]
            handleNewAct(nextActualEvent)
        } else {
            val passedEvent = EventsList.Stream.makePassedEvent()
            handleNewAct(passedEvent)
        }
    }

    /**
     * Shows the portrait and fullscreen animations for the state and hides the previously shown
     * ones only if they differ, so re-applying the same state does not flicker. INVISIBLE keeps
     * their layout space.
     */
    private fun setFireStatus(fireStatus: FireButtonStatus) {
        currentStatus = fireStatus

        val previousView = activeAnimation
        val previousViewFullscreen = activeAnimationFullscreen

        activeAnimation = getViewByStatus(fireStatus)
        activeAnimationFullscreen = getViewByStatusFullscreen(fireStatus)

        if (activeAnimation != null) {
            activeAnimation?.playAnimation()
            activeAnimation?.visibility = View.VISIBLE
        } else {
            Timber.e("Unexpected status: %s", fireStatus)
        }

        if (activeAnimationFullscreen != null) {
            activeAnimationFullscreen?.playAnimation()
            activeAnimationFullscreen?.visibility = View.VISIBLE
        } else {
            Timber.e("Unexpected status: %s", fireStatus)
        }

        if (previousView != activeAnimation && previousView != null) {
            previousView.visibility = View.INVISIBLE
        }

        if (previousViewFullscreen != activeAnimationFullscreen && previousViewFullscreen != null) {
            previousViewFullscreen.visibility = View.INVISIBLE
        }

        // Cooldown disables presses for the cooldown animation's duration in milliseconds and then
        // returns to ACTIVE. A timer error does the same, so the button cannot stay locked.
        when (fireStatus) {
            FireButtonStatus.IN_COOLDOWN -> {
                isDisabled = true

                val coolDownAnimationDuration = binding.cooldownAnimation.duration
                connect(io.reactivex.Observable.timer(coolDownAnimationDuration, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            isDisabled = false
                            setFireStatus(FireButtonStatus.ACTIVE)
                        }, {
                            Timber.e(RuntimeException("${this.javaClass.name} coolDownAnimationTimer", it))
                            isDisabled = false
                            setFireStatus(FireButtonStatus.ACTIVE)
                        }))
            }
            else -> {}
        }
    }

    /**
     * Maps each button state to its portrait animation view. The fullscreen twin below follows the
     * same mapping.
     */
    private fun getViewByStatus(fireButtonStatus: FireButtonStatus): LottieAnimationView {
        return when (fireButtonStatus) {
            FireButtonStatus.DISABLED -> binding.disabledAnimation
            FireButtonStatus.ACTIVE -> binding.activeAnimation
            FireButtonStatus.PUSHED -> binding.pushedAnimation
            FireButtonStatus.IN_COOLDOWN -> binding.cooldownAnimation
        }
    }

    private fun getViewByStatusFullscreen(fireButtonStatus: FireButtonStatus): LottieAnimationView {
        return when (fireButtonStatus) {
            FireButtonStatus.DISABLED -> binding.disabledAnimationFullscreen
            FireButtonStatus.ACTIVE -> binding.activeAnimationFullscreen
            FireButtonStatus.PUSHED -> binding.pushedAnimationFullscreen
            FireButtonStatus.IN_COOLDOWN -> binding.cooldownAnimationFullscreen
        }
    }

    /**
     * Hosts a VideoPlaybackComponent for the entity inside videoContainer and forwards lifecycle
     * events to it. currentActivity must be non-null here, or the !! throws.
     */
    private fun initVideoComponent(synopsis: EntityObject) {
        val dcViewComponentObject = DCViewComponentObject()
        dcViewComponentObject.entity = synopsis

        val videoPlaybackComponent = VideoPlaybackComponent(dcViewComponentObject, DCScreenManager.currentScreenComponent, SynopsisVh.OnDeletedListener { })
        addLifeCycleListener(videoPlaybackComponent)

        binding.videoContainer.removeAllViews()
        val view = videoPlaybackComponent.getCachedView(currentActivity!!, binding.videoContainer)
        binding.videoContainer.addView(view)
        videoPlaybackComponent.onViewCreated(view)
    }

    /**
     * True in landscape. Set on each configuration change and read to choose between the
     * fullscreen and portrait release paths.
     */
    val isFullScreen = ObservableBool()

    /**
     * Landscape counts as fullscreen and any other orientation as portrait. The flag is set before
     * the layout changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val isFullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        this.isFullScreen.set(isFullScreen)

        if (isFullScreen) {
            setFullScreenMode()
        } else {
            setPortraitMode()
        }
    }

    /**
     * Hides the status bar and stretches the video between its constraints down to the parent's
     * bottom, centred vertically by the 0.5 bias.
     */
    private fun setFullScreenMode() {
        hideStatusBar()

        val params = binding.videoContainer.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.verticalBias = 0.5f

        binding.videoContainer.layoutParams = params
    }

    /**
     * Shows the status bar and drops the bottom constraint, so the video's height follows its
     * content.
     */
    private fun setPortraitMode() {
        showStatusBar()

        val params = binding.videoContainer.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET

        binding.videoContainer.layoutParams = params
    }

    companion object {

        /**
         * Vibration length in milliseconds, as Vibrator.vibrate(long) expects.
         */
        const val FIRE_VIBRATION_DURATION = 300L
        /**
         * Recording limit of 600 seconds. The ticker stops after tick 600.
         */
        val MAX_SYNOPSIS_LENGTH = TimeUnit.MINUTES.toSeconds(10)

        /**
         * Keys passed to trackReplace, one per subscription kind.
         */
        const val SUB_BUTTON_CLICKS = "SUB_BUTTON_CLICKS"
        const val SUB_CREATE_SYNOPSIS_PROGRESS = "SUB_CREATE_SYNOPSIS_PROGRESS"
        const val SUB_CREATE_SYNOPSIS_TIMER = "SUB_CREATE_SYNOPSIS_TIMER"
    }
}
