/*
 * Collects screen-name string constants as compile-time values; each value repeats its constant's
 * own name, so renaming one means changing both.
 */
package ru.zalvero.ng.engine.manager.analytics

object Screens {
    const val SCREEN_MAIN = "SCREEN_MAIN"
    const val SCREEN_MY_FRAGMENTS = "SCREEN_MY_FRAGMENTS"
    const val SCREEN_STREAM = "SCREEN_STREAM"
    const val SCREEN_FRAGMENT = "SCREEN_FRAGMENT"
    const val SCREEN_CREATE_FRAGMENT = "SCREEN_CREATE_FRAGMENT"
    const val SCREEN_PERSONAL_AREA = "SCREEN_PERSONAL_AREA"
}
