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
import start.TextSizePaint

/**
 * The pending sign-in where the project names a sign-in screen (authScreenId) that its content
 * lacks: the app builds its own, as with none named, and after the sign-in goes on to the
 * members-only screen asked for (an own class, as a second launch in one class fails).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class PendingMissingSignInTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun buildsItsOwnSignInScreenWhenTheNamedOneIsMissing() {
        SignInRun(folder, "", """, "authScreenId": 3999""").use { run ->
            run.openFromMenu("Participants")
            run.awaitTexts(run.string(R.string.authorization_title))
            val page = run.page()
            run.type(run.shown(R.id.login, page), "olga@example.org")
            run.type(run.shown(R.id.password, page), "olga12345")
            run.tap(run.shown(R.id.send, page))
            run.awaitTexts("Participants", "Petrova Olga", "Sokolov Ivan")
            assertEquals(300, run.signedInUser())
        }
    }
}
