// Replaces Anko (org.jetbrains.anko view functions), not served by any registry: each function sets
// what its name says. Kept apart from Views.kt, whose property setters have the same JVM names.
@file:JvmName("ViewFunctionsKt")

package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

/** Shadowed by View's own member; kept so that importing it resolves. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun View.setBackgroundDrawable(drawable: Drawable?) {
    background = drawable
}

fun TextView.setTextColorResource(colorId: Int) {
    setTextColor(ContextCompat.getColor(context, colorId))
}

fun View.setBackgroundColorResource(colorId: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorId))
}
