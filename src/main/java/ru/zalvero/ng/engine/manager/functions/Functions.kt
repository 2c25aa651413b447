/*
 * Answers permission questions for the current user, or for another user. It looks up named
 * entries in the functionAccessRoles map from DCSettingsManager and asks each ZalveroFunction
 * found whether every requested Operator is allowed. Current-user checks funnel into the private
 * hasAccessToFunction, which uses the anonymous rule when DCUserManager returns no user and the
 * per-user rule otherwise. Entity-scoped checks first try a key built from the function name plus
 * the entity's type and id, and fall back to the plain name. A name absent from the map denies
 * access.
 */
package ru.zalvero.ng.engine.manager.functions

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.model.server.dcinstance.ZalveroFunction

object Functions {
    /**
     * Each constant is a key looked up in functionAccessRoles; the configured entry, not the
     * constant, decides the answer.
     */
    const val FUNCTION_CAN_VIEW_PRIVATE_CONTACT = "canViewPrivateContact"
    const val FUNCTION_CAN_SEND_QUESTION_AS_ANONYMOUS_WHEN_AUTHORIZED = "canSendQuestionAsAnonymousWhenAuthorized"
    const val FUNCTION_CAN_WRITE_WITHOUT_AUTH_ON_DISCUSSION_CHANNEL = "canWriteWithoutAuthorizationOnDiscussionChannel"
    const val FUNCTION_ROLES_CAN_LIKE_ON_NEWS = "rolesCanLikeOnNews"
    const val FUNCTION_COMMENT_ON_NEWS = "rolesCanCommentOnNews"
    const val FUNCTION_COMMENT_ON_CHANNEL = "canCommentOnChannel"
    const val FUNCTION_CAN_LIKE_ON_CHANNEL = "canLikeOnChannel"
    const val FUNCTION_CAN_MEETING_ON_CALENDAR = "canMeetingOnCalendar"
    const val FUNCTION_SHOW_USER_LIST_BUTTON_ON_CHAT_LIST_SCREEN = "showUserListButtonOnChatListScreen"
    const val FUNCTION_SHOW_CHAT_BUTTON_ON_USER_SCREEN = "showChatButtonOnUserScreen"
    const val FUNCTION_CAN_MEETING_ON_USER_SCREEN = "canMeetingOnUserScreen"
    const val FUNCTION_ROLES_WITH_WHOM_WE_CAN_CHAT = "rolesWithWhomWeCanChat"
    const val FUNCTION_ROLES_WITH_WHOM_WE_CAN_MEET = "rolesWithWhomWeCanMeeting"
    const val FUNCTION_FEEDBACK_CHANNEL_ON_CHANNEL_LIST = "feedbackChannelOnChannelList"
    const val FUNCTION_FEEDBACK_CHANNEL_ON_ENTITY_SCREEN = "feedbackChannelOnEntityScreen"
    const val FUNCTION_SHOW_FIRST_ACTIVITY_TAB_ON_PLACE_SCREEN = "showFirstActivityTabOnPlaceScreen"
    const val FUNCTION_SHOW_FIRST_ACTIVITY_TAB_ON_USER_SCREEN = "showFirstActivityTabOnUserScreen"
    const val FUNCTION_SHOW_CATEGORY_AS_MAIN_BLOCK = "showCategoryAsMainBlock"
    const val FUNCTION_ENABLE_AUDIO_AUTO_PLAY = "enableAudioAutoPlay"
    const val FUNCTION_ENABLE_AUDIO_IN_BACKGROUND = "enableAudioInBackground"

    @JvmStatic
    fun isFunctionEnabled(functionName: String): Boolean {
        // True whenever the name is present in the map, whatever roles it grants; the current
        // user's access is not consulted.
        return DCSettingsManager.getInstance().functionAccessRoles.containsKey(functionName)
    }

    /**
     * Same lookup as isFunctionEnabled; used below to decide whether a role-restriction function
     * applies at all.
     */
    fun isFunctionExists(function: String): Boolean {
        return DCSettingsManager.getInstance().functionAccessRoles.containsKey(function)
    }

    /**
     * Both management checks use the default VIEW operator against the global entry only, with no
     * entity-specific key.
     */
    fun newsManagementAdminAccess() = hasAccessToFunction("newsManagementAdmin")

    fun newsManagementModeratorAccess() = hasAccessToFunction("newsManagementModerator")

    fun hasAccessToFunctionSendPostAsPrivateToFeedbackChannelEnabled(channel: EntityObject): Boolean {
        return hasAccessToFunctionForEntity(channel, "sendPostAsPrivateToFeedbackChannel")
    }

    fun hasAccessToFunctionShowQuestionOnUserScreenEnabled(user: EntityObject): Boolean {
        return hasAccessToFunctionForEntity(user, "showQuestionOnUserScreen")
    }

    fun hasAccessToFunctionShowQuestionOnEventScreenEnabled(event: EntityObject): Boolean {
        return hasAccessToFunctionForEntity(event, "showQuestionOnEventScreen")
    }

    fun hasAccessToFunctionCanWriteWithoutAuthorizationOnDiscussionChannel() = hasAccessToFunction(FUNCTION_CAN_WRITE_WITHOUT_AUTH_ON_DISCUSSION_CHANNEL)

    /**
     * Viewing needs only VIEW, while canWriteCommentsOnNews asks the same function for both VIEW
     * and WRITE, so a write check also requires the view check to pass.
     */
    fun canViewCommentsOnNews(news: EntityObject): Boolean {
        return hasAccessToFunctionForEntity(news, FUNCTION_COMMENT_ON_NEWS)
    }

    fun canWriteCommentsOnNews(news: EntityObject): Boolean {
        return hasAccessToFunctionForEntity(news,
            FUNCTION_COMMENT_ON_NEWS,
            Operator.VIEW,
            Operator.WRITE)
    }

    fun canLikeNews(news: EntityObject): Boolean {
        return hasAccessToFunctionForEntity(news,
            FUNCTION_ROLES_CAN_LIKE_ON_NEWS,
            Operator.VIEW,
            Operator.WRITE)
    }

    fun canLikeChat(chat: EntityObject): Boolean {
        return hasAccessToFunctionForEntity(chat,
            FUNCTION_CAN_LIKE_ON_CHANNEL,
            Operator.VIEW,
            Operator.WRITE)
    }

    fun canViewCommentChat(chat: EntityObject): Boolean {
        return hasAccessToFunctionForEntity(chat, FUNCTION_COMMENT_ON_CHANNEL)
    }

    fun canWriteCommentChat(chat: EntityObject): Boolean {
        return hasAccessToFunctionForEntity(chat,
            FUNCTION_COMMENT_ON_CHANNEL,
            Operator.VIEW,
            Operator.WRITE)
    }

    fun canMeetingOnCalendar() = hasAccessToFunction(FUNCTION_CAN_MEETING_ON_CALENDAR)

    fun canViewPrivateContact() = hasAccessToFunction(FUNCTION_CAN_VIEW_PRIVATE_CONTACT)

    fun needToShowFeedbacksOnChannelList() = hasAccessToFunction(FUNCTION_FEEDBACK_CHANNEL_ON_CHANNEL_LIST)

    fun canViewPrivateContact(user: EntityObject) = hasAccessToFunctionForEntity(user, FUNCTION_CAN_VIEW_PRIVATE_CONTACT)

    /**
     * Two stages: first, the chat-button function for this user must pass for the current user,
     * trying the entity key and then the global one. Second, if rolesWithWhomWeCanChat is
     * configured, the other user must have VIEW on it. When that role list is not configured,
     * passing the first stage is enough.
     */
    fun canIChatWithThisUser(anotherUser: EntityObject): Boolean {
        return if (hasAccessToFunctionForEntity(anotherUser, FUNCTION_SHOW_CHAT_BUTTON_ON_USER_SCREEN)) {
            if (isFunctionExists(FUNCTION_ROLES_WITH_WHOM_WE_CAN_CHAT)) {
                anotherUserHasAccessToFunction(anotherUser, FUNCTION_ROLES_WITH_WHOM_WE_CAN_CHAT)
            } else true
        } else false
    }

    /**
     * Same two-stage rule as canIChatWithThisUser, using the meeting button and the meeting role
     * list.
     */
    fun canIMeetingWithThisUser(anotherUser: EntityObject): Boolean {
        return if (hasAccessToFunctionForEntity(anotherUser, FUNCTION_CAN_MEETING_ON_USER_SCREEN)) {
            if (isFunctionExists(FUNCTION_ROLES_WITH_WHOM_WE_CAN_MEET)) {
                anotherUserHasAccessToFunction(anotherUser, FUNCTION_ROLES_WITH_WHOM_WE_CAN_MEET)
            } else true
        } else false
    }

    fun hasAccessToFunction(functionName: String, vararg operators: Operator = arrayOf(Operator.VIEW)): Boolean {
        // A missing entry returns false whatever operators are passed.
        val function = DCSettingsManager.getInstance().functionAccessRoles[functionName]
        function?.let { return hasAccessToFunction(it, *operators) }
        return false
    }

    private fun hasAccessToFunction(function: ZalveroFunction, vararg operators: Operator = arrayOf(Operator.VIEW)): Boolean {
        // With no logged-in user, the function's anonymous rule decides.
        val me = DCUserManager.getUserAsEntity()
        if (me == null) {
            // Every operator must pass and the first failure returns false, so VIEW plus WRITE
            // acts as a logical AND.
            for (operator in operators) {
                if (function.hasAccessForAnonymous(operator).not()) {
                    return false
                }
            }
            return true
        } else {
            for (operator in operators) {
                if (function.hasAccessForMeTo(me, operator).not()) {
                    return false
                }
            }
            return true
        }
    }

    // An entity-specific entry takes precedence; otherwise the global function is checked.
    fun hasAccessToFunctionForEntity(entity: EntityObject, functionName: String, vararg operators: Operator = arrayOf(Operator.VIEW)): Boolean {
        // Example: name rolesCanCommentOnNews with an entity of type post and id 42 looks up
        // rolesCanCommentOnNews_post_42. If that key is absent, rolesCanCommentOnNews is checked,
        // and if that is absent too the result is false.
        return DCSettingsManager.getInstance().functionAccessRoles[getFunctionKeyFor(entity, functionName)]?.let { function ->
            hasAccessToFunction(function, *operators)
        } ?: hasAccessToFunction(functionName, *operators)
    }

    /**
     * Checks the given user rather than the logged-in one, with the same all-operators-must-pass
     * rule and no anonymous branch.
     */
    fun anotherUserHasAccessToFunction(user: EntityObject, function: ZalveroFunction, vararg operators: Operator = arrayOf(Operator.VIEW)): Boolean {
        for (operator in operators) {
            if (function.hasAccessForAnotherTo(user, operator).not()) {
                return false
            }
        }
        return true
    }

    fun anotherUserHasAccessToFunction(user: EntityObject, functionName: String, vararg operators: Operator = arrayOf(Operator.VIEW)): Boolean {
        val function = DCSettingsManager.getInstance().functionAccessRoles[functionName]
        function?.let { return anotherUserHasAccessToFunction(user, it, *operators) }
        return false
    }

    /**
     * Same entity-key-then-global fallback as hasAccessToFunctionForEntity, applied to the given
     * user instead of the current one.
     */
    fun anotherUserHasAccessToFunctionForEntity(user: EntityObject, entity: EntityObject, functionName: String, vararg operators: Operator = arrayOf(Operator.VIEW)): Boolean {
        return DCSettingsManager.getInstance().functionAccessRoles[getFunctionKeyFor(entity, functionName)]?.let { function ->
            anotherUserHasAccessToFunction(user, function, *operators)
        } ?: anotherUserHasAccessToFunction(user, functionName, *operators)
    }

    fun getFunctionKeyFor(entity: EntityObject, functionName: String): String {
        return getFunctionKeyForEntity(entity.id, entity.type, functionName)
    }

    fun getFunctionKeyForEntity(id: Int, type: String, functionName: String): String {
        // Example: id 7, type user and name showQuestionOnUserScreen give
        // showQuestionOnUserScreen_user_7.
        return "${functionName}_${getFunctionEndForEntity(id, type)}"
    }

    fun getFunctionEndForEntity(id: Int, type: String): String {
        return "${type}_${id}"
    }
}
