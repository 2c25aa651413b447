/*
 * Builds the filter screen layout: a screen component whose content region holds a single view
 * component named filter.
 */
package ru.zalvero.ng.engine.component.filter

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

/**
 * Filter screen generated component
 */
internal class FilterGenerateScreenComponent(
    componentObject: DCComponentObject<*>
) : DCGenerateScreenComponent(componentObject) {

    /**
     * Runs once per instance, right after the superclass constructor, so the layout is declared
     * during construction.
     */
    init {
        screenComponent {
            region("content") {
                viewComponent("filter")
            }
        }
    }

}
