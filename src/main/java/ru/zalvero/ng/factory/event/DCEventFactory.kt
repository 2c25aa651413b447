/*
 * Builds the EventObject messages passed around the app, each pairing one of the string keys
 * declared here with an optional payload. Most factories pass their argument straight through as
 * the payload, some wrap arguments in a small event type, and two derive the payload at creation
 * time from the settings singleton, a string resource or the filter factory. Some payload-less
 * events pass an explicit null and others use the one-argument EventObject constructor. Only the
 * key string tells receivers which event arrived, so producers and consumers must agree on both
 * the key and the payload type.
 */
package ru.zalvero.ng.factory.event

import android.support.annotation.StringRes
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.model.events.FilterCheckEvent
import ru.zalvero.model.events.FilterExpandEvent
import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.ng.engine.component.list.core.OnScrollChangedEvent
import ru.zalvero.ng.engine.component.screen.DCNoteGenerateScreenComponent
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.factory.DCFilterFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.Util

object DCEventFactory {

    /**
     * Receivers can tell events apart only by these string values, so a new key needs a value
     * distinct from every other one here. The values mix upper-case and camelCase, and the value
     * rather than the constant name is what travels in the event.
     */
    const val REMOVE_INSTANCE = "REMOVE_INSTANCE"
    const val UPDATE_APPLICATION = "UPDATE_APPLICATION"
    /**
     * The event carries the string "updateIconTitle", not the constant's name, so a receiver that
     * matches on the raw string must use that value.
     */
    const val UPDATE_NOTE_ICON = "updateIconTitle"
    const val HIDE_NOTE_ICON = "HIDE_NOTE_ICON"
    const val NOTE_CLICK = "NOTE_CLICK"
    const val GALLERY_PREVIEW_CLICK = "GALLERY_PREVIEW_CLICK"
    const val GALLERY_IMAGE_CHANGE_ACTIVE = "GALLERY_IMAGE_CHANGE_ACTIVE"
    /**
     * The raw value here is "listUpdate", and for the save key below it is "save", so neither can
     * be guessed from the constant name.
     */
    const val UPDATE_MENU = "listUpdate"
    const val CHANGE_TITLE = "changeTitle"
    const val ADD_ICON_TO_TOP_BAR = "addIconToTopBar"
    const val CLICK_SAVE_BUTTON = "save"
    const val FILTER_EXPANDED = "filterExpanded"
    const val FILTER_CHECKED = "filterChecked"
    const val APPLY_FILTER = "applyFilter"
    const val FAVORITES_IS_UPDATED = "favoritesIsUpdated"
    const val DISCUSSION_IS_UPDATED = "discussionIsUpdated"
    const val PENDING_ACTION_COMPLETE = "pendingActionComplete"
    const val POLL_WAS_VOTED = "pollWasVoted"
    const val SHOW_CREATE_SYNOPSIS_SCREEN = "SHOW_CREATE_SYNOPSIS_SCREEN"
    const val RECEIVE_NEW_SYNOPSIS = "RECEIVE_NEW_SYNOPSIS"
    const val SYNOPSIS_EDITED = "SYNOPSIS_EDITED"
    const val SYNOPSIS_DELETED = "SYNOPSIS_DELETED"
    const val EDIT_MEETING = "editMeeting"
    const val SYNOPSIS_LIKED = "SYNOPSIS_LIKED"
    const val UPDATE_MARKS_AMOUNT = "UPDATE_MARKS_AMOUNT"
    const val ON_SCROLL_EVENT = "onScrollEvent"
    const val NEW_CHAT = "NEW_CHAT"
    const val FILTER_EVENT_TIME = "filterEventTime"
    const val SEND_QUESTION_EVENT = "sendQuestionEvent"
    const val ENTITY_DELETE = "ENTITY_DELETE"
    const val SPECIAL_ENTITY_DELETED = "SPECIAL_ENTITY_DELETED"
    const val NOTES_IS_UPDATED = "notesIsUpdated"
    const val CLOSE_MENU = "CLOSE_MENU"
    const val OPEN_MENU = "OPEN_MENU"

    const val SET_SAAS_EVENTS_MENU_MODE = "SET_SAAS_EVENTS_MENU_MODE"
    const val SET_SAAS_MENU_MENU_MODE = "SET_SAAS_MENU_MENU_MODE"
    const val LOCK_DRAWER = "LOCK_DRAWER"


    /**
     * The screen hash code travels alongside the offset and the dx/dy deltas in one
     * OnScrollChangedEvent payload, so the scroll data arrives tagged with the screen it came
     * from.
     */
    @JvmStatic
    fun createScrollEvent(screenHashcode: Int, contentOffset: OnScrollChangedEvent.ContentOffset,
            dx: Int, dy: Int): EventObject {

        return EventObject(ON_SCROLL_EVENT,
                OnScrollChangedEvent(screenHashcode, contentOffset, dx, dy)
        )
    }

    @JvmStatic
    fun createSaveEvent(): EventObject {

        return EventObject(CLICK_SAVE_BUTTON, null)
    }

    @JvmStatic
    fun createAddIconToTopBarEvent(iconData: EntityObject): EventObject {

        return EventObject(ADD_ICON_TO_TOP_BAR, iconData)
    }

    /**
     * The update type and the entity are bundled into a DCNoteEventInfo, so receivers of
     * NOTES_IS_UPDATED get both in a single payload object.
     */
    @JvmStatic
    fun createUpdateNotesEvent(eventNoteType: DCNoteGenerateScreenComponent.DCNoteEventInfo.UpdateType,
            entity: EntityObject): EventObject {

        val info = DCNoteGenerateScreenComponent.DCNoteEventInfo(eventNoteType, entity)

        return EventObject(NOTES_IS_UPDATED, info)
    }

    /**
     * The default menu component id is read from the settings singleton when this is called. An
     * event built earlier keeps the old id even if the screen settings change later.
     */
    @JvmStatic
    fun createUpdateMenuEvent(): EventObject {

        val screenSettings = DCSettingsManager.getInstance().screenSettings

        return EventObject(UPDATE_MENU, screenSettings.defaultMenuComponentId)
    }

    @JvmStatic
    fun createUpdateFavorite(eventGeneratedId: Int): EventObject {

        return EventObject(FAVORITES_IS_UPDATED, eventGeneratedId)
    }

    @JvmStatic
    fun createUpdateDiscussionsEvent(): EventObject {

        return EventObject(DISCUSSION_IS_UPDATED, null)
    }

    /**
     * This overload resolves the string resource through Util.getString when the event is created.
     * Both title overloads therefore deliver a String payload under the same CHANGE_TITLE key.
     */
    @JvmStatic
    fun createChangeTopBarTitleEvent(@StringRes title: Int): EventObject {

        return EventObject(CHANGE_TITLE, Util.getString(title))
    }

    /**
     * The payload is whatever DCFilterFactory.createCurrentTimeFilter builds from start and end,
     * not the two integers themselves.
     */
    @JvmStatic
    fun createFilterEventTimeEvent(start: Int, end: Int): EventObject {

        return EventObject(FILTER_EVENT_TIME, DCFilterFactory.createCurrentTimeFilter(start, end))
    }

    @JvmStatic
    fun createChangeTopBarTitleEvent(title: String): EventObject {

        return EventObject(CHANGE_TITLE, title)
    }

    /**
     * Unlike most payload-less events here, this one uses the one-argument EventObject
     * constructor. Whatever payload that leaves is decided by EventObject.
     */
    @JvmStatic
    fun createSendQuestionEvent(): EventObject {
        return EventObject(SEND_QUESTION_EVENT)
    }

    /**
     * Updates Top Bar Note icon.
     *
     * @return generated event.
     */
    @JvmStatic
    fun createUpdateTopBarNoteIconEvent(iconName: String): EventObject {

        return EventObject(UPDATE_NOTE_ICON, iconName)
    }

    /**
     * Notifies that a poll was voted.
     *
     * @return generated event.
     */
    @JvmStatic
    fun createPollWasVotedEvent(): EventObject {

        return EventObject(POLL_WAS_VOTED, null)
    }

    /**
     * Notifies that a pending action is complete.
     *
     * @return generated event.
     */
    @JvmStatic
    fun createPendingActionCompleteEvent(authorization: String): EventObject {

        return EventObject(PENDING_ACTION_COMPLETE, authorization)
    }

    /**
     * Apply filter event.
     */
    @JvmStatic
    fun createApplyFilterEvent(): EventObject {

        return EventObject(APPLY_FILTER, null)
    }

    /**
     * Creates event about filter check.
     *
     * @param entityId entity id.
     * @param checked the new checked state.
     * @return generated event.
     */
    @JvmStatic
    fun createFilterCheckEvent(entityId: Int, checked: Boolean): EventObject {

        return EventObject(FILTER_CHECKED, FilterCheckEvent(entityId, checked))
    }

    /**
     * Creates event about filter expand.
     *
     * @param entityId entity id.
     * @param expanded the new expanded state.
     * @return generated event.
     */
    @JvmStatic
    fun createFilterExpandEvent(entityId: Int, expanded: Boolean): EventObject {

        return EventObject(FILTER_EXPANDED, FilterExpandEvent(entityId, expanded))
    }

    @JvmStatic
    fun createNoteClickAction(): EventObject {

        return EventObject(NOTE_CLICK, null)
    }

    @JvmStatic
    fun createHideNoteIconAction(): EventObject {

        return EventObject(HIDE_NOTE_ICON, null)
    }

    /**
     * The image index travels as a boxed Int payload, and the active-image event below works the
     * same way.
     */
    @JvmStatic
    fun createOnGalleryClickAction(imageIndexId: Int): EventObject {

        return EventObject(GALLERY_PREVIEW_CLICK, imageIndexId)
    }

    @JvmStatic
    fun createChangeActiveGalleryImageAction(newActiveImage: Int): EventObject {

        return EventObject(GALLERY_IMAGE_CHANGE_ACTIVE, newActiveImage)
    }

    /**
     * Updates marks amount.
     *
     * @return generated event.
     */
    @JvmStatic
    fun createUpdateMarksAmountEvent(): EventObject {
        return EventObject(UPDATE_MARKS_AMOUNT)
    }

    /**
     * Creates event to show Create Synopsis screen.
     *
     * @return generated event.
     */
    @JvmStatic
    fun createShowCreateSynopsisScreenAction(): EventObject {

        return EventObject(SHOW_CREATE_SYNOPSIS_SCREEN, null)
    }

    /**
     * Receive new synopsis action
     *
     * @return generated event.
     */
    @JvmStatic
    fun createReceiveNewSynopsisAction(): EventObject {

        return EventObject(RECEIVE_NEW_SYNOPSIS, null)
    }

    /**
     * The full edited Synopsis object is the payload, rather than just its id.
     */
    @JvmStatic
    fun createEditSynopsisSuccess(synopsis: Synopsis): EventObject {

        return EventObject(SYNOPSIS_EDITED, synopsis)
    }

    /**
     * This uses the SYNOPSIS_DELETED key, but its payload is a Long id, not a Synopsis. Receivers
     * of this key must therefore cast the payload to Long.
     */
    @JvmStatic
    fun createFragmentDeleted(fragmentId: Long): EventObject {

        return EventObject(SYNOPSIS_DELETED, fragmentId)
    }

    /**
     * ENTITY_DELETE carries no argument from the caller. In contrast, SPECIAL_ENTITY_DELETED,
     * created further down, carries the deleted entity.
     */
    @JvmStatic
    fun createEntityDelete(): EventObject {

        return EventObject(ENTITY_DELETE)
    }

    /**
     * Creates event about a liked synopsis.
     *
     * @return generated event.
     */
    @JvmStatic
    fun createLikeEvent(synopsis: Synopsis): EventObject {

        return EventObject(SYNOPSIS_LIKED, synopsis)
    }

    /**
     * Create event to set SaaS events menu mode.
     *
     * @return generated event.
     */
    @JvmStatic
    fun createSetSaasMenuEventsModeEvent(): EventObject {

        return EventObject(SET_SAAS_EVENTS_MENU_MODE)

    }

    /**
     * Create event to set SaaS menu menu mode.
     *
     * @return generated event.
     */
    @JvmStatic
    fun createSetSaasMenuMenuModeEvent(): EventObject {

        return EventObject(SET_SAAS_MENU_MENU_MODE)

    }

    /**
     * The component id is passed as a boxed Int payload under REMOVE_INSTANCE.
     */
    @JvmStatic
    fun createRemoveInstanceComponent(id: Int): EventObject {

        return EventObject(REMOVE_INSTANCE, id)
    }

    @JvmStatic
    fun createCloseMenuEvent(): EventObject {

        return EventObject(CLOSE_MENU)
    }

    @JvmStatic
    fun createOpenMenuEvent(): EventObject {

        return EventObject(OPEN_MENU)
    }

    /**
     * One key serves both locking and unlocking. The Boolean payload decides which, with true for
     * lock and false for unlock.
     */
    @JvmStatic
    fun createLockDrawerEvent(lock: Boolean): EventObject {

        return EventObject(LOCK_DRAWER, lock)
    }

    /**
     * The EntityObject itself is the payload, so receivers can see which entity was deleted.
     */
    @JvmStatic
    fun createEntityDeletedEvent(entity: EntityObject): EventObject {

        return EventObject(SPECIAL_ENTITY_DELETED, entity)
    }

}
