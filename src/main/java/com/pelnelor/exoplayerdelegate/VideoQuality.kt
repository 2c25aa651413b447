/*
 * Fixed set of video resolutions, each carrying a text label; toString returns that label, and
 * fromString maps the same label back to the constant.
 */
package com.pelnelor.exoplayerdelegate

enum class VideoQuality(val quality: String) {
    Q_240P("240p"),
    Q_360P("360p"),
    Q_480P("480p"),
    Q_540P("540p"),
    Q_720P("720p"),
    Q_1080P("1080p")
    ;

    override fun toString(): String = quality

    companion object {
        @JvmStatic
        fun fromString(quality: String): VideoQuality? {
            return when (quality) {
                Q_240P.quality ->  Q_240P
                Q_360P.quality ->  Q_360P
                Q_480P.quality ->  Q_480P
                Q_540P.quality ->  Q_540P
                Q_720P.quality ->  Q_720P
                Q_1080P.quality -> Q_1080P
                else -> null
            }
        }
    }
}
