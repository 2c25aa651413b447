package biz.i20.fire_android.feature.actscreen

import biz.i20.fire_android.network.response.ActPart

/**
 * Represents time in different positions of video act
 */
class ActTime(actPart: ActPart?) {

    /**
     * position is in seconds; for example, 12 gives an offset of 12000 ms. A null part gives an
     * offset of 0.
     */
    private val offsetMillis = if (actPart != null) actPart.position * 1000 else 0

    /**
     * Time from start of the scene
     */
    var scenePassedMillis: Long = 0

    var sceneCommentPassedMillis: Long = 0

    /**
     * Time from start of the act
     */
    val actPassedMillis: Long
        get() = offsetMillis + scenePassedMillis

    val actCommentPassedMillis: Long
        get() = offsetMillis + sceneCommentPassedMillis


    /**
     * Freezes the current scene time as the comment time. actCommentPassedMillis stays fixed until
     * the next call.
     */
    fun checkCommentTime() {
        sceneCommentPassedMillis = scenePassedMillis
    }
}
