package ru.zalvero.ng.engine.component.myprofile

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.ixretec.R
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import org.junit.Assert.assertArrayEquals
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
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.shown
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.util.ZalveroQrUtils
import server.Json
import start.Host
import start.LocalServer
import start.TextSizePaint

/**
 * Job 15, my profile: the signed-in user's profile from the menu (privateOffice), its edit screen
 * (privateOffice_EDIT): fields and a new photo saved with PUT user/avatar and PUT user/info, a
 * required field left empty refused; and the user's QR code (qr_code).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MyProfileTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /** The edit box under the field titled [title] in front. */
    private fun Host.field(title: String): EditText = await("field $title") {
        PeopleProject.views(top!!.window.decorView) { it is TextView && it.text.toString() == title }.firstOrNull()
                ?.let { PeopleProject.views(it.parent as View) { v -> v is EditText }.firstOrNull() as EditText? }
    }

    @Test
    fun profileEditedWithAPhotoAndTheQrCode() {
        val picture = folder.newFile("portrait.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 1, 2, 3)) }
        LocalServer(PeopleProject.seed(folder)).use { local ->
            val server = local.start()
            PeopleProject.signIn(server, PeopleProject.OLGA)
            val host = Host()
            host.launch()
            host.see("Belova Olga")

            // my profile: the signed-in user
            host.openFromMenu("My profile")
            println("PROFILE " + host.see("Fabrikam", "Analyst"))

            // edit: a new company and city, a new photo from the gallery
            host.tap(app.getString(R.string.option_edit))
            println("EDIT " + host.see(app.getString(R.string.component_my_profile_save)))
            host.field(app.getString(R.string.component_my_profile_field_company)).setText("Fabrikam Labs")
            host.field(app.getString(R.string.component_my_profile_field_city)).setText("Samara")
            RxPaparazzo.pickNext(picture)
            host.await("the photo") { PeopleProject.views(host.top!!.window.decorView) { it.id == R.id.avatar && it.hasOnClickListeners() }.firstOrNull() }.performClick()
            host.tap(app.getString(R.string.component_my_profile_pick_image_from_gallery))

            // the first name left empty: refused, its field marked, nothing sent
            val name = host.field(app.getString(R.string.component_my_profile_field_first_name))
            name.setText("")
            host.tap(app.getString(R.string.component_my_profile_save))
            host.await("the empty name marked") { (name.parent as ViewGroup).getChildAt(0).let { it as TextView }.takeIf { it.currentTextColor == app.getColor(R.color.red) } }
            assertEquals("Fabrikam", Json.str(server.store().user(PeopleProject.OLGA), "company"))

            // filled again: saved
            name.setText("Olga")
            host.tap(app.getString(R.string.component_my_profile_save))
            host.await("saved") { Json.str(server.store().user(PeopleProject.OLGA), "company").takeIf { it == "Fabrikam Labs" } }
            val olga = server.store().user(PeopleProject.OLGA)
            assertEquals("Samara", Json.str(olga, "city"))
            assertEquals("Olga", Json.str(olga, "name"))
            val avatar = Json.str(olga, "imageUrl")
            assertTrue(avatar, avatar.contains("/api/v2/user/600/avatar/"))
            assertArrayEquals(picture.readBytes(), java.net.URL(avatar).readBytes())
            println("BACK " + host.see("Fabrikam Labs"))

            // my QR code: the code's personal code of the user
            host.tap(app.getString(R.string.option_qr))
            val qr = host.await("the QR code") { PeopleProject.views(host.top!!.window.decorView) { it is ImageView && it.id == R.id.qr_code }.firstOrNull() as ImageView? }
            val bitmap = (qr.drawable as BitmapDrawable).bitmap
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
            assertEquals(ZalveroQrUtils.computePersonalQr(), text)
            assertEquals("peopleevent:/content/users/600?uniqueNumber=600", text)
            println("QR " + host.shown)
        }
    }
}
