package ru.zalvero.util

/**
 * The server's name of a static image as an Android resource name: the last path segment without
 * its extension, lower case, other characters than a-z, 0-9 and _ turned into _. For example
 * "icons/Menu-Icon.png" gives "menu_icon".
 */
fun String.parseResourceName(): String =
    substringAfterLast('/')
        .substringBeforeLast('.')
        .lowercase()
        .replace(Regex("[^a-z0-9_]"), "_")
