/*
 * Manages a comment input area held in a CommentComponentBinding: a text field, a send button, a
 * character counter and a row of emoji images. User actions go to subclasses through abstract
 * callbacks for text edits, send clicks and emoji push and release. The constructor wires the
 * listeners. setEmojiList must run before emoji state updates can find any view, because views are
 * looked up by index and by tag through the maps it fills. A clicked emoji is animated inside
 * animationContainer, either as the real view or as a copy, and is put back afterwards. Every Rx
 * subscription is added to the CompositeDisposable passed in.
 */
package biz.i20.fire_android.feature.firebutton.components

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import biz.i20.fire_android.R
import biz.i20.fire_android.base.binding.ObservableBool
import biz.i20.fire_android.base.binding.ObservableString
import biz.i20.fire_android.base.util.AnimationUtils
import biz.i20.fire_android.base.util.Utils
import biz.i20.fire_android.base.util.ViewUtil
import biz.i20.fire_android.databinding.CommentComponentBinding
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor
import biz.i20.fire_android.model.EmojiData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply commentChanged, sendCommentButtonClicked, commentEmojiPushed and
 * commentEmojiReleased. The init block needs the send, comment and record views to exist in the
 * binding.
 */
abstract class CommentDelegate(private val activity: Activity,
                               private val binding: CommentComponentBinding,
                               private val animationContainer: ViewGroup,
                               private val compositeDisposable: CompositeDisposable,
                               private val config: Config) {
    /**
     * Both animators are rebuilt on each show or hide, so their Y values follow the current
     * position of addCommentRoot. The opposing animator is ended before a new one starts.
     */
    private var commentEmojiHideAnimator: Animator? = null
    private var commentEmojiShowAnimator: Animator? = null

    /**
     * Lets showCommentEmoji ignore repeated calls with the same value.
     */
    private var isCommentEmojiShowed: Boolean = false

    /**
     * updateCommentLength writes nothing until both this and currentCommentLength have been set.
     */
    private var maxCommentLength: Int? = null

    /**
     * Read only as the second argument of the comment_symbols_expires text.
     */
    val MAX_SYMBOLS_NUMBER = 320

    private var currentCommentLength: Int? = null

    /**
     * Maps a list index to the EmojiData currently shown there. setEmojiList clears and refills
     * it.
     */
    private val commentEmojiTagsMap = hashMapOf<Int, EmojiData>()
    /**
     * Maps an index to its ImageView. Entries are added but never removed, so the map is as long
     * as the longest list so far.
     */
    private val commentEmojiMap = hashMapOf<Int, ImageView>()
    /**
     * Maps an index to the FrameLayout that wraps that index's image in the emoji row.
     */
    private val commentEmojiContainersMap = hashMapOf<Int, ViewGroup>()
    /**
     * Cache from emoji tag to image view, filled by getCommentEmojiImage.
     */
    private val commentEmojiImagesMap = hashMapOf<String, View>()

    /**
     * Only updated once setOnCommentFocusChanged has installed its listener.
     */
    var sendIconVisible = ObservableBool()

    var symbolExpires = ObservableString()

    private val glideOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter()

    /**
     * Holds the last state passed to updateCommentEmojiState, even when the tag matched no view.
     */
    var currentEmojiState: FireButtonCommentsInteractor.EmojiState = FireButtonCommentsInteractor.EmojiState.UNSELECTED

    init {
        val sendButton = binding.send
        val commentField = binding.comment

        // Reads the text at click time and hands it to the subclass.
        sendButton.setOnClickListener {
            val commentText = commentField.text.toString()

            sendCommentButtonClicked(commentText)
        }

        // textChanges also emits the current text when subscribed, so the counter is written again
        // right away with the same values, e.g. 0 and 320 for an empty field.
        symbolExpires.set(activity.getString(R.string.comment_symbols_expires, commentField.length(), MAX_SYMBOLS_NUMBER))

        trackSubscription(RxTextView.textChanges(commentField)
                .subscribe({
                    symbolExpires.set(activity.getString(R.string.comment_symbols_expires, it.length, MAX_SYMBOLS_NUMBER))
                }, { Timber.e(it) }))

        // skipInitialValue keeps commentChanged from firing for the text present at construction.
        // Only later edits reach the subclass.
        trackSubscription(RxTextView.textChanges(commentField).skipInitialValue().subscribe({
            commentChanged(it)
        }, { Timber.e(it) }))


        if (config.alwaysSendButton) {
            // The icon change is queued on the view's message queue rather than applied inside the
            // constructor.
            sendButton.post {
                sendButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_send))
            }
        }

        initFireButtonAnimation()
        initAudioCommentButton()
    }

    private fun initAudioCommentButton() {
        // The record button is only ever made visible here. Otherwise it keeps the visibility from
        // the layout.
        if (config.audioCommentButtonVisible){
            binding.record.visibility = ViewGroup.VISIBLE
        }
    }

    abstract fun commentChanged(comment: CharSequence)

    @SuppressLint("ClickableViewAccessibility")
    private fun initFireButtonAnimation() {
        // Scales the pressed view to 1.2 on down and back to 1 on up or cancel. Returning false
        // leaves the event unconsumed, so the click listener still receives the tap.
        val touchListener = View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    AnimationUtils.scale(v, 1.2f)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    AnimationUtils.scale(v, 1f)
                }
            }

            false
        }

        binding.send.setOnTouchListener(touchListener)
    }

    fun setOnCommentFocusChanged(listener: Consumer<Boolean>) {
        // Replaces any earlier focus listener. The send icon shows while focused, or always when
        // alwaysSendButton is set.
        binding.comment.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            sendIconVisible.set(hasFocus || config.alwaysSendButton)
            listener.accept(hasFocus)
        }
    }

    abstract fun sendCommentButtonClicked(comment: String?)

    /**
     * Changes only clickability. setCommentSendButtonEnabled also changes enabled state and alpha.
     */
    fun setSendButtonClickable(clickable: Boolean) {
        val sendButton = binding.send
        sendButton.isClickable = clickable
    }

    fun disableFireButtonForA3Seconds() {
        // Disables on the main thread, waits SEND_BUTTON_DISABLING_PERIOD_SECONDS (3) on a new
        // thread, then re-enables on the main thread. Each call re-enables three seconds after its
        // own start.
        trackSubscription(Observable.just(binding.send)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { setCommentSendButtonEnabled(false) }
                .observeOn(Schedulers.newThread())
                .delay(SEND_BUTTON_DISABLING_PERIOD_SECONDS.toLong(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { setCommentSendButtonEnabled(true) }
                .subscribe())
    }

    fun onCommentEnteringStart(): Observable<Int> {
        // Emits the IME action id each time the keyboard action key is used in the comment field.
        return RxTextView.editorActions(binding.comment)
    }

    /**
     * Example: a first call with 5 entries creates views 0–4. A second call with 3 reuses 0–2 and
     * hides 3–4. A third call with 6 shows 0–4 again and creates only index 5.
     */
    fun setEmojiList(emojiList: List<EmojiData>) {
        commentEmojiTagsMap.clear()
        commentEmojiImagesMap.clear()
        // Image views are created for the entries that have none yet, one per index. Later calls
        // reuse them and add views only for the entries beyond the longest earlier list.
        if (commentEmojiMap.size < emojiList.size) {
            commentEmojiMap.size
                    .until(emojiList.size)
                    .asSequence()
                    .map { IndexedValue(it, getCommentEmoji(it)) }
                    .forEach({
                        commentEmojiMap[it.index] = it.value
                        // Each new image gets its own container, appended to the row in index
                        // order.
                        val commentEmojiContainer = createCommentEmojiContainer()

                        commentEmojiContainersMap[it.index] = commentEmojiContainer
                        commentEmojiContainer.addView(it.value)

                        binding.commentEmojiContainer.addView(commentEmojiContainer)
                    })
        }

        emojiList.withIndex().forEach({
            commentEmojiTagsMap[it.index] = it.value
            // The !! relies on every index below emojiList.size having been created by the block
            // above.
            Glide.with(activity)
                    .load(it.value.pictureUri)
                    .apply(glideOptions)
                    .into(commentEmojiMap[it.index]!!)
        })

        // Show all emoji.
        commentEmojiMap.entries.forEach({
            it.value.visibility = View.VISIBLE
        })

        // Hide not using emoji.
        emojiList.size.until(commentEmojiMap.size).forEach({
            // Only the image is set to GONE. Its FrameLayout stays in the row with its layout
            // weight.
            commentEmojiMap[it]?.visibility = View.GONE
        })
    }

    fun setCommentSendButtonEnabled(enabled: Boolean) {
        val sendButton = binding.send
        sendButton.isEnabled = enabled
        // A disabled button is drawn at 30% opacity.
        sendButton.alpha = (if (enabled) 1 else 0.3).toFloat()
    }

    fun setComment(text: CharSequence) {
        val commentEditText = binding.comment
        // Equal text is skipped so the cursor is not reset and textChanges does not emit, which
        // would call commentChanged again. New text places the cursor at the end.
        if (!TextUtils.equals(commentEditText.text, text)) {
            commentEditText.setText(text)
            commentEditText.setSelection(text.length)
        }
    }

    fun setCommentMaxLength(maxCommentLength: Int) {
        // Both setters store their value and then try to refresh the label.
        this.maxCommentLength = maxCommentLength
        updateCommentLength()
    }

    fun setCommentCurrentLength(currentCommentLength: Int) {
        this.currentCommentLength = currentCommentLength
        updateCommentLength()
    }

    /**
     * Decides whether showing the emoji row makes it VISIBLE or GONE. It also gates the
     * orientation handling in onScreenConfigurationChanged.
     */
    var emojiContainerVisible: Boolean = false

    fun showCommentEmoji(show: Boolean) {
        // Ending the opposing animator jumps it to its final state before the new one is built
        // from the current layout. Hiding animates position only and leaves visibility as it is.
        if (isCommentEmojiShowed != show) {
            if (show) {
                commentEmojiHideAnimator?.end()
                prepareShowCommentEmojiAnimation()
                binding.commentEmojiContainer.visibility = if (emojiContainerVisible) View.VISIBLE else View.GONE
                commentEmojiShowAnimator?.start()
                isCommentEmojiShowed = show
            } else {
                commentEmojiShowAnimator?.end()
                prepareHideCommentEmojiAnimation()
                commentEmojiHideAnimator?.start()
                isCommentEmojiShowed = show
            }
        }
    }

    /**
     * Inserts text at the cursor, with a space before it when the preceding character is not a
     * space. Example: "hi" with the cursor at 2 plus ":)" gives "hi :)" with the cursor at 5. At
     * position 0, no space is added.
     */
    fun inputTextIntoCurrentCommentCursorPosition(text: String) {
        val commentEditText = binding.comment
        val cursorPosition = commentEditText.selectionStart
        val currentComment = commentEditText.text.toString()
        val previousSymbols = currentComment.substring(0, cursorPosition)
        // Separate the inserted text with a space unless one is already there.
        val previousSymbolsEnd = if (if (previousSymbols.isNotEmpty()) previousSymbols.substring(previousSymbols.length - 1) != " " else false) {
            " "
        } else {
            ""
        }
        val newComment = (currentComment.substring(0, cursorPosition)
                + previousSymbolsEnd
                + text
                + currentComment.substring(cursorPosition, currentComment.length))

        commentEditText.setText(newComment)
        // The cursor goes after the separator and the inserted text.
        commentEditText.setSelection(cursorPosition + text.length + previousSymbolsEnd.length)
        commentEditText.requestFocus()
    }

    fun updateCommentEmojiState(emojiTag: String, state: FireButtonCommentsInteractor.EmojiState) {
        currentEmojiState = state

        // Without a view for the tag, no animation runs, but the state above is already stored.
        val emoji = getCommentEmojiImage(emojiTag) ?: return

        // Without animationWithHiding, the original shrinks back to 0.8 and a copy flies off. With
        // it, the real view is taken out of the row and animated itself.
        fun clicked(emojiTag: String, emoji: View, state: FireButtonCommentsInteractor.EmojiState) {
            if (!config.animationWithHiding) {
                prepareSelectEmojiAnimation(emoji, false).start()
            }
            // This return leaves only the local clicked function.
            var emojiContainer: ViewGroup? = getCommentEmojiContainer(emojiTag) ?: return

            // The image's x inside its container plus the container's x gives its horizontal
            // offset within the emoji row.
            val emojiX = emoji.x + emojiContainer!!.x
            val animationEmoji: View
            if (config.animationWithHiding) {
                // A view can have only one parent, so it must leave its container before
                // animationContainer.addView.
                emojiContainer.removeView(emoji)

                animationEmoji = emoji
            } else {
                val emojiIndex = commentEmojiMap.keys.first { commentEmojiMap[it] == emoji }
                animationEmoji = createAnimationEmoji()
                // The copy is loaded from the bitmap that Glide put into the original image.
                val emojiDrawable = (emoji as ImageView).drawable as BitmapDrawable
                Glide.with(activity)
                        .load(emojiDrawable.bitmap)
                        .apply(glideOptions)
                        .into(animationEmoji)
            }

            animationContainer.addView(animationEmoji)

            animationEmoji.translationX = emojiX
            // Start animation at the level of the emoji list.
            animationEmoji.y = Utils.getAbsoluteY(binding.commentEmojiContainer).toFloat()

            // Moves the view up by emoji_fade_animation_translation and fades it to alpha 0 over
            // 500 ms.
            val fadeAnimation = prepareCommentFadeEmojiAnimation(animationEmoji)
            fadeAnimation.start()
            fadeAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // In hiding mode the real view goes back into its row slot. Otherwise the copy is
                // removed from its parent.
                override fun onAnimationEnd(animation: Animator) {
                    if (config.animationWithHiding) {
                        restoreCommentEmojiView(emojiTag)
                    } else {
                        (animationEmoji.parent as ViewGroup).removeView(animationEmoji)
                    }
                }

                // On cancel, only hiding mode does anything.
                override fun onAnimationCancel(animation: Animator) {
                    if (config.animationWithHiding) {
                        restoreCommentEmojiView(emojiTag)
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
        }

        // SELECTED scales to 1, UNSELECTED to 0.8, and CLICKED runs the flying animation.
        when (state) {
            FireButtonCommentsInteractor.EmojiState.SELECTED -> {
                prepareSelectEmojiAnimation(emoji, true).start()
            }
            FireButtonCommentsInteractor.EmojiState.UNSELECTED -> {
                prepareSelectEmojiAnimation(emoji, false).start()
            }
            FireButtonCommentsInteractor.EmojiState.CLICKED -> {
                clicked(emojiTag, emoji, state)
            }
        }
    }

    fun onScreenConfigurationChanged(screenConfig: Configuration) {
        val orientation = screenConfig.orientation
        // The row is changed only when emojiContainerVisible is set. Landscape hides it, portrait
        // shows it, and any other orientation value leaves it as it is.
        if (emojiContainerVisible) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.commentEmojiContainer.visibility = View.GONE
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.commentEmojiContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun updateCommentLength() {
        val maxLength = maxCommentLength
        if (maxLength == null)
            return

        val length = currentCommentLength
        if (length == null)
            return

        // Writes the view directly with fire_button_comment_length, separately from the
        // symbolExpires observable.
        val textView = binding.symbolsExpires
        textView.text = activity.resources.getString(R.string.fire_button_comment_length,
                length,
                maxLength)
    }

    /**
     * emojiId is the list index. EmojiData is looked up at event time, so a later setEmojiList
     * changes what each existing view reports without new listeners.
     */
    private fun getCommentEmoji(emojiId: Int): ImageView {
        val commentEmojiImage = ImageView(activity)

        val commentEmojiSize = activity.resources.getDimensionPixelSize(R.dimen.emoji_circle_size)
        val layoutParams = FrameLayout.LayoutParams(commentEmojiSize, commentEmojiSize)
        layoutParams.gravity = Gravity.CENTER
        commentEmojiImage.layoutParams = layoutParams

        trackSubscription(RxView.touches(commentEmojiImage)
                .subscribe({
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Down reports a push only while the view is enabled and its index has
                            // data.
                            val emojiData = commentEmojiTagsMap[emojiId]
                            if (emojiData != null) {
                                if (commentEmojiImage.isEnabled) {
                                    commentEmojiPushed(emojiData)
                                }
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            val emojiData = commentEmojiTagsMap[emojiId]
                            if (emojiData != null) {
                                if (commentEmojiImage.isEnabled) {
                                    // Disables the view for getEmojiDisablingPeriodInSeconds()
                                    // (3). While isEnabled is false, the down and up branches
                                    // report nothing.
                                    trackSubscription(Utils.disableViewForAFewSeconds(commentEmojiImage, getEmojiDisablingPeriodInSeconds())
                                            .subscribe({ }, { Timber.e(it) }))
                                    commentEmojiReleased(emojiData, true)
                                }
                            }
                        }
                        else -> {
                            // Event coordinates are relative to the view, so adding left and top
                            // and testing against the view's own bounds in the parent checks
                            // whether the touch is still over the image. Example: left 20, width
                            // 100, event x −5 gives 15, which is outside, so a release with false
                            // is reported.
                            val rectangle = Rect(commentEmojiImage.left, commentEmojiImage.top, commentEmojiImage.right, commentEmojiImage.bottom)
                            if (!rectangle.contains(commentEmojiImage.left + it.x.toInt(), commentEmojiImage.top + it.y.toInt())) {
                                val emojiData = commentEmojiTagsMap[emojiId]
                                if (emojiData != null) {
                                    // A move that stays outside reports this again on every event.
                                    commentEmojiReleased(emojiData, false)
                                }
                            }
                        }
                    }
                }, { Timber.e(it) }))

        //Start animation state.
        commentEmojiImage.scaleX = 0.8f
        commentEmojiImage.scaleY = 0.8f

        return commentEmojiImage
    }

    /**
     * Builds a copy with the same size, centering and 0.8 start scale as a row image, but with no
     * touch handling.
     */
    private fun createAnimationEmoji(): ImageView {
        val animationEmojiImage = ImageView(activity)
        val commentEmojiSize = activity.resources.getDimensionPixelSize(R.dimen.emoji_circle_size)
        val layoutParams = FrameLayout.LayoutParams(commentEmojiSize, commentEmojiSize)
        layoutParams.gravity = Gravity.CENTER
        animationEmojiImage.layoutParams = layoutParams
        animationEmojiImage.scaleX = 0.8f
        animationEmojiImage.scaleY = 0.8f
        return animationEmojiImage
    }

    abstract fun commentEmojiPushed(emojiData: EmojiData)

    abstract fun commentEmojiReleased(emojiData: EmojiData, releasedOverEmoji: Boolean)

    /**
     * Weight 1 shares the row's free width equally between containers. After a global layout, the
     * callback fixes the width to the measured value.
     */
    private fun createCommentEmojiContainer(): ViewGroup {
        val commentEmojiContainer = FrameLayout(activity)

        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.weight = 1f
        commentEmojiContainer.layoutParams = layoutParams

        ViewUtil.onGlobalLayout(commentEmojiContainer, {
            commentEmojiContainer.layoutParams.width = commentEmojiContainer.measuredWidth
        })

        return commentEmojiContainer
    }

    private fun prepareShowCommentEmojiAnimation() {
        commentEmojiShowAnimator = prepareCommentEmojiAnimation(true)
    }

    private fun prepareHideCommentEmojiAnimation() {
        commentEmojiHideAnimator = prepareCommentEmojiAnimation(false)
    }

    /**
     * Example: addCommentRoot.y 500, translation 40. Show animates Y from 500 to 460. Hide
     * animates from 460 to 540. Both use 400 ms BackEaseInOut easing.
     */
    private fun prepareCommentEmojiAnimation(show: Boolean): Animator {
        val translation = activity.resources.getDimension(R.dimen.emoji_comment_animation_translation)
        val addCommentRoot = binding.addCommentRoot
        // Recomputed whenever called, so the end and cancel handlers use addCommentRoot's position
        // at that moment, not at build time.
        val destinationCalculator = {
            if (show) addCommentRoot.y - translation else addCommentRoot.y + translation
        }

        val startY = destinationCalculator()

        val destinationY = if (show) addCommentRoot.y else addCommentRoot.y - translation

        val animator = ObjectAnimator.ofFloat(binding.commentEmojiContainer, View.Y, destinationY, startY)
        val glide = Glider.glide(Skill.BackEaseInOut, 400f, animator)
        glide.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.commentEmojiContainer.y = destinationCalculator()
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.commentEmojiContainer.y = destinationCalculator()
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

        return glide
    }

    private fun getCommentEmojiImage(emojiTag: String): View? {
        // Only hits are cached, so an unknown tag is searched again on every call. setEmojiList
        // clears the cache. If several indices share a tag, the last one iterated wins.
        if (!commentEmojiImagesMap.containsKey(emojiTag)) {
            commentEmojiTagsMap
                    .filter { it.value.emojiTag == emojiTag }
                    .filter { commentEmojiMap[it.key] != null }
                    .forEach { commentEmojiImagesMap[emojiTag] = commentEmojiMap[it.key]!! }
        }

        return commentEmojiImagesMap[emojiTag]
    }

    /**
     * Animates from the current scale to 1 (selected) or 0.8 (otherwise) over 200 ms with
     * BackEaseOut easing.
     */
    private fun prepareSelectEmojiAnimation(emoji: View, selected: Boolean): Animator {
        val size = if (selected) 1f else 0.8f
        val animatorX = ObjectAnimator.ofFloat(emoji, View.SCALE_X, size)
        val animatorY = ObjectAnimator.ofFloat(emoji, View.SCALE_Y, size)

        val animatorSet = AnimatorSet()
        val skill = Skill.BackEaseOut
        val duration = 200f
        val animationX = Glider.glide(skill, duration, animatorX)
        val animationY = Glider.glide(skill, duration, animatorY)

        animatorSet.playTogether(animationX, animationY)

        return animatorSet
    }

    /**
     * Finds the index whose image is the tag's view and returns that index's container. Returns
     * null for an unknown tag.
     */
    private fun getCommentEmojiContainer(emojiTag: String): ViewGroup? {
        var commentEmojiContainer: ViewGroup? = null
        getCommentEmojiImage(emojiTag)?.let { emojiImage ->
            commentEmojiMap
                    .filter { it.value == emojiImage }
                    .forEach { commentEmojiContainer = commentEmojiContainersMap[it.key] }
        }
        return commentEmojiContainer
    }

    private fun prepareCommentFadeEmojiAnimation(commentEmoji: View): Animator {
        val translation = activity.resources.getDimension(R.dimen.emoji_fade_animation_translation)

        // The target translationY is computed from the view's current y, which clicked set to the
        // row's absolute Y.
        val yAnimation = ObjectAnimator.ofFloat(commentEmoji, View.TRANSLATION_Y, commentEmoji.y - translation)
        val fadeAnimation = ObjectAnimator.ofFloat(commentEmoji, View.ALPHA, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(yAnimation, fadeAnimation)
        animatorSet.duration = 500L

        return animatorSet
    }


    /**
     * Clears the fly-off transforms, detaches the view from animationContainer and puts it back
     * centered in its container. Example: container width 120 and view width 48 give x 36.
     */
    internal fun restoreCommentEmojiView(emojiTag: String) {
        getCommentEmojiImage(emojiTag)?.let {
            it.scaleX = 1f
            it.scaleY = 1f
            it.alpha = 1f
            it.translationY = 0f
            it.x = 0f

            // Remove view from animation container.
            animationContainer.removeView(it)

            // Return view into emoji list.
            getCommentEmojiContainer(emojiTag)?.let { commentEmojiContainer ->
                it.x = (commentEmojiContainer.width / 2 - it.width / 2).toFloat()
                commentEmojiContainer.addView(it)
            }
        }
    }

    fun clearCommentFocus() {
        binding.comment.clearFocus()
    }

    fun clearCommentText() {
        // The cast selects the CharSequence overload. TextView stores null as empty text.
        binding.comment.setText(null as CharSequence?)
    }

    fun getCommentText(): String {
        return binding.comment.text.toString()
    }

    fun onActionButtonClick() {
        // Sends the current text through the same callback as a send-button click.
        sendCommentButtonClicked(binding.comment.text.toString())
    }

    fun trackSubscription(disposable: Disposable) {
        // Every subscription made in this class goes through here.
        compositeDisposable.add(disposable)
    }

    companion object {
        /**
         * Shared by the send-button disabling and the emoji disabling period.
         */
        const val SEND_BUTTON_DISABLING_PERIOD_SECONDS = 3

        @JvmStatic
        fun getEmojiDisablingPeriodInSeconds(): Int {
            return SEND_BUTTON_DISABLING_PERIOD_SECONDS
        }
    }

    /**
     * Fields are mutable and read at different times. audioCommentButtonVisible is read only at
     * construction. alwaysSendButton is read at construction and on each focus change.
     * animationWithHiding is read at each emoji click.
     */
    data class Config(var animationWithHiding: Boolean = false,
                      var alwaysSendButton: Boolean = false,
                      var audioCommentButtonVisible: Boolean = false)

}
