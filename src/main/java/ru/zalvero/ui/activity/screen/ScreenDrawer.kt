/*
 * Manages the left-edge navigation drawer of a ScreenActivity. It takes the drawer views, then
 * init either installs a sliding listener and a menu component and unlocks the drawer, or locks it
 * closed. The menu component comes from the settings' default menu id, is given the
 * "hamburger_menu" template, and its view fills the drawer frame. Lifecycle calls and events are
 * forwarded to it. bindOn must run before every other method, because the lateinit view fields
 * throw until it does.
 */
package ru.zalvero.ui.activity.screen

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.support.v4.widget.DrawerLayout
import com.ixretec.databinding.ActivityBaseWithDrawerBinding
import ru.zalvero.ng.engine.component.saas.SlidingContentDrawerListener
import ru.zalvero.ng.engine.component.screen.core.DCScreenComponent
import ru.zalvero.ng.engine.manager.ComponentManager
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.ViewUtil
import timber.log.Timber

class ScreenDrawer(private val screen: ScreenActivity) {

    private lateinit var drawer: DrawerLayout

    private lateinit var drawerFrame: FrameLayout
    private lateinit var shiftingArea: FrameLayout

    /**
     * Stays null until init(true) finds and creates a menu, so every lifecycle forward below does
     * nothing while null.
     */
    var menuComponent: DCScreenComponent? = null

    fun bindOn(binding: ActivityBaseWithDrawerBinding) {
        drawer = screen.binding.activityBaseDrawer
        drawerFrame = screen.binding.activityBaseDrawerFrame
        shiftingArea = screen.binding.shiftingArea
    }

    /**
     * With false, no listener or menu is installed, so menuComponent stays null and the drawer
     * cannot be swiped open.
     */
    fun init(openedFromMenu: Boolean) {
        if (openedFromMenu) {
            drawer.addDrawerListener(DrawerListener(this, shiftingArea, drawer, screen))
            initDrawerMenuComponent()
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    fun setLockMode(lockMode: Int) {
        drawer.setDrawerLockMode(lockMode)
    }

    private fun initDrawerMenuComponent() {
        // If no component exists for the default id, the drawer is still unlocked but its frame
        // keeps whatever it held.
        val screenMenuSub = DCContentManager.getScreenComponent(DCSettingsManager.getInstance().screenSettings.defaultMenuComponentId)

        screenMenuSub?.let {
            // The template is set and saved before createComponent, so the created component uses
            // it.
            screenMenuSub.template = DCContentManager.getTemplate("hamburger_menu")
            screenMenuSub.save()

            menuComponent = ComponentManager.createComponent(screenMenuSub, null) as DCScreenComponent
            menuComponent?.let { menuComponent ->
                val menuView = menuComponent.getCachedView(screen, screen.findViewById<ViewGroup>(android.R.id.content))

                // Clearing first keeps a repeated init from stacking a second menu view in the
                // frame.
                drawerFrame.removeAllViews()
                drawerFrame.addView(menuView)
                menuComponent.onViewCreated(menuView)
            }
        }
    }

    fun setDrawerOpen(open: Boolean) {
        // DrawerLayout throws IllegalArgumentException when no drawer view has this gravity, so
        // the failure is logged instead of crashing.
        try {
            if (open) {
                drawer.openDrawer(DRAWER_GRAVITY)
            } else {
                drawer.closeDrawer(DRAWER_GRAVITY)
            }
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Drawer not found for ${screen.currentComponent} with screenStrategy = ${DCScreenManager.getScreenStrategy()}")
        }
    }

    val isDrawerOpened: Boolean
        get() = drawer.isDrawerOpen(DRAWER_GRAVITY)

    /**
     * Locking keeps the current position: an open drawer becomes locked open and a closed one
     * locked closed.
     */
    fun setDrawerLocked(lock: Boolean) {
        if (lock) {
            if (isDrawerOpened) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            } else {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        } else {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    fun onStart() {
        menuComponent?.onStart()
    }

    fun onResume() {
        menuComponent?.onResume()
    }

    fun onPause() {
        menuComponent?.onPause()
    }

    fun onStop() {
        menuComponent?.onStop()
    }

    fun onLowMemory() {
        menuComponent?.onLowMemory()
    }

    fun onDestroy() {
        menuComponent?.onDestroy()
    }

    fun onEvent(event: EventObject) {
        menuComponent?.onReceiveAllComponentsEvent(event)
    }

    /**
     * Returns true when the back press was used to close the drawer, so the caller should not
     * handle it further.
     */
    fun onBackPressed(): Boolean {
        if (isDrawerOpened) {
            setDrawerOpen(false)
            return true
        }
        return false
    }

    class DrawerListener(
        private val screenDrawer: ScreenDrawer,
        private val contentFrame: View,
        private val drawer: DrawerLayout,
        private val screen: ScreenActivity,
    ) : SlidingContentDrawerListener(contentFrame) {

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            // The content slides by the visible drawer width, for example a 300 px drawer at
            // offset 0.5 shifts the content 150 px right.
            contentFrame.translationX = drawerView.width * slideOffset
        }

        override fun onDrawerOpened(drawerView: View) {
            ViewUtil.hideSoftKeyboard(screen)
        }

        /**
         * Unlocking here clears the locked-closed mode that onDrawerStateChanged may have set
         * while the drawer was closing.
         */
        override fun onDrawerClosed(drawerView: View) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            DCScreenManager.sendToAllComponents(DCEventFactory.createSetSaasMenuMenuModeEvent())
        }

        override fun onDrawerStateChanged(newState: Int) {
            // Only an open drawer starting to settle is locked closed, which holds it closed until
            // onDrawerClosed unlocks it again.
            if (screenDrawer.isDrawerOpened && newState == DrawerLayout.STATE_SETTLING) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }
        }
    }

    companion object {
        /**
         * Gravity.LEFT is absolute, so the drawer stays on the left even in right-to-left layouts.
         */
        private const val DRAWER_GRAVITY = Gravity.LEFT
    }
}
