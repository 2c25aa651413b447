/*
 * Drives a registration dialog: text watchers keep trimmed copies of the email and password, and
 * the register button, the cancel button or the keyboard's Done action act on them. A registration
 * request runs through the API manager while progressVisible is true. On success, the dialog
 * either closes and reports Registered, or shows an alert whose OK reports EmailVerification when
 * settings require confirmation. Errors are turned into a message shown in an alert, except the
 * EMAIL_SENT code, which takes the confirmation path.
 */
package ru.zalvero.ng.engine.component.auth.registration

import android.app.Activity
import android.support.v7.app.AlertDialog
import android.text.InputType
import android.view.inputmethod.EditorInfo
import biz.i20.fire_android.base.util.SimpleTextWatcher
import com.ixretec.R
import com.ixretec.databinding.ComponentZalveroAuthRegistrationDialogBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.util.RxTrackable
import ru.zalvero.base.util.getContext
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.base.util.trackReplace
import ru.zalvero.model.server.instance.AuthorizeAction
import ru.zalvero.model.server.instance.AuthorizeAnswer
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.component.DCAuthorizationComponent
import ru.zalvero.ng.engine.component.auth.registration.exception.ApiAuthException
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.util.Dialogs
import ru.zalvero.util.NetworkUtils
import ru.zalvero.util.ViewUtil
import timber.log.Timber

/**
 * RxTrackable is delegated to trackable, so trackReplace in register() can hand the subscription
 * to this object.
 */
class RegistrationVm(
    val resultListener: ((RegistrationDialog.RegisterResult) -> Unit),
    val activity: Activity,
    val binding: ComponentZalveroAuthRegistrationDialogBinding,
    val myDialog: AlertDialog,
    val progressVisible: ObservableBool = ObservableBool(),
    val trackable: RxTrackable
) : RxTrackable by trackable {

    /**
     * Settings are read only on first access, while onRegisterSuccess reads the same setting again
     * each time it runs.
     */
    val emailVerificationEnabled: ObservableBoolProperty by lazy {
        ObservableBoolProperty(DCSettingsManager.instance.verificationIsRequiredForNewAccount)
    }

    private var email = ""
    private var password = ""

    init {
        binding.email.input.addTextChangedListener(SimpleTextWatcher(::onEmailInputChanged))
        binding.password.input.addTextChangedListener(SimpleTextWatcher(::onPasswordChanged))
        // Set in code so that the password characters are masked.
        binding.password.input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.password.input.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                // Returning true consumes Done; any other action is left to the default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    register()
                    true
                }
                else -> false
            }
        }
    }

    private fun onEmailInputChanged(text: CharSequence) {
        // Surrounding whitespace is dropped here, and the email is also lowercased later in
        // register(emailAddress, password).
        email = text.trim().toString()
    }

    private fun onPasswordChanged(text: CharSequence) {
        password = text.trim().toString()
    }

    fun register() {
        ViewUtil.hideSoftKeyboard(activity)

        // Shown before subscribing; doFinally hides it again on success, error or disposal.
        progressVisible.set(true)
        // The subscription is tracked under the fixed key "REQUEST_AUTH", so repeated taps reuse
        // that key.
        this.register(email, password)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressVisible.set(false) }
            .subscribe(this::onRegisterSuccess, this::onRegisterError)
            .trackReplace("REQUEST_AUTH", this)
    }

    fun onRegisterClick() {
        register()
    }

    private fun onRegisterSuccess(response: AuthorizeAnswer) {
        progressVisible.set(false)
        // The flag is read from settings at this moment rather than from emailVerificationEnabled.
        if (DCSettingsManager.instance.verificationIsRequiredForNewAccount) {
            onRegisterSuccessButNeedConfirmation()
        } else {
            myDialog.dismiss()
            resultListener(RegistrationDialog.RegisterResult.Registered(email, password, response))
        }
    }

    private fun onRegisterSuccessButNeedConfirmation() {
        Dialogs.alert(activity, R.string.component_zalvero_auth_email_sent)
            .setPositiveButton(R.string.ok) { _, _ ->
                myDialog.dismiss()
                resultListener(RegistrationDialog.RegisterResult.EmailVerification(email, password))
            }
            .setCancelable(false)
            .show()
    }

    fun register(emailAddress: String, password: String): Single<AuthorizeAnswer> {
        val trimmed = emailAddress.toLowerCase(Locale.ROOT).trim()
        // Nothing runs until subscription; the interceptor then sees the normalized email before
        // the network call starts.
        return Single.just(AuthorizeAction.forZalvero(trimmed, password))
            .doOnSuccess { RegistrationDataInterceptor(trimmed, password).intercept() }
            .flatMap {
                // Errors are mapped to NetworkException so that onRegisterError can inspect the
                // response and its cause.
                ZalveroApiManager.register(it).mapErrorsToNetworkException()
            }
    }

    private fun onRegisterError(error: Throwable) {
        Timber.e(error)
        val context = binding.getContext()
        val message = when (error) {
            is ApiAuthException -> error.message ?: context.getString(R.string.unknown_error)
            is NetworkException -> {
                val apiError = error.response?.error
                val throwable = error.throwable
                when {
                    // A wrapped ApiAuthException is unwrapped and handled again, so its own
                    // message is shown.
                    throwable is ApiAuthException -> return onRegisterError(throwable)
                    // Without an API error body, a NoConnectionException cause gets the retry
                    // message; any other cause gets the generic text from NetworkUtils.
                    apiError == null -> when {
                        throwable == null -> NetworkUtils.getErrorFromException(error)
                        throwable is ZalveroApiManager.NoConnectionException ->
                            context.getString(R.string.check_connection_and_try_again)
                        else -> NetworkUtils.getErrorFromException(error)
                    }
                    else -> {
                        // A code known to ApiAuthException is turned into that exception and shown
                        // through the first branch.
                        val msg = ApiAuthException.byCode(apiError.code)
                        when {
                            msg != null -> return onRegisterError(msg)
                            // email is already registered
                            apiError.code == DCAuthorizationComponent.EMAIL_ALREADY_EXISTS ->
                                context.getString(R.string.component_zalvero_auth_email_already_registered)
                            // account created, email confirmation is required
                            apiError.code == DCAuthorizationComponent.EMAIL_SENT -> {
                                // EMAIL_SENT means the account exists and a confirmation email
                                // went out, so the confirmation path runs and the early return
                                // skips the error alert.
                                onRegisterSuccessButNeedConfirmation()
                                return
                            }
                            else -> context.getString(R.string.server_error)
                        }
                    }
                }
            }
            else -> context.getString(R.string.unknown_error)
        }
        Dialogs.alert(context, message).show()
    }

    fun onCancelClick() {
        ViewUtil.hideSoftKeyboard(activity)
        // cancel() rather than dismiss(), so the dialog's cancel handling runs.
        myDialog.cancel()
    }
}
