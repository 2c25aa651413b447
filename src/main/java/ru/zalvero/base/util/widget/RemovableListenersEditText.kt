/*
 * Keeps its own copy of every TextWatcher added through addTextChangedListener, so
 * clearTextChangedListeners can later detach all of them in one call. Add and remove keep the list
 * and the superclass's watchers in step.
 */
package ru.zalvero.base.util.widget

import android.content.Context
import android.support.v7.widget.AppCompatEditText
import android.text.TextWatcher
import android.util.AttributeSet

import java.util.ArrayList

/**
 * EditText maintaining a list of its TextWatchers
 * and capable to add an remove all the watchers
 */
class RemovableListenersEditText : AppCompatEditText {
    private val mListeners: MutableList<TextWatcher> = ArrayList()

    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)
    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle)

    override fun addTextChangedListener(watcher: TextWatcher) {
        mListeners.add(watcher)
        super.addTextChangedListener(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        // Only the first matching entry is dropped, so a watcher added twice stays listed once.
        val i: Int = mListeners.indexOf(watcher)
        if (i >= 0) {
            mListeners.removeAt(i)
        }
        super.removeTextChangedListener(watcher)
    }

    fun clearTextChangedListeners() {
        // This calls the superclass removal directly, so the overridden method does not change
        // mListeners while it is being iterated.
        mListeners.forEach { super.removeTextChangedListener(it) }
        mListeners.clear()
    }
}
