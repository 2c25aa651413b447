/*
 * Navigation without a menu: screens are swapped into the top screen or opened as new
 * ScreenActivity instances, and only the back and close flags are set.
 */
package ru.zalvero.ng.engine.strategy

import android.app.Activity

import com.ixretec.R

import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ui.activity.screen.ScreenActivity

/**
 * режим без меню
 */

class NoMenuScreenStrategy : ScreenStrategy {

	/**
	 * There is no check for the current screen, so picking it again replaces it again.
	 */
	override fun openFromMenu(screen: DCScreenComponentObject) {
		val topScreen = DCScreenManager.getTopScreen()
		screen.setParam(ScreenStrategy.ADD_BACK_BUTTON, false)
		// Needs a top screen; the !! throws if getTopScreen returns null.
		topScreen!!.replaceComponent(screen)
	}

	override fun openModal(screen: DCScreenComponentObject) {
		val topActivity: Activity? = DCScreenManager.getTopActivity()

		if (topActivity != null) {
			screen.setParam(ScreenStrategy.ADD_CLOSE_BUTTON, true)
			topActivity.startActivityForResult(ScreenActivity.with(topActivity, screen, true), 0)
			topActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
		}
	}

	override fun openFromAnotherScreen(screen: DCScreenComponentObject) {
		val topActivity: Activity? = DCScreenManager.getTopActivity()

		if (topActivity != null) {
			// Unlike the other strategies, this leaves IS_FROM_MENU and ADD_MENU_BUTTON untouched.
			screen.setParam(ScreenStrategy.ADD_BACK_BUTTON, true)
			topActivity.startActivityForResult(ScreenActivity.with(topActivity, screen), 0)
		}
	}

	override fun replaceOnAnotherScreen(screen: DCScreenComponentObject) {
		// если главный экран - то без кнопки возврата
		screen.setParam(ScreenStrategy.ADD_BACK_BUTTON, DCScreenManager.screenStack().size != 1)

		val topScreen = DCScreenManager.getTopScreen()
		topScreen!!.replaceComponent(screen)
	}

	/**
	 * Does nothing, so menu requests have no effect in this mode.
	 */
	override fun openMenu() {

	}

	override fun closeMenu() {

	}
}
