/*
 * Shrinks an avatar ImageView and moves it up as the AppBarLayout it depends on collapses.
 * CoordinatorLayout first calls layoutDependsOn to find the app bar, and that call also builds the
 * factor computer. It then calls onDependentViewChanged each time the app bar moves, and there the
 * size and top margin are interpolated between their expanded and collapsed dimensions.
 */
package ru.zalvero.ng.engine.component.myprofilenew

import android.content.Context
import android.content.res.Resources
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.ixretec.R

class AvatarBehavior : CoordinatorLayout.Behavior<ImageView> {

    private val mContext : Context
    private val res : Resources

    private val sizeCollapsed : Int
    private val sizeExpanded : Int

    private val marginTopCollapsed : Int
    private val marginTopExpanded : Int

    private lateinit var factorComputer : MyProfileToolbarFactorComputer

    /**
     * The (Context, AttributeSet) signature lets a layout_behavior attribute in XML create the
     * behavior. All four pixel sizes are read once here.
     */
    constructor(mContext: Context, attrs: AttributeSet) {

        this.mContext = mContext

        res = this.mContext.resources

        sizeCollapsed = res.getDimensionPixelSize(R.dimen.component_profile_avatar_size_collapsed)
        sizeExpanded = res.getDimensionPixelSize(R.dimen.component_profile_avatar_size_expanded)

        marginTopCollapsed = res.getDimensionPixelSize(R.dimen.component_profile_avatar_margin_top_collapsed)
        marginTopExpanded = res.getDimensionPixelSize(R.dimen.component_profile_avatar_margin_top_expanded)

    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: ImageView, dependency: View): Boolean {

        return if (dependency is AppBarLayout) {

            // A new computer replaces the old one on each call for an AppBarLayout, and it must
            // exist before onDependentViewChanged reads it.
            factorComputer = MyProfileToolbarFactorComputer(dependency)
            true

        } else {

            false

        }

    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: ImageView, dependency: View): Boolean {

        val factor = factorComputer.getFactor()

        // Linear interpolation: factor 0 gives the expanded value and 1 the collapsed one. For
        // example, sizes 100 and 40 at factor 0.5 give 100 - 60 * 0.5 = 70, and toInt truncates
        // any fraction.
        val size = (sizeExpanded - (sizeExpanded - sizeCollapsed) * factor).toInt()
        val marginTop = (marginTopExpanded - (marginTopExpanded - marginTopCollapsed) * factor).toInt()

        var params = (child.layoutParams as CoordinatorLayout.LayoutParams)

        params.width = size
        params.height = size
        params.topMargin = marginTop

        // Assigning the params back requests a new layout with the new size and margin.
        child.layoutParams = params

        return true

    }

}
