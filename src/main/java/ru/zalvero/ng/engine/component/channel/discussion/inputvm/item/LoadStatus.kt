/*
 * Load states of an attachment; AttachVh maps each one to its overlay, spinner and reload button.
 */
package ru.zalvero.ng.engine.component.channel.discussion.inputvm.item

enum class LoadStatus {
    IDLE, LOADING, LOADED, ERROR
}
