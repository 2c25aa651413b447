package ru.zalvero.ng.engine.component.auth.ng.phone

import android.widget.EditText
import com.google.firebase.auth.PhoneAuthProvider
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
import start.TextSizePaint

/**
 * Phone sign-in through Firebase (the settings' useFirebaseForSms): the phone tab has the code sent by the
 * Firebase stand-in, signs in with it there and hands Firebase's ID token to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class FirebasePhoneSignInTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun signsInByTheCodeFirebaseSent() {
        // Only the phone tab is on, and useFirebaseForSms is appended to the project settings.
        SignInRun(folder, """, "emailLogin": false, "spbilfLogin": false, "phoneLogin": true""", """, "useFirebaseForSms": true""").use { run ->
            run.openFromMenu("Sign in")
            // Country code 7 plus the typed 9005550300 gives +79005550300, Olga's phone in USERS.
            run.shown<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(7)
            run.type(run.shown(R.id.phone), "9005550300")
            run.tap(run.shownText(run.string(R.string.layouts1_get_code)))
            val code = run.host.await("code for Olga") { PhoneAuthProvider.lastCodeTo("+79005550300") }
            val field = run.shown<EditText>(R.id.code)
            // Always a six-digit code other than the sent one: 000001 if the sent code is 000000,
            // otherwise 000000.
            run.type(field, if (code == "000000") "000001" else "000000")
            run.tap(run.shown(R.id.btn_login))
            run.awaitTexts(run.string(R.string.component_auth_ng_gazprom_error_invalid_code))
            assertEquals(0, run.signedInUser())

            run.type(field, code)
            run.tap(run.shown(R.id.btn_login))
            // Opened from the menu, a successful sign-in brings back the default screen with its
            // Programme bar and Opening session.
            run.awaitTexts("Programme", "Opening", run.string(R.string.authorization_success))
            assertEquals(300, run.signedInUser())
        }
    }
}
