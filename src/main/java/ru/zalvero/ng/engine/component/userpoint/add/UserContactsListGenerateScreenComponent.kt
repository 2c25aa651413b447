/*
 * Builds the description of a screen that lists the user's contacts. The init block gives the
 * wrapped screen object a "content" template and a localized title under "name". It then adds one
 * "content" region holding a single view component of type "pointUserContactsList".
 */
package ru.zalvero.ng.engine.component.userpoint.add

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.factory.TemplateFactory

class UserContactsListGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    init {
        // The cast throws ClassCastException if the object handed to the constructor is not a
        // DCScreenComponentObject.
        with(mComponentObject as DCScreenComponentObject) {
            template = TemplateFactory.create("content")

            set("name", ZalveroApplication.getInstance().getString(R.string.component_user_contacts_list_my_contacts))

            with(DCRegionObject("content")) {

                // The component is added before the region is attached, so the screen receives an
                // already filled region.
                addComponent(prepareUserContactsListComponent())

                addRegion(this)
            }
        }
    }

    private fun prepareUserContactsListComponent(): DCViewComponentObject {
        return DCViewComponentObject().apply {
            type = "pointUserContactsList"
        }
    }
}
