/*
 * The two modes of a channel screen: creating or editing.
 */
package ru.zalvero.ng.engine.component.channel

enum class ScreenState {
    CREATE, EDIT
}
