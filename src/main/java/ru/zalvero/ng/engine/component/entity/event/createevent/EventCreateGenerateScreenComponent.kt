/*
 * Builds the screen for creating or editing an event. It fills the screen through the
 * screenComponent builder during construction and chooses edit mode when the current user is among
 * the entity's participants. In edit mode it adds a top bar with a right-aligned delete button,
 * and the title string follows the same mode. The entity itself goes to an EVENT_CREATE view in
 * the content region.
 */
package ru.zalvero.ng.engine.component.entity.event.createevent

import com.ixretec.R
import ru.zalvero.base.util.appContext
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCTopBarComponent
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.DCComponentFactory
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.database.`object`.EntityObject

class EventCreateGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {
    /**
     * Returning false stops the base class from adding its default header, so the only top bar is
     * the one added here in edit mode.
     */
    override fun addDefaultHeaderComponent(): Boolean {
        return false
    }

    init {
        screenComponent(this) {
            val entity: EntityObject = entity
            // The current user being a participant means the event is being edited
            val isEdit = entity?.participants?.any { it.id == DCUserManager.getUserId() } ?: false

            if (isEdit) {
                region(this@screenComponent, "topbar") {
                    val component = DCComponentFactory.getTopBar(this@EventCreateGenerateScreenComponent).apply {
                        val deleteButton = EntityObject().apply {
                            setParam("imageName", DCTopBarComponent.NOTE_REMOVE_ICON)
                            setParam("alignment", "right")
                            // Tapping the button fires an entity-delete event built by the event
                            // factory.
                            action = DCActionFactory.createActionEvent(DCEventFactory.createEntityDelete())
                        }
                        addEntity(deleteButton)
                    }
                    addComponent(component)
                }
            }

            val titleId = if (isEdit) R.string.component_create_event_title_edit else R.string.component_create_event_title
            set("name", appContext().getString(titleId))

            region(this@screenComponent, "content") {
                viewComponent(this@region, "EVENT_CREATE") {
                    this.entity = entity
                }
            }
        }

    }
}
