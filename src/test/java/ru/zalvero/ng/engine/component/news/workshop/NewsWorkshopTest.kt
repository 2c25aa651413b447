/*
 * Covers the news workshop in two ways. One is an end-to-end run as user 2 that writes and
 * publishes a news item with a photo, then checks the stored item and the served image. The others
 * are direct checks of NewsWorkshopVm validation, the fields EditNewsRequest sends for an edit,
 * Attach's encoding of a picked file, and an alert window rebuilt by the system.
 * RxPaparazzo.pickNext is called before the add-photo tap, so that tap's pick gets the prepared
 * file.
 */
package ru.zalvero.ng.engine.component.news.workshop

import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.view.ViewGroup
import android.widget.Button
import com.ixretec.R
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.BaseCursor
import ru.zalvero.feature.alertwindow.builders.ZalveroAlertWindowBuilder
import ru.zalvero.network.request.EditNewsRequest
import ru.zalvero.ng.model.Attach
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.news.NewsProject.dialogView
import ru.zalvero.ng.engine.component.news.NewsProject.field
import ru.zalvero.ng.engine.component.news.NewsProject.find
import ru.zalvero.ng.engine.component.news.NewsProject.news
import ru.zalvero.ng.engine.component.news.NewsProject.texts
import ru.zalvero.ng.engine.component.news.NewsProject.turns
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File

/**
 * Writing news, as the demo organizer (roles 2 and 3: news admin): a news item with a
 * photo written and published from the menu's workshop; the rules of a news item and its edit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class NewsWorkshopTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /** Taps OK on the app's alert window in front. */
    private fun Host.okOnAlert() = await("the alert") { dialogView<Button>(R.id.ok) }.performClick()

    @Test
    fun writesAndPublishesNewsWithAPhoto() {
        val data = NewsProject.seed(folder, news(700, "Doors open", 2), news(701, "Keynote moved", 0))
        // A 4x4 PNG is enough to attach and lets the served bytes be compared with the file byte
        // by byte.
        val photo = folder.newFile("bus.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        LocalServer(data).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, 2)
            host.launch()
            host.await("the news list") { texts(host).takeIf { it.containsAll(listOf("Doors open", "Keynote moved")) } }

            // write: the workshop offers publishing only when the title and the text are there
            NewsProject.openFromMenu(host, "Write news")
            val title = host.field(R.id.title)
            val save = host.top!!.findViewById<Button>(R.id.save)
            // For this user the button reads publish, where NewsSuggestTest's user 1 sees suggest.
            assertEquals(app.getString(R.string.news_workshop_publish), save.text.toString())
            title.setText("Bus to the venue")
            // A title alone keeps save off; it turns on only once the text is also set.
            host.turns(save, on = false)
            host.field(R.id.text).setText("Every 20 minutes from the station.")
            host.turns(save, on = true)
            RxPaparazzo.pickNext(photo)
            host.top!!.findViewById<android.view.View>(R.id.add_photo_action).performClick()
            // Saving waits until the attach wrapper is shown, so the photo is attached before the
            // request goes out.
            host.await("the photo attached") { host.top!!.findViewById<ViewGroup>(R.id.attach_wrapper).takeIf { it.isShown } }
            save.performClick()
            host.await("news created") { dialogView<android.widget.TextView>(R.id.title)?.takeIf { it.text == app.getString(R.string.news_created_title) } }
            val created = server.store().entities("news").map { it.asJsonObject }.single { it["name"].asString == "Bus to the venue" }
            assertEquals("Every 20 minutes from the station.", created["info"].asString)
            // Status 1 is a published item, unlike the status 0 of a suggestion.
            assertEquals(1, created["status"].asInt)
            // The stored imageUrl holds a {server} placeholder, replaced with the local server's
            // base URL before the download.
            val image = java.net.URL(created["imageUrl"].asString.replace("{server}", server.baseUrl())).readBytes()
            assertTrue(image.contentEquals(photo.readBytes()))
            host.okOnAlert()
        }
    }

    @Test
    fun newsNeedsATitleWithinTheLimitAndATextAndAnEditSendsOnlyTheChanges() {
        val vm = NewsWorkshopVm(0, null, "Bus to the venue", "Every 20 minutes.", null)
        // Limits the cases below set: a title of 100 characters passes and one of 101 fails, a
        // blank text fails, and a pending attachment (isWaitingForAttach) fails.
        assertTrue(vm.isValid())
        assertTrue(vm.copy(title = "x".repeat(100)).isValid())
        assertFalse(vm.copy(title = "x".repeat(101)).isValid())
        assertFalse(vm.copy(message = " ").isValid())
        assertFalse(vm.copy().apply { isWaitingForAttach = true }.isValid())

        // create takes the old model and then the new one: only the text differs here, so info
        // carries it and name, status and attach are null.
        val edit = EditNewsRequest.create(app, vm, vm.copy(message = "Every 15 minutes."))
        assertNull(edit.name)
        assertEquals("Every 15 minutes.", edit.info)
        assertNull(edit.status)
        assertNull(edit.attach)
        // a photo taken away is sent as an empty file
        assertEquals("", EditNewsRequest.create(app, vm.copy(attach = Uri.parse("http://127.0.0.1/bus.png")), vm).attach!!.base64)
    }

    @Test
    fun aPickedFileWhoseNameTellsNoTypeIsSentAsBytes() {
        // The cursor gives the display name "timetable", which has no extension, so the expected
        // type is application/octet-stream and the stream's bytes are Base64-encoded without line
        // breaks.
        val uri = Uri.parse("content://files.example/document/7")
        val resolver = shadowOf(app.contentResolver)
        resolver.setCursor(uri, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getColumnIndex(columnName: String) = if (columnName == OpenableColumns.DISPLAY_NAME) 0 else -1
            override fun getString(columnIndex: Int) = "timetable"
            override fun close() {}
        })
        resolver.registerInputStream(uri, "Bus at 9".byteInputStream())
        assertEquals(Attach(Base64.encodeToString("Bus at 9".toByteArray(), Base64.NO_WRAP), "timetable", "application/octet-stream"),
                Attach.createFileBody(app, uri))
    }

    @Test
    fun anAlertWindowRebuiltByTheSystemClosesItself() {
        // its builder is held in a field, which the rebuilt one lacks
        val window = ZalveroAlertWindowBuilder().title(R.string.news_created_title).create()
        // After the rebuild, no fragment tagged dialog is expected to remain.
        assertNull(Host.rebuilt(window).findFragmentByTag("dialog"))
    }
}
