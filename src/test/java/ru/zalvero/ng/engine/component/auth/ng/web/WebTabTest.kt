package ru.zalvero.ng.engine.component.auth.ng.web

import android.support.v4.view.ViewPager
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.auth.SignInRun
import start.Host
import start.TextSizePaint

/**
 * The web tab (redirectLogin) comes last among the sign-in tabs. As the code has it, its page
 * (ComponentAuthNgWebFragment, layout component_auth_ng_web) holds no views and its presenter
 * opens nothing: no web page is loaded and nobody is signed in from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class])
class WebTabTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theWebTabComesLastAndItsPageIsEmpty() {
        SignInRun(folder, """, "emailLogin": true, "spbilfLogin": false, "phoneLogin": false, "redirectLogin": true""").use { run ->
            run.openFromMenu("Sign in")
            run.awaitTexts(run.string(R.string.component_auth_ng_title_email), run.string(R.string.component_auth_ng_title_web))
            run.tab(run.string(R.string.component_auth_ng_title_web))
            val pager = SignInRun.find(run.screen.window.decorView) { it is ViewPager } as ViewPager
            run.host.await("the web tab chosen") { pager.takeIf { it.currentItem == 1 } }
            val page = run.screen.supportFragmentManager.fragments.filterIsInstance<ComponentAuthNgWebFragment>().single().view!!
            assertEquals(pager.width, page.left)
            assertEquals(emptyList<String>(), Host.texts(page))
            assertEquals(0, run.signedInUser())
        }
    }
}
