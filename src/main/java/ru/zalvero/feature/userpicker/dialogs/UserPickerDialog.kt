/*
 * A full-screen dialog fragment that lets the user choose a set of integer ids. The starting
 * selection travels in the arguments bundle, while the result callback is set directly on the
 * instance by newInstance. The view model is built lazily when init adds its view, seeded with the
 * ids from the arguments. It reports back through onSelected, which forwards the set and closes
 * the dialog. onCreateDialog supplies a title-less dialog that fills its window.
 */
package ru.zalvero.feature.userpicker.dialogs

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import biz.i20.fire_android.base.component.BaseMvpDialogFragment

import com.ixretec.R
import com.ixretec.databinding.SaasDialogWrapMatchBinding

import ru.zalvero.feature.userpicker.vm.UserPickerVm

/**
 * Выбор пользователей из списка
 */
class UserPickerDialog: BaseMvpDialogFragment<SaasDialogWrapMatchBinding>() {

    companion object {
        private const val EXTRA_SELECTED_IDS = "EXTRA_SELECTED_IDS"

        /**
         * The ids go into the arguments bundle, so they survive recreation; the listener is only a
         * field and does not, which is why init closes a restored dialog.
         */
        fun newInstance(
            selectedIds: ArrayList<Int>,
            onSelectListener: (Set<Int>) -> Unit
        ): UserPickerDialog {
            return UserPickerDialog().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList(EXTRA_SELECTED_IDS, selectedIds)
                }
                this.onSelectListener = onSelectListener
            }
        }
    }

    private val layoutId = R.layout.saas_dialog_wrap_match
    override fun getLayoutId() = layoutId

    /**
     * Defaults to a no-op, so a dialog created without newInstance reports to nobody.
     */
    private var onSelectListener: (Set<Int>) -> Unit = { }

    /**
     * Passed to the view model as its completion callback; the listener runs before dismiss.
     */
    private fun onSelected(selectedIds: Set<Int>) {
        onSelectListener(selectedIds)
        dismiss()
    }

    /**
     * Created on first access in init; computeVm uses activity!!, so it must not be read before
     * the fragment is attached.
     */
    private val vm by lazy(::computeVm)

    private fun computeVm(): UserPickerVm {
        // Converting to a set drops duplicates, so [3, 3, 7] becomes {3, 7}; missing arguments or
        // a missing key give an empty mutable set.
        val selectedIds = arguments
            ?.getIntegerArrayList(EXTRA_SELECTED_IDS)
            ?.toMutableSet()
            ?: mutableSetOf()
        return UserPickerVm(
            activity!!,
            this,
            selectedIds,
            ::onSelected
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme)


        val _activity = this.activity!!
        val contentView = FrameLayout(_activity)
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(_activity)
        // Window features must be requested before setContentView, otherwise Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Set layout and style to dialog
        dialog.setContentView(contentView)
        // Sized after the content is set so the dialog fills the screen both ways; window is
        // nullable, so the call is skipped when it is absent.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return dialog
    }

    override fun init(savedInstanceState: Bundle?) {
        // Rebuilt by the system with its empty constructor, it has lost its listener, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // Init UI
        binding.title.text = getString(R.string.select_from_list)

        // Add VM view
        binding.content.addView(
            vm.onCreateView(layoutInflater, binding.content)
        )
    }
}
