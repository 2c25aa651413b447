/*
 * Shows a titled dialog in which the user picks several items from a list, with the picking done
 * by SaasMultipleChoiceVm. newInstance builds the fragment and hands the view model the listener,
 * items, initial picks, label mapper and a callback that dismisses the dialog. Only the title goes
 * in the arguments bundle. onCreateView then puts the view model's view inside the shared wrapper
 * layout and sets the title. The view model lives only in a field, so a recreated instance closes
 * itself.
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

class SaasDialogMultipleChoice<T> : DialogFragment() {

    /**
     * Set only by newInstance. A fragment created any other way reaches onCreateView with this
     * still unset, and reading it there throws.
     */
    private lateinit var vm: SaasMultipleChoiceVm<T>

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        fun <T> newInstance(
                listener: (items: List<T>) -> Unit = {},
                title: String = "",
                items: List<T> = mutableListOf(),
                initialSelected: List<T> = mutableListOf(),
                mapper: (item: T) -> String = { it.toString() }
        ): SaasDialogMultipleChoice<T> {
            val dialog = SaasDialogMultipleChoice<T>()

            dialog.vm = SaasMultipleChoiceVm(
                    listener,
                    items,
                    initialSelected,
                    mapper,
                    {
                        dialog.dismiss()
                    }
            )

            // Construction values other than the view model are kept in the fragment's arguments,
            // which the system restores with the fragment.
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
        // Must run before the dialog gets its content, which DialogFragment sets after this method
        // returns. It hides the window's own title so that only the layout's title shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Stretches the dialog to the full screen width while its height follows its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

}
