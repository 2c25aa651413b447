/*
 * Drives a login form. It keeps the login and password text that the view pushes in, checks them
 * when login is clicked, and sends an authorization request through the interactor. It then routes
 * the result either to the view state or to the app's alert and message helpers. Social sign-in
 * and registration clicks go straight to the interactor. Text has to arrive through loginChanged
 * and passwordChanged before onLoginClick, because both fields start empty.
 */
package ru.zalvero.ng.engine.component.auth.ng.spbilf

import biz.i20.fire_android.base.component.BasePresenter

import com.arellomobile.mvp.InjectViewState
import com.ixretec.R

import ru.zalvero.base.util.trackReplace
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.model.server.instance.AuthorizeAction
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.component.DCAuthorizationComponent
import ru.zalvero.ng.engine.component.auth.ng.LoginInteractor
import ru.zalvero.ng.engine.component.auth.ng.LoginPresenter
import ru.zalvero.ng.engine.component.auth.ng.SocialButtonsPresenter
import ru.zalvero.util.DCMessageManagerWrapper

import timber.log.Timber

@InjectViewState
class ComponentAuthNgSpbilfPresenter(private val loginInteractor: LoginInteractor)
    : BasePresenter<ComponentAuthNgSpbilfView>(), LoginPresenter, SocialButtonsPresenter {

    /**
     * Holds the latest text from the view; both fields start empty, so a click before any change
     * callback fails validation.
     */
    private var login: CharSequence = ""
    private var password: CharSequence = ""

    /**
     * Nothing is sent unless validation passes. The login is trimmed but the password is sent as
     * typed, so "  bob " goes out as "bob".
     */
    fun onLoginClick() {
        if (!validateFields()) return

        viewState.hideSoftKeyboard()

        val action = AuthorizeAction.forSpbilf(login.toString().trim(), password.toString())

        // Progress is shown before subscribing. doFinally hides it again on success, on error and
        // on disposal.
        viewState.setProgressVisible(true)
        loginInteractor.login(ZalveroApiManager.authorize(action))
                .doFinally { viewState.setProgressVisible(false) }
                .subscribe(
                        {
                            viewState.returnToPreviousComponent()
                        },
                        { e ->
                            val networkException = e as NetworkException
                            // The error is handled as a NetworkException. A server error payload
                            // wins over the underlying throwable. A lost connection gets a
                            // warning, while any other throwable, or the case with neither, goes
                            // to the generic error message.
                            val error = networkException.response?.error
                            val throwable = networkException.throwable
                            when {
                                error != null -> DCAuthorizationComponent.handleError(
                                        error)
                                throwable != null -> {
                                    Timber.e(throwable)
                                    if (throwable is ZalveroApiManager.NoConnectionException) {
                                        AlertManager.warning(R.string.check_connection_and_try_again)
                                    } else DCMessageManagerWrapper.error(networkException)
                                    Timber.e(throwable)
                                }
                                else -> {
                                    DCMessageManagerWrapper.error(networkException)
                                }
                            }
                        }
                ).trackReplace("REQUEST_AUTH", this)
    }


    /**
     * The login is checked first, so with both fields empty only the name alert appears. The login
     * must be non-blank, but the password only has to be non-empty, so a password made of spaces
     * passes.
     */
    private fun validateFields(): Boolean {
        if (login.toString().isBlank()) {
            viewState.alert(R.string.component_auth_ng_error_you_should_enter_name)
            return false
        } else if (password.isEmpty()) {
            viewState.alert(R.string.component_auth_ng_error_you_should_enter_password)
            return false
        }

        return true
    }

    fun loginChanged(login: CharSequence) {
        this.login = login
    }

    fun passwordChanged(password: CharSequence) {
        this.password = password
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

    fun onRestorePasswordClick() {
    }
}
