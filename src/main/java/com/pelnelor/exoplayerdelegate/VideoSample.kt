/*
 * Pairs a URL with a VideoQuality; data-class equality compares both fields.
 */
package com.pelnelor.exoplayerdelegate

data class VideoSample(
    val videoQuality: VideoQuality,
    val url: String
)
