package ru.zalvero.ng.engine.component.auth.ng.phone

import com.hbb20.CountryCodePicker
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.auth.SignInRun
import start.TextSizePaint

/**
 * The phone tab when the settings choose Firebase for the SMS (useFirebaseForSms): the sign-in
 * service is not reachable here (its stand-in fails as with no network), and the tab says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class FirebasePhoneSignInTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun firebaseUnreachableShowsTheNetworkMessage() {
        SignInRun(folder, """, "emailLogin": false, "spbilfLogin": false, "phoneLogin": true""", """, "useFirebaseForSms": true""").use { run ->
            run.openFromMenu("Sign in")
            run.shown<CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(7)
            run.type(run.shown(R.id.phone), "9005550300")
            run.tap(run.shownText(run.string(R.string.layouts1_get_code)))
            run.awaitTexts(run.string(R.string.component_auth_ng_gazprom_error_network))
            assertNull(run.server.store().lastMessageTo("79005550300"))
            assertEquals(0, run.signedInUser())
        }
    }
}
