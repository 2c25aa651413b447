/*
 * Builds a company screen in the init block, with no default header. It declares a "content"
 * template with one "content" region, filled in order: the entity's organization view, then
 * related events, users, places and program, and last a list component divided by sections.
 */
package ru.zalvero.ng.engine.component.company

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.templateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class CompanyEntityGenerateScreenComponent(compObject: DCComponentObject<*>) : DCGenerateScreenComponent(compObject) {

    override fun addDefaultHeaderComponent(): Boolean = false

    init {
        screenComponent {
            templateName = "content"

            region("content") {
                viewComponent("organization") {
                    entity = compObject.entity
                }
                addRelatedEvents()

                // Each related user is flagged IS_USER_CONTACT, and the places below get
                // IS_NEW_DESIGN in the same way.
                addRelatedUsers({ users ->
                    users.onEach {
                        it.set("IS_USER_CONTACT", true)
                    }
                })

                addRelatedPlaces({ places ->
                    places.onEach {
                        it.set("IS_NEW_DESIGN", true)
                    }
                })

                addRelatedProgram()
                addComponent(createListComponentDividedBySections())
            }
        }
    }
}
