package ru.zalvero.ng.engine.component.news

/**
 * Both checks always return false, so admin controls stay hidden.
 */
object NewsAccessUtils {

    fun hasAdminAccess() = false
    fun hasModeratorAccess() = false
}
