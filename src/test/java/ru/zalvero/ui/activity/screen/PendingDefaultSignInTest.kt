package ru.zalvero.ui.activity.screen

import com.ixretec.R
import org.junit.Assert.assertEquals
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
 * The pending sign-in where the project names no sign-in screen (no authScreenId, as in the demo
 * data): the app builds its own, with the default tabs (login and password, phone), and after the
 * sign-in goes on to the members-only screen asked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class PendingDefaultSignInTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun buildsItsOwnSignInScreenThenOpensTheMembersOnlyScreen() {
        SignInRun(folder, "").use { run ->
            run.openFromMenu("Participants")
            run.awaitTexts(run.string(R.string.authorization_title), run.string(R.string.component_auth_ng_title_spbilf),
                    run.string(R.string.component_auth_ng_title_phone))
            val page = run.page()
            // no login typed: refused before any call
            run.tap(run.shown(R.id.send, page))
            run.host.await("the refusal") {
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && run.string(R.string.component_auth_ng_error_you_should_enter_name) in Host.texts(it.window!!.decorView) }
            }.dismiss()
            assertEquals(0, run.signedInUser())

            run.type(run.shown(R.id.login, page), "olga@example.org")
            run.type(run.shown(R.id.password, page), "olga12345")
            run.tap(run.shown(R.id.send, page))
            run.awaitTexts("Participants", "Petrova Olga", "Sokolov Ivan", run.string(R.string.authorization_success))
            assertEquals(300, run.signedInUser())
            assertEquals(300, DCUserManager.getUserId())
        }
    }
}
