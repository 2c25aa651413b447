// Replaces Anko's recyclerview-v7 part (org.jetbrains.anko.recyclerview.v7), not served by any
// registry: the recyclerView builder.
package org.jetbrains.anko.recyclerview.v7

import android.support.v7.widget.RecyclerView
import android.view.ViewManager
import org.jetbrains.anko.ankoContext
import org.jetbrains.anko.ankoView

fun ViewManager.recyclerView(init: RecyclerView.() -> Unit = {}): RecyclerView =
    ankoView(RecyclerView(ankoContext()), init)
