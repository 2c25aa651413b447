/*
 * Backs the live broadcast screen: it forwards most fire-button, emoji and comment calls to an
 * internal ControlInteractorImpl and adds login checks, navigation and a likes counter. The
 * counter is seeded from the server by a fetch that runs on the next screenWasOpened after a
 * reload is requested. It then grows by one for each new comment or label event. Reload requests
 * come from BroadcastScreenInteractor and only set a flag, so the fetch waits until the screen is
 * opened again.
 */
package biz.i20.fire_android.feature.broadcast.live

import biz.i20.fire_android.core.service.EmojiService
import biz.i20.fire_android.core.service.FiregramService
import biz.i20.fire_android.core.service.LabelService
import biz.i20.fire_android.core.service.usermanager.UserManager
import biz.i20.fire_android.core.util.time.TimeProvider
import biz.i20.fire_android.feature.actscreen.repository.EmojiRepository
import biz.i20.fire_android.feature.broadcast.provider.BroadcastStatusProvider
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractor
import biz.i20.fire_android.feature.firebutton.button.model.ControlInteractor
import biz.i20.fire_android.feature.firebutton.button.model.ControlInteractorImpl
import biz.i20.fire_android.feature.firebutton.button.model.CurrentBroadcastProvider
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import biz.i20.fire_android.feature.firebutton.data.EventInfo
import biz.i20.fire_android.model.EmojiData
import biz.i20.fire_android.network.request.CreateLabelRequest
import biz.i20.fire_android.network.response.ActInfo

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import ru.terrakok.cicerone.Router

import timber.log.Timber

class BroadcastLiveInteractorImpl(
    private val currentBroadcastProvider: CurrentBroadcastProvider,
    labelService: LabelService,
    private val firegramService: FiregramService,
    timeProvider: TimeProvider,
    emojiService: EmojiService,
    private val router: Router,
    private val userManager: UserManager,
    broadcastStatusProvider: BroadcastStatusProvider,
    private val emojiRepository: EmojiRepository,
    private val broadcastScreenInteractor: BroadcastScreenInteractor
) : BroadcastLiveInteractor, ControlInteractor, FireButtonInteractor, FireButtonCommentsInteractor {

    /**
     * Local mirror of the count shown to subscribers; server fetches overwrite it, and comment or
     * label events increment it.
     */
    private var likesCount = 0
    /**
     * BehaviorSubject, so a late subscriber gets the latest count; it emits nothing until the
     * first increment or fetch.
     */
    private val likesCountSubject = BehaviorSubject.create<Int>()

    /**
     * Shares currentBroadcastProvider with this class, so labels and comments target the same
     * broadcast whose counts are fetched here.
     */
    private val controlInteractor = ControlInteractorImpl(
        labelService,
        timeProvider,
        emojiService,
        currentBroadcastProvider
    )

    // Cached emoji name lookups, keyed by emoji tag
    private val emojiNameMap = hashMapOf<String, Observable<String>>()

    /**
     * Consumed by screenWasOpened, which fetches at most once per request; set again when the
     * screen interactor asks for a reload.
     */
    private var needReloadLabelsCount = false

    /**
     * Kept so a new fetch can dispose the previous one, leaving a single stream that writes
     * likesCount.
     */
    private var labelsCountDisposable: Disposable? = null

    init {
        // Comments and labels both count as likes, so one merged stream adds one per event of
        // either kind.
        Observable.merge(getNewCommentEvent(), getNewLabelEvent())
            .subscribe({ incrementLikeCounter() }, { Timber.e(it) })

        // When the broadcast reports FINISHED, the stack is replaced with the "ACT" root screen.
        broadcastStatusProvider
            .getCurrentStatus()
            .filter { it == ActInfo.BroadcastStatus.FINISHED }
            .subscribe({ router.newRootScreen("ACT") }, { Timber.e(it) })

        initSyncLabelsCount()
        // Set after the sync subscriptions, so the first screenWasOpened always fetches the server
        // count.
        needReloadLabelsCount = true
    }

    override fun authIfNeedAndGetIsLoggedIn(): Observable<Boolean> {
        // The login state is read once, when this method is called; if it is false, the
        // authorization screen opens as a side effect for each subscriber.
        return Observable.just(userManager.isUserLoggedIn())
            .doOnNext { if (!it) router.navigateTo("AUTHORIZATION") }
    }

    override val buttonOverlayShowing: Observable<Boolean> get() {
        return controlInteractor.buttonOverlayShowing
    }

    override val emojiShowing: Observable<Boolean> get() {
        return controlInteractor.emojiShowing
    }

    override fun buttonOverlayClicked() {
        controlInteractor.buttonOverlayClicked()
    }

    override fun setComment(comment: CharSequence) {
        if (userManager.isUserLoggedIn())
            controlInteractor.setComment(comment)
        else {
            // For a logged-out user, typed text is cleared and authorization opens. Empty input is
            // ignored, so clearing with "" cannot trigger navigation again.
            if (comment.isNotEmpty()) {
                controlInteractor.setComment("")
                router.navigateTo("AUTHORIZATION")
            }
        }
    }

    override val keyboardCloseEvents: Observable<Unit> get() {
        return controlInteractor.keyboardCloseEvents
    }

    override fun getComment(): Observable<CharSequence> {
        return controlInteractor.getComment()
    }

    override fun rootClicked() {
        controlInteractor.rootClicked()
    }

    override fun getMaxCommentLength(): Int {
        return controlInteractor.getMaxCommentLength()
    }

    override fun getCurrentLength(): Observable<Int> {
        return controlInteractor.getCurrentLength()
    }

    override fun sendComment() {
        controlInteractor.sendComment()
    }

    override fun isSendButtonEnabled(): Observable<Boolean> {
        return controlInteractor.isSendButtonEnabled()
    }

    override fun sendEmojiComment(emojiTag: String) {
        controlInteractor.sendEmojiComment(emojiTag)
    }

    override val commentSended: Observable<Unit> get() {
        return controlInteractor.commentSended
    }

    override fun commentEmojiPushed(emojiTag: String) {
        controlInteractor.commentEmojiPushed(emojiTag)
    }

    override val currentEvent: Observable<EventInfo> get() {
        return controlInteractor.currentEvent
    }

    override fun commentEmojiReleased(emojiTag: String, releasedOverEmoji: Boolean) {
        controlInteractor.commentEmojiReleased(emojiTag, releasedOverEmoji)
    }

    override fun fireButtonReleased() {
        controlInteractor.fireButtonReleased()
    }

    override fun fireButtonPushed() {
        controlInteractor.fireButtonPushed()
    }

    override val commentEmojiState: Observable<FireButtonCommentsInteractor.EmojiStateParam> get() {
        return controlInteractor.commentEmojiState
    }

    override fun getCurrentButtonState(): Observable<FireButtonInteractor.FireButtonState> {
        return controlInteractor.getCurrentButtonState()
    }

    override val emojiListState: Observable<FireButtonInteractor.EmojiListState> get() {
        return controlInteractor.emojiListState
    }

    override val listEmoji: Observable<List<EmojiData>> get() {
        return controlInteractor.listEmoji
    }

    override fun restoreButtonState() {
        controlInteractor.restoreButtonState()
    }

    override val emojiState: Observable<FireButtonInteractor.EmojiStateParam> get() {
        return controlInteractor.emojiState
    }

    override fun emojiPushed(emojiTag: String) {
        controlInteractor.emojiPushed(emojiTag)
    }

    override fun emojiReleased(emojiTag: String, releasedOverEmoji: Boolean) {
        controlInteractor.emojiReleased(emojiTag, releasedOverEmoji)
    }

    override fun switcherOnlineClicked() {
        // Resets the local controls after the screen interactor switches. setComment here is this
        // class's own, so for a logged-out user the empty string is ignored.
        broadcastScreenInteractor.switcherOnlineClicked()
        setComment("")
        restoreButtonState()
        rootClicked()
    }

    override fun getLikesCount(): Observable<Int> {
        // hide() exposes the subject as a plain Observable, so callers cannot push counts into it.
        return likesCountSubject.hide()
    }

    override fun getNewCommentEvent(): Observable<Unit> {
        return controlInteractor.getNewCommentEvent()
    }

    override fun getNewLabelEvent(): Observable<CreateLabelRequest> {
        return controlInteractor.getNewLabelEvent()
    }

    /**
     * A fire label is one with neither a comment nor an emoji tag.
     */
    override fun getFireLabelCreated(): Observable<Unit> {
        return getNewLabelEvent()
            .filter { it.comment == null }
            .filter { it.emojiTag == null }
            .map { Unit }
    }

    /**
     * Emoji labels (no comment, tag present) are mapped to the emoji's display name, which may
     * arrive asynchronously from the repository.
     */
    override fun getEmojiLabelCreated(): Observable<String> {
        return getNewLabelEvent()
            .filter { it.comment == null }
            .filter { it.emojiTag != null }
            .flatMap { getEmojiName(it.emojiTag!!) }
    }

    private fun incrementLikeCounter() {
        // Pre-increment emits the new value, for example 4 becomes 5 and 5 is emitted.
        likesCountSubject.onNext(++likesCount)
    }

    /**
     * One cached stream per tag. replay(1).autoConnect loads the emoji list on the first
     * subscription, and later subscribers get the cached name without reloading. A null name falls
     * back to the tag. A tag matching no emoji emits nothing, so getEmojiLabelCreated stays silent
     * for it.
     */
    private fun getEmojiName(emojiTag: String): Observable<String> {
        if (!emojiNameMap.contains(emojiTag)) {
            emojiNameMap[emojiTag] = emojiRepository.getEmojiList()
                .flatMap { Observable.fromIterable(it) }
                .filter { it.mashineName == emojiTag }
                .map { it.name ?: emojiTag }
                .replay(1).autoConnect()
        }
        return emojiNameMap[emojiTag]!!
    }

    override fun screenWasOpened() {
        // Clearing the flag first means repeated opens without a new reload request do not
        // refetch.
        if (needReloadLabelsCount) {
            needReloadLabelsCount = false
            updateLabelsCount()
        }
    }

    private fun updateLabelsCount() {
        labelsCountDisposable?.dispose()
        // Each broadcast emitted by the provider triggers a getFireBarInfo request, and the size
        // of userLabels replaces the local count. For example, a local count of 7 and a server
        // list of 5 labels leaves 5.
        labelsCountDisposable = currentBroadcastProvider
            .currentBroadcast
            .flatMapSingle { firegramService.getFireBarInfo(it.id) }
            .map { it.userLabels.size }
            .subscribe({
                likesCount = it
                likesCountSubject.onNext(likesCount)
            }, { Timber.e(it) })
    }

    private fun initSyncLabelsCount() {
        // A reload signal only sets the flag; the actual fetch waits for screenWasOpened.
        broadcastScreenInteractor.needReloadLabelsCountOnLiveScreen()
            .subscribe({ needReloadLabelsCount = true }, { Timber.e(it) })
        // Every new comment is reported back to the screen interactor.
        getNewCommentEvent()
            .subscribe({ broadcastScreenInteractor.commentOnLiveScreenCreated() }, { Timber.e(it) })
    }
}
