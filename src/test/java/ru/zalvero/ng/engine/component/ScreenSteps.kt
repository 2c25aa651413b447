package ru.zalvero.ng.engine.component

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixretec.R
import org.junit.rules.TemporaryFolder
import ru.zalvero.ui.activity.screen.ScreenActivity
import start.Host
import java.io.File

/** The user's steps on the app's screens that the navigation tests share. */

/** The replacement server's data folder in [folder]: [project], no users, the demo data's images. */
internal fun seed(folder: TemporaryFolder, project: String): File {
    folder.newFile("server.json").writeText("""{"apiKey": "local-api-key"}""")
    folder.newFile("users.json").writeText("[]")
    folder.newFile("project.json").writeText(project)
    File("stubs/server/data/images").copyRecursively(File(folder.root, "images"))
    return folder.root
}

/** The screen in front once its top bar shows [title] and it shows [texts]. */
internal fun Host.screen(title: String, vararg texts: String): ScreenActivity = await("$title screen showing ${texts.toList()}") {
    (top as? ScreenActivity)?.takeIf { title(it) == title && Host.texts(it.window.decorView).containsAll(texts.toList()) }
}

internal fun title(screen: ScreenActivity) =
        screen.findViewById<TextView?>(R.id.component_top_bar_title)?.takeIf { it.isShown }?.text?.toString()

/** A frame drawn, as the device draws them: the side menu slides as frames are drawn. */
internal fun frame(screen: ScreenActivity) {
    val root = screen.window.decorView
    root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
}

internal fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

/** Taps the shown text [text] under [root] where the app listens for it (the text, a view over it or around it). */
internal fun click(root: View, text: String) {
    val label = all(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
    var view: View = label
    while (!view.hasOnClickListeners()) {
        // a row may take its taps in a view laid over it (a sibling of the text)
        val parent = view.parent as ViewGroup
        view = (0 until parent.childCount).map(parent::getChildAt).firstOrNull { it.hasOnClickListeners() } ?: parent
    }
    view.performClick()
}
