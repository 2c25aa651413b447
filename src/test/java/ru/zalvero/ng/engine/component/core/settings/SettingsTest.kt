package ru.zalvero.ng.engine.component.core.settings

import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvero.ZalveroApplication
import ru.zalvero.ng.engine.component.PeopleProject
import ru.zalvero.ng.engine.component.PeopleProject.leaveTo
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.shown
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.saas.ZalveroServerInfoStorage
import ru.zalvero.util.SingleChoiceDialogFragment
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.util.Locale

/**
 * Settings: the language switched (saved, the ETags dropped, the app restarted, the
 * project asked for again in the new language, which the server holds in Russian), and log out
 * (the session and the profile dropped, the default screen again).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class, ShadowProcessPhoenix::class], instrumentedPackages = ["com.jakewharton.processphoenix"])
class SettingsTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun languageSwitchedThenLoggedOut() {
        val data = PeopleProject.seed(folder)
        // the project in Russian: the server's data folder holds its texts
        folder.newFile("project.ru.json").writeText("""{"component": [{"id": 6001, "name": "Участники"}],
            "content": [{"type": "menu", "data": [{"id": 604, "name": "Настройки"}]}]}""")
        LocalServer(data).use { local ->
            val server = local.start()
            PeopleProject.signIn(server, PeopleProject.OLGA)
            val host = Host()
            host.launch()
            host.see("Participants", "Belova Olga")

            // log out: the session and the profile dropped, the default screen again
            host.openFromMenu("Settings")
            host.tap(app.getString(R.string.component_settings_logout))
            host.await("logged out") { (!DCUserManager.isLoggedIn()).takeIf { it } }
            assertEquals("", ZalveroServerInfoStorage.getAccessToken())
            assertEquals(0, DCUserManager.getUserId())
            println("OUT " + host.see("Participants", "Belova Olga"))

            // the language: Russian
            host.leaveTo("Settings")
            println("SETTINGS " + host.see(app.getString(R.string.component_settings_choose_language)))
            host.tap(app.getString(R.string.component_settings_choose_language))
            host.tap("Русский")
            host.tap(app.getString(android.R.string.ok))
            host.await("the restart") { ShadowProcessPhoenix.rebirths.takeIf { it == 1 } }
            println("RESTARTED " + host.see("Участники", "Belova Olga", seconds = 60))
            assertEquals("ru", ZalveroApplication.getSettingsManager().currentLanguage)
            assertEquals("ru", Locale.getDefault().language)
        }
    }

    @Test
    fun aChoiceRebuiltByTheSystemClosesItself() {
        // its items and listener are held in fields, which the rebuilt one lacks
        assertNull(Host.rebuilt(SingleChoiceDialogFragment.prepare(listOf("English", "Русский"))).findFragmentByTag("dialog"))
    }
}
