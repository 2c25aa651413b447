/*
 * Builds an event screen, but only when its screen object already declares regions. Into "content"
 * it puts, in order, a QR code view for "food" sessions, then the results of the sub-event,
 * unsorted related-user and related-organization steps, then a list divided by sections. Last,
 * participants get a top bar with an edit icon. Notes for the type are always disallowed.
 */
package ru.zalvero.ng.engine.component.screen

import ru.zalvero.base.util.actionNext
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCTopBarComponent
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.DCComponentFactory

class EventGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    init {
        // The cast throws if the object is not a screen object; with no regions, nothing is added
        // at all.
        if ((componentObject as DCScreenComponentObject).regions.isNotEmpty()) {
            val sessionType = mEntity.getString("sessionType")
            // A null or any other session type skips the QR code view.
            if ("food" == sessionType) {
                putToRegion("content", viewComponent("qr_code"))
            }
            addSubEvents()
            // first argument keeps its default value
            addRelatedUsers(needSort = false)
            addRelatedOrganizations()

            putToRegion("content", createListComponentDividedBySections())

            addEditIconIfNeed()
        }
    }

    /**
     * Adds edit icon to the screen event top bar.
     * Added only when the current user is among the event participants.
     */
    private fun addEditIconIfNeed() {
        val entity = entity
        // A null entity or null participant list counts as not a participant, so no top bar is
        // added.
        val isParticipant = entity?.participants?.any { it.id == DCUserManager.getUserId() } ?: false
        if (isParticipant) {
            val topBar = DCComponentFactory.getTopBar(this)
            val editIcon = EntityObject()
            editIcon.set("imageName", DCTopBarComponent.NOTE_EDIT_ICON)
            editIcon.set("alignment", "right")
            // When the next component exists, it receives this screen's entity; if that entity is
            // null when the action runs, the lambda returns without assigning it.
            editIcon.action = actionNext("EVENT_CREATE") { component?.entity = this@EventGenerateScreenComponent.entity ?: return@actionNext }
            topBar.addEntity(editIcon)
            putToRegion("topbar", topBar)
        }
    }

    override val isNoteForTypeAllowed: Boolean
        get() = false
}
