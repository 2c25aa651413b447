/*
 * Navigation for the bottom tab menu: picks from the menu replace the top screen's component and
 * highlight the matching tab, while other opens start ScreenActivity or replace the component with
 * a back button.
 */
package ru.zalvero.ng.engine.strategy

import android.app.Activity

import com.ixretec.R

import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ui.activity.screen.ScreenActivity

/**
 * меню нижнее, нарисованное TabBar'ing'ом
 */

class TabBarScreenStrategy : ScreenStrategy {

	override fun openFromMenu(screen: DCScreenComponentObject) {
		// Picking the current tab again is ignored.
		if (DCScreenManager.weAlreadyHere(screen)) {
			// do nothing ^_^

		} else {
			val topScreen = DCScreenManager.getTopScreen()
			screen["IS_FROM_MENU"] = true // указываем, что это экран из меню
			screen[ScreenStrategy.ADD_BACK_BUTTON] = false
			topScreen?.replaceComponent(screen)
			// Highlighting runs after the replace; with no top screen neither one happens.
			topScreen?.tabMenu?.setMenuItemActive(screen)
		}
	}

	override fun openModal(screen: DCScreenComponentObject) {
		val topActivity: Activity? = DCScreenManager.getTopActivity()

		if (topActivity != null) {
			screen[ScreenStrategy.ADD_CLOSE_BUTTON] = true
			topActivity.startActivityForResult(ScreenActivity.with(topActivity, screen, true), 0)
			topActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
		}
	}

	override fun openFromAnotherScreen(screen: DCScreenComponentObject) {
		val topActivity: Activity? = DCScreenManager.getTopActivity()

		if (topActivity != null) {
			screen.set(ScreenStrategy.ADD_BACK_BUTTON, true)
			screen["IS_FROM_MENU"] = false
			topActivity.startActivityForResult(ScreenActivity.with(topActivity, screen), 0)
		}
	}

	override fun replaceOnAnotherScreen(screen: DCScreenComponentObject) {
		// Always adds a back button, even on the root screen, unlike the other strategies; the !!
		// throws when there is no top screen.
		screen.set(ScreenStrategy.ADD_BACK_BUTTON, true)
		val topScreen = DCScreenManager.getTopScreen()
		topScreen!!.replaceComponent(screen)
	}

	override fun openMenu() {
		// Uses the same drawer calls as the hamburger strategy, but does not refresh messages or
		// meetings.
		DCScreenManager.getTopScreen()?.screenDrawer?.setDrawerOpen(true)
	}

	override fun closeMenu() {
		DCScreenManager.getTopScreen()?.screenDrawer?.setDrawerOpen(false)
	}
}
