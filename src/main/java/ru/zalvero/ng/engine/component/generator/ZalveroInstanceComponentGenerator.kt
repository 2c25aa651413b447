/*
 * Builds screen and gallery children as InstanceComponent. Children of list and slider parents get
 * null from the base hooks, and any other parent gets a DCGenerateScreenComponent.
 */
package ru.zalvero.ng.engine.component.generator

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.saas.InstanceComponent

class ZalveroInstanceComponentGenerator(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?
) : DCComponentGenerator(componentObject, parentComponent) {

    /**
     * The parent is passed on without !!, so InstanceComponent accepts a nullable parent.
     */
    override fun generateEntityComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?): DCComponent? =
            InstanceComponent(componentObject, parentComponent)
}
