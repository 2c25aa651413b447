/*
 * Acts as a single facade over the fire button and comment logic: it builds one
 * FireButtonInteractorImpl and one FireButtonCommentsInteractorImpl from its injected services and
 * forwards nearly every call and stream to one of them. On top of that it owns one keyboard-close
 * stream, fed by fire button push and release, root clicks and each delivered sent-comment event.
 * Callers reach the two sub-interactors only through these methods and subscriptions.
 */
package biz.i20.fire_android.feature.firebutton.button.model

import biz.i20.fire_android.core.service.EmojiService
import biz.i20.fire_android.core.service.LabelService
import biz.i20.fire_android.core.util.time.TimeProvider
import biz.i20.fire_android.feature.firebutton.data.EventInfo
import biz.i20.fire_android.model.EmojiData
import biz.i20.fire_android.network.request.CreateLabelRequest

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ControlInteractorImpl @Inject constructor(labelService: LabelService, timeProvider: TimeProvider,
                                                emojiService: EmojiService, currentBroadcastProvider: CurrentBroadcastProvider) : ControlInteractor, FireButtonInteractor, FireButtonCommentsInteractor{

    private val buttonInteractor: FireButtonInteractorImpl
    private val commentInteractor: FireButtonCommentsInteractorImpl
    private val keyboardCloseEventsSubject: PublishSubject<Unit>

    /**
     * True while the emoji list is SHOWING or MARKED; distinctUntilChanged collapses a SHOWING
     * then MARKED sequence into a single true.
     */
    override val buttonOverlayShowing: Observable<Boolean>
        get() = buttonInteractor.emojiListState.map{it == FireButtonInteractor.EmojiListState.SHOWING || it == FireButtonInteractor.EmojiListState.MARKED}.distinctUntilChanged()

    override val emojiShowing: Observable<Boolean>
        get() = commentInteractor.emojiShowing

    /**
     * Both sub-interactors share the same label service, time provider and broadcast provider, but
     * are created here rather than injected, so each ControlInteractorImpl has its own pair.
     */
    init {
        buttonInteractor = FireButtonInteractorImpl(labelService, timeProvider, emojiService, currentBroadcastProvider)
        commentInteractor = FireButtonCommentsInteractorImpl(timeProvider, labelService, currentBroadcastProvider)
        // PublishSubject keeps nothing, so a close event sent before anyone subscribes is lost.
        keyboardCloseEventsSubject = PublishSubject.create()
    }

    override fun setComment(comment: CharSequence) {
        commentInteractor.setComment(comment)
    }

    override fun getComment(): Observable<CharSequence> {
        return commentInteractor.getComment()
    }

    override fun getMaxCommentLength(): Int {
        return commentInteractor.getMaxCommentLength()
    }

    override fun getCurrentLength(): Observable<Int> {
        return commentInteractor.getCurrentLength()
    }

    override fun sendComment() {
        commentInteractor.sendComment()
    }

    override fun isSendButtonEnabled(): Observable<Boolean> {
        return commentInteractor.isSendButtonEnabled()
    }

    override fun sendEmojiComment(emojiTag: String) {
        commentInteractor.sendEmojiComment(emojiTag)
    }

    override val currentEvent: Observable<EventInfo>
        get() = buttonInteractor.currentEvent

    override fun fireButtonReleased() {
        buttonInteractor.fireButtonReleased()
        // Pushing or releasing the fire button also closes any open keyboard.
        keyboardCloseEventsSubject.onNext(Unit)
    }

    override fun fireButtonPushed() {
        buttonInteractor.fireButtonPushed()
        keyboardCloseEventsSubject.onNext(Unit)
    }

    override fun getCurrentButtonState(): Observable<FireButtonInteractor.FireButtonState> =
        buttonInteractor.getCurrentButtonState()

    override val emojiListState: Observable<FireButtonInteractor.EmojiListState>
        get() = buttonInteractor.emojiListState

    override val listEmoji: Observable<List<EmojiData>>
        get() = buttonInteractor.listEmoji

    override fun restoreButtonState() {
        buttonInteractor.restoreButtonState()
    }

    /**
     * Clicking the overlay has the same effect as restoreButtonState.
     */
    override fun buttonOverlayClicked() {
        buttonInteractor.restoreButtonState()
    }

    override val keyboardCloseEvents: Observable<Unit>
        get() = keyboardCloseEventsSubject.hide()

    override fun rootClicked() {
        keyboardCloseEventsSubject.onNext(Unit)
    }

    override val emojiState: Observable<FireButtonInteractor.EmojiStateParam>
        get() = buttonInteractor.emojiState

    override fun emojiPushed(emojiTag: String) {
        buttonInteractor.emojiPushed(emojiTag)
    }

    override fun emojiReleased(emojiTag: String, releasedOverEmoji: Boolean) {
        buttonInteractor.emojiReleased(emojiTag, releasedOverEmoji)
    }

    override val commentSended: Observable<Unit>
        get() = commentInteractor.commentSended.delay((FireButtonCommentsInteractor.EMOJI_ANIMATION_TIME / 1.5).toLong(), TimeUnit.MILLISECONDS)
                .doOnNext{keyboardCloseEventsSubject.onNext(Unit)}

    override fun commentEmojiPushed(emojiTag: String) {
        commentInteractor.commentEmojiPushed(emojiTag)
    }

    override fun commentEmojiReleased(emojiTag: String, releasedOverEmoji: Boolean) {
        commentInteractor.commentEmojiReleased(emojiTag, releasedOverEmoji)
    }

    override val commentEmojiState: Observable<FireButtonCommentsInteractor.EmojiStateParam>
        get() = commentInteractor.commentEmojiState

    override fun getNewCommentEvent(): Observable<Unit> =
        commentInteractor.getNewCommentEvent()

    override fun getNewLabelEvent(): Observable<CreateLabelRequest> =
        buttonInteractor.getNewLabelEvent()
}
