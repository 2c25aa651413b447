package com.pelnelor.exoplayerdelegate

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.CheckedTextView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import ru.zalvero.ng.engine.component.media.MediaProject
import start.Host
import start.LocalServer

/**
 * The quality choice of the player delegate: the qualities of an HLS stream (two variants, 360p
 * and 720p, served by the replacement server) as the player's tracks offer them, and the choice
 * made in its dialog: the quality playing ticked at first; one track, both (adaptive, random
 * adaptation turned on and off), one again; OK tells the listeners the group and the next dialog
 * shows the choice; unticking the last track turns the video renderer off without telling them.
 * Another video after the release offers only its own quality.
 */
@RunWith(RobolectricTestRunner::class)
class ExoPlayerDelegateTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** The rows of the dialog, by their texts. */
    private fun rows(dialog: AlertDialog) = MediaProject.all(dialog.window!!.decorView, CheckedTextView::class.java).associateBy { it.text.toString() }

    /** The qualities ticked in the dialog. */
    private fun ticked(dialog: AlertDialog) = rows(dialog).filter { it.key.endsWith("p") && it.value.isChecked }.keys

    private val host by lazy { Host() }

    /** OK pressed: the dialog's button handler runs on the main looper, which the host runs. */
    private fun ok(dialog: AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.await("the dialog closed") { if (dialog.isShowing) null else Unit }
    }

    @Test
    fun offersTheStreamsQualitiesAndKeepsTheChoice() {
        LocalServer(MediaProject.seed(folder)).use { local ->
            val server = local.start()
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val view = SimpleExoPlayerView(activity)
            activity.setContentView(view)
            val delegate = ExoPlayerDelegate()
            val offered = mutableListOf<List<String>>()
            delegate.addVideoQualitiesListener(object : ExoPlayerDelegate.OnVideoQualitiesListener {
                override fun onVideoQualities(qualities: List<String>) {
                    offered += qualities
                }
            })
            delegate.prepareExoPlayer(ExoPlayerDelegate.UriVideoRequest.simple("${server.baseUrl()}/api/v2/files/media/talk.m3u8", ""), view, null)
            host.await("the stream ready") { view.player?.takeIf { it.playbackState == Player.STATE_READY } }
            delegate.prepareVideoQualities()
            assertEquals(listOf(listOf("360p", "720p")), offered)

            val chosen = mutableListOf<Int>()
            fun dialog(selected: String): AlertDialog {
                delegate.showQualityDialog(activity, TrackSelectionHelper.QualitySelectionListener { chosen += it }, selected)
                return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            }

            var shown = dialog("360p")
            // the quality playing is ticked while no choice has been made yet
            assertEquals(setOf("360p"), ticked(shown))
            rows(shown).getValue("720p").performClick()
            assertEquals(setOf("720p"), ticked(shown))
            rows(shown).getValue("360p").performClick()
            assertEquals(setOf("720p", "360p"), ticked(shown))
            // two tracks: the random adaptation may be turned on
            val random = rows(shown).values.single { it.text !in setOf("360p", "720p") }
            assertTrue(random.isEnabled)
            // and turned off again
            random.performClick()
            assertTrue(random.isChecked)
            random.performClick()
            assertFalse(random.isChecked)
            rows(shown).getValue("720p").performClick()
            assertEquals(setOf("360p"), ticked(shown))
            ok(shown)
            assertEquals(listOf(0), chosen)

            shown = dialog("360p")
            assertEquals(setOf("360p"), ticked(shown))
            rows(shown).getValue("360p").performClick()
            assertEquals(emptySet<String>(), ticked(shown))
            ok(shown)
            assertEquals(listOf(0), chosen)
            assertFalse(dialog("720p").let { ticked(it).isNotEmpty() })

            // another video (640x360) after the release: only its own quality is offered
            delegate.releaseVideoPlayer()
            delegate.prepareExoPlayer(ExoPlayerDelegate.UriVideoRequest.simple("${server.baseUrl()}/api/v2/files/media/clip.mp4", ""), view, null)
            host.await("the clip ready") { view.player?.takeIf { it.playbackState == Player.STATE_READY } }
            delegate.prepareVideoQualities()
            assertEquals(listOf("360p"), offered.last())
        }
    }
}
