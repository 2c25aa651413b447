/*
 * Decides whether a component is reachable from the menu and finds the menu item that opens a
 * screen, both by comparing component ids taken from menu entities' actions.
 */
package ru.zalvero.ui.activity

import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.screen.core.DCScreenComponent
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.saas.ZalveroApplicationModeManager
import ru.zalvero.saas.datasource.ZalveroInstancesProviderImpl

object ScreenActivityUtils {

    @JvmStatic
    fun componentIsBelongToMenu(component: DCComponentObject<*>) = if (isDefaultSaasComponent(component)) {
        true
    } else {
        val componentId = component.id
        // Id 0 is always treated as not belonging to the menu.
        if (componentId == 0) {
            false
        } else {
            //Все сущности меню
            DCContentManager.getEntitiesNoCheckAccess(
                    "menu"
            ).mapNotNull(EntityObject::action).mapNotNull(DCActionObject::component).map(DCScreenComponentObject::id).any {
                // Entities without an action or an action component are dropped by mapNotNull
                // before comparing.
                it == componentId
            }
        }
    }

    /**
     * Matches by type, not id: true only in SaaS mode with no selected instance when the type
     * equals the default screen component's.
     */
    private fun isDefaultSaasComponent(component: DCComponentObject<*>): Boolean {
        return ZalveroApplicationModeManager.isSaas()
                && ZalveroInstancesProviderImpl.instance.getCurrentSelectedInstance() == null
                && DCScreenManager.defaultScreenComponent?.type == component.type
    }

    @JvmStatic
    fun findInitialMenuItem(screen: DCScreenComponent, menuItems: List<EntityObject>): EntityObject? {
        val screenComponentId = screen.componentObject.id
        // Returns the first matching item, or null when none opens this screen.
        return menuItems.find { it.action?.component?.id == screenComponentId }
    }
}
