/*
 * Menu screen component that adds nothing to DCScreenComponent and passes its component object
 * straight through.
 */
package ru.zalvero.ng.engine.component

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCScreenComponent

class MenuScreenComponent(componentObject: DCComponentObject<*>) : DCScreenComponent(componentObject)
