package ru.zalvero.ng.engine.component.auth.ng.email

import android.widget.EditText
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
 * Sign in by e-mail and password: the side menu's "Sign in" screen with its e-mail tab
 * (emailLogin on, spbilfLogin off), two users one after the other, the second after the screen
 * was rebuilt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class EmailSignInTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun signsInByEmailAndPassword() {
        SignInRun(folder, """, "emailLogin": true, "spbilfLogin": false, "magicLogin": true""").use { run ->
            run.openFromMenu("Sign in")
            val page = run.page()
            run.type(run.shown<EditText>(R.id.email, page), "Olga@Example.org ")
            // no password: refused before any call
            run.tap(run.shown(R.id.login_btn, page))
            run.awaitTexts(run.string(R.string.api_auth_exception_40021))
            // a wrong one: the server refuses
            run.type(run.shown(R.id.password, page), "olga54321")
            run.tap(run.shown(R.id.login_btn, page))
            run.awaitTexts(run.string(R.string.login_or_password_not_match))
            assertEquals(0, run.signedInUser())

            run.type(run.shown(R.id.password, page), "olga12345")
            run.tap(run.shown(R.id.login_btn, page))
            // opened from the menu: the default screen takes its place
            run.awaitTexts("Programme", "Opening", run.string(R.string.authorization_success))
            assertEquals(300, run.signedInUser())
            assertEquals(300, DCUserManager.getUserId())

            // the next user on the same screen, after a setting that the screen does not handle
            // changed (night mode) and the system rebuilt it with its pages
            run.openFromMenu("Sign in")
            run.host.turn("+night")
            val next = run.page()
            run.type(run.shown(R.id.email, next), "ivan@example.org")
            run.type(run.shown(R.id.password, next), "ivan12345")
            run.tap(run.shown(R.id.login_btn, next))
            run.awaitTexts("Programme", "Opening", run.string(R.string.authorization_success))
            assertEquals(301, run.signedInUser())
            assertEquals(301, DCUserManager.getUserId())
        }
    }
}
