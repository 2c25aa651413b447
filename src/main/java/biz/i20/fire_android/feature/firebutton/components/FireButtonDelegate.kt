/*
 * Drives a fire button and the ring of emoji views that opens around it. Touches on the button and
 * on each emoji go to the abstract callbacks for a subclass to handle. The state setters
 * (setButtonState, setEmojiState, updateEmojiState) only run animations and show or hide views.
 * All emoji state is kept in maps keyed by the emoji's position in the list. setEmojiList must run
 * before emoji lookups can succeed, because until then the tag map is empty and emoji updates are
 * ignored.
 */
package biz.i20.fire_android.feature.firebutton.components

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import biz.i20.fire_android.R
import biz.i20.fire_android.base.util.extentions.addTo
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import biz.i20.fire_android.model.EmojiData
import biz.i20.fire_android.widget.circleanimationshadow.CircleAnimationBackground
import biz.i20.fire_android.widget.floatingactionmenu.FireAnimationHandler
import biz.i20.fire_android.widget.ripplebackground.RippleBackground

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import com.jakewharton.rxbinding2.view.RxView
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu
import com.pspdfkit.labs.vangogh.api.ScaleAnimations

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

import timber.log.Timber

/**
 * Every Rx subscription made here goes into compositeDisposable, so whoever owns that container
 * decides when the touch streams stop.
 */
abstract class FireButtonDelegate(
    private val activity: Activity,
    private val idleAnimation: RippleBackground,
    private val rippleAnimationPushContainer: ViewGroup,
    private val animationShowEmoji: CircleAnimationBackground,
    private val button: View,
    private val btnOverlay: View,
    private val compositeDisposable: CompositeDisposable
) {

  /**
   * Built once on first use and reused on every PUSHED state: the button and the idle ripple
   * shrink together to 60% of their size.
   */
  val smallSizeAnimation: Completable by lazy {
    ScaleAnimations.scaleTo(button, 0.6f).mergeWith(ScaleAnimations.scaleTo(idleAnimation, 0.6f))
  }
  /**
   * Brings the button and ripple back to full size. Every state except PUSHED subscribes to it,
   * and SHOWING waits for it to complete before opening the menu.
   */
  val normalSizeAnimation: Completable by lazy {
    ScaleAnimations.scaleTo(button, 1.0f, 100).mergeWith(ScaleAnimations.scaleTo(idleAnimation, 1.0f, 100))
  }
  /**
   * Assigned only on the first setEmojiList call. The CLICKED branch of updateEmojiState reaches
   * it only after an emoji lookup succeeds, which also requires setEmojiList to have run.
   */
  private lateinit var buttonEmojiAnimationHandler: FireAnimationHandler
  private var emojiMenu: FloatingActionMenu? = null
  /**
   * Keyed by emoji index. Each entry is started or ended together with all the others by
   * startEmojiShakeAnimations.
   */
  private val emojiShakeAnimationMap: HashMap<Int, Animator> = HashMap()
  /**
   * Maps an index to the tag currently shown there. It is rebuilt on each setEmojiList, so indices
   * beyond the new list have no tag and their touches do nothing.
   */
  private val emojiTagsMap: HashMap<Int, String> = HashMap()
  private val emojiMap: HashMap<Int, ImageView> = HashMap()
  /**
   * A tag-to-view cache filled lazily by getButtonEmojiImage. It is cleared with the tags because
   * the same tag may sit at a different index after a new list arrives.
   */
  private val emojiImagesMap: HashMap<String, View> = HashMap()

  /**
   * Receives only the MotionEvent action code, not the event itself.
   */
  abstract fun buttonMotionEventUpdated(motionEvent: Int)

  abstract fun emojiPushed(emojiTag: String)

  /**
   * Receives true on ACTION_UP. It receives false for every other non-down event whose point lies
   * outside the emoji, so it can fire many times during one drag.
   */
  abstract fun emojiReleased(emojiTag: String, releasedOverEmoji: Boolean)


  init {
    // distinctUntilChanged collapses a run of MOVE actions into a single callback, so the subclass
    // sees only changes of action. Events that arrive while the button is disabled are dropped,
    // and stream errors are logged.
    RxView.touches(button)
        .map {
          it.action
        }
        .distinctUntilChanged()
        .subscribe({
                     if (button.isEnabled) {
                       buttonMotionEventUpdated(it)
                     }
                   },
                   {
                     Timber.e(it)
                   })
        .addTo(compositeDisposable)
  }

  fun enableFireButton() {
    button.isEnabled = true
    // The overlay covers the button only while it is disabled.
    btnOverlay.visibility = View.GONE
  }

  fun disableFireButton() {
    button.isEnabled = false
    btnOverlay.visibility = View.VISIBLE
  }

  fun setEmojiList(emojiList: List<EmojiData>) {
    // Old tags are dropped so that indices the new list no longer fills stop reporting stale tags.
    emojiTagsMap.clear()
    emojiImagesMap.clear()
    // Views, shake animations and the menu are built only on the first call, as the built menu
    // takes no more items. Entries of a later, longer list beyond those views are left out.
    if (emojiMenu == null) {
      buttonEmojiAnimationHandler = FireAnimationHandler()
      val builder = FloatingActionMenu.Builder(activity)
          .attachTo(button)
          .setStartAngle(210)
          .setEndAngle(330)
          .setRadius(activity.resources.getDimensionPixelSize(R.dimen.emoji_circle_radius))
          .setAnimationHandler(buttonEmojiAnimationHandler)

      (emojiList.indices).forEach { emojiId ->
        val emoji = getEmoji(emojiId)
        builder.addSubActionView(
            emoji
        )
        // The shake direction for item n is 210 + 30n degrees: item 0 goes to 210, item 2 to 270
        // (straight up), item 4 to 330.
        emojiShakeAnimationMap[emojiId] = prepareEmojiShakeAnimation(emoji, 210 + emojiId * 30)
        emojiMap[emojiId] = emoji
      }

      emojiMenu = builder.build()
    }

    // Destructuring takes the first and third components of EmojiData as tag and URL. The list is
    // capped at the number of views already built.
    emojiList.take(emojiMap.size).forEachIndexed { index, (emojiTag, _, emojiUrl) ->
      emojiTagsMap[index] = emojiTag
      // The placeholder stays visible until the image loads; loading into the same view again
      // replaces the earlier request.
      Glide.with(activity)
          .load(emojiUrl)
          .apply(RequestOptions()
                     .placeholder(R.drawable.ic_user_label_mine)
                     .diskCacheStrategy(DiskCacheStrategy.ALL)
                     .fitCenter())
          .into(emojiMap[index]!!)
    }

    // Every view is made visible first, then the tail is hidden. For example, with 5 views and 3
    // items, indices 3 and 4 are set to GONE.
    emojiMap.forEach {
      it.value.visibility = View.VISIBLE
    }
    (emojiList.size until emojiMap.size).forEach {
      emojiMap[it]?.visibility = View.GONE
    }
  }

  /**
   * Creates an emoji view and subscribes to its touches. The tag is read from emojiTagsMap at
   * event time, so a later setEmojiList changes what the view reports without resubscribing.
   */
  private fun getEmoji(emojiId: Int): ImageView {

    val itemIcon = ImageView(activity).apply {
      val size = activity.resources.getDimensionPixelSize(R.dimen.emoji_circle_size)
      layoutParams = ViewGroup.LayoutParams(size, size)
    }

    RxView.touches(itemIcon)
        .subscribe({
                     when (it.action) {
                       MotionEvent.ACTION_DOWN -> {
                         emojiTagsMap[emojiId]?.let {
                           emojiPushed(it)
                         }
                       }
                       MotionEvent.ACTION_UP  -> {
                         emojiTagsMap[emojiId]?.let {
                           emojiReleased(it, true)
                         }
                       }
                       else                             -> {
                         // the touch counts as released once it leaves the emoji bounds
                         val containRect = Rect(
                             itemIcon.left,
                             itemIcon.top,
                             itemIcon.right,
                             itemIcon.bottom
                         ).contains(
                             itemIcon.left + it.x.toInt(),
                             itemIcon.top + it.y.toInt()
                         )
                         // Event coordinates are relative to the view, so adding left and top puts
                         // them in parent coordinates before the bounds test. For example, with
                         // left 100 and width 50, x = 60 gives 160, which is outside, so the emoji
                         // counts as released.
                         if (!containRect) {
                           emojiTagsMap[emojiId]?.let {
                             emojiReleased(it, false)
                           }
                         }
                       }
                     }
                   },
                   {
                     Timber.e(it)
                   })
        .addTo(compositeDisposable)

    return itemIcon
  }

  /**
   * Builds the shake: the emoji slides out along the given angle by the offset and back, while
   * rotating 0, -45, 45, 0 over the full time. At 270 degrees, sin is -1 and cos is 0, so the
   * emoji moves straight up by the offset.
   */
  private fun prepareEmojiShakeAnimation(emoji: View, angle: Int): Animator {
    val shakeAnimation = AnimatorSet()

    val emojiMoveUp = AnimatorSet()
    val time = FireButtonInteractor.MARKED_EMOJI_ANIMATION_TIME
    val offset = activity.resources.getDimension(R.dimen.emoji_circle_animation_translation)
    val angleRad = Math.toRadians(angle.toDouble())
    val animatorY = ObjectAnimator.ofFloat(emoji,
                                           View.TRANSLATION_Y,
                                           0f,
                                           (sin(angleRad) * offset).toFloat())
    val animatorX = ObjectAnimator.ofFloat(emoji,
                                           View.TRANSLATION_X,
                                           0f,
                                           (cos(angleRad) * offset).toFloat())

    // One reversed repeat makes each half-time slide go out and come back, so together they cover
    // the full time.
    val easingAnimatorX = Glider.glide(Skill.ExpoEaseOut, time.toFloat() / 2, animatorX)
        .apply {
          repeatCount = 1
          repeatMode = ValueAnimator.REVERSE
        }
    val easingAnimatorY = Glider.glide(Skill.ExpoEaseOut, time.toFloat() / 2, animatorY)
        .apply {
          repeatCount = 1
          repeatMode = ValueAnimator.REVERSE
        }

    emojiMoveUp.playTogether(easingAnimatorX, easingAnimatorY)
    // The set's duration is applied to both children, so each one-way leg lasts time / 2.
    emojiMoveUp.duration = time / 2

    val emojiRotation = ObjectAnimator.ofFloat(emoji,
                                            View.ROTATION,
                                            0f,
                                            -45f,
                                            45f,
                                            0f)
    emojiRotation.duration = time

    // Every animation ends where it started, so calling end() during the SHOWING or hidden states
    // leaves the emoji at rest.
    shakeAnimation.playTogether(emojiMoveUp, emojiRotation)

    return shakeAnimation
  }

  fun setButtonState(state: FireButtonInteractor.FireButtonState) {
    Timber.d("State: $state")
    // The button is enabled first so that every state leaves it enabled except DISABLED, which
    // turns it off again.
    enableFireButton()
    when (state) {
      FireButtonInteractor.FireButtonState.IDLE            -> startIdleAnimation()
      FireButtonInteractor.FireButtonState.PUSHED          -> startPushAnimation()
      FireButtonInteractor.FireButtonState.CLICKED         -> startClickAnimation()
      FireButtonInteractor.FireButtonState.DISABLED        -> {
        disableFireButton()
        animationShowEmoji.stopAnimation()
        normalSizeAnimation.subscribe()
      }
      FireButtonInteractor.FireButtonState.SELECT_EMOJI    -> startShowEmojiAnimation()
      else                                                 -> startIdleAnimation()
    }
  }

  private fun startPushAnimation() {
    smallSizeAnimation.subscribe()
  }

  private fun startClickAnimation() {
    // Each click builds and starts a new ripple view, so quick clicks can overlap.
    prepareRippleButtonAnimation().start()
    idleAnimation.stopAnimation()
    animationShowEmoji.stopAnimation()
    normalSizeAnimation.subscribe()
  }

  private fun startIdleAnimation() {
    idleAnimation.startAnimation()
    animationShowEmoji.stopAnimation()
    normalSizeAnimation.subscribe()
  }

  private fun startShowEmojiAnimation() {
    idleAnimation.stopAnimation()
    animationShowEmoji.startAnimation()
    normalSizeAnimation.subscribe()
  }


  /**
   * Adds a centered circle view with diameter 2 × radius to the container, scales it to twice that
   * size while fading it out over one second, and removes it when the animation ends or is
   * cancelled.
   */
  private fun prepareRippleButtonAnimation(): Animator {
    val r = activity.resources
    val applyColor = ContextCompat.getColor(activity, R.color.fire_button_ripple)
    val radius = r.getDimension(R.dimen.fire_button_click_ripple_radius)
    val duration = TimeUnit.SECONDS.toMillis(1L)

    val paint = Paint().apply {
      isAntiAlias = true
      style = Paint.Style.FILL
      color = applyColor
    }
    val params = FrameLayout.LayoutParams(
        (radius * 2f).toInt(),
        (radius * 2f).toInt()
    ).apply {
      gravity = Gravity.CENTER
    }

    return AnimatorSet().apply {
      this.duration = duration
      interpolator = AccelerateDecelerateInterpolator()
      val animators = arrayListOf<Animator>()
      val rippleView = RippleView(activity, paint)
      rippleAnimationPushContainer.addView(rippleView, params)
      animators.add(ObjectAnimator.ofFloat(rippleView, View.SCALE_X, 1f, 2f))
      animators.add(ObjectAnimator.ofFloat(rippleView, View.SCALE_Y, 1f, 2f))
      animators.add(ObjectAnimator.ofFloat(rippleView, View.ALPHA, 1f, 0f))
      playTogether(animators)
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
          rippleAnimationPushContainer.removeView(rippleView)
        }

        override fun onAnimationCancel(animation: Animator) {
          rippleAnimationPushContainer.removeView(rippleView)
        }

        override fun onAnimationStart(animation: Animator) {
        }
      })
    }
  }

  fun setEmojiState(listState: FireButtonInteractor.EmojiListState) {
    // Posts to the UI thread, so callers may invoke this from any thread.
    activity.runOnUiThread {
      when (listState) {
        FireButtonInteractor.EmojiListState.SHOWING   -> {
          startEmojiShakeAnimations(false)
          // The menu opens only after the button has finished returning to full size.
          normalSizeAnimation.subscribe {
            showEmoji()
          }
        }
        FireButtonInteractor.EmojiListState.MARKED    -> {
          startEmojiShakeAnimations()
        }
        else                                         -> {
          // Shakes are ended before the menu closes, so the emoji settle back at their rest
          // positions.
          startEmojiShakeAnimations(false)
          showEmoji(false)
        }
      }
    }
  }

  private fun startEmojiShakeAnimations(start: Boolean = true) {
    if (start) {
      emojiShakeAnimationMap.values.forEach {
        it.start()
      }
    } else {
      emojiShakeAnimationMap.values.forEach {
        it.end()
      }
    }
  }

  /**
   * Opens or closes the menu only when its current state differs. An exception thrown by the menu
   * is logged instead of propagating to the caller.
   */
  private fun showEmoji(show: Boolean = true) {
    try {
      emojiMenu?.apply {
        if (show) {
          if (!isOpen) {
            open(true)
          }
        } else {
          if (isOpen) {
            close(true)
          }
        }
      }
    } catch (e: Exception) {
      Timber.e(e)
    }
  }

  /**
   * A tag with no matching view is ignored. For CLICKED, the handler's animations for that item
   * stay off during the fade and are turned back on when it ends or is cancelled.
   */
  fun updateEmojiState(emojiTag: String, state: FireButtonInteractor.EmojiState) {
    getButtonEmojiImage(emojiTag)?.let {
      when (state) {
        FireButtonInteractor.EmojiState.SELECTED   -> prepareSelectEmojiAnimation(it, true).start()
        FireButtonInteractor.EmojiState.UNSELECTED -> prepareSelectEmojiAnimation(it, false).start()
        FireButtonInteractor.EmojiState.CLICKED    -> {
          buttonEmojiAnimationHandler.disableAnimationsForItem(it)
          prepareFadeEmojiAnimation(it).apply {
            addListener(object : Animator.AnimatorListener {
              override fun onAnimationEnd(animation: Animator) {
                buttonEmojiAnimationHandler.enableAnimationsForItem(it)
              }

              override fun onAnimationCancel(animation: Animator) {
                buttonEmojiAnimationHandler.enableAnimationsForItem(it)
              }

              override fun onAnimationRepeat(animation: Animator) {
              }

              override fun onAnimationStart(animation: Animator) {
              }
            })
          }.start()
        }
        else                                       -> {
        }
      }
    }
  }

  /**
   * The single target value animates from the property's current value, so select and unselect can
   * interrupt each other smoothly. Both axes use the same 200 duration with BackEaseOut easing.
   */
  private fun prepareSelectEmojiAnimation(emoji: View, select: Boolean): Animator {
    val factor = if (select) 1.3f else 1.0f
    val scaleX = ObjectAnimator.ofFloat(emoji,
                                        View.SCALE_X,
                                        factor)
    val scaleY = ObjectAnimator.ofFloat(emoji,
                                        View.SCALE_Y,
                                        factor)
    return AnimatorSet().apply {
      val animX = Glider.glide(Skill.BackEaseOut, 200f, scaleX)
      val animY = Glider.glide(Skill.BackEaseOut, 200f, scaleY)
      playTogether(animX, animY)
    }
  }

  private fun prepareFadeEmojiAnimation(emoji: View): Animator {
    // The offset is negated so the emoji rises while it fades to fully transparent.
    val offset = -activity.resources.getDimension(R.dimen.emoji_fade_animation_translation)
    return AnimatorSet().apply {
      val up = ObjectAnimator.ofFloat(emoji,
                                      View.TRANSLATION_Y,
                                      offset)
      val fadeout = ObjectAnimator.ofFloat(emoji,
                                           View.ALPHA,
                                           0f)
      playTogether(up, fadeout)
      duration = 500
    }
  }

  /**
   * On a cache miss, the current tags are scanned. If several indices share a tag, the last one
   * visited wins. An unknown tag is never cached and yields null.
   */
  private fun getButtonEmojiImage(emojiTag: String): View? {
    if (!emojiImagesMap.containsKey(emojiTag)) {
      val emojis = emojiTagsMap
          .filter {
            it.value == emojiTag
          }
      emojis.forEach {
        emojiMap[it.key]?.let { emojiImagesMap.put(emojiTag, it) }
      }
    }
    return emojiImagesMap[emojiTag]
  }

  /**
   * A circle view used only by the click ripple. It is drawn with the paint it is given.
   */
  private class RippleView : View {

    val paint: Paint

    internal constructor(
        context: Context,
        paint: Paint
    ) : super(context) {
      this.paint = paint
      visibility = View.VISIBLE
    }

    override fun onDraw(canvas: Canvas) {
      // Integer division: a 101-pixel side gives a radius of 50. The circle is inscribed in the
      // top-left square, which fills the view because the ripple's layout params are square.
      val radius = min(width, height) / 2
      canvas.drawCircle(
          radius.toFloat(),
          radius.toFloat(),
          radius.toFloat(),
          paint
      )
    }
  }
}
