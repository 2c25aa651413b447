/*
 * Keeps default screen and menu settings in shared preferences and reads them back through
 * getters, so the values outlive the object. The four-argument constructor writes them
 * asynchronously with apply; the no-argument one only reads whatever was last stored.
 */
package ru.zalvero.ng.model.server

import ru.zalvero.ng.engine.manager.ZalveroManager

class DCScreenSettings {

    val defaultScreenComponentId: Long
        get() = ZalveroManager.getPrefs().getLong(DEFAULT_SCREEN_COMPONENT_ID, 0)

    val defaultMenuType: DCInstance.MenuType
        get() {
            val type = ZalveroManager.getPrefs().getString(DEFAULT_MENU_TYPE, "")
            // A missing type reads as an empty string before DCInstance.MenuType.byString converts
            // it.
            return DCInstance.MenuType.byString(type?:"")
        }

    val defaultMenuComponentId: Long
        get() = ZalveroManager.getPrefs().getLong(DEFAULT_MENU_COMPONENT_ID, 0)

    constructor(
            defaultScreenComponentId: Long,
            defaultMenuType: String,
            defaultMenuComponentId: Int
    ) {
        // The Int menu component id is widened to Long so that reads can use getLong on the same
        // key.
        ZalveroManager.getPrefs().edit()
                .putLong(DEFAULT_SCREEN_COMPONENT_ID, defaultScreenComponentId)
                .putString(DEFAULT_MENU_TYPE, defaultMenuType)
                .putLong(DEFAULT_MENU_COMPONENT_ID, defaultMenuComponentId.toLong())
                .apply()
    }

    constructor()

    companion object {

        private const val DEFAULT_SCREEN_COMPONENT_ID = "defaultScreenComponentId"

        private const val DEFAULT_MENU_TYPE = "defaultMenuType"

        private const val DEFAULT_MENU_COMPONENT_ID = "defaultMenuComponentId"

    }
}
