// Replaces Anko (org.jetbrains.anko.AnkoContext), not served by any registry: the root a view DSL
// builds into.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

/**
 * Holds the context the DSL builds with and the one root view built into it. With setContentView
 * an Activity owner shows that view as its content.
 */
interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View

    companion object {
        fun create(ctx: Context, setContentView: Boolean = false): AnkoContext<Context> =
            AnkoContextImpl(ctx, ctx, setContentView)

        fun <T> create(ctx: Context, owner: T, setContentView: Boolean = false): AnkoContext<T> =
            AnkoContextImpl(ctx, owner, setContentView)
    }
}

internal class AnkoContextImpl<T>(
    override val ctx: Context,
    override val owner: T,
    private val setContentView: Boolean
) : AnkoContext<T> {
    private var root: View? = null

    override val view: View
        get() = root ?: throw IllegalStateException("No view has been built in this AnkoContext")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (root != null) throw IllegalStateException("This AnkoContext already holds a view")
        root = view
        if (setContentView) {
            val activity = owner as? Activity ?: ctx as? Activity
                ?: throw IllegalStateException("setContentView needs an Activity")
            if (params != null) activity.setContentView(view, params) else activity.setContentView(view)
        }
    }

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        throw UnsupportedOperationException("AnkoContext cannot update a view's layout")
    }

    override fun removeView(view: View) {
        throw UnsupportedOperationException("AnkoContext cannot remove its view")
    }
}

/** The context views built into this manager are made with. */
internal fun ViewManager.ankoContext(): Context = when (this) {
    is ViewGroup -> context
    is AnkoContext<*> -> ctx
    else -> throw IllegalArgumentException("$this is neither a ViewGroup nor an AnkoContext")
}

/** Runs the builder on a new view, then adds it to this manager, and returns it. */
internal fun <V : View> ViewManager.ankoView(view: V, init: V.() -> Unit): V {
    view.init()
    when (this) {
        is ViewGroup -> addView(view)
        is AnkoContext<*> -> addView(view, null)
        else -> throw IllegalArgumentException("$this is neither a ViewGroup nor an AnkoContext")
    }
    return view
}
