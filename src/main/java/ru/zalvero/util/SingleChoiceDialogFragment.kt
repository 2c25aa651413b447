/*
 * Shows a list of values as a single-choice alert dialog and reports the confirmed pick to a
 * listener. A caller builds it through prepare, which stores the items, then chains the setters,
 * each of which returns the same fragment. setSelected and setChecked(item) look the value up in
 * those items, so they must be called after prepare. When the dialog is built, mapper turns each
 * item into its label and a tapped row's index is kept in selected. OK then passes the item at
 * that index, and the index itself, to the listener before closing.
 */
package ru.zalvero.util

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.View
import android.view.ViewGroup

class SingleChoiceDialogFragment<T> : DialogFragment() {
    private var listener: SingleChoiceDialogFragmentListener<T>? = null
    private var title = ""
    private var items: List<T> = ArrayList()
    private var names: List<String> = ArrayList()
    /**
     * Index into items of the checked row; -1, which is also what indexOf returns for a value not
     * in the list, leaves no row checked.
     */
    private var selected = -1
    private var mapper: (T) -> String = { it.toString() }

    interface SingleChoiceDialogFragmentListener<in T> { fun onChoice(item: T, pos: Int) }

    fun setSelected(selectedItem: T): SingleChoiceDialogFragment<T> {
        selected = items.indexOf(selectedItem)
        return this
    }

    fun setMapper(mapper: (T) -> String): SingleChoiceDialogFragment<T> {
        this.mapper = mapper
        return this
    }

    fun setTitle(title: String): SingleChoiceDialogFragment<T> {
        this.title = title
        return this
    }

    fun setListener(listener: SingleChoiceDialogFragmentListener<T>?): SingleChoiceDialogFragment<T> {
        this.listener = listener
        return this
    }

    /**
     * For items [a, b, c], setChecked(b) checks row 1, while a value absent from items gives -1.
     */
    fun setChecked(checkedItem: T) = setChecked(items.indexOf(checkedItem))

    fun setChecked(index: Int): SingleChoiceDialogFragment<T> {
        selected = index
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as AlertDialog)
                .getButton(DialogInterface.BUTTON_POSITIVE).apply {
                    // Stretches the OK button to its parent's full width; the cast relies on
                    // onCreateDialog having produced an AlertDialog.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Rebuilt by the system with its empty constructor, it has lost its items and listener, so
        // it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        // Labels are computed only here, so setMapper has an effect only when it is called before
        // the dialog is created.
        names = items.mapTo(ArrayList(items.size)) { mapper(it) }
        return Dialogs.material(context)
                .setTitle(title)
                .setSingleChoiceItems(names.toTypedArray(), selected) { _, i -> selected = i }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    // Nothing may be selected yet (selected == -1)
                    if (selected in items.indices) {
                        listener?.onChoice(items[selected], selected)
                    }
                    dismiss()
                }.setCancelable(isCancelable).apply {
                    // Cancel is added only for a cancelable fragment and has no handler of its
                    // own, so it just closes the dialog.
                    if (isCancelable) {
                        setNegativeButton(android.R.string.cancel, null)
                    }
                }.create()
    }

    companion object {
        @JvmStatic
        fun <T> prepare(items: List<T>): SingleChoiceDialogFragment<T> {
            val dialog = SingleChoiceDialogFragment<T>()
            dialog.items = items
            return dialog
        }

        @JvmStatic
        fun <T> prepare(items: Array<T>): SingleChoiceDialogFragment<T> {
            return Companion.prepare(items.toList())
        }
    }
}
