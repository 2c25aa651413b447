/*
 * Defines a screen with a localized title and a "content" region holding a "map" view component,
 * and turns off the default header. When the component object carries INITIAL_PLACE_ID, the map
 * receives every "place" entity plus that id as a param; otherwise it receives only the component
 * object's own entity.
 */
package ru.zalvero.ng.engine.component.geo

import com.ixretec.R
import ru.zalvero.base.util.appContext
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.engine.manager.DCContentManager

class GeoMapGenerateScreenComponent(componentObject: DCComponentObject<*>) :
    DCGenerateScreenComponent(componentObject) {

    init {
        screenComponent {
            set("name", appContext().getString(R.string.place_option_to_map))

            region("content") {
                viewComponent("map") {

                    if (componentObject.hasParam("INITIAL_PLACE_ID")) {

                        entities = DCContentManager.getEntities("place").toMutableList()
                        setParam("INITIAL_PLACE_ID", componentObject.getInt("INITIAL_PLACE_ID"))

                    } else {

                        // With no entity set, entities is left untouched.
                        componentObject.entity?.let {
                            entities = mutableListOf(it)
                        }

                    }
                }
            }
        }
    }

    override fun addDefaultHeaderComponent(): Boolean = false

}
