/*
 * Builds the meeting create/edit screen. It matches the current user against the entity's
 * participants and asks MeetingStatus whether that user is the author. An author whose entity has
 * a non-empty type gets the edit title and a top bar with a delete button; every other case gets
 * the create title. The content region always holds a MEETING_CREATE view with the same entity.
 */
package ru.zalvero.ng.engine.component.meeting.create

import biz.i20.fire_android.base.util.Utils
import com.ixretec.R
import ru.zalvero.base.util.appContext
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCTopBarComponent
import ru.zalvero.ng.engine.component.meeting.screen.MeetingStatus
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.DCComponentFactory
import ru.zalvero.ng.factory.event.DCEventFactory

class MeetingCreateGenerateScreenComponent(
        componentObject: DCComponentObject<*>
) : DCGenerateScreenComponent(componentObject) {

    /**
     * Returning false skips the default header; the edit case builds its own top bar below.
     */
    override fun addDefaultHeaderComponent(): Boolean {
        return false
    }

    init {

        screenComponent(this) {
            // Captured here because inside the nested viewComponent block `this` is a different
            // receiver.
            val entity = this.entity
            // Null when there is no entity or the current user is not among its participants.
            val author = this.entity?.participants?.firstOrNull { it.id == DCUserManager.getUserId() }
            val meetingStatus = MeetingStatus.ofEntity(author)
            val application = appContext()

            if (meetingStatus == MeetingStatus.AUTHOR) {
                // A non-empty type marks an existing entity, so the screen is in edit mode.
                if (!Utils.isEmpty(this.entity?.type)) {
                    this["name"] = application.getString(R.string.component_meeting_edit_title)

                    region(this, "topbar") {
                        val topBar = DCComponentFactory.getTopBar(this@MeetingCreateGenerateScreenComponent)

                        val removeButton = EntityObject()
                        removeButton["imageName"] = DCTopBarComponent.NOTE_REMOVE_ICON
                        removeButton["alignment"] = "right"
                        // The right-aligned remove icon fires an entity-delete event through its
                        // action.
                        val deleteEvent = DCEventFactory.createEntityDelete()
                        val deleteAction = DCActionFactory.createActionEvent(deleteEvent)
                        removeButton.action = deleteAction

                        topBar.addEntity(removeButton)
                        addComponent(topBar)
                    }

                } else {
                    this["name"] = application.getString(R.string.component_meeting_create_title)
                }

            } else {
                this["name"] = application.getString(R.string.component_meeting_create_title)
            }

            region(this, "content") {
                viewComponent(this, "MEETING_CREATE") {
                    this.entity = entity

                    // USER_ID is forwarded only when the component object carries it.
                    if (componentObject.hasParam("USER_ID")) {
                        this["USER_ID"] = componentObject.getInt("USER_ID")
                    }
                }
            }
        }
    }
}
