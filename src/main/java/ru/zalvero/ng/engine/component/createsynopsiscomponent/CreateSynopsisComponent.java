/*
 * Lets the user time a span of the current stream with a fire button and send likes, keeping the
 * bound UI fields in step with the stream's state. Event-list updates pass the first unfinished
 * stream to handleNewAct, which sets the title, the start countdown and whether the button is
 * enabled. Clicks on the four Lottie button views are merged into one stream that alternates
 * between fireButtonPressed and fireButtonReleased. The press starts a one-second ticker that
 * drives the progress bar and timer text, and the release opens the edit action with the start
 * time and length in seconds. These paths share currentStatus, isDisabled, createSynopsisStartTime
 * and currentFiringStream, and getView must run first because nearly every method uses binding.
 */
package ru.zalvero.ng.engine.component.createsynopsiscomponent;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.airbnb.lottie.LottieAnimationView;
import com.annimon.stream.Stream;
import com.jakewharton.rxbinding2.view.RxView;
import com.ixretec.R;
import com.ixretec.databinding.ComponentSynopsisCreateBinding;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Response;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.base.databinding.model.ObservableInteger;
import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.data.EventsInteractor;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.feature.alert.AlertManager;
import ru.zalvero.model.synopsis.Synopsis;
import ru.zalvero.network.ZalveroApiManager;
import ru.zalvero.network.ProtobrainApiManager;
import ru.zalvero.ng.delegate.FireBmEventHandler;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.manager.DCCommandManager;
import ru.zalvero.ng.engine.manager.ProtobrainSettingsManager;
import ru.zalvero.ng.engine.manager.TimeManager;
import ru.zalvero.ng.engine.manager.analytics.BmAnalyticsManager;
import ru.zalvero.ng.factory.DCActionFactory;
import ru.zalvero.ng.model.server.DCResponse;
import ru.zalvero.ng.model.server.EventsList;
import ru.zalvero.ng.model.server.UserInfoResponse;
import ru.zalvero.ui.activity.screen.ScreenActivity;
import ru.zalvero.ui.choosestreamdialogfragment.StreamChooseDialog;
import ru.zalvero.util.DCMessageManagerWrapper;
import biz.i20.fire_android.base.util.Foreground;
import ru.zalvero.util.Util;

import timber.log.Timber;

public class CreateSynopsisComponent extends DCComponent {
    private static final long CLOSEST_EVENT_RETRY_INTERVAL = 10L;
    /**
     * Vibration length in milliseconds, used both on press and when progress reaches the bar's
     * maximum.
     */
    private static final long FIRE_VIBRATION_DURATION = 300L;
    /**
     * Longest timing in seconds (600). The ticker stops after this tick, and progress is a
     * percentage of it.
     */
    public static final long MAX_SYNOPSIS_LENGTH = TimeUnit.MINUTES.toSeconds(10);
    /**
     * One day in milliseconds. A start further away than this shows a date and delays the live
     * countdown.
     */
    private static final long DAY_LENGTH = TimeUnit.DAYS.toMillis(1);

    /**
     * createEvent is sent with the stream id on press, and createFinishEvent is sent on the
     * release paths that leave REC.
     */
    private final FireBmEventHandler fireBmEventHandler = new FireBmEventHandler();

    /**
     * Selects which of the four Lottie views is shown. The click stream ignores clicks while the
     * status is DISABLED or IN_COOLDOWN.
     */
    public enum FireButtonStatus {
        DISABLED,
        ACTIVE,
        PUSHED,
        IN_COOLDOWN
    }

    /**
     * The constructor starts at CLOSED; fireButtonPressed sets REC and the release paths set
     * CLOSED. The callback in getView shows and pulses the circle only while the status is REC.
     */
    public enum CreateSynopsisStatus {
        EMPTY,
        REC,
        CLOSED
    }

    /**
     * Public observables read by the layout through binding.setVm(this).
     */
    public ObservableString title;
    public ObservableString startDateText;
    public ObservableString synopsisTimerText;
    public ObservableField<CreateSynopsisStatus> createSynopsisStatus;
    public ObservableInteger synopsisProgressValue;
    public ObservableBoolean startDateShowing;
    public ObservableBoolean liveButtonVisible;

    private ComponentSynopsisCreateBinding binding;
    private DateFormat startFarDateFormat;
    private DateTimeFormatter dateTimeFormatter;
    private DateTimeFormatter synopsisTimerFormatter;
    /**
     * Last status applied by setFireStatus, except that fireButtonReleased sets IN_COOLDOWN
     * directly. onResume reapplies it.
     */
    private FireButtonStatus currentStatus;

    private Disposable clicksSubscription;
    /**
     * TimeManager time in milliseconds when the press happened. Zero means no timing is running,
     * which the background listener and fireButtonReleased both test.
     */
    private long createSynopsisStartTime;
    /**
     * The Lottie view that is visible now. setFireStatus hides it when a different view replaces
     * it.
     */
    private LottieAnimationView activeAnimation;
    private Disposable showStartTimeSubscription;
    private Disposable showStartTimeTodaySubscription;

    private Disposable createSynopsisProgressDisposable;
    private Disposable createSynopsisTimerDisposable;
    /**
     * Ticker limit in seconds. It must be non-zero before startSynopsisTimer runs, because
     * progress divides by it.
     */
    private long maxSynopsisLength;

    /**
     * Blocks fireButtonPressed. It stays true until a stream without FINISHED or NOT_STARTED
     * status arrives, and it is set again after a release and during cooldown.
     */
    private boolean isDisabled;

    /**
     * Each heart tap emits here; getView samples it once per second, so many taps produce at most
     * one like request per second.
     */
    private PublishSubject<Integer> onLikeClick;
    /**
     * currentStream follows every handleNewAct, while currentFiringStream is captured at press
     * time so that a stream change during timing does not change what the release reports.
     */
    private EventsList.Stream currentStream;
    private EventsList.Stream currentFiringStream;
    private StreamChooseDialog chooseDialog;
    private int likeColor;
    private Foreground foreground;
    private Foreground.Listener foregroundListener;
    private Synopsis synopsis;

    public CreateSynopsisComponent(DCComponentObject componentObject, DCComponent parentComponent) {
        super(componentObject, parentComponent);
        title = new ObservableString();
        startDateText = new ObservableString();
        synopsisTimerText = new ObservableString();
        createSynopsisStatus = new ObservableField<>(CreateSynopsisStatus.CLOSED);
        synopsisProgressValue = new ObservableInteger(0);
        startDateShowing = new ObservableBoolean();
        liveButtonVisible = new ObservableBoolean();

        maxSynopsisLength = 0;
        currentStatus = FireButtonStatus.DISABLED;
        createSynopsisStartTime = 0;
        onLikeClick = PublishSubject.create();
        foreground = Foreground.get();
        isDisabled = true;
        // If the app goes to the background while timing, a reminder is scheduled with the firing
        // stream's id, start time and title; returning to the foreground cancels it.
        foregroundListener = new Foreground.Listener() {
            @Override
            public void onBecameForeground() {
                FragmentCreateAlarm.cancelReminder();
            }

            @Override
            public void onBecameBackground() {
                // A zero start time means nothing is being timed, so no reminder is needed.
                if (createSynopsisStartTime <= 0) return;

                int eventId = currentFiringStream.getStreamId();
                String eventTitle = currentFiringStream.getMessage();
                FragmentCreateAlarm.remindAboutFragment(eventId, createSynopsisStartTime, eventTitle);
            }
        };
        foreground.addListener(foregroundListener);
    }

    @Override
    public View getView(@NonNull Context context, ViewGroup parent) {
        // Inflates the layout and wires every subscription; binding must exist before any other
        // method that touches views is called.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_synopsis_create, parent, false);
        binding.setVm(this);
        // The formatters come from string resources and are built before the subscriptions below,
        // which can show a start time.
        startFarDateFormat = new SimpleDateFormat(Util.getString(R.string.act_start_far), Locale.getDefault());
        dateTimeFormatter = DateTimeFormatter.ofPattern(Util.getString(R.string.act_start_today));
        synopsisTimerFormatter = DateTimeFormatter.ofPattern(Util.getString(R.string.synopsis_timer_format));

        // Set up here and again after user info arrives; each call disposes the previous click
        // subscription, so clicks are never handled twice.
        initFireButtonBehavior();
        // User info is fetched only when no paid programs are cached yet.
        if (ProtobrainSettingsManager.getPayedPrograms().isEmpty()) {
            track(subscribeToUserInfo());
        }

        setMaxSynopsisLength(MAX_SYNOPSIS_LENGTH);
        setCreateSynopsisStatus(CreateSynopsisStatus.CLOSED);
        track(subscribeToEvents());

        Stream.of(binding.activeAnimation, binding.pushedAnimation, binding.cooldownAnimation, binding.disabledAnimation)
                .forEach(view -> view.setImageAssetsFolder("images"));
        // Seeds the visible view so that the setFireStatus call below has an old view to hide.
        activeAnimation = binding.activeAnimation;

        // Shows the circle and pulses it only in REC; any other status hides it and stops its
        // animation.
        createSynopsisStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                boolean isRec = createSynopsisStatus.get() == CreateSynopsisStatus.REC;
                binding.circle.setVisibility(isRec ? View.VISIBLE : View.GONE);
                if (isRec) {
                    animateCircle(binding.circle);
                } else {
                    binding.circle.clearAnimation();
                }
            }
        });
        // Starts in DISABLED, which swaps the active view for the disabled one.
        setFireStatus(FireButtonStatus.DISABLED);

        // When the value equals the bar's max, the timing is released automatically. For example,
        // with a bar max of 100, progress reaches 100 at tick 600 of 600.
        final int maxProgress = binding.synopsisProgress.getMax();
        synopsisProgressValue.setChangeListener(newVal -> {
            if (newVal == maxProgress) {
                fireButtonReleased();
                vibrate();
            }
        });

        binding.likeLeft.getOnLikeListeners().add(this::onLeftLikeClick);
        binding.likeRight.getOnLikeListeners().add(this::onRightLikeClick);
        // sample emits the latest tap in each one-second window, so five taps within one second
        // send a single like.
        track(onLikeClick.sample(1000, TimeUnit.MILLISECONDS).subscribe(i -> {
            track(like());
        }, Timber::e));
        likeColor = ContextCompat.getColor(context, R.color.like_end_color);

        BmAnalyticsManager.logEnterScreen("SCREEN_CREATE_FRAGMENT");

        // A stream cached by the interactor fills the UI before the first list update arrives.
        EventsList.Stream cachedEvent = EventsInteractor.getInstance().getCurrentStream();
        if (cachedEvent != null) {
            handleNewAct(cachedEvent);
        }
        // The live button is shown only when video data is present, and the data is kept for
        // onLiveClick.
        track(EventsInteractor.getInstance()
                .getVideoStreamData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    liveButtonVisible.set(it.isPresent());
                    synopsis = it.orElse(null);
                }, Timber::e));
        return binding.getRoot();
    }

    /**
     * Unsuccessful responses and responses with an empty body are dropped without an error;
     * network errors are only logged.
     */
    private Disposable subscribeToUserInfo() {
        return ZalveroApiManager
                .getUserInfo()
                .filter(Response::isSuccessful)
                .filter(responseResponse -> responseResponse.body() != null)
                .map(Response::body)
                .subscribe(this::onUserInfoObtain, Timber::e);
    }

    /**
     * Stores paid and access programs. Once paid programs exist, the click handling is rebuilt.
     */
    private void onUserInfoObtain(@NonNull UserInfoResponse response) {
        UserInfoResponse.UserInfo userInfo = response.getData();
        ProtobrainSettingsManager.setPayedPrograms(userInfo.getProgramPaid());
        ProtobrainSettingsManager.setAccessPrograms(userInfo.getProgramAccess());
        if (!ProtobrainSettingsManager.getPayedPrograms().isEmpty()) {
            initFireButtonBehavior();
        }
    }

    private boolean isApplicationInBackground() {
        return foreground.isBackground();
    }

    /**
     * Plays a heart animation on the left side and queues a like.
     */
    private void onLeftLikeClick() {
        binding.heartLeft.addHeart(likeColor, R.drawable.ic_like_thumb_up, R.drawable.ic_like_thumb_up);
        onLikeClick.onNext(1);
    }

    /**
     * Same as the left side, using the right heart view.
     */
    private void onRightLikeClick() {
        binding.heartRight.addHeart(likeColor, R.drawable.ic_like_thumb_up, R.drawable.ic_like_thumb_up);
        onLikeClick.onNext(1);
    }

    /**
     * Likes the stream that is current when the sampled tap is delivered.
     */
    private Disposable like() {
        return ProtobrainApiManager.getInstance()
                .like(currentStream.getStreamId())
                .subscribe(this::onLikeSuccess, this::onLikeError);
    }

    private void onLikeError(Throwable e) {
        Timber.e(new RuntimeException(getClass().getName() + " like error", e));
        DCMessageManagerWrapper.error(e);
    }

    /**
     * The response is ignored.
     */
    private void onLikeSuccess(DCResponse response) {
        //DO NOTHING
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) ZalveroApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(FIRE_VIBRATION_DURATION);
    }

    /**
     * Fades alpha from 1 to 0 over 700 ms, repeating forever in reverse, so the circle pulses
     * until clearAnimation is called.
     */
    private void animateCircle(View target) {
        Animation fadeAnimation = new AlphaAnimation(1, 0);
        fadeAnimation.setInterpolator(new AccelerateInterpolator());
        fadeAnimation.setDuration(700);
        fadeAnimation.setRepeatCount(Animation.INFINITE);
        fadeAnimation.setRepeatMode(Animation.REVERSE);
        target.startAnimation(fadeAnimation);
    }

    /**
     * Clearing the start time stops the background listener from scheduling a reminder, and any
     * reminder already set is cancelled.
     */
    @Override
    public boolean onBackPressed() {
        createSynopsisStartTime = 0;
        FragmentCreateAlarm.cancelReminder();
        return super.onBackPressed();
    }

    /**
     * Ignored while disabled. The stream is captured before REC is set, and the start time is
     * recorded before the ticker starts, so the release sees consistent values. The screen is kept
     * on while timing.
     */
    private void fireButtonPressed() {
        if (isDisabled) return;

        currentFiringStream = currentStream;
        setCreateSynopsisStatus(CreateSynopsisStatus.REC);
        createSynopsisStartTime = TimeManager.currentTime();
        startSynopsisTimer();
        setFireStatus(FireButtonStatus.PUSHED);
        vibrate();
        fireBmEventHandler.createEvent(currentFiringStream.getStreamId());

        ScreenActivity screenActivity = getCurrentActivity();
        if (screenActivity != null) {
            screenActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }

    /**
     * Clears the keep-screen-on flag first and then takes one of two paths.
     */
    private void fireButtonReleased() {

        ScreenActivity screenActivity = getCurrentActivity();
        if (screenActivity != null) {
            screenActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // If no start time is recorded or the status is not REC, this is not a full timing. In REC
        // the ticker stops and a finish event is sent; in every case the status becomes CLOSED.
        if (createSynopsisStartTime == 0 || createSynopsisStatus.get() != CreateSynopsisStatus.REC) {
            if (createSynopsisStatus.get() == CreateSynopsisStatus.REC) {
                stopSynopsisTimer();
                fireBmEventHandler.createFinishEvent();
            }
            setCreateSynopsisStatus(CreateSynopsisStatus.CLOSED);
            return;
        }
        // After a real timing, presses are blocked and clicks are filtered out until a later
        // setFireStatus or handleNewAct moves the state on.
        currentStatus = FireButtonStatus.IN_COOLDOWN;
        isDisabled = true;
        stopSynopsisTimer();
        long diff = TimeManager.currentTime() - createSynopsisStartTime;

        // Whole seconds, rounded down and at least 1. For example, 1500 ms gives 1 and 400 ms
        // gives 0, which is raised to 1, so the edit action never receives a zero length.
        long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
        if (elapsedSeconds == 0) elapsedSeconds = 1;

        setCreateSynopsisStatus(CreateSynopsisStatus.CLOSED);

        // The edit action runs only in the foreground with a known stream. The start time is
        // converted to seconds, so 90500 ms becomes 90.
        if (currentFiringStream != null && !isApplicationInBackground()) {
            openEditSynopsisScreen(currentFiringStream.getStreamId(), TimeUnit.MILLISECONDS.toSeconds(createSynopsisStartTime),
                    elapsedSeconds, currentFiringStream.getMessage());
        }
        // Reset so that the background listener and later releases see that nothing is being
        // timed.
        createSynopsisStartTime = 0;
        currentFiringStream = null;
        fireBmEventHandler.createFinishEvent();
    }

    private void openEditSynopsisScreen(int eventId, long startTime, long elapsedTime, String eventTitle) {
        DCCommandManager.execute(DCActionFactory.makeCreateSynopsisAction(eventId, startTime, elapsedTime, eventTitle));
    }

    public void showTitle(int textResId) {
        showTitle(Util.getString(textResId));
    }

    public void showTitle(String text) {
        title.set(text);
    }

    /**
     * Formats the absolute start time with the act_start_far pattern in the default locale.
     */
    private void showStartTimeFar(long startTimeLong) {
        startDateShowing.set(true);
        startDateText.set(startFarDateFormat.format(new Date(startTimeLong)));
    }

    /**
     * Counts down to the start as a time of day, after disposing any earlier countdown.
     */
    private void showStartTimeToday(long startTimeLong) {
        startDateShowing.set(true);
        if (showStartTimeTodaySubscription != null) {
            showStartTimeTodaySubscription.dispose();
        }

        LocalDateTime actStartTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(startTimeLong), ZoneId.systemDefault());
        LocalDateTime currentTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(TimeManager.currentTime()), ZoneId.systemDefault());
        LocalDateTime midnight = LocalDateTime.of(currentTime.toLocalDate(), LocalTime.MIDNIGHT);
        // For example, with a start 2 h 30 min away, countDownDate is 02:30:00 on today's date and
        // numberOfEvents is 9000.
        Duration timeToStart = Duration.between(currentTime, actStartTime);

        LocalDateTime countDownDate = midnight.plus(timeToStart);
        long numberOfEvents = timeToStart.getSeconds();

        // Tick n shows countDownDate minus n seconds, so 9001 values run from 02:30:00 down to
        // 00:00:00. If the start has already passed, the count is negative and nothing is emitted.
        showStartTimeTodaySubscription = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile(tick -> tick <= numberOfEvents)
                .subscribeOn(Schedulers.computation())
                .map(countDownDate::minusSeconds)
                .map(dateTimeFormatter::format)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(startDateText::set, e -> {
                    Timber.e(new RuntimeException(getClass().getName() + " showStartTimeTodaySubscription", e));
                    AlertManager.error(R.string.unknown_error_try_later);
                });
        track(showStartTimeTodaySubscription);
        // Applies startDateShowing to the views at once, instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    private void setStartTimeShowing(boolean isShow) {
        startDateShowing.set(isShow);
    }

    private void setCreateSynopsisStatus(CreateSynopsisStatus status) {
        createSynopsisStatus.set(status);
    }

    /**
     * Sums getTop up the parent chain until the parent is the root view. For example, a view at 10
     * inside a parent at 40 directly under the root gives 50.
     */
    private int getRelativeTop(View view) {
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        }
        return view.getTop() + getRelativeTop((View) view.getParent());
    }

    /**
     * Both subscribers share one ticker: replay().autoConnect() connects on the first subscriber
     * and replays earlier ticks to the second, so both see ticks 0 to maxSynopsisLength.
     */
    private void startSynopsisTimer() {
        if (createSynopsisTimerDisposable != null) {
            createSynopsisTimerDisposable.dispose();
        }
        if (createSynopsisProgressDisposable != null) {
            createSynopsisProgressDisposable.dispose();
        }

        io.reactivex.Observable<Long> synopsisTimer = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .takeWhile(tick -> tick <= maxSynopsisLength)
                .replay()
                .autoConnect();

        // Integer percentage. For example, tick 300 of 600 gives 50 and tick 600 gives 100.
        createSynopsisProgressDisposable = synopsisTimer
                .map(tick -> (int) (tick * 100 / maxSynopsisLength))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(synopsisProgressValue::set, e -> {
                    Timber.e(new RuntimeException(getClass().getName() + " createSynopsisProgressDisposable", e));
                });

        // The tick is shown as elapsed time from midnight, so tick 75 is 00:01:15 formatted with
        // synopsis_timer_format.
        createSynopsisTimerDisposable = synopsisTimer.map(LocalTime.MIDNIGHT::plusSeconds)
                .map(synopsisTimerFormatter::format)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(synopsisTimerText::set, e -> {
                    Timber.e(new RuntimeException(getClass().getName() + " createSynopsisTimerDisposable", e));
                });
        track(createSynopsisProgressDisposable);
        track(createSynopsisTimerDisposable);
    }

    private void setMaxSynopsisLength(long maxSynopsisLengthSec) {
        maxSynopsisLength = maxSynopsisLengthSec;
    }

    /**
     * Only reached in REC, which only fireButtonPressed sets and which it sets just before
     * starting the ticker, so both disposables exist. Progress is reset to 0.
     */
    private void stopSynopsisTimer() {
        createSynopsisTimerDisposable.dispose();
        createSynopsisProgressDisposable.dispose();
        synopsisProgressValue.set(0);
    }

    private void setLikesEnabled(boolean isEnabled) {
        Stream.of(binding.likeLeft, binding.likeRight).forEach(v -> v.setEnabled(isEnabled));
    }

    /**
     * Three cases. FINISHED clears the stream and disables the button. NOT_STARTED disables the
     * button and schedules the countdown. Any other status enables the button.
     */
    private void handleNewAct(EventsList.Stream event) {
        EventsInteractor interactor = EventsInteractor.getInstance();
        // A delayed countdown from the previous event is dropped so that only the newest schedule
        // runs.
        if (showStartTimeSubscription != null) {
            showStartTimeSubscription.dispose();
        }
        currentStream = event;
        // Likes are allowed only while the stream is IN_PROGRESS.
        setLikesEnabled(event.getStatus() == EventsList.Stream.EventStatus.IN_PROGRESS);
        if (event.getStatus() == EventsList.Stream.EventStatus.FINISHED) {
            interactor.setCurrentStream(null);
            showTitle(R.string.active_acts_is_empty);
            isDisabled = true;
            setStartTimeShowing(false);
            // A press in progress is ended before the button is disabled.
            if (currentStatus == FireButtonStatus.PUSHED) {
                fireButtonReleased();
            }
            setFireStatus(FireButtonStatus.DISABLED);
        } else {
            interactor.setCurrentStream(event);
            showTitle(event.getMessage());
            if (event.getStatus() == EventsList.Stream.EventStatus.NOT_STARTED) {
                isDisabled = true;
                long startDate = event.getDateStart();
                long diff = startDate - TimeManager.currentTime();
                setFireStatus(FireButtonStatus.DISABLED);
                // More than a day away: show the date and delay the countdown until a day
                // before the start. Otherwise diff becomes 0 and the countdown starts at once.
                if (diff > DAY_LENGTH) {
                    showStartTimeFar(startDate);
                    diff -= DAY_LENGTH;
                } else {
                    diff = 0;
                }

                // For example, a start 30 h away shows the date now and starts the countdown after
                // 6 h.
                showStartTimeSubscription = Completable.complete()
                        .delay(diff, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> showStartTimeToday(startDate), e -> {
                            Timber.e(new RuntimeException(getClass().getName() + " showStartTimeSubscription", e));
                            AlertManager.error(R.string.unknown_error_try_later);
                        });
                track(showStartTimeSubscription);
                // Ends any running timing; when nothing is running, this only sets CLOSED.
                fireButtonReleased();
            } else {
                setStartTimeShowing(false);
                isDisabled = false;
                // A press in progress keeps its PUSHED view instead of switching back to ACTIVE.
                if (currentStatus != FireButtonStatus.PUSHED) {
                    setFireStatus(FireButtonStatus.ACTIVE);
                }
            }
        }
    }

    /**
     * List updates are handled on the main thread, and errors are only logged.
     */
    private Disposable subscribeToEvents() {
        return EventsInteractor.getInstance()
                .getEventsListUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEventListUpdated, Timber::e);
    }

    /**
     * Takes the first stream that is not FINISHED. If there is none, the event from
     * makePassedEvent is handled instead. Any open choose dialog is dismissed in both cases.
     */
    private void onEventListUpdated(EventsList eventsList) {
        List<EventsList.Stream> unfinishedEvents = CollectionUtils.filterNot(eventsList.getStreams(),
                event -> event.getStatus() == EventsList.Stream.EventStatus.FINISHED);

        if (unfinishedEvents.size() != 0) {
            handleNewAct(unfinishedEvents.get(0));
            dismissChooseStreamDialog();
        } else {
            EventsList.Stream event = EventsList.Stream.makePassedEvent();
            dismissChooseStreamDialog();
            handleNewAct(event);
        }
    }

    private void dismissChooseStreamDialog() {
        if (chooseDialog != null) {
            chooseDialog.dismiss();
        }
    }

    /**
     * The first call builds the dialog from a copy of the list, sends the selection to
     * handleNewAct and shows it in the current activity. Later calls show a toast and replace the
     * dialog's data.
     */
    @SuppressWarnings("unused")
    private void showChooseStreamDialog(List<EventsList.Stream> streamBundleList) {
        if (chooseDialog == null) {
            chooseDialog = StreamChooseDialog.newInstance(new ArrayList<>(streamBundleList));
            chooseDialog.setOnStreamSelectedListener(this::handleNewAct);
            chooseDialog.show(getCurrentActivity().getSupportFragmentManager(), "");
        } else {
            toast(R.string.place_list_changed);
            chooseDialog.setData(streamBundleList);
        }
    }

    /**
     * Shows and plays the view for the status. The old view is hidden only when it differs, so
     * reapplying the same status replays its animation without hiding it.
     */
    private void setFireStatus(FireButtonStatus status) {
        currentStatus = status;
        LottieAnimationView oldView = activeAnimation;
        activeAnimation = getViewByStatus(status);
        if (activeAnimation != null) {
            activeAnimation.playAnimation();
            activeAnimation.setVisibility(View.VISIBLE);
        } else {
            Timber.e("Unexpected status: %s", status);
        }

        if (oldView != activeAnimation) {
            oldView.setVisibility(View.INVISIBLE);
        }

        // The cooldown lasts as long as the cooldown animation. After it, the button returns to
        // ACTIVE, and an error also returns to ACTIVE, so the button is not left locked.
        if (status == FireButtonStatus.IN_COOLDOWN) {
            isDisabled = true;
            track(io.reactivex.Observable.timer(binding.cooldownAnimation.getDuration(), TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        isDisabled = false;
                        setFireStatus(FireButtonStatus.ACTIVE);
                    }, e -> {
                        Timber.e(new RuntimeException(getClass().getName() + " coolDownAnimationTimer", e));
                        isDisabled = false;
                        setFireStatus(FireButtonStatus.ACTIVE);
                    }));
        }
    }

    /**
     * Maps each status to its Lottie view; it returns null only for a value with no case.
     */
    private LottieAnimationView getViewByStatus(FireButtonStatus status) {
        switch (status) {
            case DISABLED:
                return binding.disabledAnimation;
            case ACTIVE:
                return binding.activeAnimation;
            case PUSHED:
                return binding.pushedAnimation;
            case IN_COOLDOWN:
                return binding.cooldownAnimation;
        }
        return null;
    }

    /**
     * Reapplies the last status so that the Lottie animation plays again after resuming.
     */
    @Override
    public void onResume() {
        super.onResume();
        setFireStatus(currentStatus);
    }

    /**
     * A running timing is ended when the component stops. The edit action opens only if the app is
     * not in the background.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (createSynopsisStatus.get() == CreateSynopsisStatus.REC) {
            fireButtonReleased();
        }
    }

    /**
     * Removing the listener stops reminders that would read this component's state after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        foreground.removeListener(foregroundListener);
        EventsInteractor.getInstance().pause();
    }

    /**
     * Passes the latest video data, which is null when none is present, together with the current
     * stream's id and max fragment length.
     */
    public void onLiveClick() {
        DCCommandManager.execute(DCActionFactory.createModalToBroadcastLive(synopsis,
                currentStream.getStreamId(),
                currentStream.getMaxFragmentLength()));
    }

    /**
     * Rebuilds the merged click stream from all four button views.
     */
    private void initFireButtonBehavior() {
        if (clicksSubscription != null) {
            clicksSubscription.dispose();
        }
        // A click starts recording when none is running, and stops the running one otherwise
        final AtomicInteger clickCounter = new AtomicInteger(1);
        clicksSubscription = io.reactivex.Observable.merge(
                RxView.clicks(binding.activeAnimation),
                RxView.clicks(binding.disabledAnimation),
                RxView.clicks(binding.cooldownAnimation),
                RxView.clicks(binding.pushedAnimation))
                .filter(v -> currentStatus != FireButtonStatus.IN_COOLDOWN)
                .filter(v -> currentStatus != FireButtonStatus.DISABLED)
                .map(v -> clickCounter.getAndIncrement())
                .map(i -> createSynopsisStatus.get() != CreateSynopsisStatus.REC)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fire -> {
                    if (fire) {
                        fireButtonPressed();
                    } else {
                        fireButtonReleased();
                    }
                }, Timber::e);
    }
}
