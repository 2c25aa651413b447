/*
 * Guide kinds, each carrying the prefix used for its slide names and its preferences file.
 */
package ru.zalvero.ng.engine.component.guide

enum class GuideType(val slidePrefix: String) {
    ZALVERO("guide"),
    FIRE("fireguide"),
    QUESTION("questionguide"),
}
