/*
 * Holds one string constant, a parameter key for marker color.
 */
package ru.zalvero.database.`object`

object CrutchParamObject {

    const val MARKER_COLOR_HEX = "marker_colorHEX"

}
