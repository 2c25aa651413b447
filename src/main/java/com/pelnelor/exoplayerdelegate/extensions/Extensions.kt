/*
 * General Android and Kotlin helpers: URI parsing, random list picks, a synthetic touch release,
 * text-driven visibility, density-based pixel conversion, drawable rasterising and an
 * unsynchronised lazy. Each function stands alone, except scale, which builds on resize.
 */
package com.pelnelor.exoplayerdelegate.extensions

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Any exception thrown while parsing is swallowed and reported as null, which is also what isUri
 * relies on.
 */
fun String.toUriOrNull(): Uri? {
    return try {
        this.toUri()
    } catch (ignored: Exception) {
        null
    }
}

fun String.toUri(): Uri = Uri.parse(this)

fun String.isUri(): Boolean = this.toUriOrNull() != null

fun <T> List<T>.random(): T {
    // Math.random() is in [0, 1), so the index runs from 0 to size - 1; for an empty list index 0
    // is read and throws, which randomOrNull avoids by checking first.
    val randomIndex = (Math.random() * size).toInt()
    return this[randomIndex]
}

fun <T> List<T>.randomOrNull(): T? = if (isNotEmpty()) this.random() else null

fun View.touchUp() {
    val now = SystemClock.uptimeMillis()
    // Sends a single ACTION_UP at local (0, 0), with an event time 100 ms after its down time.
    dispatchTouchEvent(
        MotionEvent.obtain(
            now,
            now + 100,
            MotionEvent.ACTION_UP,
            0f,
            0f,
            0
        )
    )
}

fun TextView.setTextWithVisibility(inputText: CharSequence?) {
    visibility = if (inputText.isNullOrBlank()) View.GONE else View.VISIBLE
    text = inputText
}

/**
 * GONE is always applied; any other visibility is applied only when the current text is not blank,
 * otherwise visibility stays as it was.
 */
fun TextView.setVisibilityWithText(inputVisibility: Int) {
    if (inputVisibility == View.GONE) {
        visibility = View.GONE
        return
    }
    val text = text
    if (text.isNullOrBlank()) return
    visibility = inputVisibility
}

/**
 * Truncates toward zero: at density 2.625, 10.toPx is 26.25, giving 26.
 */
val Int.toPx: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("toPxOf") fun Int.getToPx(): Int = toPx

/**
 * Also truncates: at density 2.625, 26.toDp is 9.9, giving 9.
 */
val Int.toDp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Drawable.resize(dstWidth: Int, dstHeight: Int): BitmapDrawable {
    val bitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Mutates the receiver's bounds, which remain at the new size after this call.
    this.setBounds(0, 0, dstWidth, dstHeight)
    this.draw(canvas)
    return BitmapDrawable(bitmap)
}

fun Drawable.scale(scale: Float): BitmapDrawable {
    // A 48 by 48 drawable at scale 0.5 becomes 24 by 24.
    val dstWidth = (intrinsicWidth * scale).toInt()
    val dstHeight = (intrinsicHeight * scale).toInt()
    return this.resize(dstWidth, dstHeight)
}

fun View.remove() {
    val parent = this.parent as ViewGroup? ?: return
    parent.removeView(this)
}

// --- ANDROID VIEW EXTENSIONS ---

fun TextView.setTextOrGone(text: CharSequence?) {
    this.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    this.text = text
}

fun TextView.setTextOrInvisible(text: CharSequence?) {
    // Blank text hides the view but leaves its previous text in place.
    if (text.isNullOrBlank()) this.visibility = View.INVISIBLE else {
        this.text = text
        this.visibility = View.VISIBLE
    }
}

fun View.visibleOrGone(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

// --- KOTLIN EXTENSIONS ---

inline fun <T> unsafeLazy(noinline initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)
