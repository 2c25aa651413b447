/*
 * Display modes for the photo slider's info text panel.
 */
package ru.zalvero.ng.engine.component.slider.photoslider.viewmode

enum class PhotoSliderInfoViewMode {
    EXPANDED,
    COLLAPSED,
}
