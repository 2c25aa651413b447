/*
 * Builds a photo slider screen from its own screen object, with no default header. The content
 * region gets a single PHOTOS_SLIDER view component, which takes the entities and starting
 * position from the object's existing PHOTOS_SLIDER component.
 */
package ru.zalvero.ng.engine.component.slider

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

/**
 * Photo Slider.
 */
class PhotosSliderGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    override fun addDefaultHeaderComponent(): Boolean = false

    init {
        componentObject as DCScreenComponentObject

        screenComponent {
            region("content") {
                viewComponent("PHOTOS_SLIDER") {
                    val sliderComponent = componentObject.getComponentOrNull("PHOTOS_SLIDER")

                    // With no such component, the slider starts empty at position 0.
                    val currentPosition = sliderComponent?.getInt("position") ?: 0
                    val entities = sliderComponent?.entities ?: mutableListOf()

                    setEntities(entities)
                    setParam("position", currentPosition)
                }
            }
        }
    }
}
