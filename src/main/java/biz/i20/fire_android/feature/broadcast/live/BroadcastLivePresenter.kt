/*
 * Binds the live-broadcast screen to four collaborators. The init block subscribes to streams from
 * the button, comments, control and live interactors, and each subscription moves to the Android
 * main thread before calling one viewState method. The public methods run the other way, passing
 * view gestures to the matching interactor; emojiPushed is the one that waits on a login check
 * first. All subscriptions go into compositeSubscription, which comes from BasePresenter. On
 * destroy the injector component for this broadcastId is released.
 */
package biz.i20.fire_android.feature.broadcast.live

import biz.i20.fire_android.R
import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.component.BasePresenter
import biz.i20.fire_android.base.util.extentions.addTo
import biz.i20.fire_android.feature.firebutton.button.model.ControlInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import com.arellomobile.mvp.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.terrakok.cicerone.Router
import timber.log.Timber

@InjectViewState
open class BroadcastLivePresenter(
    private val broadcastId: Int,
    private val buttonInteractor: FireButtonInteractor,
    private val commentsInteractor: FireButtonCommentsInteractor,
    val interactor: BroadcastLiveInteractor,
    private val controlInteractor: ControlInteractor,
    private val router: Router
) : BasePresenter<BroadcastLiveView>() {

    /**
     * Each stream is subscribed once here for the presenter's lifetime. Because onError is
     * Timber::e, an error only logs and ends that one stream, so its view binding stops updating
     * while the others keep running.
     */
    init {
        subscribeToCurrentEvent()
        subscribeToCurrentButtonState()

        // Emojis
        subscribeToEmojiListState()
        subscribeToEmojiList()
        subscribeToEmojiState()

        // Comments
        subscribeToCommentButtonEnabled()
        // This is a one-time synchronous read rather than a stream, so a later change to the limit
        // would not reach the view.
        defineMaxCommentLength()
        subscribeToCurrentCommentLength()
        subscribeToCommentEmojiVisible()
        subscribeToCommentSent()
        subscribeToCommentEmojiState()

        subscribeToButtonOverlayVisibility()
        subscribeToKeyboardCloseEvents()

        subscribeToLabelsCount()
        subscribeToNewFireMarks()
        subscribeToNewEmojiMarks()

        // The title is set after all subscriptions exist, using a fixed string resource.
        viewState.setTitle(R.string.broadcast_title)
    }

    private fun subscribeToLabelsCount() {
        // The likes count comes from the live interactor, not buttonInteractor, though it is
        // rendered the same way.
        interactor.getLikesCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.setLikesCount(it)
                }, Timber::e)
                .addTo(compositeSubscription)
    }

    private fun subscribeToEmojiListState() {
        buttonInteractor.emojiListState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.setEmojiState(it)
                }, Timber::e)
                .addTo(compositeSubscription)
    }

    private fun subscribeToCurrentButtonState() {
        buttonInteractor.getCurrentButtonState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewState::setButtonState, Timber::e)
                .addTo(compositeSubscription)
    }

    private fun subscribeToCurrentEvent() {
        buttonInteractor.currentEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only eventName is used from each emitted event; the rest of the object is
                    // ignored.
                    viewState.setBroadcastTitle(it.eventName)
                }, Timber::e)
                .addTo(compositeSubscription)
    }

    /**
     * The push and release here are forwarded without any login check, unlike emojiPushed.
     */
    fun fireButtonPushed() {
        buttonInteractor.fireButtonPushed()
    }

    fun fireButtonReleased() {
        buttonInteractor.fireButtonReleased()
    }

    private fun subscribeToEmojiList() {
        buttonInteractor.listEmoji
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.setEmojiList(it)
                }, Timber::e)
                .addTo(compositeSubscription)
    }

    private fun subscribeToEmojiState() {
        buttonInteractor.emojiState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This updates a single emoji by its tag, while subscribeToEmojiList replaces
                    // the whole list.
                    viewState.updateEmojiState(it.emojiTag, it.state)
                }, Timber::e)
                .addTo(compositeSubscription)
    }

    private fun subscribeToCommentButtonEnabled() {
        commentsInteractor.isSendButtonEnabled()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.setCommentSendButtonEnabled(it)
                }, Timber::e)
                .addTo(compositeSubscription)
    }

    /**
     * This only pushes text into commentsInteractor. Any resulting change to length or send-button
     * state reaches the view through the comment streams subscribed in init, not from here.
     */
    fun commentChanged(text: CharSequence) {
        commentsInteractor.setComment(text)
    }


    private fun defineMaxCommentLength() {
        viewState.setCommentMaxLength(commentsInteractor.getMaxCommentLength())
    }

    private fun subscribeToCurrentCommentLength() {
        commentsInteractor.getCurrentLength()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewState::setCommentCurrentLength, Timber::e)
                .addTo(compositeSubscription)
    }

    /**
     * A successful send is shown through the commentSended stream in subscribeToCommentSent, not
     * by this call.
     */
    fun sendCommentClicked() {
        commentsInteractor.sendComment()
    }

    private fun subscribeToCommentEmojiVisible() {
        commentsInteractor.emojiShowing
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showCommentEmoji(it)
                }, Timber::e)
                .addTo(compositeSubscription)
    }

    /**
     * Overlay clicks, root clicks and keyboard closing all go through controlInteractor. Its
     * buttonOverlayShowing and keyboardCloseEvents streams then drive the view.
     */
    fun buttonOverlayClicked() {
        controlInteractor.buttonOverlayClicked()
    }

    private fun subscribeToButtonOverlayVisibility() {
        controlInteractor.buttonOverlayShowing
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewState::showButtonOverlay, Timber::e)
                .addTo(compositeSubscription)
    }

    private fun subscribeToKeyboardCloseEvents() {
        controlInteractor.keyboardCloseEvents
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.hideSoftKeyboard()
                }, Timber::e)
                .addTo(compositeSubscription)
    }

    fun rootClicked() {
        controlInteractor.rootClicked()
    }

    fun emojiPushed(emojiTag: String) {
        // The auth result is not moved to the main thread, so buttonInteractor.emojiPushed runs on
        // whatever thread the stream emits on. A false result drops the push with nothing sent to
        // the view. Each call adds another subscription to compositeSubscription.
        interactor.authIfNeedAndGetIsLoggedIn()
                .subscribe({ logged ->
                    if (logged) {
                        buttonInteractor.emojiPushed(emojiTag)
                    }
                })
                .addTo(compositeSubscription)
    }

    fun emojiReleased(emojiTag: String, releaseOverImage: Boolean) {
        // Release is forwarded regardless of login, so it can reach buttonInteractor even when the
        // matching push was dropped.
        buttonInteractor.emojiReleased(emojiTag, releaseOverImage)
    }

    private fun subscribeToCommentSent() {
        commentsInteractor.commentSended
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showSendCommentSuccess()
                }, Timber::e)
                .addTo(compositeSubscription)
    }

    fun commentEmojiPushed(emojiTag: String) {
        // Comment emojis go to commentsInteractor and report back through commentEmojiState,
        // separate from the button emoji flow.
        commentsInteractor.commentEmojiPushed(emojiTag)
    }

    fun commentEmojiReleased(emojiTag: String, releaseOverImage: Boolean) {
        commentsInteractor.commentEmojiReleased(emojiTag, releaseOverImage)
    }

    private fun subscribeToNewFireMarks() {
        interactor.getFireLabelCreated()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.showNewFireMarkCreated()
                }, Timber::e)
                .addTo(compositeSubscription)
    }

    private fun subscribeToNewEmojiMarks() {
        interactor.getEmojiLabelCreated()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The emitted value is passed on, unlike fire marks, which only signal that
                    // one was created.
                    viewState.showNewEmojiMarkCreated(it)
                }, Timber::e)
                .addTo(compositeSubscription)
    }

    private fun subscribeToCommentEmojiState() {
        commentsInteractor.commentEmojiState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState.updateCommentEmojiState(it.emojiTag, it.state)
                }, Timber::e)
                .addTo(compositeSubscription)
    }

    fun switcherOnlineClicked() {
        interactor.switcherOnlineClicked()
    }

    fun screenWasResumed() {
        // A resumed screen is reported to the interactor as screenWasOpened, so it fires on every
        // resume, not only the first open.
        interactor.screenWasOpened()
    }

    override fun onDestroy() {
        // super.onDestroy runs first, and then the component is released using the same
        // broadcastId the presenter was constructed with.
        super.onDestroy()
        FireApplication.getInjector().releaseBroadcastLiveComponent(broadcastId)
    }

    fun onQuestionClick() {
        // Cicerone resolves this string key to a screen; no data is passed along with the
        // navigation.
        router.navigateTo("ZALVERO_FIRE_GUIDE")
    }
}
