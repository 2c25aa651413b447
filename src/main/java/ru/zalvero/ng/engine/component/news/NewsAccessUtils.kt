package ru.zalvero.ng.engine.component.news

import ru.zalvero.ng.engine.manager.functions.Functions

/**
 * Admin and moderator access to news, as the project's functions newsManagementAdmin and
 * newsManagementModerator grant them.
 */
object NewsAccessUtils {

    fun hasAdminAccess() = Functions.newsManagementAdminAccess()
    fun hasModeratorAccess() = Functions.newsManagementModeratorAccess()
}
