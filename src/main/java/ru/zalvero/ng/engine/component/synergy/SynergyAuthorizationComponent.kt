/*
 * Builds a sign-in form with name, phone and email fields and enables login only while both text
 * fields are non-blank and the phone mask is complete. getView has to run first, because it
 * creates binding and installs the mask listener that fills phoneValue, and onLoginClicked reads
 * both. A login sends an authorize request on the network API manager, and a result without an
 * error stores the returned credentials, then requests user info and passes it to DCUserManager.
 * Authorization failures go to onAuthErr, which picks a backend, connectivity or generic message.
 */
package ru.zalvero.ng.engine.component.synergy

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.util.PatternsCompat
import android.support.v7.app.AlertDialog
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter

import com.jakewharton.rxbinding2.widget.RxTextView
import com.ixretec.R
import com.ixretec.databinding.ComponentSynergyAuthBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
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
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.util.DCMessageManagerWrapper
import ru.zalvero.util.Dialogs
import ru.zalvero.util.ViewUtil

import timber.log.Timber

import unnamed.Accounts

class SynergyAuthorizationComponent(componentObject: DCComponentObject<*>, parent: DCComponent?)
    : DCComponent(componentObject, parent) {

    companion object {

        /**
         * Keys under which trackReplace registers the authorize request and the follow-up
         * user-info request.
         */
        const val REQUEST_AUTH = "REQUEST_AUTH"
        const val REQUEST_GET_USER_INFO = "REQUEST_GET_USER_INFO"
    }

    /**
     * Read by the layout through binding.vm, set true when a login request starts and false when
     * the user-info request finishes or authorization fails.
     */
    val progressVisible = ObservableBool()
    lateinit var binding: ComponentSynergyAuthBinding
    /**
     * Holds the digits the mask listener extracts, not the formatted text on screen, and stays
     * empty until the phone field first changes.
     */
    var phoneValue = ""

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_synergy_auth, parent, false)
        binding.vm = this
        val fioChanges = RxTextView.textChanges(binding.fio.input)
        val emailChanges = RxTextView.textChanges(binding.email.input)
        val fioAndEmail = Observable.combineLatest(
                fioChanges, emailChanges,
                BiFunction<CharSequence, CharSequence, Boolean> { fio, email ->
                    fio.isNotBlank() && email.isNotBlank()
                })

        // It has no initial value, so loginEnabled emits nothing until the phone listener first
        // fires, and until then loginAllowed stays false.
        val phoneIsFilledChanges = BehaviorSubject.create<Boolean>()
        val phoneInput = binding.phone.input
        // In this input-mask syntax [0] is a required digit and [9] an optional one, so maskFilled
        // turns true after eleven digits, with up to five more optional digits allowed.
        val phoneMaskListener = MaskedTextChangedListener(
                "+[0] ([000]) [000]-[00]-[0099999]",
                true,
                phoneInput,
                null,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(maskFilled: Boolean, extractedValue: String) {
                        phoneIsFilledChanges.onNext(maskFilled)
                        phoneValue = extractedValue
                    }
                }
        )
        with(phoneInput) {
            inputType = InputType.TYPE_CLASS_NUMBER
            // The mask's formatting characters are allowed alongside digits so the text the
            // listener inserts is not rejected by the key listener.
            keyListener = DigitsKeyListener.getInstance("0123456789 ()+-")
            addTextChangedListener(phoneMaskListener)
        }

        // Copies the latest loginEnabled value so the keyboard Done action uses the same gate as
        // the login button.
        var loginAllowed = false
        binding.email.input.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    ViewUtil.hideSoftKeyboard(currentActivity)
                    // Done is always consumed after hiding the keyboard, even when login is not
                    // allowed.
                    if (loginAllowed) onLoginClicked()
                    true
                }

                else -> false
            }
        }
        // Emits only after both sources have emitted at least once, then on each change of either.
        val loginEnabled = Observable.combineLatest(
                fioAndEmail, phoneIsFilledChanges,
                BiFunction<Boolean, Boolean, Boolean> { fioAndEmailNotBlank, phoneFilled ->
                    fioAndEmailNotBlank && phoneFilled
                })
        val disposable = loginEnabled
                .subscribe(
                        { enabled ->
                            loginAllowed = enabled
                            // Drives the login button state through data binding.
                            binding.setLoginEnabled(enabled)
                        },
                        { e ->
                            DCMessageManagerWrapper.error(e)
                            Timber.e(RuntimeException(javaClass.name + " combine email and password observable", e))
                        })
        // Registers the subscription with this component through track.
        disposable.track(this)
        initDebugLogin()
        return binding.root
    }


    private fun initDebugLogin() {
        with(binding.debugLogin) {
            // The debug button is hidden, but its click handler is still attached.
            visibility = View.GONE
            setOnClickListener {
                val synergyAccounts = Accounts.synergyAccounts
                AlertDialog.Builder(binding.context, R.style.DebugAlert)
                        .setSingleChoiceItems(
                                ArrayAdapter(binding.context, android.R.layout.simple_list_item_1, synergyAccounts),
                                0,
                                { dialog, which ->
                                    val account = synergyAccounts[which]
                                    dialog.dismiss()
                                    binding.fio.input.setText(account.title)
                                    // setText goes through the mask listener, so phoneValue is
                                    // updated before onLoginClicked reads it.
                                    binding.phone.input.setText(account.phone)
                                    binding.email.input.setText(account.email)
                                    onLoginClicked()
                                }
                        )
                        .show()
            }
        }
    }

    fun onLoginClicked() {
        // Uses the unformatted digits, and the phone is not validated here.
        val phone = phoneValue

        val email = binding.email.input.str!!.toLowerCase(Locale.ROOT).trim()
        if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            Dialogs.alert(binding.context, R.string.wrong_email_format).show()
            return
        }
        ViewUtil.hideSoftKeyboard(currentActivity)
        val fio = binding.fio.input.str!!.trim()
        val action = AuthorizeAction.forSynergy(fio, phone, email)
        progressVisible.set(true)

        // Results are moved to the main thread before the error mapping, so the subscribers can
        // update views and show dialogs.
        ZalveroApiManager.authorizeForce(action)
                .observeOn(AndroidSchedulers.mainThread())
                .mapErrorsToNetworkException()
                .subscribe({ result ->
                    if (result.error == null) {
                        // The returned credentials are stored before the user-info call.
                        backendAuthorizationSuccess(result)
                        ZalveroApiManager.getUserInfo()
                                .mapErrorsToNetworkException()
                                .doFinally {
                                    progressVisible.set(false)
                                }
                                .subscribe({ response ->
                                    if (response.error == null) {
                                        DCUserManager.saveAvatar(response.data.avatar)
                                        // A missing unique number is stored as 0.
                                        DCUserManager.setMyUniqueNumber(response.data.uniqueUserNumber ?: 0)
                                        DCUserManager.init()
                                    }
                                    progressVisible.set(false)
                                }, {
                                    // A user-info failure shows only a generic server error.
                                    // doFinally still hides the progress indicator.
                                    AlertManager.error(R.string.server_error)
                                })
                                .trackReplace(REQUEST_GET_USER_INFO, this)
                    }
                }, ::onAuthErr)
                .trackReplace(REQUEST_AUTH, this)
    }

    /**
     * Only NetworkException is handled, and any other throwable is ignored.
     */
    private fun onAuthErr(error: Throwable) {
        if (error is NetworkException) {
            progressVisible.set(false)
            val response = error.response
            val backendError = response?.error
            val throwable = error.throwable
            when {
                // A backend error in the response takes priority over a transport throwable and
                // goes to the shared authorization error handler.
                backendError != null -> DCAuthorizationComponent.handleError(backendError)
                throwable != null -> {
                    Timber.e(throwable)
                    when (throwable) {
                        is ZalveroApiManager.NoConnectionException ->
                            AlertManager.warning(R.string.check_connection_and_try_again)
                        else -> error.run { DCMessageManagerWrapper.error(this) }
                    }
                    Timber.e(throwable)
                }
                else -> error.run { DCMessageManagerWrapper.error(this) }
            }
        }
    }

    /**
     * Saves the answer for both API managers, with the protobrain part taken from
     * result.protobrainAuthResponse.
     */
    fun backendAuthorizationSuccess(result: AuthorizeAnswer) {
        ZalveroApiManager.saveUserInfo(result)
        ProtobrainApiManager.saveUserInfo(result.protobrainAuthResponse)
    }
}
