package ru.zalvero.ng.engine.component.access

import android.Manifest
import android.hardware.Camera
import android.support.design.widget.TextInputLayout
import android.support.v4.app.FragmentActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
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
import org.robolectric.shadows.ShadowDialog
import ru.zalvero.debug.EditZalveroSettingsDialogFragment
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.AccessProject
import ru.zalvero.ng.engine.component.AccessProject.ANNA
import ru.zalvero.ng.engine.component.AccessProject.OLEG
import ru.zalvero.ng.engine.component.PeopleProject
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.shown
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.access.QrDevice.runUpload
import ru.zalvero.ng.engine.component.access.QrDevice.show
import ru.zalvero.ng.engine.manager.DCSettingsManager
import server.AccessHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * The rules of check-in by QR: a code of nobody gives the code's message, one not in the app's format none;
 * a user without access may be denied, and his check-in is kept and uploaded all the same. In the
 * debug settings the list of verifying roles may be emptied, and a number cleared keeps its value.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class CheckInRulesTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun codesOfNobodyAndOfAUserWithoutAccess() {
        LocalServer(AccessProject.seed(folder)).use { local ->
            val server = local.start()
            PeopleProject.signIn(server, ANNA)
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
            val alerts = mutableListOf<String>()
            AlertManager.onAlertObtained().subscribe { alerts += it.text.toString() }
            val host = Host()
            host.launch()
            host.see("Opening")
            // the place chosen earlier in the settings (CheckInByQrTest chooses it there)
            AccessInteractor.settings = AccessSettings(place = AccessPlace(1201, "Hall B"))

            host.openFromMenu("Check-ins")
            host.see(app.getString(R.string.component_access_check_place, "Hall B"))
            host.await("the people loaded") { AccessInteractor.allUsers.takeIf { users -> users.any { it.id == OLEG } } }
            host.tap(app.getString(R.string.layouts1_scan))
            val scanner = QrDevice.scanner(host)

            // a code of nobody: the code's message; one not of the app's format: nothing, scanning goes on
            val nobody = app.getString(R.string.component_access_check_by_qr_user_not_found)
            host.show(scanner, "accessevent://content/user/1250")
            host.await("nobody's message") { alerts.takeIf { nobody in it } }
            host.show(scanner, "https://example.org/content/user/$OLEG")

            // a user without access (Oleg, not verified): his card offers Allow and Deny; Deny closes it
            // and verifies no one, yet the check-in was kept and the upload sends it, the only one
            host.show(scanner, "accessevent://content/user/$OLEG")
            host.see("Zuev Oleg", app.getString(R.string.item_access_reject_accept))
            host.tap(app.getString(R.string.reject))
            host.await("Oleg's card closed") { host.shown.takeIf { "Zuev Oleg" !in it } }
            host.runUpload()
            val checkins = AccessHandlers.checkins(server.store())
            assertEquals(listOf(OLEG), checkins.map { it.get("uid").asInt })
            assertEquals(1201, checkins.single().get("content_id").asInt)
            assertEquals("[2]", server.store().user(OLEG).getAsJsonArray("roles").toString())
            assertEquals(listOf(nobody), alerts)

            // the debug settings: the list of verifying roles cleared and confirmed is an empty list;
            // a number cleared and left keeps its value
            EditZalveroSettingsDialogFragment().show((host.top as FragmentActivity).supportFragmentManager, "settings")
            host.tap("verifyAccessRoles")
            val list = host.await("the list's text") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
            list.inputEditText!!.setText("")
            list.getActionButton(DialogAction.POSITIVE).performClick()
            assertEquals(emptyList<Int>(), DCSettingsManager.instance.verifyAccessRoles)
            val start = DCSettingsManager.instance.timeLineStartValue
            val number = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { d ->
                PeopleProject.views(d.window!!.decorView) { it is TextInputLayout && it.hint == "timeLineStartValue" } }.single() as TextInputLayout
            number.editText!!.setText("")
            number.editText!!.onFocusChangeListener.onFocusChange(number.editText, false)
            assertEquals(start, DCSettingsManager.instance.timeLineStartValue)
            host.tap("Reset all to defaults")
        }
    }
}
