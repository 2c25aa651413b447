package ru.zalvero.ng.engine.component.fireto

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import biz.i20.fire_android.BindingAdapters
import biz.i20.fire_android.base.component.BaseAnkoFragment
import biz.i20.fire_android.base.component.BasePresenter
import biz.i20.fire_android.base.component.BaseView
import biz.i20.fire_android.base.exception.ModelException
import biz.i20.fire_android.base.model.Response
import biz.i20.fire_android.base.network.ServerResponse
import biz.i20.fire_android.base.util.Utils
import biz.i20.fire_android.feature.firebutton.components.FireButtonDelegate
import biz.i20.fire_android.model.EmojiData
import biz.i20.fire_android.widget.circleanimationshadow.CircleAnimationBackground
import biz.i20.fire_android.widget.firegram.labelbar.LabelContainer
import biz.i20.fire_android.widget.firegram.labelbar.LabelDrawable
import biz.i20.fire_android.widget.firegram.labelbar.labeldialog.LabelDialog
import biz.i20.fire_android.widget.firegram.model.Label
import biz.i20.fire_android.widget.ripplebackground.RippleBackground
import com.ixretec.R
import biz.i20.fire_android.feature.actscreen.ActPresenter
import biz.i20.fire_android.feature.actscreen.ActScreenVm
import com.annimon.stream.function.Supplier
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import biz.i20.fire_android.feature.actscreen.ActVm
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
import android.support.v7.widget.RecyclerView
import ru.zalvero.ng.engine.component.actscenes.ActScenesVm
import ru.zalvero.ng.engine.component.news.NewsProject
import ru.zalvero.ng.engine.fireto.broadcast.ZalveroBroadcastScreenVm
import start.Host
import start.LocalServer
import start.TextSizePaint
import start.EmptyPicture

/**
 * Acts and broadcasts: the playlist (Broadcasts, the side menu) lists its acts; a recorded
 * act opens the act screen (its view counted by the server), an act of scenes the list of its
 * scenes, whose scene opens the act screen at it, and the live act the broadcast screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TextSizePaint::class, EmptyPicture::class])
class PlaylistTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun Host.back() {
        val front = top!!
        front.onBackPressed()
        await("back from ${front.javaClass.simpleName}") { top.takeIf { it !== front } }
    }

    private fun Host.scroll(position: Int? = null) {
        val list = await("the list") { top!!.window.decorView.let { views(it) { v -> v is RecyclerView }.firstOrNull() as RecyclerView? } }
        list.scrollToPosition(position ?: (list.adapter!!.itemCount - 1))
    }

    /** Waits for the act screen in front to show the act (or scene) titled [title]. */
    private fun Host.actTitle(title: String) = await("the act screen of $title") {
        (top as? ActScreenVm)?.supportFragmentManager?.fragments?.filterIsInstance<ActVm>()?.firstOrNull()?.takeIf { it.actTitle.get() == title }
    }

    @Test
    fun opensTheActsOfAPlaylist() {
        LocalServer(BroadcastsProject.seed(folder)).use { local ->
            val server = local.start()
            val host = Host()
            NewsProject.signIn(server, 1)
            host.launch()
            host.see("Keynote")
            host.openFromMenu("Broadcasts")
            // the live act with the event going on in its room, the recorded act, and (below) the act of scenes
            host.see("Keynote", "Main stage", "Opening recording")

            host.tap("Opening recording")
            val act = host.actTitle("Opening recording")
            host.await("the view counted") { server.store().entity("fire_act", 1301)!!.get("views")?.asInt?.takeIf { it == 1 } }
            labelTouches(host.top!!)
            fragmentAlert(host.top as FragmentActivity)
            longerCommentEmojiList(act)
            longerFireButtonEmojiList(host.top!!)
            labelIconLoads(host)
            host.back()

            host.scroll()
            host.tap("The play")
            host.await("the scenes") { host.top as? ActScenesVm }
            host.see("The play", "Act one", "Act two")
            host.tap("Act two")
            val actTwo = host.actTitle("Act two")
            // two fires at one moment of a scene that starts 600 s into the act: one label, as the
            // user has one a second (labels are kept in scene time)
            val labels = ActPresenter::class.java.getDeclaredField("labels").apply { isAccessible = true }
            fun myLabels() = (labels.get(actTwo.presenter) as List<*>).count { (it as Label).isMine }
            val before = myLabels()
            actTwo.onFireClick("")
            actTwo.onFireClick("")
            assertEquals(before + 1, myLabels())
            host.await("the view of the play counted") { server.store().entity("fire_act", 1302)!!.get("views")?.asInt?.takeIf { it == 1 } }
            host.back()
            host.back()

            // the live act opens the broadcast screen
            host.scroll(0)
            host.tap("Keynote")
            host.await("the broadcast screen") { host.top as? ZalveroBroadcastScreenVm }
        }
    }

    /** On a labels bar a touch that a scrolling parent takes over (cancel) is no click; a tap is. */
    private fun labelTouches(context: Context) {
        val bar = LabelContainer(context, null)
        bar.setDuration(10000)
        bar.setLabels(mutableListOf(Label(5000)))
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        bar.layout(0, 0, 400, 200)
        val clicks = mutableListOf<Float>()
        bar.setOnLabelClickListener { _, progress -> clicks.add(progress) }
        val res = context.resources
        val x = 200f
        val y = (res.getDimensionPixelSize(R.dimen.user_label_radius) + res.getDimensionPixelSize(R.dimen.label_cluster_text_size)
                + res.getDimensionPixelSize(R.dimen.label_cluster_text_padding)).toFloat()
        fun touch(action: Int) = bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_CANCEL)
        assertEquals(listOf<Float>(), clicks)
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP)
        assertEquals(listOf(0.5f), clicks)
    }

    /** A Fire fragment's alert shows its dialog. */
    private fun fragmentAlert(activity: FragmentActivity) {
        val fragment = AlertFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "alert").commitNow()
        fragment.alert("Act not found")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Act not found", dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        dialog.dismiss()
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }

    class AlertFragment : BaseAnkoFragment()

    /** The comment row takes an emoji list longer than the one before it. */
    private fun longerCommentEmojiList(act: ActVm) {
        act.commentDelegate.setEmojiList(emoji(1))
        act.commentDelegate.setEmojiList(emoji(6))
        assertEquals(6, act.view!!.findViewById<ViewGroup>(R.id.commentEmojiContainer).childCount)
    }

    private fun emoji(n: Int) = (1..n).map { EmojiData("e$it", it, Uri.EMPTY) }

    /** The fire button's emoji menu takes an emoji list longer than the one before it. */
    private fun longerFireButtonEmojiList(a: Activity) {
        val fire = object : FireButtonDelegate(a, RippleBackground(a), FrameLayout(a), CircleAnimationBackground(a), ImageView(a), View(a), CompositeDisposable()) {
            override fun buttonMotionEventUpdated(motionEvent: Int) {}
            override fun emojiPushed(emojiTag: String) {}
            override fun emojiReleased(emojiTag: String, releasedOverEmoji: Boolean) {}
        }
        fire.setEmojiList(emoji(1))
        fire.setEmojiList(emoji(2))
    }

    /** A label icon that finishes loading asks for no new layout, which would rebuild the labels. */
    private fun labelIconLoads(host: Host) {
        var layouts = 0
        val bar = object : LabelContainer(host.top!!, null) { override fun requestLayout() { layouts++; super.requestLayout() } }
        bar.setDuration(10000)
        bar.setLabels(mutableListOf(Label(5000)))
        layouts = 0
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        val drawables = LabelContainer::class.java.getDeclaredField("labelDrawables").apply { isAccessible = true }
        val icon = LabelDrawable::class.java.getDeclaredField("labelIcon").apply { isAccessible = true }
        host.await("the label icon") { (drawables.get(bar) as List<*>).singleOrNull()?.let { icon.get(it) } }
        // the one layout that the new labels ask for, none for their icon
        assertEquals(1, layouts)
    }

    /** A response marked unsuccessful is reported and runs no success callback. */
    @Test
    @Config(application = Application::class)
    fun failedResponseRunsNoSuccessCallback() {
        val presenter = object : BasePresenter<BaseView>() {
            var successes = 0
            override fun onError(e: ModelException) {}
            fun handle(response: Response<String>) = Observable.just(response).compose(handleError<String> { successes++ }).subscribe()
        }
        presenter.handle(Response.error(ModelException(404, "Act not found")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, presenter.successes)
    }

    /** Sharing an act where no other app takes the text still offers the chooser. */
    @Test
    @Config(application = Application::class)
    fun sharingWithNoOtherAppGivesTheChooser() {
        val chooser = Utils.getShareIntentExcludeThisApp(RuntimeEnvironment.getApplication(),
                Supplier { Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "link").setType("text/plain") }, "Share")
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    }

    /** A server error without a message shows its info lines one under the other. */
    @Test
    @Config(application = Application::class)
    fun serverErrorInfoLinesOnLinesOfTheirOwn() {
        val error = ServerResponse.ServerError(ServerResponse.ServerError.Error(info = mutableListOf("Act not found", "Try later")))
        assertEquals("Act not found\nTry later", error.getInfo())
    }

    /** A bound html text that is still null shows nothing. */
    @Test
    @Config(application = Application::class)
    fun nullHtmlTextShowsNothing() {
        val view = TextView(RuntimeEnvironment.getApplication())
        BindingAdapters.setHtmlText(view, null)
        assertEquals("", view.text.toString())
    }

    @Test
    fun aLabelChoiceRebuiltByTheSystemClosesItself() {
        // its listener is held in a field, which the rebuilt one lacks
        assertNull(Host.rebuilt(LabelDialog.newInstance(arrayListOf())).findFragmentByTag("dialog"))
    }
}
