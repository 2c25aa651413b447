/*
 * Decides which action options an event screen offers, and in what order. It uses the shared
 * DCSettingsManager instance, the login state, function access for this event and whether the
 * event has videos. buildOptionsList collects every enabled option in a fixed order. When asked to
 * collapse, it cuts a long list to its first three entries plus EXPAND. The public checks can also
 * be called on their own, and isEventHasDocuments is not used for the option list.
 */
package ru.zalvero.ng.engine.component.entity.event

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.functions.Functions

class EventOptionAssembler(
        private val event: EntityObject
) {

    private val settings: DCSettingsManager = DCSettingsManager.getInstance()

    fun buildOptionsList(collapsed: Boolean): List<EventOption> {
        return tryToLimitOptions(getAllActions(), collapsed)
    }

    private fun getAllActions(): List<EventOption> {
        val options: MutableList<EventOption> = ArrayList()

        // Insertion order matters because collapsing keeps only the first three options, so
        // schedule, note and broadcast win over the later ones.
        if (isAddToMyScheduleEnabled()) {
            options += EventOption.TO_SCHEDULE
        }

        if (isEventIsNotable()) {
            options += EventOption.NOTE
        }

        if (isEventHasTranslation()) {
            options += EventOption.BROADCAST
        }

        val pollOnEventEnabled = settings.isPollOnEventEnabled
        val pollEnabledForAuthorized = settings.isPollEnabledForAuthorized
        // Polls are shown when they are enabled and either not limited to signed-in users or the
        // user is logged in.
        val pollFuncCondition = pollOnEventEnabled
                && (!pollEnabledForAuthorized || DCUserManager.isLoggedIn())

        if (pollFuncCondition) {
            options += EventOption.POLLING
        }

        if (settings.isShowShareOnEventScreenEnabled) {
            options += EventOption.SHARE
        }

        if (Functions.hasAccessToFunctionShowQuestionOnEventScreenEnabled(event)) {
            options += EventOption.QUESTION
        }

        if (EventEntityComponent.assembleVideos(event).isNotEmpty()) {
            options += EventOption.VIDEO
        }

        return options
    }

    fun isEventHasTranslation(): Boolean {
        return event.hasRelationWith("broadcast")
    }

    fun isEventHasDocuments(): Boolean {
        val date = Calendar.getInstance(TimeZone.getDefault()).time

        // Dates are compared as instants, so the default time zone above does not change the
        // result. afterStart becomes true once the start date has passed, and beforeEnd becomes
        // true once the end date has passed.
        val afterStart = event.getDate("dateStart").before(date)
        val beforeEnd = event.getDate("dateEnd").before(date)

        val showOnlyAfterStart = settings.isShowDocumentOnEventOnlyAfterStart
        val hideAfterEnd = settings.isHideDocumentOnEventAfterEnd

        val afterStartOrOnlyAfterStart = showOnlyAfterStart && afterStart || !showOnlyAfterStart
        // With hiding on, documents show only while the end date is not before now. Each setting
        // that is off drops its own condition.
        val beforeEndOrIgnoreEnd = hideAfterEnd && !beforeEnd || !hideAfterEnd

        return event.hasRelationWith("document") && afterStartOrOnlyAfterStart && beforeEndOrIgnoreEnd
    }

    fun isAddToMyScheduleEnabled(): Boolean {
        return settings.isAddToMyScheduleEnabled
    }

    /* чтобы иметь возможность добавлять заметку, необходимо чтобы включился одноименный режим */
    fun isEventIsNotable(): Boolean {
        return settings.isNoteModeEnabled
    }

    private fun tryToLimitOptions(options: List<EventOption>, collapsed: Boolean): List<EventOption> {
        var result = options
        // Only lists longer than four are cut. Five options become the first three plus EXPAND,
        // four items in all, while exactly four stay unchanged.
        if (collapsed && result.size > MAX_COUNT_OF_ACTIONS_BEFORE_COLLAPSE) {
            result = result.subList(0, 3).toMutableList() + EventOption.EXPAND
        }
        return result
    }

    companion object {
        private const val MAX_COUNT_OF_ACTIONS_BEFORE_COLLAPSE = 4
    }
}
