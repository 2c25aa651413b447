package ru.zalvero.ui.activity.screen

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
 * The pending sign-in: a signed-out user opens a members-only screen ("Participants",
 * isAuthorizedOnly) from the side menu; the app puts the project's sign-in screen (authScreenId)
 * in its place, and once signed in goes on to the screen asked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class PendingSignInTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun asksForSignInThenOpensTheMembersOnlyScreen() {
        SignInRun(folder, """, "emailLogin": true, "spbilfLogin": false""", """, "authScreenId": 3000""").use { run ->
            run.openFromMenu("Participants")
            val page = run.page()
            run.type(run.shown(R.id.email, page), "ivan@example.org")
            run.type(run.shown(R.id.password, page), "ivan54321")
            run.tap(run.shown(R.id.login_btn, page))
            run.awaitTexts(run.string(R.string.login_or_password_not_match))
            assertEquals(0, run.signedInUser())

            run.type(run.shown(R.id.password, page), "ivan12345")
            run.tap(run.shown(R.id.login_btn, page))
            run.awaitTexts("Participants", "Petrova Olga", "Sokolov Ivan", run.string(R.string.authorization_success))
            assertEquals(301, run.signedInUser())
            assertEquals(301, DCUserManager.getUserId())
        }
    }
}
