/*
 * Two screen modes, CREATE and EDIT, with no extra data.
 */
package ru.zalvero.ng.engine.component.entity.event.createevent

enum class ScreenState {
    CREATE, EDIT
}
