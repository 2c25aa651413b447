/*
 * Runs a press-and-hold label button as a state machine kept in BehaviorSubjects. A push records
 * the time, then switches to SELECT_EMOJI after a delay. A release before that sends a plain label
 * for the current broadcast, while emoji press and release calls send a label tagged with an
 * emoji. After a send the button is DISABLED for 3 seconds and then goes back to IDLE. The
 * broadcast id and the emoji list arrive through subscriptions made in init, and placeholder emoji
 * are used until the service answers.
 */
package biz.i20.fire_android.feature.firebutton.button.model

import android.net.Uri

import biz.i20.fire_android.R
import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.util.Utils
import biz.i20.fire_android.core.service.EmojiService
import biz.i20.fire_android.core.service.LabelService
import biz.i20.fire_android.core.util.time.TimeProvider
import biz.i20.fire_android.feature.firebutton.data.EventInfo
import biz.i20.fire_android.model.EmojiData
import biz.i20.fire_android.network.request.CreateLabelRequest
import biz.i20.fire_android.network.response.UserLabel

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Default implementation of [FireButtonInteractor]
 */
class FireButtonInteractorImpl(
    private val labelService: LabelService,
    private val timeProvider: TimeProvider,
    emojiService: EmojiService,
    currentBroadcastProvider: CurrentBroadcastProvider
) : FireButtonInteractor {

    /**
     * Pending switch to SELECT_EMOJI; a release disposes it, so a short press never opens the
     * emoji list.
     */
    private var pushTimeDisposable: Disposable? = null
    /**
     * Pending restore sequence; a new push disposes it, so an old DISABLED-to-IDLE timer cannot
     * overwrite the fresh PUSHED state.
     */
    private var restoreStateDisposable: Disposable? = null
    /**
     * Starts IDLE, and restoreButtonState reads its current value directly.
     */
    private val buttonStateSubject =
        BehaviorSubject.createDefault(FireButtonInteractor.FireButtonState.IDLE)
    /**
     * Has no default, so subscribers get nothing until the first broadcast arrives.
     */
    private val currentEventSubject: BehaviorSubject<EventInfo> = BehaviorSubject.create()
    /**
     * Subscribers added later miss earlier emoji state changes.
     */
    private val emojiStateSubject: PublishSubject<FireButtonInteractor.EmojiStateParam> =
        PublishSubject.create()
    private val newLabelSubject: PublishSubject<CreateLabelRequest> = PublishSubject.create()
    /**
     * Seeded with placeholders and replaced only by a non-empty list from the service.
     */
    private val emojiListSubject =
        BehaviorSubject.createDefault<List<EmojiData>>(getDefaultEmojiList())
    /**
     * Last known state per emoji tag; emojiReleased counts a click only if the same tag was
     * pressed first.
     */
    private val emojiStates = HashMap<String, FireButtonInteractor.EmojiState>()
    /**
     * Push moment in seconds, set on push and cleared at the end of each release.
     */
    private var labelTime: Long? = null
    /**
     * Id of the current broadcast; while it is null, releases and emoji clicks send nothing.
     */
    private var eventId: Int? = null

    init {
        // Injection runs before the subscriptions below.
        FireApplication.getMainComponent().inject(this)

        // Each broadcast updates eventId before EventInfo is emitted, so later label sends use its
        // id; an error is logged and ends this subscription.
        currentBroadcastProvider.currentBroadcast
            .doOnNext { eventId = it.id }
            .map { EventInfo(it.id, it.actData.title) }
            .subscribe(
                { currentEventSubject.onNext(it) },
                { Timber.e(it) }
            )

        emojiService.getEmoji(100, 0)
            .retryWhen {
                // Every failure triggers a new attempt 10 seconds later, with no limit on retries.
                it.flatMap {
                    Flowable.just(1).delay(
                        10,
                        TimeUnit.SECONDS
                    )
                }
            }
            .filter { it.count > 0 }
            .map { it.data }
            .flatMapObservable { Observable.fromIterable(it) }
            .map {
                // An empty URL becomes Uri.EMPTY instead of being parsed.
                EmojiData(
                    it.mashineName,
                    it.weight,
                    if (it.imageInfo.url.isEmpty()) Uri.EMPTY else Uri.parse(it.imageInfo.url)
                )
            }
            .toList()
            .filter { it.isNotEmpty() }
            .subscribe(
                { emojiListSubject.onNext(it) },
                { Timber.e(it) }
            )
    }

    /**
     * Runs asynchronously on the computation scheduler and reads the state only once.
     */
    override fun fireButtonReleased() {
        pushTimeDisposable?.dispose()
        // Captured here because labelTime is cleared synchronously below, before the async chain
        // uses it.
        val pushTime = labelTime
        // Sends only when the state is neither IDLE nor SELECT_EMOJI and eventId is known. It
        // first starts the disabling restore (CLICKED if PUSHED, then DISABLED, then IDLE after 3
        // s).
        getCurrentButtonState()
            .firstElement()
            .subscribeOn(Schedulers.computation())
            .filter { it != FireButtonInteractor.FireButtonState.IDLE }
            .filter { it != FireButtonInteractor.FireButtonState.SELECT_EMOJI }
            .filter { eventId != null }
            .doOnSuccess { restoreButtonState(disable = true) }
            .map { pushTime ?: timeProvider.getCurrentTimeSeconds() }
            .flatMap {
                // Unlike an emoji label, a failed send is only logged and not retried; a success
                // sets DISABLED again.
                sendLabel(CreateLabelRequest.forTime(eventId!!, it))
                    .doOnSuccess { data ->
                        (buttonStateSubject.onNext(
                            FireButtonInteractor.FireButtonState.DISABLED
                        ))
                    }
                    .toMaybe()
            }
            .subscribe(
                {},
                { Timber.e(it) }
            )
        labelTime = null
    }

    override fun fireButtonPushed() {
        // Cancels a running restore so its timer cannot reset the new PUSHED state to IDLE.
        restoreStateDisposable?.dispose()
        buttonStateSubject.onNext(FireButtonInteractor.FireButtonState.PUSHED)

        // The label is stamped with the push moment, not the release moment.
        labelTime = timeProvider.getCurrentTimeSeconds()

        // After OPEN_EMOJI_DELAY milliseconds the emoji list opens, unless fireButtonReleased
        // disposed this first.
        pushTimeDisposable = Single
            .just(FireButtonInteractor.FireButtonState.SELECT_EMOJI)
            .delay(FireButtonInteractor.OPEN_EMOJI_DELAY, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    buttonStateSubject.onNext(it)
                },
                {
                    Timber.e(it)
                }
            )
    }

    /**
     * Repeated states are dropped; a new subscriber first gets the current state.
     */
    override fun getCurrentButtonState() =
        buttonStateSubject.distinctUntilChanged()

    override val currentEvent get() = currentEventSubject.hide()

    /**
     * PUSHED is ignored; SELECT_EMOJI maps to SHOWING and every other state maps to HIDDEN.
     */
    override val emojiListState get() = getCurrentButtonState()
        .filter { it != FireButtonInteractor.FireButtonState.PUSHED }
        .map {
            when (it) {
                FireButtonInteractor.FireButtonState.SELECT_EMOJI -> FireButtonInteractor.EmojiListState.SHOWING
                else -> FireButtonInteractor.EmojiListState.HIDDEN
            }
        }
        .scan { prevValue, newValue ->
            if (newValue == FireButtonInteractor.EmojiListState.SHOWING &&
                (newValue == prevValue || prevValue == FireButtonInteractor.EmojiListState.MARKED)
            ) {
                // scan compares against its own previous output. For SELECT_EMOJI, PUSHED,
                // SELECT_EMOJI the result is SHOWING and then MARKED, because PUSHED is filtered
                // out; any later SHOWING stays MARKED until a HIDDEN comes in between.
                FireButtonInteractor.EmojiListState.MARKED
            } else {
                newValue
            }
        }
        .map {
            if (it == FireButtonInteractor.EmojiListState.MARKED) {
                // MARKED is emitted at once. skip(1) drops the replayed current state, so the
                // buffer holds only changes made during MARKED_EMOJI_ANIMATION_TIME. SHOWING
                // follows only if no change happened in that time.
                Observable.merge(
                    Observable.just(FireButtonInteractor.EmojiListState.MARKED),
                    getCurrentButtonState()
                        .skip(1)
                        .buffer(
                            FireButtonInteractor.MARKED_EMOJI_ANIMATION_TIME,
                            TimeUnit.MILLISECONDS
                        )
                        .first(emptyList())
                        .filter { buttonStates ->
                            buttonStates.isEmpty()
                        }
                        .map { FireButtonInteractor.EmojiListState.SHOWING }
                        .toObservable()
                )
            } else {
                Observable.just(it)
            }
        }
        .flatMap { it }
        .distinctUntilChanged()

    /**
     * Without disabling: CLICKED only if PUSHED, then IDLE straight away.
     */
    override fun restoreButtonState() = restoreButtonState(disable = false)

    /**
     * Sets button state to [FireButtonInteractor.FireButtonState.CLICKED] if it is
     * [FireButtonInteractor.FireButtonState.PUSHED], and then to
     * [FireButtonInteractor.FireButtonState.IDLE].
     * @param disable Whether to keep the button [FireButtonInteractor.FireButtonState.DISABLED]
     * for 3 seconds before setting it to IDLE.
     */
    fun restoreButtonState(disable: Boolean) {
        restoreStateDisposable = Single
            .just(FireButtonInteractor.FireButtonState.CLICKED)
            .subscribeOn(Schedulers.computation())
            .doOnSuccess {
                // CLICKED is set only from PUSHED; other states go straight to the next step.
                if (buttonStateSubject.value == FireButtonInteractor.FireButtonState.PUSHED) {
                    buttonStateSubject.onNext(it)
                }
            }
            .flatMap {
                if (disable) {
                    // DISABLED is emitted on the main thread, then IDLE follows 3 seconds later,
                    // also on the main thread.
                    Single
                        .just(1)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { buttonStateSubject.onNext(FireButtonInteractor.FireButtonState.DISABLED) }
                        .observeOn(Schedulers.newThread())
                        .delay(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { FireButtonInteractor.FireButtonState.IDLE }
                } else {
                    // Restores IDLE with no pause.
                    Single.just(FireButtonInteractor.FireButtonState.IDLE)
                }
            }
            .subscribe {
                buttonStateSubject.onNext(it)
            }
    }

    /**
     * Publishes the label as a new label event and sends it to server.
     * @param createLabelRequest The label to send.
     * @return [Single] containing UserLabel object returned from server.
     */
    private fun sendLabel(createLabelRequest: CreateLabelRequest): Single<UserLabel> {
        // Published before the request is made, so subscribers see the label even if the server
        // call fails.
        newLabelSubject.onNext(createLabelRequest)
        return labelService.createLabel(createLabelRequest)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Handles selecting of specific emoji.
     * @param emojiTag Tag of the selected emoji.
     */
    private fun emojiClicked(emojiTag: String) {
        // restoreButtonState runs before the filters, so the button is disabled even when no label
        // is sent. A label is sent only from SELECT_EMOJI with a known eventId, stamped with the
        // push time.
        getCurrentButtonState()
            .firstElement()
            .subscribeOn(Schedulers.computation())
            .doOnSuccess { restoreButtonState(disable = true) }
            .filter { it == FireButtonInteractor.FireButtonState.SELECT_EMOJI }
            .filter { eventId != null }
            .map { labelTime ?: timeProvider.getCurrentTimeSeconds() }
            .flatMap {
                sendLabel(CreateLabelRequest.forTime(eventId!!, it, emojiTag))
                    .retryWhen {
                        // Failures are retried every 10 seconds without limit. A retry
                        // resubscribes to the same Single, so the label is published on
                        // newLabelSubject only once.
                        it.flatMapSingle {
                            Single.just(1).delay(
                                10,
                                TimeUnit.SECONDS
                            )
                        }
                    }
                    .toMaybe()
            }
            .subscribe({}, { Timber.e(it) })
    }

    /**
     * Each list is sorted by ascending weight and cut to its first five; weights 3, 1, 2 give 1,
     * 2, 3.
     */
    override val listEmoji: Observable<List<EmojiData>> get() = getEmojiList()
        .flatMapSingle { list ->
            Observable.fromIterable(list)
                .sorted { o1, o2 -> o1!!.weight - o2!!.weight }
                .take(5)
                .toList()
        }


    /**
     * Gets observable list of emoji objects.
     * (Currently holds default emoji implementation, gets replaced when loaded from EmojiService.)
     */
    private fun getEmojiList(): Observable<List<EmojiData>> = emojiListSubject.hide()

    private fun getDefaultEmojiList(): List<EmojiData> {
        // EMOJI_LIST_COUNT placeholders, whose weight is their index; even indexes get the "mine"
        // drawable and odd ones the "foreign" drawable.
        return (0 until FireButtonInteractor.EMOJI_LIST_COUNT).map {
            EmojiData(
                "test$it",
                it,
                Utils.getPathResource(
                    if (it % 2 == 0) {
                        R.drawable.ic_user_label_mine
                    } else {
                        R.drawable.ic_user_label_foreign
                    }
                )
            )
        }
    }

    override val emojiState: Observable<FireButtonInteractor.EmojiStateParam> get() = emojiStateSubject.hide()

    override fun emojiPushed(emojiTag: String) {
        // The UI is notified first, then the tag is remembered as SELECTED for the matching
        // release.
        emojiStateSubject.onNext(
            FireButtonInteractor.EmojiStateParam(
                emojiTag,
                FireButtonInteractor.EmojiState.SELECTED
            )
        )
        emojiStates[emojiTag] = FireButtonInteractor.EmojiState.SELECTED
    }

    override fun emojiReleased(emojiTag: String, releasedOverEmoji: Boolean) {
        // A release over the emoji counts only for a tag still marked SELECTED. An unknown tag, or
        // a second release after CLICKED, does nothing, so one press sends at most one label.
        if (releasedOverEmoji) {
            val state = emojiStates[emojiTag]
            if (state != null) {
                if (state == FireButtonInteractor.EmojiState.SELECTED) {
                    emojiStateSubject.onNext(
                        FireButtonInteractor.EmojiStateParam(
                            emojiTag,
                            FireButtonInteractor.EmojiState.CLICKED
                        )
                    )
                    emojiClicked(emojiTag)
                    emojiStates[emojiTag] = FireButtonInteractor.EmojiState.CLICKED
                }
            }
        } else {
            // A release away from the emoji cancels it; a later release over it then does nothing.
            emojiStateSubject.onNext(
                FireButtonInteractor.EmojiStateParam(
                    emojiTag,
                    FireButtonInteractor.EmojiState.UNSELECTED
                )
            )
            emojiStates[emojiTag] = FireButtonInteractor.EmojiState.UNSELECTED
        }
    }

    /**
     * Emits each request passed to sendLabel, before the request is made.
     */
    override fun getNewLabelEvent(): Observable<CreateLabelRequest> = newLabelSubject.hide()
}
