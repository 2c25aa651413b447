/*
 * Drives phone-number sign-in on screen: the user enters a phone number, the fragment adds the
 * country code from the picker and passes it to the presenter, then a verification code is sent
 * and used to log in. The presenter reports back through the view methods (screen mode, countdown,
 * errors, masked phone). The fragment stores these in observable fields, and the layout reads them
 * because init calls setVm(this). providePresenter builds the presenter around either a Firebase
 * or an SMS service, chosen by a settings flag, plus a login processor and a time source. setError
 * turns exception types and server error codes into localized messages.
 */
package ru.zalvero.ng.engine.component.auth.ng.phone

import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import biz.i20.fire_android.base.component.BaseFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.pelnelor.phoneauth.CurrentTimeSource
import com.pelnelor.phoneauth.PhoneAuth
import com.pelnelor.phoneauth.PhoneAuthImpl
import com.pelnelor.phoneauth.PhoneAuthServiceImpl
import com.pelnelor.phoneauth.errors.PhoneIsEmptyError
import com.pelnelor.phoneauth.errors.VerificationCodeIsEmptyError
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.ixretec.R
import com.ixretec.databinding.ComponentAuthNgGazpromBinding
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.Completable
import io.reactivex.Single
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Response
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.context
import ru.zalvero.model.server.instance.AuthorizeAnswer
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.component.auth.AuthViewUtils
import ru.zalvero.ng.engine.component.auth.ng.LoginInteractor
import ru.zalvero.ng.engine.component.meeting.TimeLeftFormatter
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.TimeManager
import ru.zalvero.util.NetworkUtils
import ru.zalvero.util.Util
import ru.zalvero.util.kotlin.editorAction
import timber.log.Timber
import kotlin.math.roundToLong

class ComponentAuthNgPhoneFragment : BaseFragment<ComponentAuthNgGazpromBinding>(),
    ComponentAuthNgPhoneView {

    @InjectPresenter
    lateinit var presenter: ComponentAuthNgPhonePresenter
    /**
     * Built on first use in setTimeRemaining; it needs the fragment's resources, so it must not be
     * read before the fragment is attached.
     */
    val formatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern(
            getString(R.string.component_auth_ng_gazprom_time_format)
        )
    }

    val codeLayoutVisible = ObservableBool()

    val policyChecked = ObservableBool(true)

    val registrationEnabled = ObservableBool()

    val screenMode = ObservableField<ScreenMode>(ScreenMode.INPUT_PHONE)

    val currentNumber = ObservableString()

    val timeRemaining = ObservableString()

    val timeRemainingInt = ObservableInt()

    val errorText = ObservableString()

    val phoneValid = ObservableBool()
    val logoVisible = ObservableBool(Util.appIs("gazprom"))
    /**
     * Defaults to a no-op, so returnToPreviousComponent does nothing until the host calls
     * setReturnListener.
     */
    private var returnListener: () -> Unit = {}

    override fun setCurrentPhone(maskedPhone: String) {
        currentNumber.set(maskedPhone)
    }

    override fun setError(err: Throwable?) {
        // A null error clears any message that is showing.
        if (err == null) {
            errorText.set("")
        } else {
            when (err) {
                is FirebaseAuthInvalidCredentialsException -> {
                    // Only two Firebase codes have localized text; any other code is shown as the
                    // raw code string.
                    when (err.errorCode) {
                        "ERROR_INVALID_VERIFICATION_CODE" -> errorText.set(
                            getString(R.string.component_auth_ng_gazprom_error_invalid_code)
                        )
                        "ERROR_INVALID_PHONE_NUMBER" -> errorText.set(
                            getString(R.string.component_auth_ng_gazprom_error_wrong_phone_format)
                        )
                        else -> errorText.set(err.errorCode)
                    }
                }
                is FirebaseTooManyRequestsException -> errorText.set(
                    getString(R.string.component_auth_ng_gazprom_error_too_many_requests)
                )
                is FirebaseNetworkException -> errorText.set(
                    getString(R.string.component_auth_ng_gazprom_error_network)
                )
                is NetworkException -> {
                    // If the response or its error body is null, the subject is null, so the else
                    // branch formats the exception generically.
                    when (err.response?.error?.code) {
                        40020 -> errorText.set(getString(R.string.component_auth_ng_gazprom_error_contact_admin))
                        404 -> {
                            errorText.set(
                                getString(R.string.component_auth_ng_gazprom_error_wrong_code)
                            )
                        }
                        40301 -> {
                            val current = ZonedDateTime.now()
                            // The "expire" extra is read as fractional seconds and rounded, so
                            // 89.6 becomes 90 s after now. If it is missing, 0 is added and the
                            // time left is measured between two equal instants.
                            val future = current.plusSeconds(
                                err.response?.error?.extra?.get("expire")?.asDouble?.roundToLong()
                                    ?: 0L
                            )
                            // context!! throws if the fragment has been detached by the time the
                            // error arrives.
                            errorText.set(
                                getString(
                                    R.string.component_auth_ng_gazprom_error_too_much_requests,
                                    TimeLeftFormatter.getTimeLeft(
                                        context!!,
                                        current,
                                        future
                                    )
                                )
                            )
                        }
                        else -> errorText.set(NetworkUtils.getErrorFromException(err))
                    }
                }
                is PhoneIsEmptyError -> {
                    errorText.set(getString(R.string.component_auth_ng_gazprom_error_enter_phone))
                }
                is VerificationCodeIsEmptyError -> {
                    errorText.set(getString(R.string.component_auth_ng_gazprom_error_enter_code))
                }
                else -> {
                    // Unexpected error types are logged, and the user sees only a generic message.
                    Timber.e(err)
                    errorText.set(getString(R.string.unknown_error))
                }
            }

        }
    }

    override fun setTimeRemaining(currentValue: Long) {
        // The value is read as seconds since midnight, so 75 becomes 00:01:15 before formatting
        // with the pattern. Negative values or values of 86400 and above make ofSecondOfDay throw.
        timeRemaining.set(formatter.format(LocalTime.ofSecondOfDay(currentValue)))
        // toInt cannot overflow here, because the line above already rejected anything outside one
        // day's seconds.
        timeRemainingInt.set(currentValue.toInt())
    }

    override fun setMode(mode: ScreenMode) {
        // Posting queues the change on the view's message queue. Each mode change clears the code
        // field and moves focus to the field that mode needs.
        binding.code.post {
            screenMode.set(mode)
            binding.code.setText("")
            when (mode) {
                ScreenMode.ENTER_CODE -> binding.code.requestFocus()
                ScreenMode.INPUT_PHONE -> binding.phone.requestFocus()
                else -> {
                }
            }
        }

    }

    override fun returnToPreviousComponent() {
        returnListener.invoke()
    }

    override fun setCodeLayoutVisible(visible: Boolean) {
        codeLayoutVisible.set(visible)
    }

    @Suppress("unused")
    @ProvidePresenter
    fun providePresenter(): ComponentAuthNgPhonePresenter {
        val firebase = FirebaseAuth.getInstance()
        val firebaseService = FirebasePhoneAuthService(firebase)
        val smsRuService = SmsRuPhoneAuthService(SmsRuPhoneAuthStorageSharedPreferencesImpl)
        // The settings flag decides which service sends and checks codes; both produce the same
        // Single<Response<AuthorizeAnswer>> type.
        val phoneAuthService: PhoneAuthServiceImpl<Single<Response<AuthorizeAnswer>>> =
            if (DCSettingsManager.getInstance().useFirebaseForSms) firebaseService else smsRuService
        val loginInteractor = LoginInteractor()
        return ComponentAuthNgPhonePresenter(
            loginInteractor,
            PhoneAuthImpl(
                object : PhoneAuth.LoginProcessor<Single<Response<AuthorizeAnswer>>> {
                    override fun login(argument: Single<Response<AuthorizeAnswer>>): Completable {
                        // Only completion or failure of the login is passed on; the
                        // AuthorizeAnswer itself is discarded.
                        return loginInteractor.login(argument).ignoreElement()
                    }
                },
                phoneAuthService,
                PhoneAuthStorageSharedPreferencesImpl,
                object : CurrentTimeSource {
                    override fun getCurrentTimestamp(): Long {
                        // Timestamps come from TimeManager in seconds, not from the device clock
                        // directly.
                        return TimeManager.currentTimeSeconds()
                    }
                }
            )
        )
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.setVm(this)
        val context = binding.context
        binding.phone.editorAction {
            // The code is sent only when the policy is accepted and the picker reports a valid
            // number. A missing policy check is reported before a bad number format.
            if (policyChecked.get() && phoneValid.get()) {
                presenter.sendCode()
            } else {
                if (!policyChecked.get()) {
                    errorText.set(getString(R.string.component_auth_ng_gazprom_error_check_policy))
                } else errorText.set(
                    getString(R.string.component_auth_ng_gazprom_error_wrong_phone_format)
                )
            }
        }
        // Login is started from the keyboard action even when the code is blank; emptiness is left
        // to the presenter, which can report VerificationCodeIsEmptyError.
        binding.code.editorAction { presenter.login() }
        // The country picker decides validity; phoneValid only mirrors what it reports.
        binding.ccp.setPhoneNumberValidityChangeListener {
            phoneValid.set(it)
        }
        binding.policy.movementMethod = LinkMovementMethod.getInstance()
        binding.policy.text = AuthViewUtils.createPrivacyPolicySpan(context)

        binding.contactAdmin.movementMethod = LinkMovementMethod.getInstance()
        binding.contactAdmin.text = AuthViewUtils.createAuthFeedbackSpan(
            context,
            Color.WHITE
        )
    }


    fun onPhoneChanged(phone: CharSequence) {
        // Only the digits of the typed text are kept and prefixed with the country code: "+7" and
        // "(912) 345-67-89" give "+79123456789".
        val normalizedPhone =
            binding.ccp.selectedCountryCodeWithPlus + PhoneNumberUtil.normalizeDigitsOnly(phone.toString())

        presenter.phoneChanged(normalizedPhone)
    }

    fun onCodeChanged(code: CharSequence) {
        val strCode = code.toString()
        // The button is enabled only if the code has a non-whitespace character, but the presenter
        // still receives the raw string, spaces included.
        registrationEnabled.set(!code.isBlank())
        presenter.codeChanged(strCode)
    }

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) ->
    ComponentAuthNgGazpromBinding {
        // BaseFragment calls this factory to inflate the layout and create the binding type it is
        // parameterized with.
        return { inflater, container, attachToRoot ->
            DataBindingUtil.inflate(
                inflater,
                R.layout.component_auth_ng_gazprom,
                container,
                attachToRoot
            )
        }
    }

    override fun onBackPressed(): Boolean {
        // The presenter decides whether the back press is consumed, for example when moving from
        // code entry back to phone entry.
        return presenter.onBackPressed()
    }

    fun setReturnListener(listener: () -> Unit) {
        // Only one listener is kept; a later call replaces the earlier one.
        returnListener = listener
    }

    companion object {

        @JvmStatic
        fun newInstance() = ComponentAuthNgPhoneFragment()
    }

}
