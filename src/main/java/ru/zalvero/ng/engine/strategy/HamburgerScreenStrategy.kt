/*
 * Navigation for the drawer menu: opens from the menu replace the top screen's component and set
 * button flags on the screen object, while modal opens and opens from another screen start a new
 * ScreenActivity.
 */
package ru.zalvero.ng.engine.strategy

import android.app.Activity

import com.ixretec.R

import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.ng.engine.component.meeting.screen.MeetingsInteractor
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ui.activity.screen.ScreenActivity

/**
 * меню обычное, как из гамбургера
 */

class HamburgerScreenStrategy : ScreenStrategy {

	override fun openFromMenu(screen: DCScreenComponentObject) {
		val topScreen = DCScreenManager.getTopScreen()
		// Picking the current screen from the menu only closes the drawer and does not replace it.
		if (DCScreenManager.weAlreadyHere(screen)) {
			topScreen?.screenDrawer?.setDrawerOpen(false)

		} else {
			screen[ScreenStrategy.ADD_MENU_BUTTON] = true
			screen["IS_FROM_MENU"] = true
			screen[ScreenStrategy.ADD_BACK_BUTTON] = false

			// With no top screen the safe calls do nothing, and the screen is not shown.
			topScreen?.replaceComponent(screen)
		}
	}

	override fun openModal(screen: DCScreenComponentObject) {
		val topActivity: Activity? = DCScreenManager.getTopActivity()

		if (topActivity != null) {
			screen[ScreenStrategy.ADD_CLOSE_BUTTON] = true
			// Request code 0; only modal opens use the slide-up transition.
			topActivity.startActivityForResult(ScreenActivity.with(topActivity, screen, true), 0)
			topActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
		}
	}

	override fun openFromAnotherScreen(screen: DCScreenComponentObject) {
		val topActivity: Activity? = DCScreenManager.getTopActivity()

		if (topActivity != null) {
			screen[ScreenStrategy.ADD_BACK_BUTTON] = true
			screen[ScreenStrategy.ADD_MENU_BUTTON] = false
			screen["IS_FROM_MENU"] = false
			topActivity.startActivityForResult(ScreenActivity.with(topActivity, screen), 0)
		}
	}

	override fun replaceOnAnotherScreen(screen: DCScreenComponentObject) {
		// A stack of one screen is the root, which gets the menu button; deeper screens get a back
		// button.
		val isRoot = DCScreenManager.screenStack().size == 1
		screen[ScreenStrategy.ADD_MENU_BUTTON] = isRoot
		screen[ScreenStrategy.ADD_BACK_BUTTON] = !isRoot
		val topScreen = DCScreenManager.getTopScreen()
		topScreen?.replaceComponent(screen)
	}

	override fun openMenu() {
		DCScreenManager.getTopScreen()?.screenDrawer?.setDrawerOpen(true)

		// Opening the drawer also requests messages and reloads meetings.
		DCUserManager.getInstance().requestMessages(false, true)
		MeetingsInteractor.reloadMeetings()
	}

	override fun closeMenu() {
		DCScreenManager.getTopScreen()?.screenDrawer?.setDrawerOpen(false)
	}
}
