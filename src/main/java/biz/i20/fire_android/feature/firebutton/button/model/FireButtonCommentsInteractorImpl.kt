/*
 * Holds the comment being typed for the current broadcast event and turns it, optionally tagged
 * with an emoji, into a label request sent through LabelService. The text lives in a
 * BehaviorSubject. One init subscription stamps startTime when the text becomes non-empty, and
 * another keeps eventId in step with the current broadcast id. Sending needs both values; it
 * clears the text, announces the send and retries the network call every ten seconds on error.
 * Emoji presses go through a push and release state machine kept in a map and mirrored on a
 * subject.
 */
package biz.i20.fire_android.feature.firebutton.button.model

import biz.i20.fire_android.core.service.LabelService
import biz.i20.fire_android.core.util.time.TimeProvider
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor.EmojiState
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor.EmojiState.CLICKED
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor.EmojiState.SELECTED
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor.EmojiState.UNSELECTED
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor.EmojiStateParam
import biz.i20.fire_android.network.request.CreateLabelRequest
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class FireButtonCommentsInteractorImpl @Inject constructor(
    private val timeProvider: TimeProvider,
    private val labelService: LabelService,
    currentBroadcastProvider: CurrentBroadcastProvider
) : FireButtonCommentsInteractor {

    /**
     * Both stay null until the subscriptions in init fill them, and sendComment silently does
     * nothing while either is null.
     */
    private var eventId: Int? = null
    private var startTime: Long? = null

    private val commentSubject = BehaviorSubject.createDefault<CharSequence>("")
    private val emojiStateSubject = PublishSubject.create<EmojiStateParam>()
    private val emojiStates = HashMap<String, EmojiState>()

    private val commentSendedSubject = PublishSubject.create<Unit>()
    private val newLabelSubject = BehaviorSubject.create<Unit>()

    init {
        getCurrentLength()
                .map { it > 0 }
                .distinctUntilChanged()
                .subscribe {
                   // Because of distinctUntilChanged this runs only on empty and non-empty
                   // transitions, so the time marks when typing began, not the last keystroke. The
                   // subject's default empty value sets it to null at start.
                   startTime =  if(it) {
                        timeProvider.getCurrentTimeSeconds()
                    } else {
                        null
                    }
                }

        currentBroadcastProvider
                .currentBroadcast
                .map { it.id }
                .distinctUntilChanged()
                .subscribe({
                    eventId = it
                }, Timber::e)
    }

    /**
     * Trimming makes a whitespace-only comment count as empty here and for the send button,
     * although startTime is still set for it because that check uses the raw length.
     */
    override val emojiShowing: Observable<Boolean>
        get() = commentSubject
                .map { it.trim() }
                .map { it.isNotEmpty() }
                .distinctUntilChanged()

    override fun setComment(comment: CharSequence) {
        // Text beyond the limit is cut; with a limit of 5, "abcdefg" is stored as "abcde".
        commentSubject.onNext(comment.take(getMaxCommentLength()))
    }

    override fun getComment(): Observable<CharSequence> {
       return commentSubject.hide()
    }

    override fun getMaxCommentLength(): Int {
        return FireButtonCommentsInteractor.MAX_COMMENT_LENGTH
    }

    override fun getCurrentLength(): Observable<Int> {
        return getComment().map { it.length }
    }

    override fun sendComment() {
        sendComment(null)
    }

    override fun isSendButtonEnabled(): Observable<Boolean> {
        return emojiShowing
    }

    override fun sendEmojiComment(emojiTag: String) {
        sendComment(emojiTag)
    }

    private fun sendComment(emojiTag: String?) {
        // An emoji send also needs startTime, so it only goes out once some comment text has been
        // typed.
        val eventId = eventId ?: return
        val startTime = startTime ?: return
        // The locals above are captured before setComment("") clears the text, which resets
        // startTime to null through the init subscription. The request therefore still carries the
        // start time.
        getComment()
                .firstOrError()
                .map { it.toString() }
                .doOnSuccess { setComment("") }
                .doOnSuccess { commentSendedSubject.onNext(Unit) }
                .map { CreateLabelRequest.forTime(eventId, startTime, emojiTag, it) }
                .subscribe(Consumer {
                    sendComment(it)
                }, Timber::e )
    }

    private fun sendComment(request: CreateLabelRequest) {
        // Emitted before the request is made, so listeners hear of the new label even if the call
        // fails.
        newLabelSubject.onNext(Unit)
        labelService.createLabel(request)
                .toObservable()
                .retryWhen { it.flatMap { Observable.just(1).delay(10L, TimeUnit.SECONDS) } }
                .subscribe({}, Timber::e)

    }

    override fun commentEmojiPushed(emojiTag: String) {
        emojiStateSubject.onNext(EmojiStateParam(emojiTag, SELECTED))
        emojiStates[emojiTag] = SELECTED
    }

    override fun commentEmojiReleased(emojiTag: String, releasedOverEmoji: Boolean) {
        if(releasedOverEmoji) {
            // A release with no earlier push sends nothing, and neither does a repeat release
            // after the emoji already counted as clicked.
            val state = emojiStates[emojiTag] ?: return
            if(state != SELECTED) return
            emojiStateSubject.onNext(EmojiStateParam(emojiTag, CLICKED))
            sendEmojiComment(emojiTag)
            emojiStates[emojiTag] = CLICKED
        } else {
            // Releasing away from the emoji cancels the press; a later release over it will then
            // not send.
            emojiStateSubject.onNext(EmojiStateParam(emojiTag, UNSELECTED))
            emojiStates[emojiTag] = UNSELECTED
        }
    }

    override val commentSended: Observable<Unit> get() {
       return commentSendedSubject.hide();
    }

    override val commentEmojiState: Observable<EmojiStateParam> get() {
        return emojiStateSubject.hide();
    }

    override fun getNewCommentEvent(): Observable<Unit> {
        return newLabelSubject.hide()
    }

}
