/*
 * Checks which server banners a signed-in user receives, and in what order, then checks that
 * banner button clicks are counted by the server. Into the seeded media folder it writes one user
 * and five banners. It signs that user in with tokens issued by the server's store, launches the
 * app, and waits for the current screen component. That component feeds AdvertisingItemInteractor,
 * whose banners stream is read after refresh. The first and third banners received are then shown
 * in BannerDialogFragment and pressed, and the server's MediaHandlers.State is polled for the
 * click counts.
 */
package ru.zalvero.ui.adapter.advertising

import android.support.v4.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.media.MediaProject
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.model.server.BannerListResponse
import ru.zalvero.saas.ZalveroServerInfoStorage
import ru.zalvero.ui.BannerDialogFragment
import server.MediaHandlers
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File

/**
 * The banners of the lists (GET banners): the signed-in user sees, lightest first, those for
 * everyone, those of a programme she has access to, those for access without payment; not those
 * for payers or of a type the app does not know. A banner's button reports the click, which the
 * server counts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class AdvertisingBannersTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun banner(id: Int, name: String, weight: Int, type: String, program: Int = 0) =
            """{"id": $id, "name": "$name", "info": "$name", "weight": $weight, "programAccessType": "$type", "program": $program,
                "imageUrl": "{server}/api/v2/files/media/hall.png", "buttonText": "More", "buttonUrl": ""}"""

    @Test
    fun showsTheBannersForTheUsersAccessAndCountsClicks() {
        val data = MediaProject.seed(folder)
        File(data, "users.json").writeText("""[{"id": 1100, "email": "mia@example.org", "password": "mia12345", "name": "Mia", "roles": [2],
            "programAccess": [5], "programPaid": []}]""")
        // User 1100 has programAccess [5] and programPaid []. Expected are 1101 (access, program
        // 5, weight 1), 1100 (no type, weight 2) and 1102 (access_only, program 5, weight 3), in
        // that order; 1103 (paid, program 6) and 1104 (vip) are not expected, though both weigh 0.
        File(data, "banners.json").writeText("[${listOf(banner(1100, "Open to all", 2, ""), banner(1101, "For attendees", 1, "access", 5),
                banner(1102, "Upgrade", 3, "access_only", 5), banner(1103, "Paid only", 0, "paid", 6), banner(1104, "Odd", 0, "vip")).joinToString()}]")
        LocalServer(data).use { local ->
            val server = local.start()
            // Both tokens and the user id are stored before launch, so the app starts already
            // signed in as 1100.
            ZalveroServerInfoStorage.saveTokens(server.store().issueAccessToken(1100), server.store().issueRefreshToken(1100))
            DCUserManager.saveUserId(1100)
            val host = Host()
            host.launch()
            // The probe stays null until a top screen exists and the current screen component has
            // an activity to give the interactor.
            val screen = host.await("the default screen") { DCScreenManager.getTopScreen()?.let { DCScreenManager.currentScreenComponent }?.takeIf { it.activity != null } }

            val interactor = AdvertisingItemInteractor(screen)
            var shown: List<BannerListResponse.Banner> = emptyList()
            // The subscription is set up before refresh; each emission replaces shown, and data
            // without banners gives an empty list that the following await keeps waiting past.
            interactor.banners.subscribe { shown = it.data?.banners.orEmpty() }
            interactor.refresh()
            host.await("the banners") { shown.takeIf { it.isNotEmpty() } }
            assertEquals(listOf("For attendees", "Open to all", "Upgrade"), shown.map { it.name })

            // two clicks on one banner, one on another: the server counts them
            for (ad in listOf(shown[0], shown[0], shown[2])) {
                // The loop presses 1101 (For attendees) twice and 1102 (Upgrade) once, which gives
                // the expected counts of 2 and 1.
                val dialog = BannerDialogFragment.newInstance(ad)
                dialog.show((host.top as FragmentActivity).supportFragmentManager, "banner")
                // The button is pressed only once the dialog's view has been created.
                host.await("the banner shown") { dialog.view }
                dialog.btnClicked()
            }
            val clicks = server.store().part(MediaHandlers.State::class.java) { MediaHandlers.State() }.clicks
            // await keeps running the looper until the counts equal the expected map exactly;
            // banner 1100 is never pressed, so it has no entry.
            host.await("the clicks counted") { clicks.takeIf { it == mapOf(1101 to 2, 1102 to 1) } }
        }
    }
}
