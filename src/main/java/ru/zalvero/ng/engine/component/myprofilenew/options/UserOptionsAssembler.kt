/*
 * Chooses which actions a user profile offers. buildOptionsList branches on user.isMe. Your own
 * profile gets QR when the setting allows it, then EDIT. Another user's profile gets each option
 * whose check passes, appended in a fixed order: VERIFY, NOTE, SEND_MESSAGE, MEETING, POLLING,
 * QUESTION. The checks read settings, access rights and login state at call time, so a later call
 * can return a different list.
 */
package ru.zalvero.ng.engine.component.myprofilenew.options

import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.access.AccessInteractor
import ru.zalvero.ng.engine.component.entity.user.MessageInteractor
import ru.zalvero.ng.engine.component.entity.user.UserOption
import ru.zalvero.ng.engine.component.meeting.screen.MeetingsInteractor
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.util.Util

internal class UserOptionsAssembler(private val user: User) {

    /**
     * The settings instance is fetched once, when the assembler is constructed, and reused by
     * every build.
     */
    val settings = DCSettingsManager.getInstance()

    fun buildOptionsList(): List<UserOption> =
            if (user.isMe) buildOptionsForMe()
            else buildOptionsForAnother()

    private fun buildOptionsForMe(): MutableList<UserOption> {
        val list = ArrayList<UserOption>()

        if (settings.useQRForUserProfile) list.add(UserOption.QR)
        list.add(UserOption.EDIT)

        return list
    }

    private fun buildOptionsForAnother(): MutableList<UserOption> {
        val list = ArrayList<UserOption>()

        val isNotMe = !user.isMe

        // Verify
        if (AccessInteractor.iCanVerifyUsers()
                && !AccessInteractor.userIsVerified(user.roleIds)
                && isNotMe)
            // VERIFY appears only if the current user may verify others and the target's roleIds
            // do not already mark them as verified.
            list.add(UserOption.VERIFY)

        // Notes
        if (settings.isNoteModeEnabled)
            list.add(UserOption.NOTE)

        // Messages
        if (MessageInteractor.showChatButtonOnUserScreen(user) && isNotMe)
            list.add(UserOption.SEND_MESSAGE)

        // Meeting
        if (MeetingsInteractor.isMeetingsAvailable()
                && !Util.appIs("pmuf")
                && isNotMe
                && Functions.canIMeetingWithThisUser(user.entity))
            // MEETING is left out whenever Util.appIs("pmuf") returns true, even if meetings are
            // available and allowed with this user.
            list.add(UserOption.MEETING)

        // Poll
        val isPollOnUserEnabled = settings.isPollOnUserEnabled
        val isPollEnabledForAuthorized = settings.isPollEnabledForAuthorized
        // Polls must be enabled; if polling is limited to authorized users, a logged-out user gets
        // no POLLING. When that limit is off, POLLING is added whether or not anyone is logged in.
        if (isPollOnUserEnabled && (!isPollEnabledForAuthorized || DCUserManager.isLoggedIn()))
            list.add(UserOption.POLLING)

        // Question
        if (Functions.hasAccessToFunctionShowQuestionOnUserScreenEnabled(user.entity))
            list.add(UserOption.QUESTION)

        return list
    }

}
