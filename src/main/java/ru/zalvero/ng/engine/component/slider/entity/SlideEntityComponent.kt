/*
 * Base for slider pages, adding onSelected and onDeselected hooks that do nothing by default. Each
 * lifecycle override logs the slide after the superclass runs. SliderComponent calls onSelected
 * and then onResume when this page is chosen.
 */
package ru.zalvero.ng.engine.component.slider.entity

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent

import timber.log.Timber

abstract class SlideEntityComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent
) : DCEntityComponent(
        componentObject,
        parentComponent
){
    open fun onSelected() {}

    open fun onDeselected(){}

    override fun onPause() {
        super.onPause()
        Timber.d("$this onPause")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("$this onResume")
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("$this onDestroy")
    }

    /**
     * This text names the slide in the lifecycle logs, and shows null when there is no entity.
     */
    override fun toString(): String {
        return "Slide type=${entity?.type} id=${entity?.id}"
    }

}
