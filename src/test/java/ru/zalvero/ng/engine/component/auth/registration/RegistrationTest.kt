/*
 * Drives e-mail registration end to end under Robolectric against a local server. dialogShowing
 * polls for the latest shown dialog that holds given texts, register fills and sends the dialog
 * found that way, and registerFromMenu wraps the whole successful path with its checks on screen
 * and in the server's store. The test first sends an e-mail already stored and expects a refusal,
 * then registers two new ones.
 */
package ru.zalvero.ng.engine.component.auth.registration

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.zalvero.ng.engine.component.auth.SignInRun
import ru.zalvero.ng.engine.manager.DCUserManager
import start.Host
import start.TextSizePaint

/**
 * Register: the e-mail tab of the side menu's "Sign in" screen offers registration (the
 * settings do not limit sign-in to existing users); the registration dialog registers the new
 * e-mail and the tab signs the new user in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class RegistrationTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Waits until the latest dialog is showing and holds every given text; any other dialog, or
     * none at all, yields null and the wait goes on.
     */
    private fun SignInRun.dialogShowing(vararg texts: String): Dialog = host.await("dialog showing ${texts.toList()}") {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && Host.texts(it.window!!.decorView).containsAll(texts.toList()) }
    }

    /** The registration dialog, its fields filled in, sent. */
    private fun SignInRun.register(email: String, password: String): Dialog {
        val dialog = dialogShowing(string(R.string.layouts1_register), string(R.string.cancel))
        val root = dialog.window!!.decorView
        type(shown<View>(R.id.email, root).findViewById<EditText>(R.id.input), email)
        type(shown<View>(R.id.password, root).findViewById<EditText>(R.id.input), password)
        tap(shown(R.id.btn_login, root))
        return dialog
    }

    private fun SignInRun.registerFromMenu(email: String, password: String) {
        openFromMenu("Sign in")
        tap(shownText(string(R.string.layouts1_register)))
        val form = register(email, password)
        // The dialog closing marks the registration as sent; only then are the success texts
        // awaited.
        host.await("registration sent") { !form.isShowing }
        awaitTexts("Programme", "Opening", string(R.string.authorization_success))
        // The stored password and id show that the dialog's values reached the server and that the
        // signed-in user is the new one.
        val user = server.store().userByEmail(email)!!
        assertEquals(password, user.get("password").asString)
        assertEquals(user.get("id").asInt, signedInUser())
        assertEquals(user.get("id").asInt, DCUserManager.getUserId())
    }

    @Test
    fun registersNewEmailsAndSignsThemIn() {
        SignInRun(folder, """, "emailLogin": true, "spbilfLogin": false, "magicLogin": false, "phoneLogin": false""").use { run ->
            // an e-mail already registered: refused with the app's message, the form stays
            run.openFromMenu("Sign in")
            run.tap(run.shownText(run.string(R.string.layouts1_register)))
            val form = run.register("olga@example.org", "secret123")
            val refusal = run.dialogShowing(run.string(R.string.component_zalvero_auth_email_already_registered))
            // The refused e-mail adds no user: the store holds 2 users after the refusal, and the
            // two registrations below bring it to 4.
            assertEquals(2, run.server.store().users().size)
            refusal.dismiss()
            form.cancel()
            assertFalse(form.isShowing)

            run.registerFromMenu("maria@example.org", "maria12345")
            run.registerFromMenu("petr@example.org", "petr12345")
            assertEquals(4, run.server.store().users().size)
        }
    }
}
