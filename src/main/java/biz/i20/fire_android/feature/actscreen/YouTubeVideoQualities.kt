/*
 * Pairs each quality's display label with its value string, from 1080p down to tiny, plus auto.
 */
package biz.i20.fire_android.feature.actscreen

enum class YouTubeVideoQualities(val qualityName: String, val qualityValue: String) {
    HD1080("1080p", "hd1080"),
    HD720("720p", "hd720"),
    LARGE("480p", "large"),
    MEDIUM("360p", "medium"),
    SMALL("240p", "small"),
    TINY("tiny", "tiny"),
    AUTO("auto", "auto")
}
