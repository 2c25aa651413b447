// Replaces Anko's support-v4 part (org.jetbrains.anko.support.v4), not served by any registry: UI
// for a support Fragment and the nestedScrollView builder.
package org.jetbrains.anko.support.v4

import android.support.v4.app.Fragment
import android.support.v4.widget.NestedScrollView
import android.view.ViewManager
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.ankoContext
import org.jetbrains.anko.ankoView

fun Fragment.UI(init: AnkoContext<Fragment>.() -> Unit): AnkoContext<Fragment> =
    AnkoContext.create(requireContext(), this).apply(init)

fun ViewManager.nestedScrollView(init: NestedScrollView.() -> Unit = {}): NestedScrollView =
    ankoView(NestedScrollView(ankoContext()), init)
