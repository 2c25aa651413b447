/*
 * Turns the current bottom edge of the app bar into a collapse factor from 0 (expanded) to 1
 * (collapsed), which the avatar behaviors read on each app bar change.
 */
package ru.zalvero.ng.engine.component.myprofilenew

import android.content.res.Resources
import android.support.design.widget.AppBarLayout

import com.ixretec.R

class MyProfileToolbarFactorComputer {

    private val appBar: AppBarLayout
    private val res: Resources

    private val appBarHeightExpanded: Int
    private val appBarHeightCollapsed: Float

    constructor(appBar: AppBarLayout) {

        this.appBar = appBar

        res = this.appBar.resources

        appBarHeightExpanded = res.getDimensionPixelSize(R.dimen.my_profile_user_full_top_part_height)
        appBarHeightCollapsed = res.getDimension(R.dimen.my_profile_top_part_height)

    }

    fun getFactor(): Float {

        val bottom = appBar.getBottom()

        // For example, expanded 600, collapsed 200 and bottom 400 give (600 - 400) / 400 = 0.5.
        // Results outside 0..1 are clamped.
        return Math.max(
                Math.min(1f, (appBarHeightExpanded.toFloat() - bottom) / (appBarHeightExpanded - appBarHeightCollapsed)),
                0f)

    }

}
