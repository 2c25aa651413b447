/*
 * Animates the sub-items of a circular floating action menu open and closed, replacing the
 * library's default motion with a spin, scale and fade out from and back into the menu centre.
 * Both directions walk the menu's items in order and give each enabled view a staggered
 * ObjectAnimator. Each animator carries a SubActionItemAnimationListener that hands the view to
 * restoreSubActionViewAfterAnimation when it ends or is cancelled. Views listed in disabledItems
 * get no animation and are restored after a posted delay instead. The animating flag is set before
 * anything starts and is left to a LastAnimationListener on one animation.
 */
package biz.i20.fire_android.widget.floatingactionmenu

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Point
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu
import com.oguzdev.circularfloatingactionmenu.library.animation.DefaultAnimationHandler
import com.oguzdev.circularfloatingactionmenu.library.animation.MenuAnimationHandler

class FireAnimationHandler : DefaultAnimationHandler() {
    // Views whose animation is skipped; they are only restored once the other items have finished
    private val disabledItems: MutableList<View> = ArrayList<View>()

    /**
     * Items start at scale 0 and alpha 0, then grow, fade in and spin two full turns while moving
     * out. Start delays fall as the index rises: with 4 items, items 0 to 3 wait 80, 60, 40 and 20
     * ms, so the last item moves first.
     */
    override fun animateMenuOpening(center: Point) {
        if (this.menu == null) {
            throw NullPointerException("MenuAnimationHandler cannot animate without a valid FloatingActionMenu.")
        } else {
            this.setAnimating(true)
            var counter = 0
            var baseAnimation: ObjectAnimator? = null
            this.menu.subActionItems.forEach { subActionItem ->
                if (!disabledItems.contains(subActionItem.view)) {
                    subActionItem.view.scaleX = 0.0f
                    subActionItem.view.scaleY = 0.0f
                    subActionItem.view.alpha = 0.0f
                    // The target offset is the distance from the menu centre to the item's own
                    // centre: x=300, width=40 and center.x=200 give 300-200+20 = 120. width/2 is
                    // integer division, so a width of 41 also adds 20.
                    val holderTranslationX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, (subActionItem.x - center.x + subActionItem.width / 2).toFloat())
                    val holderTranslationY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, (subActionItem.y - center.y + subActionItem.height / 2).toFloat())
                    val holderRotation = PropertyValuesHolder.ofFloat(View.ROTATION, 720.0f)
                    val holderScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f)
                    val holderScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f)
                    val holderAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f)
                    val animation = ObjectAnimator.ofPropertyValuesHolder(subActionItem.view, holderTranslationX, holderTranslationY, holderRotation, holderScaleX, holderScaleY, holderAlpha)
                    animation.duration = 500L
                    // A tension of 0.9 lets each item run slightly past its place and then settle
                    // back.
                    animation.interpolator = OvershootInterpolator(0.9f)
                    animation.addListener(SubActionItemAnimationListener(subActionItem, MenuAnimationHandler.ActionType.OPENING))
                    // counter also counts disabled items, so every item keeps its own delay slot
                    // whether or not its neighbours animate.
                    animation.startDelay = ((this.menu.subActionItems.size - counter) * 20).toLong()
                    animation.start()
                    // The first animated item has the largest delay of those started, and all
                    // share the 500 ms duration, so it ends last and carries
                    // LastAnimationListener.
                    if (baseAnimation == null) {
                        baseAnimation = animation
                    }
                } else {
                    // A disabled item is restored at its slot's delay plus 500 ms, the moment its
                    // animation would have ended.
                    subActionItem.view.postDelayed(object : Runnable {
                        override fun run() {
                            this@FireAnimationHandler.restoreSubActionViewAfterAnimation(subActionItem, MenuAnimationHandler.ActionType.OPENING)
                        }
                    }, ((this.menu.subActionItems.size - counter) * 20 + 500).toLong())
                }
                ++counter
            }
            // If every item is disabled, no animation exists, so the animating flag is cleared here.
            baseAnimation?.addListener(LastAnimationListener()) ?: this.setAnimating(false)
        }
    }

    /**
     * Mirrors opening: each view moves by the negated centre offset, spins back two turns and
     * shrinks and fades to zero. It uses the same staggered delays, so the first item again starts
     * last.
     */
    override fun animateMenuClosing(center: Point) {
        if (this.menu == null) {
            throw NullPointerException("MenuAnimationHandler cannot animate without a valid FloatingActionMenu.")
        } else {
            this.setAnimating(true)
            var baseAnimation: ObjectAnimator? = null
            var counter = 0
            this.menu.subActionItems.forEach { subActionItem ->
                if (!disabledItems.contains(subActionItem.view)) {
                    val holderTranslationX = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -(subActionItem.x - center.x + subActionItem.width / 2).toFloat())
                    val holderTranslationY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -(subActionItem.y - center.y + subActionItem.height / 2).toFloat())
                    val holderRotation = PropertyValuesHolder.ofFloat(View.ROTATION, -720.0f)
                    val holderScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f)
                    val holderScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f)
                    val holderAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f)
                    val animation = ObjectAnimator.ofPropertyValuesHolder(subActionItem.view, holderTranslationX, holderTranslationY, holderRotation, holderScaleX, holderScaleY, holderAlpha)
                    animation.duration = 500L
                    // There is no overshoot here, so items do not swing past the centre.
                    animation.interpolator = AccelerateDecelerateInterpolator()
                    animation.addListener(SubActionItemAnimationListener(subActionItem, MenuAnimationHandler.ActionType.CLOSING))
                    if (baseAnimation == null) {
                        baseAnimation = animation
                    }

                    animation.startDelay = ((this.menu.subActionItems.size - counter) * 20).toLong()
                    animation.start()
                } else {
                    subActionItem.view.postDelayed(object : Runnable {
                        override fun run() {
                            this@FireAnimationHandler.restoreSubActionViewAfterAnimation(subActionItem, MenuAnimationHandler.ActionType.CLOSING)
                        }
                    }, ((this.menu.subActionItems.size - counter) * 20 + 500).toLong())
                }
                ++counter
            }
            baseAnimation?.addListener(LastAnimationListener()) ?: this.setAnimating(false)
        }
    }


    fun disableAnimationsForItem(item: FloatingActionMenu.Item) {
        disableAnimationsForItem(item.view)
    }


    fun enableAnimationsForItem(item: FloatingActionMenu.Item) {
        enableAnimationsForItem(item.view)
    }


    fun disableAnimationsForItem(item: View) {
        disabledItems.add(item)
    }


    fun enableAnimationsForItem(item: View) {
        // remove drops only the first occurrence and ignores a view that is not listed, so a view
        // disabled twice must be enabled twice before it animates again.
        disabledItems.remove(item)
    }

    /**
     * It is inner so it can reach the handler's restore method. The restore runs on cancel as well
     * as on end, so an animation that is cut short still goes through the same restore step.
     */
    protected inner class SubActionItemAnimationListener: Animator.AnimatorListener {
        private val subActionItem: FloatingActionMenu.Item
        private val actionType: MenuAnimationHandler.ActionType

        constructor(subActionItem: FloatingActionMenu.Item, actionType: MenuAnimationHandler.ActionType) {
            this.subActionItem = subActionItem
            this.actionType = actionType
        }

        override fun onAnimationEnd(animation: Animator) {
            this@FireAnimationHandler.restoreSubActionViewAfterAnimation(this.subActionItem, this.actionType)
        }

        override fun onAnimationCancel(animation: Animator) {
            this@FireAnimationHandler.restoreSubActionViewAfterAnimation(this.subActionItem, this.actionType)
        }

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    }
}
