/*
 * Shows a titled dialog in which the user picks one item from a list, with the choosing done by
 * SaasSingleChoiceVm. newInstance gives the view model a callback that first passes the chosen
 * item to the listener and then dismisses the dialog. The title is stored in the arguments bundle.
 * onCreateView places the view model's view in the shared wrapper layout and sets the title. A
 * recreated instance has no view model and closes itself.
 */
package ru.zalvero.feature.dialog

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.ixretec.R
import com.ixretec.databinding.SaasDialogWrapWrapBinding

class SaasDialogSingleChoice<T> : DialogFragment() {

    /**
     * Assigned only in newInstance, before the fragment is shown. Without it, the read in
     * onCreateView throws.
     */
    private lateinit var vm: SaasSingleChoiceVm<T>

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        fun <T> newInstance(
                listener: (item: T) -> Unit = {},
                title: String = "",
                items: List<T> = mutableListOf(),
                initialSelected: T? = null,
                mapper: (item: T) -> String = { it.toString() }
        ): SaasDialogSingleChoice<T> {
            val dialog = SaasDialogSingleChoice<T>()

            dialog.vm = SaasSingleChoiceVm(
                    {
                        listener.invoke(it)
                        dialog.dismiss()
                    },
                    items,
                    initialSelected,
                    mapper)

            // Only the title is stored here. The bundle survives recreation, but the view model
            // does not.
            val bundle = Bundle()
            bundle.putString(EXTRA_TITLE, title)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getTheme(): Int = R.style.MaterialAlertDialogStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<SaasDialogWrapWrapBinding>(inflater, R.layout.saas_dialog_wrap_wrap, container, false)
        // Rebuilt by the system with its empty constructor, it has lost its view model, so it
        // closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return binding.root
        }
        binding.content.addView(vm.onCreateView(inflater, binding.content))
        binding.title.setTextOrGone(arguments?.getString(EXTRA_TITLE))
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Called before DialogFragment sets the content view, as window features require. It
        // removes the window title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Sets the dialog to full width and content height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

}
