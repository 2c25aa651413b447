/*
 * Declares the meeting screen through the screen builder, filling only its "topbar" region. The
 * current user is looked up among the entity's participants and turned into a meeting status. Only
 * the author status adds a top bar, with a right-aligned edit icon that raises an "editMeeting"
 * event. Every other status leaves the region empty.
 */
package ru.zalvero.ng.engine.component.screen

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCTopBarComponent
import ru.zalvero.ng.engine.component.meeting.screen.MeetingStatus
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.DCComponentFactory
import ru.zalvero.ng.model.EventObject

class MeetingGenerateScreenComponent(componentObject: DCComponentObject<*>)
    : DCGenerateScreenComponent(componentObject) {

    init {
        screenComponent(this) {
            region("topbar") {
                // This is null when the entity, its participants or a matching id is missing; that
                // null still goes to ofEntity.
                val user = entity?.participants?.find { it.id == DCUserManager.getUserId() }
                val status = MeetingStatus.ofEntity(user)

                if (status == MeetingStatus.AUTHOR) {
                    // The label passes the screen itself rather than the receiver of the region
                    // block.
                    val topbar = DCComponentFactory.getTopBar(this@MeetingGenerateScreenComponent)
                    val topActionEntity = EntityObject()
                    topActionEntity["imageName"] = DCTopBarComponent.NOTE_EDIT_ICON
                    topActionEntity["alignment"] = "right"
                    topActionEntity.action = DCActionFactory.createActionEvent(EventObject("editMeeting"))
                    topbar.addEntity(topActionEntity)
                    addComponent(topbar)
                }
            }
        }
    }
}
