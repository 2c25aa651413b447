package start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The device's part of a run under Robolectric, which the system does on a phone and Robolectric
 * leaves to the test: a device id, the manifest's content providers, and one task of activities:
 * what the app starts is created and shown over the one before (which stops), a new task
 * (FLAG_ACTIVITY_CLEAR_TASK) finishes the old one, what the app finishes is closed and the one
 * below comes back (with its result, when it was started for one). The app does the rest.
 */
class Host {
    private val app = RuntimeEnvironment.getApplication()
    private val task = mutableListOf<ActivityController<out Activity>>()
    /** The activities started for a result: the one that asked and its request code. */
    private val results = mutableMapOf<ActivityController<out Activity>, Pair<ActivityController<out Activity>, Int>>()

    init {
        // frames come as the clock moves (see await), not at once: an endless animation (the
        // launch screen's progress circle) would otherwise keep the looper from ever idling
        ShadowChoreographer.setPaused(true)
        // every device has one; the app sends it as its fingerprint
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e0c0de0000001")
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        for (info in providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
    }

    /** The launcher activity, started as the home screen starts it. */
    fun launch(): Activity {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return top!!
    }

    /** The activity in front, or null when the task is empty. */
    val top: Activity? get() = task.lastOrNull()?.get()

    private fun start(intent: Intent, requestCode: Int = -1) {
        val below = task.toList()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) below.forEach { it.get().finish() }
        below.lastOrNull()?.pause()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        task += Robolectric.buildActivity(cls, intent).setup()
        if (requestCode >= 0 && below.isNotEmpty()) results[task.last()] = below.last() to requestCode
        below.lastOrNull()?.stop()
        closeFinished()
    }

    private fun closeFinished() {
        val finishing = task.filter { it.get().isFinishing }
        if (finishing.isEmpty()) return
        val front = task.last()
        if (front in finishing) front.pause()
        task.removeAll(finishing)
        // the one that comes back gets the result of the one it started for a result, before it resumes
        if (front in finishing) task.lastOrNull()?.restart()?.also { back ->
            results.remove(front)?.takeIf { it.first === back }?.let { (_, code) ->
                shadowOf(back.get()).callOnActivityResult(code, shadowOf(front.get()).resultCode, shadowOf(front.get()).resultIntent)
            }
        }?.resume()
        finishing.forEach { if (it == front) it.stop(); it.destroy() }
    }

    /** The user leaves the app (Home) and comes back (its icon): the activity in front stops and starts again. */
    fun leaveAndReturn() {
        task.last().pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        task.last().restart().resume()
    }

    /**
     * The user turns the device ([qualifiers], e.g. "+land" or "+port"): the activity in front gets
     * the configuration change, as Android hands it on (recreated unless its manifest entry declares
     * that it handles the change).
     */
    fun turn(qualifiers: String) {
        RuntimeEnvironment.setQualifiers(qualifiers)
        val before = task.last().get()
        task.last().configurationChange(app.resources.configuration)
        // a rebuilt one is shown, as the system shows it
        if (task.last().get() !== before) task.last().visible()
    }

    /**
     * Runs the main looper (its clock keeping pace with real time, for the app's background
     * threads are real) until [probe] gives a value, and returns it; fails after [seconds].
     */
    fun <T : Any> await(what: String, seconds: Long = 60, probe: () -> T?): T {
        val deadline = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
            // in the order the app asked for them, as the system does (the shadow hands the latest first)
            val forResult = top?.let { a -> generateSequence { shadowOf(a).nextStartedActivityForResult }.toList() }.orEmpty()
            generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
                    .forEach { intent -> start(intent, forResult.firstOrNull { it.intent === intent }?.requestCode ?: -1) }
            closeFinished()
            probe()?.let { return it }
            if (System.nanoTime() > deadline) throw AssertionError("no $what within $seconds s")
            Thread.sleep(STEP_MS)
        }
    }

    companion object {
        private const val STEP_MS = 20L

        /** The texts of the shown text views under [view] (laid out, not empty), in layout order. */
        fun texts(view: View): List<String> = when {
            !view.isShown || view.width == 0 || view.height == 0 -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * Shows [dialog] over an activity which the system then rebuilds (a setting that it does
         * not handle changed, or its process came back), and with it the dialog: a new one from
         * its empty constructor, its arguments and saved state. The rebuilt activity's fragments.
         */
        fun rebuilt(dialog: DialogFragment): FragmentManager {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            dialog.show(activity.get().supportFragmentManager, "dialog")
            shadowOf(Looper.getMainLooper()).idle()
            activity.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            return activity.get().supportFragmentManager
        }

        /** Where [view] lies on the screen. */
        fun onScreen(view: View) = IntArray(2).also(view::getLocationOnScreen).let { (x, y) -> Rect(x, y, x + view.width, y + view.height) }
    }
}
