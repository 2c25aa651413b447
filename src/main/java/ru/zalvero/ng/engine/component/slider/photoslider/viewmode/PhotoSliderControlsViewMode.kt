/*
 * Display modes for whether the photo slider shows its controls.
 */
package ru.zalvero.ng.engine.component.slider.photoslider.viewmode

enum class PhotoSliderControlsViewMode {
    WITH_CONTROLS,
    ONLY_ASSET,
}
