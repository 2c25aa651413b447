package ru.zalvero.ng.engine.component.createsynopsiscomponent

import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.zalvero.data.SynopsisInteractor
import ru.zalvero.ng.engine.component.editsynopsiscomponent.HashTagDialog
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.field
import ru.zalvero.ng.engine.component.news.NewsProject.shows
import ru.zalvero.ng.engine.component.createsynopsiscomponent.SynopsisProject.pickFromPopup
import ru.zalvero.ng.engine.component.createsynopsiscomponent.SynopsisProject.rowOf
import ru.zalvero.ng.engine.component.news.NewsProject.texts
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ui.choosestreamdialogfragment.StreamChooseDialog
import server.ZalveroServer
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Video synopses: the record screen (the default screen) records two synopses on the
 * stream going on now, one is given other tags from its screen, the hashtags screen finds it by
 * its new tag, and my synopses list both; as the demo participant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class RecordSynopsesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    private fun Host.view(id: Int): View = top!!.findViewById(id)

    /** Records a synopsis: the record button on, a second and more, off; the edit screen opens. */
    private fun Host.record() {
        await("the record button on") { view(R.id.active_animation).takeIf { it.visibility == View.VISIBLE } }.performClick()
        await("recording") { view(R.id.pushed_animation).takeIf { it.visibility == View.VISIBLE } }
        Thread.sleep(1200)
        view(R.id.pushed_animation).performClick()
    }

    private fun fragments(server: ZalveroServer): List<JsonObject> =
            server.store().entities("fragment").map { it.asJsonObject }

    @Test
    fun recordsTwoSynopsesEditsOneFindsItByItsTag() {
        LocalServer(SynopsisProject.seed(folder)).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, 1)
            host.launch()
            shows(host, "Morning session")

            // the first: an empty description is not sent, the code asks for one
            host.record()
            val description = host.field(R.id.description)
            description.setText("")
            host.view(R.id.save_btn).performClick()
            host.await("the alert") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
                    .let { assertEquals(listOf(app.getString(R.string.description_must_be_filled)), Host.texts(it.window!!.decorView).take(1)) }
            ShadowDialog.getLatestDialog().dismiss()
            description.setText("Great opening #keynote #ai")
            host.view(R.id.save_btn).performClick()
            host.await("the first saved") { fragments(server).takeIf { it.size == 1 } }
            shows(host, "Morning session")

            // the second, once the button has cooled down
            host.record()
            // the @ and # buttons put their sign at the cursor, and a # starting a word offers the tags
            val second = host.field(R.id.description)
            second.setText("Questions the hall ")
            second.requestFocus()
            second.setSelection(10)
            host.view(R.id.et).performClick()
            assertEquals("Questions @the hall ", second.text.toString())
            second.setSelection(second.length())
            host.view(R.id.hash).performClick()
            assertEquals("Questions @the hall #", second.text.toString())
            host.await("the tags offered") {
                (host.top as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<HashTagDialog>()?.firstOrNull()?.dialog?.takeIf { it.isShowing }
            }.dismiss()
            second.setText("Questions from the hall #qa")
            host.view(R.id.save_btn).performClick()
            host.await("the second saved") { fragments(server).takeIf { it.size == 2 } }
            assertEquals(app.getString(R.string.synopsis_successfully_saved), ShadowToast.getTextOfLatestToast())

            // my synopses: both
            NewsProject.openFromMenu(host, "My synopses")
            shows(host, "Great opening #keynote #ai", "Questions from the hall #qa")

            // the first one's screen, its menu: edit, other tags
            rowOf(host, "Great opening #keynote #ai").performClick()
            host.await("the synopsis screen") { host.top!!.findViewById<View>(R.id.player_view)?.findViewById<View>(R.id.action_more)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
            pickFromPopup(host, app.getString(R.string.option_edit))
            host.field(R.id.description).setText("Great opening #keynote #robots")
            host.view(R.id.save_btn).performClick()
            host.await("the tags changed") { fragments(server).firstOrNull { it["description"].asString == "Great opening #keynote #robots" } }
            host.await("back on the synopsis screen") { host.top!!.findViewById<View>(R.id.player_view) }
            host.top!!.onBackPressed()

            // the hashtags: the new tag finds the edited synopsis only
            NewsProject.openFromMenu(host, "Hashtags")
            shows(host, "#robots", "#keynote", "#qa")
            rowOf(host, "#robots").performClick()
            shows(host, "Great opening #keynote #robots")
            assertFalse(texts(host).contains("Questions from the hall #qa"))

            val stored = fragments(server)
            assertEquals(listOf(1, 1), stored.map { it["profile_id"].asInt })
            assertEquals(listOf(listOf("keynote", "robots"), listOf("qa")), stored.map { f -> f["tags"].asJsonArray.map { it.asString } })

            // a page of a synopsis's fragments that fails (the server down) leaves the next page to come
            val interactor = SynopsisInteractor(DCScreenManager.currentScreenComponent, stored[0]["id"].asInt)
            val pages = interactor.getNewFragments().test()
            server.stop()
            interactor.loadMoreFragments()
            host.await("the failed page") { pages.takeIf { it.valueCount() + it.errorCount() > 0 } }
            val back = ZalveroServer(server.store(), local.port).apply { start() }
            try {
                interactor.loadMoreFragments()
                host.await("the next page") { pages.takeIf { it.valueCount() == 2 } }
                pages.assertNoErrors()
                assertEquals(listOf(false, true), pages.values().map { it.isOk })
            } finally {
                back.stop()
            }
        }
    }

    @Test
    fun theSynopsisDialogsRebuiltByTheSystemCloseThemselves() {
        // their streams and listeners are held in fields, which the rebuilt ones lack
        listOf(HashTagDialog.newInstance("#q", arrayListOf("#qa")), StreamChooseDialog.newInstance(arrayListOf()))
                .forEach { assertNull(it.javaClass.simpleName, Host.rebuilt(it).findFragmentByTag("dialog")) }
    }
}
