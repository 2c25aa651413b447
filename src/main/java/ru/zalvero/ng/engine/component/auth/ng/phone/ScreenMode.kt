/*
 * Which step the phone sign-in screen shows: phone entry or code entry.
 */
package ru.zalvero.ng.engine.component.auth.ng.phone

enum class ScreenMode {
    INPUT_PHONE, ENTER_CODE
}
