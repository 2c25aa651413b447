/*
 * Lets the user type a code, looks up the matching instance on the server and switches the app to
 * it. getView inflates the binding and wires the send button and the keyboard editor action to
 * onSendCodeClick, so binding is always set before any handler reads it. onSendCodeClick checks
 * the input, runs getInstanceByCode, observes the result on the main thread and then warns,
 * selects a stored user instance, or selects the fetched one. Any failure, including a server
 * error turned into an exception, ends in an alert dialog. The subscription is handed to connect.
 */
package ru.zalvero.ng.engine.component.saas

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentInputCodeBinding

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Random

import ru.zalvero.base.util.getContext
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.DCLifecycleManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.saas.ZalveroServerInfoStorage
import ru.zalvero.saas.SaasServerInfoStorage
import ru.zalvero.saas.datasource.ZalveroInstanceProvider
import ru.zalvero.saas.datasource.ZalveroInstancesProviderImpl
import ru.zalvero.saas.model.ZalveroInstanceInfo
import ru.zalvero.util.Dialogs
import ru.zalvero.util.kotlin.editorAction

import timber.log.Timber

class InputCodeComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) :
    DCComponent(componentObject, parentComponent) {
    
    private lateinit var binding: ComponentInputCodeBinding
    private val zalveroInstanceProvider: ZalveroInstanceProvider = ZalveroInstancesProviderImpl.getInstance()
    
    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_input_code, parent, false
        )
        binding.sendCode.setOnClickListener { onSendCodeClick() }
        binding.codeInput.editorAction { onSendCodeClick() }
        binding.cancel.setOnClickListener { onShowAllEventsClick() }
        // The cancel button has its handler but starts hidden, so the event list action cannot be
        // reached from it while it stays GONE.
        binding.cancel.visibility = View.GONE
        return binding.root
    }
    
    private fun onSendCodeClick() {
        // Clears any leftover field error before a new attempt.
        binding.codeInput.error = null
        val context = binding.root.context
        
        // The current server and the stored user instances are read at click time, so the
        // comparison below uses them as they were before the request went out.
        val currentServer = ZalveroServerInfoStorage.getCurrentServer()
        val userEvents = SaasServerInfoStorage.getUserInstances()
        
        val code = binding.codeInput.text.toString()
        
        // Input such as "   " only shows a warning and sends no request; otherwise the trimmed
        // code is sent.
        if (code.isBlank()) {
            AlertManager.warning(R.string.component_input_code_enter_code_please)
            return
        }
        
        connect(
            getInstanceByCode(code.trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val inCurrentEvent = currentServer.id == it?.id
                        val foundedEvent = userEvents.find { ue -> ue.id == it.id }
                        
                        when {
                            inCurrentEvent -> AlertManager.warning(R.string.component_input_code_you_are_already_in_this_space)
                            // A stored user instance with the same id is selected in place of the
                            // freshly fetched info.
                            foundedEvent != null -> {
                                DCLifecycleManager.getInstance().selectNewZalveroInstance(foundedEvent)
                            }
                            
                            else -> DCLifecycleManager.getInstance().selectNewZalveroInstance(it)
                        }
                    },
                    {
                        // Errors without a message fall back to the generic server error text.
                        when (it) {
                            is ZalveroApiManager.NoConnectionException -> showError(context.getString(R.string.no_connection))
                            else -> showError(it.message ?: getErrorInfo())
                        }
                        // The error is logged after the dialog is shown.
                        Timber.e(it)
                    }
                )
        )
    }
    
    private fun onShowAllEventsClick() {
        execute(DCActionFactory.makeGoToSaasEventListAction())
    }
    
    
    /**
     * Since isTest returns false, the code goes to getInstanceByCode; the other branch would pick
     * a random instance from getZalveroInstances(0, 0).
     */
    private fun getInstanceByCode(code: String): Single<ZalveroInstanceInfo> = if (isTest()) {
        zalveroInstanceProvider.getZalveroInstances(0, 0).map {
            it.shuffled().firstOrNull()
        }
    } else {
        zalveroInstanceProvider.getInstanceByCode(code)
            .map {
                // A response error is thrown inside map, so it reaches the subscriber's error
                // handler. Code 404 becomes the localized wrong-code text, and any other code
                // keeps the server's message. If that message is null, the dialog falls back to
                // the generic server error.
                it.error?.let { err ->
                    throw RuntimeException(
                        when (err.code) {
                            EVENT_NOT_FOUND_ERROR -> getContext(binding).getString(R.string.event_code_is_wrong)
                            else -> err.message
                        }
                    )
                }
                // Only reached when there is no error; the data is then converted by byServerInfo.
                it.data
            }
            .map { ZalveroInstanceInfo.byServerInfo(it) }
    }
    
    // Returns the generic server error text
    private fun getErrorInfo(): String {
        return binding.root.context.getString(R.string.server_error)
    }
    
    private fun showError(errorText: String) {
        Dialogs.alert(binding.root.context, R.string.error, errorText).show()
    }
    
    private fun isTest(): Boolean {
        return false
    }
    
    companion object {
        /**
         * Compared with the error code in the lookup response.
         */
        private const val EVENT_NOT_FOUND_ERROR = 404
    }
}
