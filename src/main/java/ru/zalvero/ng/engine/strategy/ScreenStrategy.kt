/*
 * Navigation contract with one implementation per menu mode; the constants are parameter keys that
 * the strategies write into the screen object before they show it.
 */
package ru.zalvero.ng.engine.strategy

import ru.zalvero.database.`object`.DCScreenComponentObject

/**
 * обобщение для выбора варианта представления экрана
 */
interface ScreenStrategy {

	companion object {
		const val ADD_MENU_BUTTON = "addMenuButton"
		const val ADD_BACK_BUTTON = "addBackButton"
		const val ADD_CLOSE_BUTTON = "addCloseButton"

		const val OPENED_FROM_LIST_MENU = "openedFromListMenu"
	}

	fun openFromMenu(screen: DCScreenComponentObject)
	fun openModal(screen: DCScreenComponentObject)
	fun openFromAnotherScreen(screen: DCScreenComponentObject)
	fun replaceOnAnotherScreen(screen: DCScreenComponentObject)
	fun openMenu()
	fun closeMenu()
}
