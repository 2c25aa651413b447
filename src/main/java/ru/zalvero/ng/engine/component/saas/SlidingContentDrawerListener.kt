/*
 * Slides a content view sideways in step with a DrawerLayout drawer; the other drawer callbacks do
 * nothing.
 */
package ru.zalvero.ng.engine.component.saas

import android.support.v4.widget.DrawerLayout
import android.view.View

open class SlidingContentDrawerListener(private val mContentFrame: View): DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // Example: a drawer 300px wide at offset 0.5 shifts the content 150px.
        mContentFrame.translationX = drawerView.width * slideOffset
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

}
