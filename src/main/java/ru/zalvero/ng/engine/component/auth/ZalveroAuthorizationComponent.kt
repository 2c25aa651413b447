/*
 * Builds an email-and-password login form as an engine component and runs the sign-in flow behind
 * it. getView inflates the binding, wires the Done key, and enables the login button only while
 * both fields are non-blank. login checks the email format and sends an authorize request. A
 * successful answer saves the credentials, executes a back action, then fetches user info to set
 * up the user manager. Registration results refill the same fields and can trigger the same login
 * path. Both network calls are tracked against this component under the fixed tags in the
 * companion object.
 */
package ru.zalvero.ng.engine.component.auth

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.annotation.UiThread
import android.support.v4.util.PatternsCompat
import android.support.v7.app.AlertDialog
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter

import com.jakewharton.rxbinding2.widget.RxTextView
import com.ixretec.R
import com.ixretec.databinding.ComponentZalveroAuthBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import java.util.Locale

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.base.util.str
import ru.zalvero.base.util.track
import ru.zalvero.base.util.trackReplace
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.model.server.instance.AuthorizeAction
import ru.zalvero.model.server.instance.AuthorizeAnswer
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.ng.engine.component.DCAuthorizationComponent
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.auth.registration.RegistrationDialog
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.DCMessageManagerWrapper
import ru.zalvero.util.Dialogs
import ru.zalvero.util.ViewUtil

import timber.log.Timber

import unnamed.Accounts
import unnamed.ZalveroAccount

class ZalveroAuthorizationComponent(componentObject: DCComponentObject<*>, parent: DCComponent?) : DCComponent(componentObject, parent) {

    /**
     * Assigned in getView, so login, initDebugLogin and onRegisterSuccess all require getView to
     * have run first.
     */
    lateinit var binding: ComponentZalveroAuthBinding

    /**
     * Set true just before the authorize request. Set false when the follow-up user-info call ends
     * or when onAuthErr handles a NetworkException.
     */
    val progressVisible = ObservableBool()

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ComponentZalveroAuthBinding>(context.inflater, R.layout.component_zalvero_auth, parent, false)
        binding.vm = this
        // Captured by both the editor listener and the subscription below. It mirrors the button
        // state, so the Done key cannot submit while either field is blank.
        var loginAllowed = false
        // Done on the email field submits the form while the login button is enabled.
        binding.email.input.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    ViewUtil.hideSoftKeyboard(currentActivity)
                    if (loginAllowed) onLoginClicked()
                    true
                }
                else -> false
            }
        }
        with (binding.password.input) {
            // Combines the password variation with the text class, so the field accepts text but
            // hides what is typed.
            inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        Observable.combineLatest(
                RxTextView.textChanges(binding.email.input),
                RxTextView.textChanges(binding.password.input),
                BiFunction<CharSequence, CharSequence, Boolean> { email, password -> email.isNotBlank() && password.isNotBlank() }
        )
                .subscribe(Consumer { enabled ->
                            loginAllowed = enabled
                            binding.setLoginEnabled(enabled)
                        },
                        Consumer {
                            // A failure in the text streams is reported to the user and logged
                            // with the component class name for context.
                            DCMessageManagerWrapper.error(it)
                            Timber.e(RuntimeException("${this.javaClass.name} combine email and password observable", it))
                        }
                )
                .track(this)

        initDebugLogin()

        return binding.root
    }

    private fun initDebugLogin() {
        // Starts hidden. When clicked, it lists Accounts.synergyAccounts, fills both fields with
        // the chosen account and logs in through the normal path.
        binding.debugLogin.visibility = View.GONE
        binding.debugLogin.setOnClickListener {
            val synergyAccounts = Accounts.synergyAccounts
            AlertDialog.Builder(binding.context, R.style.DebugAlert)
                    .setSingleChoiceItems(ArrayAdapter<ZalveroAccount>(binding.context, android.R.layout.simple_list_item_1, synergyAccounts), 0) { dialog, which ->
                        val account = synergyAccounts.get(which)
                        dialog.dismiss()
                        binding.email.input.setText(account.email)
                        binding.password.input.setText(account.password)
                        onLoginClicked()
                    }
                    .show()
        }
    }

    fun onLoginClicked() {
        login()
    }

    private fun login() {
        var email = binding.email.input.str.toLowerCase(Locale.ROOT).trim()

        // A bad format shows an alert and returns before the keyboard is hidden or progress is
        // shown, so no request is made.
        if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            Dialogs.alert(binding.context, R.string.wrong_email_format).show()
            return
        }

        ViewUtil.hideSoftKeyboard(currentActivity)

        val password = binding.password.input.str
        val request = AuthorizeAction.forZalvero(email, password)

        progressVisible.set(true)

        // Errors are mapped to NetworkException, and the result is delivered on the main thread so
        // the binding and managers can be touched directly.
        ZalveroApiManager.authorize(request)
                .mapErrorsToNetworkException()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            // Only an answer with no error saves the credentials, runs the back
                            // action and requests user info.
                            if (it.error == null) {
                                backendAuthorizationSuccess(it)
                                // The credentials are saved on the line above before this back
                                // action and the getUserInfo request are issued.
                                DCCommandManager.execute(DCActionFactory.createActionBack())

                                ZalveroApiManager.getUserInfo()
                                        .mapErrorsToNetworkException()
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doFinally { progressVisible.set(false) }
                                        .subscribe(
                                                Consumer {
                                                    if (it.error == null) {
                                                        DCUserManager.saveAvatar(it.data.avatar)
                                                        // A missing unique number is stored as 0.
                                                        DCUserManager.setMyUniqueNumber(it.data.uniqueUserNumber ?: 0)
                                                        // Runs after the avatar and number are stored, so
                                                        // init sees both values.
                                                        DCUserManager.init()
                                                    }
                                                },
                                                Consumer { AlertManager.error(R.string.server_error) })
                                        .trackReplace(REQUEST_GET_USER_INFO, this)
                            }
                        },
                        Consumer<Throwable> { onAuthErr(it) }
                )
                .trackReplace(REQUEST_AUTH, this)
    }

    /**
     * Reacts only to NetworkException. A server error body is handled first, then the wrapped
     * throwable, and otherwise a generic message is shown. For example, a NoConnectionException
     * shows the check-connection warning.
     */
    private fun onAuthErr(it: Throwable) {
        if (it is NetworkException) {
            progressVisible.set(false)
            val error = it.response?.error
            val throwable = it.throwable
            when {
                error != null -> DCAuthorizationComponent.handleError(error)
                throwable != null -> {
                    Timber.e(throwable)
                    when (throwable) {
                        is ZalveroApiManager.NoConnectionException -> AlertManager.warning(R.string.check_connection_and_try_again)
                        else -> DCMessageManagerWrapper.error(it)
                    }
                    Timber.e(throwable)
                }
                else -> DCMessageManagerWrapper.error(it)
            }
        }
    }

    fun onRegisterDialogClick() {
        // The non-null assertion throws if no activity is attached when the dialog is requested.
        connect(
                RegistrationDialog.register(currentActivity!!, this)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Consumer { onRegisterSuccess(it) },
                                Consumer { Timber.e(it) }
                        )
        )
    }

    @UiThread
    private fun onRegisterSuccess(result: RegistrationDialog.RegisterResult) {
        binding.email.input.setText(result.email)
        binding.password.input.setText(result.password)

        // Logs in automatically only when new accounts need no verification and the result is
        // Registered. Any other result just fills the fields.
        if (!DCSettingsManager.instance.verificationIsRequiredForNewAccount
                && result is RegistrationDialog.RegisterResult.Registered) {
            login()
        }
    }

    /**
     * Stores the authorize answer in ZalveroApiManager and its protobrain part in
     * ProtobrainApiManager.
     */
    fun backendAuthorizationSuccess(result: AuthorizeAnswer) {
        ZalveroApiManager.saveUserInfo(result)
        ProtobrainApiManager.saveUserInfo(result.protobrainAuthResponse)
    }

    companion object {
        /**
         * Tag for the authorize call, passed to trackReplace.
         */
        const val REQUEST_AUTH = "REQUEST_AUTH"
        /**
         * Tag for the user-info call made after a successful authorize.
         */
        const val REQUEST_GET_USER_INFO = "REQUEST_GET_USER_INFO"
        const val REQUEST_REGISTER = "REQUEST_REGISTER"
    }
}
