/*
 * Mutable access settings: a dialog timeout defaulting to 10 seconds, and an optional place, event
 * and comment.
 */
package ru.zalvero.ng.engine.component.access

data class AccessSettings(
        var dialogTimeoutSeconds: Int = 10,
        var place: AccessPlace? = null,
        var event: AccessEvent? = null,
        var comment: String? = null
)
