/*
 * Maps every tick to the same MediaPlayer and ignores the tick value.
 */
package ru.zalvero.ui.activity.screen.player

import android.media.MediaPlayer

import io.reactivex.functions.Function

internal class ConstantPlayerFunction(private val mp: MediaPlayer) : Function<Long, MediaPlayer> {
    override fun apply(tick: Long): MediaPlayer {
        return mp
    }
}
