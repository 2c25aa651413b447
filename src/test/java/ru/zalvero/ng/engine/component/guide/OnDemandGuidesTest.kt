/*
 * Writes a local server's data into a temporary folder: its key, stub users, a project with a poll
 * screen and a broadcasts screen, the media, and only the guide slide pictures. It then signs in,
 * launches the app under Robolectric and drives it through Host: the poll screen's top-bar icon,
 * then an act's question button. Each time it reads the slides from the guide pager's adapter and
 * presses back. The guide helper waits for a slide picture, and back waits for the front activity
 * to change, so each step starts on a settled screen. GuideManager's flags are asserted between
 * the steps because viewing a guide changes them.
 */
package ru.zalvero.ng.engine.component.guide

import android.app.Activity
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixretec.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvero.ng.engine.component.PeopleProject.openFromMenu
import ru.zalvero.ng.engine.component.PeopleProject.see
import ru.zalvero.ng.engine.component.PeopleProject.tap
import ru.zalvero.ng.engine.component.PeopleProject.views
import ru.zalvero.ng.engine.component.all
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.component.guide.model.GuideSlide
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.EmptyPicture
import start.Host
import start.LocalServer
import start.TextSizePaint
import java.io.File

/**
 * The guides shown on demand: the question guide (slides questionguide0…) from the poll
 * list's question icon, the fire guide (fireguide0…) from the question button of an act's comments
 * (the Fire module's act screen). Each shows its own slides; neither comes at the start, though
 * isShowGuide is set (only the main guide does, and this project has no slides of it); once seen,
 * a guide's own flag is set and the other's is not, and the icon stays, as the code decides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class, EmptyPicture::class])
class OnDemandGuidesTest {
    /**
     * JUnit looks for rules on public fields or getters, so the annotation is put on the getter.
     * Each test gets a fresh folder, which is deleted afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Builds three components from one id: the screen [id], its top bar [id]+1 named [title], and
     * [content], which must declare [id]+2. For example, 1050 gives screen 1050, top bar 1051
     * "Polls" and the list_poll 1052. No trailing comma is added, so callers separate the entries
     * themselves.
     */
    private fun screen(id: Int, title: String, content: String) = """
        {"id": $id, "type": "screen", "template": {"id": 1},
         "regions": [{"name": "topbar", "components": [{"id": ${id + 1}}]}, {"name": "content", "components": [{"id": ${id + 2}}]}]},
        {"id": ${id + 1}, "type": "topbar", "name": "$title"},
        $content"""

    /**
     * startingComponentId 1050 makes the poll list the first screen. Menu items 150 and 151 open
     * 1050 and 1055. The act names playlist 150, the "Recorded" entry.
     */
    private val project = """{
        "settings": {"applicationName": "Test Event", "timeZone": "+00:00", "dataUpdateType": "default",
                     "startingComponentId": 1050, "menu": {"id": 1059, "type": "hamburger"}, "isShowGuide": true,
                     "anonymousUserRole": 1, "authorizedUserRole": 2, "fireUrl": "{server}", "protobrainUrl": "{server}"},
        "theme": {},
        "template": [{"id": 1, "name": "content", "regions": [{"name": "content"}, {"name": "topbar"}]},
                     {"id": 2, "name": "hamburger_menu", "regions": [{"name": "content"}]}],
        "component": [
          ${screen(1050, "Polls", """{"id": 1052, "type": "list_poll"}""")},
          ${screen(1055, "Broadcasts", """{"id": 1057, "type": "playlist", "filters": [{"type": "content", "entityType": "fire_playlist", "identifiers": []}]}""")},
          {"id": 1059, "type": "hamburger_menu", "template": {"id": 2}, "regions": [{"name": "content", "components": [{"id": 1060}]}]},
          {"id": 1060, "type": "list", "filters": [{"type": "content", "entityType": "menu", "identifiers": []}]}
        ],
        "content": [
          {"type": "menu", "data": [{"id": 150, "name": "Polls", "action": {"type": "next", "from_menu": true, "component": {"id": 1050}}},
                                    {"id": 151, "name": "Broadcasts", "action": {"type": "next", "from_menu": true, "component": {"id": 1055}}}]},
          {"type": "poll", "data": [{"id": 150, "question": "Which day suits you?", "weight": 1, "active": true, "is_multiple": false,
            "viewmode": "text", "choices": [{"key": "mon", "choice": "Monday", "weight": 1}]}]},
          {"type": "fire_playlist", "data": [{"id": 150, "name": "Recorded", "playlist": 150}]},
          {"type": "fire_act", "data": [{"id": 150, "title": "Opening recording", "description": "The opening, recorded.", "content_type": "video",
            "playlist": 150, "video": {"id": 150, "video_provider_id": "video_wowza", "file": "{server}/api/v2/files/media/talk.m3u8"}}]}
        ]
    }"""

    /** The guide in front, once it shows its first slide's picture: the slides of its pager. */
    private fun Host.guide(): Pair<Activity, List<GuideSlide>> = await("a guide") {
        // The block gives null, so the wait goes on, until a pager backed by a GuideAdapter holds
        // an ImageView whose drawable is set, meaning the first slide's picture has loaded.
        top?.takeIf { a -> views(a.window.decorView) { it is ViewPager && it.adapter is GuideAdapter }.any { pager ->
            views(pager) { it is ImageView && it.drawable != null }.isNotEmpty() } }
    }.let { a ->
        val adapter = all(a.window.decorView).filterIsInstance<ViewPager>().single { it.adapter is GuideAdapter }.adapter as GuideAdapter
        // Pages are read from 0 to count−1 through the adapter, not from the views, so the list
        // covers every slide, including pages the pager has not built yet. single above fails if
        // two guide pagers are found.
        a to (0 until adapter.count).map { adapter.getItem(it).slide }
    }

    /**
     * Presses back on the given activity, not whatever is on top, then waits until another
     * activity is in front.
     */
    private fun Host.back(front: Activity) {
        front.onBackPressed()
        // Identity is compared, and a null top also yields null, so the wait ends only when a
        // different activity is shown.
        await("back from ${front.javaClass.simpleName}") { top.takeIf { it !== front } }
    }

    @Test
    fun eachGuideShowsItsOwnSlidesOnDemand() {
        folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
        // These relative paths resolve against the working directory, so the test must run where
        // stubs/server/data lies.
        File("stubs/server/data/users.json").copyTo(File(folder.root, "users.json"))
        folder.newFile("project.json").writeText(project)
        File("stubs/server/data/media").copyRecursively(File(folder.root, "media"))
        // Only files named fireguideN.png or questionguideN.png go into images/. listFiles returns
        // null for a missing directory, and !! then fails the test at once.
        File("stubs/server/data/images").listFiles { f -> f.name.matches(Regex("(fire|question)guide[0-9]+\\.png")) }!!
                .forEach { it.copyTo(File(folder.root, "images/${it.name}")) }
        // use closes the server when the block ends, whether or not an assertion fails.
        LocalServer(folder.root).use { local ->
            val server = local.start()
            val host = Host()
            // The sign-in happens before launch, so the app starts with user 1 already signed in.
            NewsProject.signIn(server, 1)
            host.launch()

            // no guide at the start: the poll list, its top bar offering the question guide
            host.see("Which day suits you?")
            // The cast fails the test if the first screen is not a ScreenActivity.
            val polls = host.top as ScreenActivity
            assertTrue(GuideManager.Poll.needToShowGuide() && GuideManager.Fire.needToShowGuide())
            assertFalse(GuideManager.Zalvero.canShowGuide())
            val icons = polls.findViewById<LinearLayout>(R.id.component_top_bar_right_icon_wrapper)
            // Exactly one icon is in the top bar's right wrapper: the question guide's.
            assertEquals(1, icons.childCount)
            icons.getChildAt(0).performClick()
            val (question, questionSlides) = host.guide()
            // The question guide has three slides, indexes 0 to 2, all of type QUESTION.
            assertEquals((0..2).map { GuideSlide(GuideType.QUESTION, it) }, questionSlides)
            host.back(question)
            // Only the flag of the guide just seen is cleared; the fire guide still wants showing.
            assertFalse(GuideManager.Poll.needToShowGuide())
            assertTrue(GuideManager.Fire.needToShowGuide())
            // The wrapper is looked up again after the guide has closed, to check the icon was not
            // removed.
            assertEquals(1, polls.findViewById<LinearLayout>(R.id.component_top_bar_right_icon_wrapper).childCount)

            // the fire guide: an act's screen, the question button over its comments
            host.openFromMenu("Broadcasts")
            host.tap("Opening recording")
            // On each try, every RecyclerView is scrolled to its last item, since the question
            // button sits below the comments and may not be bound until it comes into view. The
            // block returns null until a view with the Fire module's question id exists.
            val button = host.await("the fire guide's button") {
                host.top?.window?.decorView?.let { d ->
                    views(d) { it is RecyclerView }.forEach { (it as RecyclerView).scrollToPosition(it.adapter!!.itemCount - 1) }
                    views(d) { it.id == biz.i20.fire_android.R.id.question }.firstOrNull()
                }
            }
            button.performClick()
            val (fire, fireSlides) = host.guide()
            // The fire guide has two slides, 0 and 1.
            assertEquals((0..1).map { GuideSlide(GuideType.FIRE, it) }, fireSlides)
            host.back(fire)
            assertFalse(GuideManager.Fire.needToShowGuide())
            // After the guide is seen, canShowGuide is still true, so the button keeps offering
            // it.
            assertTrue(GuideManager.Fire.canShowGuide())
        }
    }
}
