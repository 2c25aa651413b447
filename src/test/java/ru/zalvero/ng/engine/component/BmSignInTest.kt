/*
 * Checks the school sign-in reached from the side menu. SignInRun builds the run with an extra
 * settings fragment, then the test tries a wrong password, then the right one. After each try it
 * checks which user is signed in, in the run, in DCUserManager and through the server's refresh
 * token.
 */
package ru.zalvero.ng.engine.component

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
import ru.zalvero.saas.ZalveroServerInfoStorage
import start.TextSizePaint

/**
 * The school sign-in (an "auth" component with bmLogin on) from the side menu: a wrong password is
 * refused with the code's message, the right one signs in as the e-mail sign-in does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class BmSignInTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun signsInBySchoolLogin() {
        // The fragment starts with a comma, so it is appended after other settings members.
        SignInRun(folder, """, "emailLogin": true""").use { run ->
            run.openFromMenu("School sign-in")
            run.awaitTexts(run.string(R.string.layouts1_log_in))
            run.type(run.shown(R.id.email), "Olga@Example.org")
            run.type(run.shown(R.id.password), "olga54321")
            run.tap(run.shown(R.id.textView5))
            run.awaitTexts(run.string(R.string.login_or_password_not_match))
            // Zero here means the refused attempt signed no one in.
            assertEquals(0, run.signedInUser())

            // Only the password is retyped; the e-mail field keeps the text typed earlier.
            run.type(run.shown(R.id.password), "olga12345")
            run.tap(run.shown(R.id.textView5))
            run.awaitTexts("Programme", "Opening", run.string(R.string.authorization_success))
            assertEquals(300, run.signedInUser())
            assertEquals(300, DCUserManager.getUserId())
            // The refresh token the app stored maps back to user 300 in the server's store, so the
            // tokens from the sign-in were saved.
            assertEquals(300, run.server.store().userOfRefreshToken(ZalveroServerInfoStorage.getRefreshToken()))
        }
    }
}
