/*
 * Drives the app under Robolectric against a local server seeded from the people project. It signs
 * a user in, opens the profile from the menu, and opens the QR option. It decodes the QR image's
 * pixels with ZXing and compares the text with what ZalveroQrUtils.computePersonalQr gives. Then
 * it returns to the profile and opens its edit screen. signIn runs before launch so the app starts
 * with a session, and each screen step relies on the previous screen being in front.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.PeopleProject
import ru.zalvero.ng.engine.component.PeopleProject.leaveTo
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.shown
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.util.ZalveroQrUtils
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * My profile: the signed-in user's profile from the menu (privateOffice), the user's QR
 * code (qr_code) decoded, and the edit screen (privateOffice_EDIT) opened from the profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MyProfileTest {
    /**
     * The getter is public so JUnit can apply the rule; each test gets a fresh folder for the
     * seeded data.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun profileQrCodeAndEditScreen() {
        LocalServer(PeopleProject.seed(folder)).use { local ->
            val server = local.start()
            PeopleProject.signIn(server, PeopleProject.OLGA)
            val host = Host()
            host.launch()
            host.see("Belova Olga")

            // my profile: the signed-in user
            host.openFromMenu("My profile")
            println("PROFILE " + host.see("Fabrikam", "Analyst"))

            // my QR code: the code's personal code of the user
            host.tap(app.getString(R.string.option_qr))
            // The block looks through the front activity's view tree for the ImageView with id
            // qr_code, so await yields it only once that view exists.
            val qr = host.await("the QR code") { PeopleProject.views(host.top!!.window.decorView) { it is ImageView && it.id == R.id.qr_code }.firstOrNull() as ImageView? }
            val bitmap = (qr.drawable as BitmapDrawable).bitmap
            // getPixels fills the array row by row with a stride equal to the width, the packed
            // ARGB layout that RGBLuminanceSource takes; HybridBinarizer then gives the black and
            // white matrix that MultiFormatReader decodes.
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
            // The equality ties the image to the app's own computation, while the prefix and
            // suffix check below pins the text's form apart from that computation.
            assertEquals(ZalveroQrUtils.computePersonalQr(), text)
            assertTrue(text, text.startsWith("peopleevent:") && text.endsWith("/600?uniqueNumber=600"))
            println("QR " + host.shown)
            host.leaveTo("My profile")
            host.see("Fabrikam", "Analyst")

            // the edit screen: the profile's fields and its save button
            host.tap(app.getString(R.string.option_edit))
            println("EDIT " + host.see(app.getString(R.string.component_my_profile_save)))
        }
    }
}
