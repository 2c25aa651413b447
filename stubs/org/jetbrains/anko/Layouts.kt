// Replaces Anko (org.jetbrains.anko view builders), not served by any registry: verticalLayout,
// frameLayout and button add real views to the parent they are called on.
package org.jetbrains.anko

import android.view.ViewManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout

fun ViewManager.verticalLayout(init: LinearLayout.() -> Unit = {}): LinearLayout =
    ankoView(LinearLayout(ankoContext()).apply { orientation = LinearLayout.VERTICAL }, init)

fun ViewManager.frameLayout(init: FrameLayout.() -> Unit = {}): FrameLayout =
    ankoView(FrameLayout(ankoContext()), init)

fun ViewManager.button(text: CharSequence?, init: Button.() -> Unit = {}): Button =
    ankoView(Button(ankoContext()).apply { setText(text) }, init)
