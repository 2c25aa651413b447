package ru.zalvero.ng.engine.component.auth.ng.phone

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.hbb20.CountryCodePicker
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.auth.SignInRun
import ru.zalvero.ng.engine.manager.DCUserManager
import start.TextSizePaint

/**
 * Sign in by a phone code (the SMS service of the server, useFirebaseForSms off): the side
 * menu's "Sign in" screen with only its phone tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class PhoneSignInTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun SignInRun.requestCode(number: String) {
        openFromMenu("Sign in")
        val page = screen.window.decorView
        shown<CountryCodePicker>(R.id.ccp, page).setCountryForPhoneCode(7)
        type(shown(R.id.phone, page), number)
        tap(shownText(string(R.string.layouts1_get_code), page))
    }

    private fun code(message: String?) = Regex("[0-9]{4}$").find(message.orEmpty())!!.value

    @Test
    fun signsInByTheCodeSentToThePhone() {
        SignInRun(folder, """, "emailLogin": false, "spbilfLogin": false, "phoneLogin": true""").use { run ->
            run.requestCode("900 555-03-00")
            val code = code(run.host.await("code for Olga") { run.server.store().lastMessageTo("79005550300") })
            val field = run.shown<EditText>(R.id.code)
            // an empty code (the button is off until a code is typed; the keyboard's action key), then a wrong one
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            run.awaitTexts(run.string(R.string.component_auth_ng_gazprom_error_enter_code))
            run.type(field, if (code == "0000") "0001" else "0000")
            run.tap(run.shown(R.id.btn_login))
            run.awaitTexts(run.string(R.string.component_auth_ng_gazprom_error_wrong_code))
            assertEquals(0, run.signedInUser())

            run.type(field, code)
            run.tap(run.shown(R.id.btn_login))
            run.awaitTexts("Programme", "Opening", run.string(R.string.authorization_success))
            assertEquals(300, run.signedInUser())
            assertEquals(300, DCUserManager.getUserId())
        }
    }
}
