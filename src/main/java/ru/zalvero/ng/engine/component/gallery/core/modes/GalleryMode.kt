/*
 * Base gallery page description; its type chooses the page's fragment and tab title.
 */
package ru.zalvero.ng.engine.component.gallery.core.modes

open class GalleryMode(
        val type: GalleryModeType
)
