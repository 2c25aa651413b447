/*
 * Clips a profile description to a fixed height behind a fading gradient and lets an expander
 * toggle show the full text. The init block lays the description out at its natural height while
 * it is invisible, measures it on the first global layout, and only then decides whether the
 * toggle is needed. After that, setExpanded and invalidate drive three heights from expandedState:
 * the description, the fading view and the placeholder. The placeholder grows by the same amount
 * as the description, so the space it holds tracks the expansion.
 */
package ru.zalvero.ng.engine.component.myprofilenew

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton

import com.ixretec.R
import com.ixretec.databinding.ComponentProfileNewBinding

import ru.zalvero.util.ViewUtil

class DescriptionExpander(componentProfileNewBinding: ComponentProfileNewBinding,
                          private val initialExpandState: Boolean = false) {

    private val descriptionWrapper: View = componentProfileNewBinding.descriptionWrapper
    private val expandButton = componentProfileNewBinding.expander
    private val placeHolder = componentProfileNewBinding.imageviewPlaceholder
    private val fading = componentProfileNewBinding.fading
    private val res = descriptionWrapper.getResources()

    private val descriptionHeightCollapsed = res.getDimensionPixelSize(R.dimen.my_profile_description_collapsed)
    /**
     * Filled in by the first layout measurement and 0 until then.
     */
    private var descriptionHeightExpanded = 0
    private var fadingHeightCollapsed = res.getDimensionPixelSize(R.dimen.fading_height)
    /**
     * Stays 0, so the gradient has no height while the description is expanded.
     */
    private var fadingHeightExpanded = 0
    private val imagePlaceHolderHeightCollapsed = res.getDimensionPixelSize(R.dimen.my_profile_user_full_top_part_height)

    /**
     * True when the description is expanded, and also when the text fits the collapsed height and
     * needs no toggle.
     */
    var expandedState = false
    /**
     * The extra height the full description needs over the collapsed one. The placeholder grows by
     * this amount.
     */
    private var expandDiff = 0

    init {

        // WRAP_CONTENT here makes the first layout measure the full height of the text.
        applyCollapsedHeights()

        // INVISIBLE, unlike GONE, still lays the view out, so it can be measured without the full
        // text showing first.
        descriptionWrapper.visibility = View.INVISIBLE

        // Measure the full description height once it is laid out, then decide whether the expander is needed
        descriptionWrapper.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                descriptionHeightExpanded = descriptionWrapper.measuredHeight

                // For example, 200 px measured against 120 collapsed gives 80, so the toggle
                // appears. At 100 px the difference is negative and the text is shown whole.
                expandDiff = descriptionHeightExpanded - descriptionHeightCollapsed

                if (expandDiff > 0) {

                    expandButton.visibility = View.VISIBLE
                    fading.visibility = View.VISIBLE

                    expandButton.setOnClickListener{

                        // The toggle's checked state after the click becomes the new expanded
                        // state.
                        setExpanded((it as CompoundButton).isChecked)

                    }

                    fading.setBackgroundResource(R.drawable.user_picker_bottom_gradient)

                    setExpanded(initialExpandState)

                } else {

                    // No toggle is shown and invalidate is not called, so the wrapper keeps
                    // WRAP_CONTENT and shows the whole text.
                    expandedState = true

                    expandButton.visibility = View.GONE
                    fading.visibility = View.GONE
                    fading.background = null

                }

                descriptionWrapper.visibility = View.VISIBLE

                // Removed so that measuring and setup run only once. A later layout would measure
                // the height already clamped by invalidate.
                ViewUtil.removeOnGlobalLayoutListener(descriptionWrapper, this)

            }
        })

    }

    private fun setExpanded(expanded : Boolean) {

        expandedState = expanded
        invalidate()

    }

    private fun applyCollapsedHeights() {

        val descriptionWrapperLayoutParams = descriptionWrapper.layoutParams

        descriptionWrapperLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        descriptionWrapper.layoutParams = descriptionWrapperLayoutParams

        val fadingLayoutParams = fading.layoutParams

        fadingLayoutParams.height = fadingHeightCollapsed

        fading.layoutParams = fadingLayoutParams

        val placeHolderLayoutParams = placeHolder.layoutParams

        placeHolderLayoutParams.height = imagePlaceHolderHeightCollapsed

        placeHolder.layoutParams = placeHolderLayoutParams

    }

    private fun invalidate() {

        val descriptionWrapperLayoutParams = descriptionWrapper.layoutParams

        descriptionWrapperLayoutParams.height = if (expandedState) {
            descriptionHeightExpanded
        } else {
            descriptionHeightCollapsed
        }

        descriptionWrapper.layoutParams = descriptionWrapperLayoutParams

        val fadingLayoutParams = fading.layoutParams

        fadingLayoutParams.height = if (expandedState) {
            fadingHeightExpanded
        } else {
            fadingHeightCollapsed
        }

        fading.layoutParams = fadingLayoutParams

        val placeHolderLayoutParams = placeHolder.layoutParams

        // For example, with expandDiff 80 the placeholder goes from its collapsed height to that
        // height plus 80.
        placeHolderLayoutParams.height = if (expandedState) {
            imagePlaceHolderHeightCollapsed + expandDiff
        } else {
            imagePlaceHolderHeightCollapsed
        }

        placeHolder.layoutParams = placeHolderLayoutParams

    }



}
