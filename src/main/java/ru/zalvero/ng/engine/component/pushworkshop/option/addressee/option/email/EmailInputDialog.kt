/*
 * Dialog that collects email addresses as removable chips: newInstance hands it a starting list
 * and a callback, onViewCreated turns the starting list into chips, the text watcher moves each
 * finished word into the list, and onReadyClick returns the list. The emails list and the chips in
 * the flexbox are kept in the same order, with each add or removal touching both. Both inputs live
 * only in fields, not in fragment arguments.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.email

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import biz.i20.fire_android.base.util.Utils

import com.google.android.flexbox.FlexboxLayout
import com.ixretec.R
import com.ixretec.databinding.ViewEmailChipBinding
import com.ixretec.databinding.ViewEmailInputDialogBinding

import ru.zalvero.base.util.inflater
import ru.zalvero.util.ViewUtil

class EmailInputDialog : DialogFragment() {

    companion object {
        fun newInstance(initialEmails: List<String>,
                        onEmailsPicked: (List<String>) -> Unit): EmailInputDialog {
            val dialog = EmailInputDialog()
            dialog.initialEmails = initialEmails
            dialog.onEmailsPicked = onEmailsPicked
            return dialog
        }
    }

    override fun getTheme(): Int = R.style.MaterialAlertDialogStyle
    private var onEmailsPicked: (List<String>) -> Unit = {}
    private var initialEmails: List<String> = ArrayList()
    private val emails = ArrayList<String>()
    private lateinit var binding: ViewEmailInputDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.view_email_input_dialog, container, false)
        // Rebuilt by the system with its empty constructor, it has lost its addresses and listener,
        // so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return binding.root
        }
        binding.vm = this
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val trimmedS = s.trim()
                // delete is true when the field holds only whitespace, such as a lone space typed
                // into an empty field.
                val delete = s.length > 0 && trimmedS.isEmpty()
                val empty = s.isBlank()
                val input = s.split(" ")
                if (input.size == 1 && s.length == trimmedS.length) {
                    return
                }
                if (delete) {
                    binding.input.text = null
                } else if (!empty) {
                    trimmedS.split(" ")
                        .filter { Utils.isEmailValid(it) }
                        .forEach {
                            emails.add(it)
                            addChipToGroup(it, binding.chips)
                        }
                    binding.input.text = null
                }
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialEmails.forEach {
            emails.add(it)
            addChipToGroup(it, binding.chips)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    private fun addChipToGroup(email: String, chipGroup: FlexboxLayout) {
        val inflater = chipGroup.context.inflater
        val chip = DataBindingUtil.inflate<ViewEmailChipBinding>(
            inflater, R.layout.view_email_chip, chipGroup, false)
        chip.title.text = email
        // Callers add the email to the list first, so size - 1 is its own index and the chips stay
        // in list order.
        chipGroup.addView(chip.root, emails.size - 1)
        chip.close.setOnClickListener {
            // remove drops the first equal string, so with duplicates the list keeps one copy
            // while this particular chip goes.
            emails.remove(email)
            chipGroup.removeView(chip.root)
        }
    }

    fun onReadyClick() {
        // Text still in the field when Ready is pressed counts too, if it is a valid address.
        with(binding.input.text.trim().toString()) {
            if (Utils.isEmailValid(this)) {
                emails.add(this)
            }
        }
        // The callback gets this dialog's own list object, not a copy.
        onEmailsPicked(emails)
        ViewUtil.hideSoftKeyboard(binding.input)
        dismiss()
    }

}
