package ru.zalvero.ui.activity

import android.widget.EditText
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.zalvero.ng.engine.component.auth.SignInRun
import ru.zalvero.ng.engine.manager.DCUserManager
import start.TextSizePaint

/**
 * Sign in by a magic link: the side menu's "Sign in" screen with only its magic-link tab
 * asks the server to mail a link; the link, opened, starts MagicLinkActivity (its intent filter),
 * which signs in through the launch screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class MagicLinkSignInTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun SignInRun.signInByLink(email: String, user: Int) {
        openFromMenu("Sign in")
        type(shown<EditText>(R.id.email), email)
        tap(shown(R.id.login_btn))
        awaitTexts(string(R.string.check_email_for_auth_link))
        val link = host.await("link to $email") { server.store().lastMessageTo(email) }
        openLink(link)
        host.await("signed in as $user") { signedInUser().takeIf { it == user } }
        awaitTexts("Programme", "Opening")
        assertEquals(string(R.string.authorization_success), ShadowToast.getTextOfLatestToast())
        assertEquals(user, DCUserManager.getUserId())
    }

    @Test
    fun signsInByTheLinkMailedToTheUser() {
        SignInRun(folder, """, "emailLogin": false, "spbilfLogin": false, "magicLogin": true, "phoneLogin": false""").use { run ->
            // not an e-mail: refused before any call
            run.openFromMenu("Sign in")
            run.type(run.shown(R.id.email), "olga.example.org")
            run.tap(run.shown(R.id.login_btn))
            run.awaitTexts(run.string(R.string.wrong_email_format))

            run.signInByLink("olga@example.org", 300)
            run.signInByLink("ivan@example.org", 301)
        }
    }
}
