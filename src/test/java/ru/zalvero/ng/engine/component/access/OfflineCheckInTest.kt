package ru.zalvero.ng.engine.component.access

import android.Manifest
import android.hardware.Camera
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
import ru.zalvero.ng.engine.component.AccessProject.PAVEL
import ru.zalvero.ng.engine.component.PeopleProject
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.access.QrDevice.runUpload
import ru.zalvero.ng.engine.component.access.QrDevice.show
import server.AccessHandlers
import server.ZalveroServer
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * A check-in while the server can't be reached: the scanned user is found among the people the
 * Check-ins screen loaded, the check-in is kept, the upload job fails and is rescheduled, and once
 * the server is back (on the same data) the job uploads it. A class of its own: the app keeps its
 * check-ins in a static store that a second test of one class would share.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class OfflineCheckInTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun checkInWhileOfflineIsUploadedLater() {
        LocalServer(AccessProject.seed(folder)).use { local ->
            val server = local.start()
            PeopleProject.signIn(server, ANNA)
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
            val host = Host()
            host.launch()
            host.see("Opening")
            // the place chosen earlier in the settings (CheckInByQrTest chooses it there)
            AccessInteractor.settings = AccessSettings(place = AccessPlace(1200, "Main entrance"))
            host.openFromMenu("Check-ins")
            host.await("the people loaded") { AccessInteractor.allUsers.takeIf { users -> users.any { it.id == PAVEL } } }

            // the server down: Pavel's code still shows his card, the check-in is kept, its upload fails
            server.stop()
            host.tap(app.getString(R.string.layouts1_scan))
            host.show(QrDevice.scanner(host), "accessevent://content/user/$PAVEL")
            host.see("Gromov Pavel")
            host.runUpload()
            assertEquals(listOf(PAVEL), AccessInteractor.transactions.map { it.user?.id })
            assertTrue(AccessInteractor.transactions.toString(), AccessInteractor.transactions.none { it.status == TransactionStatus.SENT })

            // the server back on the same data: the job the app rescheduled uploads the check-in
            val back = ZalveroServer(server.store(), local.port).apply { start() }
            try {
                host.runUpload()
                assertEquals(listOf(PAVEL), AccessHandlers.checkins(server.store()).map { it.get("uid").asInt })
                assertEquals(listOf(TransactionStatus.SENT), AccessInteractor.transactions.map { it.status })
            } finally {
                back.stop()
            }
        }
    }
}
