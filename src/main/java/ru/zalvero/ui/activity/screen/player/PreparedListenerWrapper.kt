/*
 * Turns a Kotlin lambda into a MediaPlayer prepared listener that receives the prepared player.
 */
package ru.zalvero.ui.activity.screen.player

import android.media.MediaPlayer

internal class PreparedListenerWrapper(private val function: (MediaPlayer) -> Unit) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        function(player)
    }
}
