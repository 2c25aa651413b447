/*
 * Shows a form for entering a code, with send, keyboard-action and cancel controls wired up in
 * getView. Sending trims the typed text and asks SessionManager to check it. A valid code is saved
 * and the screen stack is replaced with the best screen; an invalid one opens an alert dialog. The
 * cancel button is shown only in SaaS mode and switches back to the default instance. getView must
 * run before onSendCodeClick, because every other method reads the binding it creates.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentInputCodeBinding

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.manager.DCLifecycleManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.SessionManager
import ru.zalvero.saas.ZalveroApplicationModeManager
import ru.zalvero.util.Dialogs
import ru.zalvero.util.kotlin.editorAction

class InputCodeForEnterComponent(componentObject: DCComponentObject<*>,
                                 parentComponent: DCComponent?)
    : DCComponent(componentObject, parentComponent) {

    /**
     * Assigned only in getView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentInputCodeBinding

    override fun getView(context: Context, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.component_input_code, parent, false)
        binding.sendCode.setOnClickListener { onSendCodeClick() }

        // The keyboard's editor action runs the same check as the send button.
        binding.codeInput.editorAction { onSendCodeClick() }

        binding.cancel.setOnClickListener { DCLifecycleManager.getInstance().selectDefaultZalveroInstance() }
        binding.cancel.visibility = if (ZalveroApplicationModeManager.isSaas()) View.VISIBLE else View.GONE

        return binding.root
    }

    fun onSendCodeClick() {
        // Trimming means " 1234 " is checked and saved as "1234".
        val code = binding.codeInput.text.toString().trim()

        if (SessionManager.instance.isValidEnteredCode(code)) {
            SessionManager.instance.saveEnteredCode(code)
            DCScreenManager.replaceAllWithBestScreen()
        } else {
            showError(getErrorInfo())
        }
    }

    private fun getErrorInfo(): String {
        return binding.root!!.context.getString(R.string.event_code_is_wrong)
    }

    private fun showError(errorText: String) {
        val context = binding.root!!.context
        Dialogs.alert(context, context.getString(R.string.error), errorText).show()
    }

}
