/*
 * Drives a phone-number login screen by mirroring PhoneAuth state streams onto the view and
 * forwarding user input to PhoneAuth. The three subscriptions started on first attach turn
 * auth-state, progress and error emissions into view calls on the main thread. Phone and code text
 * are stored as the user types and read when sending the SMS or logging in. Social and register
 * clicks are handed to the login interactor.
 */
package ru.zalvero.ng.engine.component.auth.ng.phone

import biz.i20.fire_android.base.component.BasePresenter

import com.arellomobile.mvp.InjectViewState
import com.pelnelor.phoneauth.PhoneAuth

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.util.track
import ru.zalvero.base.util.trackReplace
import ru.zalvero.ng.engine.component.auth.ng.LoginInteractor
import ru.zalvero.ng.engine.component.auth.ng.LoginPresenter
import ru.zalvero.ng.engine.component.auth.ng.SocialButtonsPresenter

import timber.log.Timber

@InjectViewState
class ComponentAuthNgPhonePresenter(
        val loginInteractor: LoginInteractor,
        val phoneAuth: PhoneAuth
) : BasePresenter<ComponentAuthNgPhoneView>(),
        LoginPresenter,
        SocialButtonsPresenter {

    /**
     * Phone text exactly as received from the view; it is passed unchanged to sendSms.
     */
    private var maskedPhone = ""

    private var code = ""

    /**
     * The view is updated and its error cleared only when the mode actually changes, so repeated
     * emissions of the same state don't wipe a shown error.
     */
    private var mode: ScreenMode = ScreenMode.INPUT_PHONE
        set(value) {
            if (field != value) {
                viewState.setMode(value)
                viewState.setError(null)
            }

            field = value
        }

    override fun onFirstViewAttach() {
        listenScreenState()
        listenProgress()
        listenErrors()
    }

    private fun listenErrors() {
        phoneAuth.errorState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it) {
                        is PhoneAuth.ErrorState.NoErrors -> viewState.setError(null)
                        is PhoneAuth.ErrorState.Error -> viewState.setError(it.error)
                    }
                })
                .track(this)
    }

    private fun listenScreenState() {
        phoneAuth.phoneAuthState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is PhoneAuth.PhoneAuthState.InputPhone -> mode = ScreenMode.INPUT_PHONE
                        is PhoneAuth.PhoneAuthState.WaitingCode -> {
                            mode = ScreenMode.ENTER_CODE
                            viewState.setCurrentPhone(it.phone)
                            viewState.setTimeRemaining(it.timeRemaining)
                        }

                        is PhoneAuth.PhoneAuthState.TimeExpired -> {
                            // An expired timer keeps the code-entry screen and shows zero time
                            // left instead of going back to phone input.
                            mode = ScreenMode.ENTER_CODE
                            viewState.setTimeRemaining(0)
                        }
                    }
                }
                .track(this)
    }

    private fun listenProgress() {
        phoneAuth.progressState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it) {
                        PhoneAuth.ProgressState.Gone -> viewState.setProgressVisible(false)
                        PhoneAuth.ProgressState.Visible -> viewState.setProgressVisible(true)
                    }
                })
                .track(this)
    }

    fun sendCode() {
        startAuth()
    }

    /**
     * Both sendCode and sendAgain land here and use the last phone text stored by phoneChanged.
     */
    private fun startAuth() {
        phoneAuth.sendSms(maskedPhone)
                .doFinally { setProgressVisible(false) }
                .subscribe({
                    // The mode may also be set by a WaitingCode emission; the setter's equality
                    // check makes the second assignment a no-op for the view.
                    mode = ScreenMode.ENTER_CODE
                }, {
                    Timber.e(it)
                })
                .trackReplace("sendSms", this)
    }

    fun login() {
        // Uses the latest text from codeChanged; on success the keyboard is hidden and the screen
        // is left.
        phoneAuth.login(code)
                .subscribe({
                    viewState.hideSoftKeyboard()
                    viewState.returnToPreviousComponent()
                }, {
                    Timber.e(it)
                })
                .trackReplace("login", this)
    }

    fun changePhone() {
        phoneAuth.changePhone()
        // The mode is set directly instead of waiting for an InputPhone emission.
        mode = ScreenMode.INPUT_PHONE
    }

    fun sendAgain() {
        startAuth()
    }

    fun phoneChanged(maskedPhone: String) {
        this.maskedPhone = maskedPhone
    }

    fun codeChanged(code: String) {
        this.code = code
    }

    /**
     * From code entry, back returns to phone input and reports the event as handled; in phone
     * input it returns false.
     */
    override fun onBackPressed(): Boolean = when (mode) {
        ScreenMode.ENTER_CODE -> {
            changePhone()
            true
        }

        else -> false
    }

    override fun onFacebookLoginClick() {
        loginInteractor.onFacebookLoginClick()
    }

    override fun onGooglePlusLoginClick() {
        loginInteractor.onGooglePlusLoginClick()
    }

    override fun onRegisterClick() {
        loginInteractor.onRegisterClick()
    }
}
