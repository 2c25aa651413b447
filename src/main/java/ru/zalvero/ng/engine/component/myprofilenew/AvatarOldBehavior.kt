/*
 * Like AvatarBehavior, with its own set of dimensions plus a left margin: as the AppBarLayout
 * collapses, the avatar ImageView shrinks and its top and left margins change. layoutDependsOn
 * selects the app bar and creates the factor computer. onDependentViewChanged runs on each app bar
 * move and maps the factor onto the size and both margins.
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

class AvatarOldBehavior : CoordinatorLayout.Behavior<ImageView> {

    private val res : Resources

    private val sizeCollapsed : Int
    private val sizeExpanded : Int

    private val marginTopCollapsed : Int
    private val marginTopExpanded : Int

    private val marginLeftCollapsed : Int
    private val marginLeftExpanded : Int

    private lateinit var factorComputer: MyProfileToolbarFactorComputer

    /**
     * Required so a layout_behavior attribute in XML can create the behavior. All six pixel values
     * are read once from resources.
     */
    constructor(ctx: Context, attrs: AttributeSet) {

        res = ctx.resources

        sizeCollapsed = res.getDimensionPixelSize(R.dimen.component_profile_avatar_old_size_collapsed)
        sizeExpanded = res.getDimensionPixelSize(R.dimen.component_profile_avatar_old_size_expanded)

        marginTopCollapsed = res.getDimensionPixelSize(R.dimen.component_profile_avatar_old_margin_top_collapsed)
        marginTopExpanded = res.getDimensionPixelSize(R.dimen.component_profile_avatar_old_margin_top_expanded)

        marginLeftCollapsed = res.getDimensionPixelSize(R.dimen.component_profile_avatar_old_margin_left_collapsed)
        marginLeftExpanded = res.getDimensionPixelSize(R.dimen.component_profile_avatar_old_margin_left_expanded)

    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: ImageView, dependency: View): Boolean {

        return if (dependency is AppBarLayout) {

            // Created here because CoordinatorLayout asks about dependencies before it reports any
            // change, so it is set before onDependentViewChanged uses it.
            factorComputer = MyProfileToolbarFactorComputer(dependency)
            true

        } else {

            false

        }

    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: ImageView, dependency: View): Boolean {

        val factor = factorComputer.getFactor()

        val size = (sizeExpanded - (sizeExpanded - sizeCollapsed) * factor).toInt()
        val marginTop = (marginTopExpanded - (marginTopExpanded - marginTopCollapsed) * factor).toInt()
        // For example, a left margin of 32 expanded and 16 collapsed at factor 0.25 gives 32 - 16
        // * 0.25 = 28. Factor 0 keeps the expanded values.
        val marginLeft = (marginLeftExpanded - (marginLeftExpanded - marginLeftCollapsed) * factor).toInt()

        // The cast requires the ImageView to be a direct child of the CoordinatorLayout, whose
        // params carry the margins.
        var params = (child.layoutParams as CoordinatorLayout.LayoutParams)

        params.width = size
        params.height = size
        params.topMargin = marginTop
        params.leftMargin = marginLeft

        child.layoutParams = params

        // Returning true tells CoordinatorLayout that the child's size or position changed.
        return true

    }

}
