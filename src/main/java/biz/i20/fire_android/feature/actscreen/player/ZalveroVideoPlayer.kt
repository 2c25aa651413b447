/*
 * Base for video players that hold an optional ActPart for subclasses.
 */
package biz.i20.fire_android.feature.actscreen.player

import biz.i20.fire_android.network.response.ActPart

abstract class ZalveroVideoPlayer(protected val part: ActPart?) : VideoPlayer
