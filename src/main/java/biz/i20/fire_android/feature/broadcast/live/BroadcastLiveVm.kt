/*
 * Shows a live broadcast screen as a fragment, driven by BroadcastLivePresenter: a fire button
 * with emoji choices, a comment box, a like counter and a toolbar title. The presenter is built by
 * providePresenter from the broadcast id that newInstance stores in the arguments. It calls back
 * through the BroadcastLiveView methods, most of which forward to fireButtonDelegate or
 * commentDelegate. User input goes the other way: the delegates' overridden hooks, the layout's
 * click handlers and the comment text stream all call presenter methods. init builds both
 * delegates from binding views and compositeSubscription, so it must run after the binding exists.
 */
package biz.i20.fire_android.feature.broadcast.live

import android.app.Activity
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import biz.i20.fire_android.R
import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.binding.ObservableBool
import biz.i20.fire_android.base.binding.ObservableString
import biz.i20.fire_android.base.component.BaseFragment
import biz.i20.fire_android.base.util.Utils
import biz.i20.fire_android.base.util.ViewUtil
import biz.i20.fire_android.databinding.ViewBroadcastLiveBinding
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import biz.i20.fire_android.feature.firebutton.components.CommentDelegate
import biz.i20.fire_android.feature.firebutton.components.FireButtonDelegate
import biz.i20.fire_android.model.EmojiData
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.functions.Consumer
import timber.log.Timber

open class BroadcastLiveVm : BaseFragment<ViewBroadcastLiveBinding>(), BroadcastLiveView {


    companion object {
        val EXTRA_BROADCAST_ID = "EXTRA_BROADCAST_ID"
        /**
         * Use this instead of the constructor. Without the argument, providePresenter falls back
         * to broadcast id 0.
         */
        fun newInstance(broadcastId: Int): BroadcastLiveVm {
            val args = Bundle()
            args.putInt(EXTRA_BROADCAST_ID, broadcastId)
            val fragment = BroadcastLiveVm()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in init. Any view callback that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commentDelegate: CommentDelegate

    override fun getLayoutId(): Int = R.layout.view_broadcast_live

    @InjectPresenter
    lateinit var presenter: BroadcastLivePresenter

    private lateinit var fireButtonDelegate: FireButtonDelegate
    /**
     * Bottom edge of the root view, in pixels. It stays null until the first global layout pass
     * has run.
     */
    private var screenHeight: Float? = null

    val title = ObservableString()
    val eventTitleVisible = ObservableBool(true)


    override fun init(savedInstanceState: Bundle?) {
        binding.vm = this

        // Returning false leaves the touch unconsumed, so views underneath still get it. The
        // overlay only takes focus away from the comment field and closes the keyboard.
        binding.focusableOverlay.setOnTouchListener { v, _ ->
            v.requestFocus()
            ViewUtil.hideSoftKeyboard(baseActivity as Activity)
            false
        }

        val commentChangedObservable = RxTextView
                .textChanges(binding.commentContainer.comment)

        // Each edit of the comment field goes to presenter.commentChanged, including the
        // programmatic clears made after sending. Errors are only logged.
        commentChangedObservable.subscribe(
                presenter::commentChanged,
                {
                    Timber.e(it)
                }
        )

        // The measurements must wait for layout, because measuredHeight is 0 until the view has
        // been measured.
        ViewUtil.onGlobalLayout(binding.root, object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // fixate height of buttons list
                val lp = binding.buttonContainer.layoutParams
                lp.height = binding.buttonContainer.measuredHeight
                binding.buttonContainer.layoutParams = lp
                // For example, a root at y = 0 with a measured height of 1920 gives 1920.
                screenHeight = binding.root.y + binding.root.measuredHeight
            }
        })

        // Both delegates are created after the layout listener is registered. They capture binding
        // views and compositeSubscription.
        fireButtonDelegate = getFireButtonDelegate()
        commentDelegate = getLiveCommentDelegate()

        commentDelegate.setOnCommentFocusChanged(Consumer {

        })

        binding.switcherOnline.setOnClickListener {
            ViewUtil.hideSoftKeyboard(baseActivity as Activity)
            presenter.switcherOnlineClicked()
        }

        // This throws if the host activity is not an AppCompatActivity.
        val appCompatActivity = (this.activity as AppCompatActivity)
        appCompatActivity.setSupportActionBar(binding.toolbarContainer.toolbar)
        val actionBar = appCompatActivity.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Subclasses can supply an extra view here. When they do, the event title is hidden to
        // make room for it.
        val additionalView = getAdditionalView()
        if (additionalView != null) {
            eventTitleVisible.set(false)
            binding.additionalItemContainer.addView(additionalView)
        }

        // The help button is shown only while the application-wide canShowFireGuide check returns
        // true for this call.
        binding.question.visibleOrGone(FireApplication.getInstance().canShowFireGuide.apply(Unit))
    }

    fun onQuestionClick() {
        presenter.onQuestionClick()
    }

    override fun setBroadcastTitle(title: String) {
        this.title.set(title)
    }

    override fun showButtonOverlay(show: Boolean) {
        binding.buttonOverlay.visibleOrGone(show)
    }

    override fun setButtonState(state: FireButtonInteractor.FireButtonState) {
        fireButtonDelegate.setButtonState(state)
    }

    override fun setEmojiState(listState: FireButtonInteractor.EmojiListState) {
        fireButtonDelegate.setEmojiState(listState)
    }

    override fun setCommentSendButtonEnabled(enabled: Boolean) {
        commentDelegate.setCommentSendButtonEnabled(enabled)
    }

    override fun setComment(text: CharSequence) {
        commentDelegate.setComment(text)
    }

    override fun setCommentMaxLength(maxCommentLength: Int) {
        commentDelegate.setCommentMaxLength(maxCommentLength)
    }

    override fun updateEmojiState(emojiTag: String, state: FireButtonInteractor.EmojiState) {
        fireButtonDelegate.updateEmojiState(emojiTag, state)
    }

    override fun setCommentCurrentLength(currentCommentLength: Int) {
        commentDelegate.setCommentCurrentLength(currentCommentLength)
    }

    override fun showCommentEmoji(show: Boolean) {
        commentDelegate.showCommentEmoji(show)
    }

    /**
     * The same emoji list goes to both the fire button and the comment emoji picker, so the two
     * stay in step.
     */
    override fun setEmojiList(emojiList: List<EmojiData>) {
        fireButtonDelegate.setEmojiList(emojiList)
        commentDelegate.setEmojiList(emojiList)
    }

    override fun showSendCommentSuccess() {
        toast(R.string.broadcast_live_comment_sended)
    }

    override fun updateCommentEmojiState(emojiTag: String, state: FireButtonCommentsInteractor.EmojiState) {
        commentDelegate.updateCommentEmojiState(emojiTag, state)
    }

    // ----------------------------------- INTERNAL --------------------------- //
    fun onRootClick() {
        presenter.rootClicked()
    }

    fun onButtonOverlayClick() {
        presenter.buttonOverlayClicked()
    }


    private fun getFireButtonDelegate(): FireButtonDelegate {
        // The fire button hooks are turned into presenter calls here.
        return object : FireButtonDelegate(
                activity!!,
                binding.rippleAnimationIdle,
                binding.rippleAnimationPush,
                binding.rippleAnimationShowEmoji,
                binding.fireButton,
                binding.disableBtnOverlay,
                compositeSubscription) {

            override fun buttonMotionEventUpdated(motionEvent: Int) {
                // Only ACTION_DOWN and ACTION_UP reach the presenter. Any other code, such as
                // ACTION_CANCEL, is ignored.
                if (motionEvent == MotionEvent.ACTION_DOWN) {
                    presenter.fireButtonPushed()
                } else if (motionEvent == MotionEvent.ACTION_UP) {
                    presenter.fireButtonReleased()
                }
            }

            override fun emojiPushed(emojiTag: String) {
                presenter.emojiPushed(emojiTag)
            }

            override fun emojiReleased(emojiTag: String, releasedOverEmoji: Boolean) {
                presenter.emojiReleased(emojiTag, releasedOverEmoji)
            }
        }
    }

    private fun getLiveCommentDelegate(): CommentDelegate {
        return object : CommentDelegate(
                activity!!,
                binding.commentContainer,
                binding.animationContainer,
                compositeSubscription,
                CommentDelegate.Config(false, true, false)) {

            /**
             * This does nothing, because text changes already reach the presenter through the
             * RxTextView subscription in init.
             */
            override fun commentChanged(comment: CharSequence) {
            }

            override fun commentEmojiPushed(emojiData: EmojiData) {
                presenter.commentEmojiPushed(emojiData.emojiTag)
            }

            override fun commentEmojiReleased(emojiData: EmojiData, releasedOverEmoji: Boolean) {
                presenter.commentEmojiReleased(emojiData.emojiTag, releasedOverEmoji)
            }

            /**
             * The presenter is told first, then the field is cleared. Clearing it sends an empty
             * text through the subscription in init, and dropping focus leaves the keyboard state
             * to the delegate.
             */
            override fun sendCommentButtonClicked(comment: String?) {
                presenter.sendCommentClicked()
                clearCommentText()
                clearCommentFocus()
            }
        }
    }

    // ----------------------------------- INJECT ----------------------------- //
    @ProvidePresenter
    fun providePresenter(): BroadcastLivePresenter {
        // The id is 0 when the arguments are null or the key is missing.
        val broadcastId = arguments?.getInt(EXTRA_BROADCAST_ID, 0) ?: 0
        return FireApplication.getInjector().getBroadcastLiveComponent(broadcastId).getBroadcastLivePresenter()
    }

    // ----------------------------------- CUSTOM BINDINGS -------------------- //

    override fun setTitle(title: Int) {
        // This takes a string resource id, not raw text.
        binding.toolbarContainer.title.setText(title)
    }

    override fun setLikesCount(count: Int) {
        // The count is shown exactly as given, with no formatting or abbreviation.
        binding.fireCounter.text = count.toString()
    }

    override fun showNewFireMarkCreated() {
        Utils.toast(baseActivity, R.string.fire_mark_sended)
    }

    override fun showNewEmojiMarkCreated(emojiName: String) {
        Utils.toast(baseActivity, resources.getString(R.string.emoji_mark_sended, emojiName))
    }

    override fun onResume() {
        super.onResume()
        // This runs after super.onResume, so the presenter is told about every return to the
        // screen, not only the first one.
        presenter.screenWasResumed()
    }

    /**
     * Returns null by default, which keeps the event title visible and adds nothing.
     */
    protected open fun getAdditionalView(): View? {
        return null
    }
}
