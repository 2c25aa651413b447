package ru.zalvero.ng.engine.component.myprofile

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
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
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import ru.zalvero.ng.engine.component.PeopleProject
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.manager.DCUserManager
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.net.URL

/**
 * Editing my profile: from my profile's Edit option, an emptied required field is refused
 * (its mark turns red, nothing is sent); then the surname, the company and the city changed and a
 * photo picked from the gallery are saved (PUT user/avatar, PUT user/info): the server keeps them
 * and the profile shows them, the photo loaded from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MyProfileEditTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    /** The text field of the edit screen's row titled [title], once the screen has made it editable; the user scrolls down to it. */
    private fun Host.field(title: Int): EditText = await("the field ${app.getString(title)}") {
        val root = top!!.window.decorView
        PeopleProject.views(root) { it is TextView && it.id == R.id.title && it.text == app.getString(title) }
                .firstOrNull()?.let { (it.parent as View).findViewById<EditText>(R.id.value) }?.takeIf { it.isEnabled }
                ?: null.also { root.findViewById<RecyclerView>(R.id.list)?.scrollBy(0, 100) }
    }

    @Test
    fun savesTheEditedFieldsAndAPickedPhoto() {
        val photo = folder.newFile("me.png").apply {
            outputStream().use { Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        LocalServer(PeopleProject.seed(folder)).use { local ->
            val server = local.start()
            PeopleProject.signIn(server, PeopleProject.OLGA)
            val user = server.store().user(PeopleProject.OLGA)
            val host = Host()
            host.launch()
            host.see("Belova Olga")
            host.openFromMenu("My profile")
            host.see("Fabrikam", "Analyst")
            host.tap(app.getString(R.string.option_edit))

            // the surname is required: emptied, the save is refused and its mark turns red
            val surname = host.field(R.string.component_my_profile_field_last_name)
            surname.setText("")
            host.tap(app.getString(R.string.component_my_profile_save))
            val mark = PeopleProject.views(surname.parent as View) { it is TextView && it.text == "*" }.single() as TextView
            host.await("the surname marked") { mark.takeIf { it.currentTextColor == app.getColor(R.color.red) } }
            assertEquals("Belova", user["surName"].asString)

            // a photo picked from the gallery, the fields written
            RxPaparazzo.pickNext(photo)
            host.await("the photo") { host.top!!.findViewById<ImageView>(R.id.avatar) }.performClick()
            host.tap(app.getString(R.string.component_my_profile_pick_image_from_gallery))
            host.await("the picked photo shown") { host.top!!.findViewById<ImageView>(R.id.avatar).drawable as? BitmapDrawable }
            surname.setText("Smirnova")
            host.field(R.string.component_my_profile_field_company).setText("Contoso")
            host.field(R.string.component_my_profile_field_city).setText("Samara")
            host.tap(app.getString(R.string.component_my_profile_save))

            // back on my profile: the new name, company and photo
            host.see("Smirnova Olga", "Contoso", "Analyst")
            assertEquals(listOf("Smirnova", "Olga", "Contoso", "Analyst", "Samara"),
                    listOf("surName", "name", "company", "profession", "city").map { user[it].asString })
            val url = user["imageUrl"].asString
            assertTrue(URL(url).readBytes().contentEquals(photo.readBytes()))
            assertEquals(url, DCUserManager.getUserInfo().avatar)
            // the picture loaded in place of the placeholder (a drawn shape)
            host.await("the profile's photo") { host.top!!.findViewById<ImageView>(R.id.avatar).drawable as? BitmapDrawable }
        }
    }
}
