package ru.zalvero.ng.engine.component.access

import android.Manifest
import android.hardware.Camera
import android.view.ViewGroup
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import ru.zalvero.ng.engine.component.AccessProject
import ru.zalvero.ng.engine.component.AccessProject.ANNA
import ru.zalvero.ng.engine.component.AccessProject.NINA
import ru.zalvero.ng.engine.component.AccessProject.PAVEL
import ru.zalvero.ng.engine.component.PeopleProject
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.shown
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.access.QrDevice.runUpload
import ru.zalvero.ng.engine.component.access.QrDevice.show
import server.AccessHandlers
import start.Host
import start.TextSizePaint
import start.LocalServer

/**
 * Check-in by QR: Anna, who may verify, opens Check-ins; scanning first asks for a place,
 * the code's message, and she picks one in the settings; then the camera sees Pavel's code (his
 * card, Allow verifies him on the server) and Nina's (already verified: her card only); the
 * scheduled upload sends both check-ins of the place to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class CheckInByQrTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /** From Check-ins: Scan, and the camera sees a code of [text]. */
    private fun Host.scan(text: String) {
        see(app.getString(R.string.layouts1_scan))
        tap(app.getString(R.string.layouts1_scan))
        show(QrDevice.scanner(this), text)
    }

    @Test
    fun checkInByQr() {
        LocalServer(AccessProject.seed(folder)).use { local ->
            val server = local.start()
            PeopleProject.signIn(server, ANNA)
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
            val host = Host()
            host.launch()
            host.see("Opening")

            // Check-ins: scanning wants a place or an event first; OK opens the settings
            host.openFromMenu("Check-ins")
            host.tap(app.getString(R.string.layouts1_scan))
            host.see(app.getString(R.string.component_access_check_choose_place_or_event))
            host.tap(app.getString(R.string.ok))
            host.tap(app.getString(R.string.component_access_setting_place))
            host.tap("Main entrance")
            // the picker's done icon in its top bar
            (PeopleProject.views(host.top!!.window.decorView) { it.id == R.id.component_top_bar_right_icon_wrapper }.single() as ViewGroup)
                    .let { it.getChildAt(it.childCount - 1) }.performClick()
            val place = app.getString(R.string.component_access_check_place, "Main entrance")
            host.await("back on Check-ins") { host.shown.takeIf { place in it || "Main entrance" in it } }
            if (place !in host.shown) host.top!!.onBackPressed()
            host.see(place)

            // the scanner: Pavel's code shows his card; Allow verifies him on the server
            host.scan("accessevent://content/user/$PAVEL")
            host.see("Gromov Pavel", app.getString(R.string.item_access_reject_accept))
            host.tap(app.getString(R.string.item_access_reject_accept))
            host.await("Pavel verified") { server.store().user(PAVEL).getAsJsonArray("roles").toString().takeIf { "4" in it } }
            host.await("Pavel's card closed") { host.shown.takeIf { "Gromov Pavel" !in it } }

            // Nina's code: she is verified already, her card has nothing to allow and closes by its timer
            host.top!!.onBackPressed()
            host.scan("accessevent://content/user/$NINA")
            host.see("Sizova Nina")
            assertTrue(host.shown.toString(), app.getString(R.string.item_access_reject_accept) !in host.shown)
            host.await("Nina's card closed", 30) { host.shown.takeIf { "Sizova Nina" !in it } }

            // the system runs the scheduled upload: the server holds both check-ins at the place
            host.runUpload()
            val checkins = AccessHandlers.checkins(server.store())
            assertEquals(listOf(PAVEL, NINA), checkins.map { it.get("uid").asInt })
            assertTrue(checkins.toString(), checkins.all { it.get("content_type").asString == "place" && it.get("content_id").asInt == 1200 })
            assertEquals(listOf(TransactionStatus.SENT, TransactionStatus.SENT), AccessInteractor.transactions.map { it.status })
        }
    }
}
