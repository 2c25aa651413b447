/*
 * Builds the program's full-screen page: a content_fullscreen template whose content region holds
 * the program view, the related users flagged as contacts, and the section-divided list, while
 * addDefaultHeaderComponent answers false.
 */
package ru.zalvero.ng.engine.component.program

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class ProgramGenerateScreenComponent(
        componentObject: DCComponentObject<*>
) : DCGenerateScreenComponent(componentObject) {

    init {
        screenComponent(this) {
            setTemplateName("content_fullscreen")
            region("content") {
                viewComponent("program") {
                    entity = mEntity
                }

                addRelatedUsers({
                    // onEach sets IS_USER_CONTACT on each user in place and returns the same list.
                    it
                            .onEach { user ->
                                user["IS_USER_CONTACT"] = true
                            }
                })

                addComponent(createListComponentDividedBySections())
            }
        }
    }

    override fun addDefaultHeaderComponent(): Boolean {
        return false
    }

}
