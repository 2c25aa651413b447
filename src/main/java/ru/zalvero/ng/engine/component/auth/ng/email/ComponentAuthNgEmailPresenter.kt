/*
 * Drives the email sign-in screen: text-change callbacks keep the typed email and password, and a
 * login click or a finished registration sends them to the interactor. The auth result is observed
 * on the main thread while a progress indicator is shown. An authorized result saves the user and
 * leaves the screen, and a magic-link result only shows an alert. Failures become warnings or
 * error messages chosen by exception type. Registration and social sign-in clicks go straight to
 * the interactor.
 */
package ru.zalvero.ng.engine.component.auth.ng.email

import biz.i20.fire_android.base.component.BasePresenter
import com.arellomobile.mvp.InjectViewState
import com.ixretec.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.net.UnknownHostException
import java.util.Locale
import ru.zalvero.base.util.trackReplace
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.network.response.ServerResponse
import ru.zalvero.ng.engine.component.DCAuthorizationComponent
import ru.zalvero.ng.engine.component.auth.ng.LoginPresenter
import ru.zalvero.ng.engine.component.auth.ng.SocialButtonsPresenter
import ru.zalvero.ng.engine.component.auth.registration.RegistrationDialog
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.util.DCMessageManagerWrapper
import timber.log.Timber

@InjectViewState
class ComponentAuthNgEmailPresenter(private val authInteractor: EmailAuthInteractor) : BasePresenter<ComponentAuthNgEmailView>(),
        LoginPresenter, SocialButtonsPresenter {

    /**
     * Both fields start empty and change only through the change callbacks or a registration
     * result, so logging in before any input sends empty strings.
     */
    private var email: CharSequence = ""
    private var password: CharSequence = ""

    override fun onRegisterClick() {
        authInteractor.onRegisterClick()
    }

    fun onRestorePasswordClick() {
    }

    /**
     * The registered credentials replace whatever was typed, so the new account is signed in at
     * once.
     */
    fun onRegisterSuccess(registerResult: RegistrationDialog.RegisterResult) {
        email = registerResult.email
        password = registerResult.password

        login()
    }

    fun onLoginClick() {
        login()
    }

    private fun login() {
        viewState.hideSoftKeyboard()
        val email = email.toString().toLowerCase(Locale.ROOT).trim()
        val password = password.toString()

        viewState.setProgressVisible(true)

        // Results are moved to the main thread before any view call, and the progress indicator is
        // hidden after either success or error.
        val request = authInteractor.auth(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState.setProgressVisible(false)
                }
                .subscribe(
                        { onAuthSuccess(it) },
                        { onAuthError(it) }
                )

        request.trackReplace("REQUEST_AUTH", this)
    }

    private fun onAuthSuccess(result: EmailAuthResult) {
        when (result) {
            is EmailAuthResult.Authorized -> onAuthorized(result)
            // Here the user is not signed in yet, so the screen stays open and only a hint to
            // check the inbox is shown.
            EmailAuthResult.MagicLinkSent -> onMagicLinkSent()
        }
    }

    private fun onAuthorized(result: EmailAuthResult.Authorized) {
        DCUserManager.saveUser(result.userInfoResponse.data)
        viewState.returnToPreviousComponent()
    }

    private fun onMagicLinkSent() {
        AlertManager.success(R.string.check_email_for_auth_link)
    }

    /**
     * A missing host means no network. For a NetworkException, server error details win over the
     * wrapped exception, and a wrapped no-connection exception gives the same warning as a missing
     * host.
     */
    private fun onAuthError(err: Throwable) {
        when (err) {
            is UnknownHostException -> AlertManager.warning(R.string.check_connection_and_try_again)

            is NetworkException -> {
                val response: ServerResponse.ErrorInfo? = err.response?.error
                val exception = err.throwable

                when {
                    response != null -> DCAuthorizationComponent.handleError(response)
                    exception != null -> {
                        Timber.e(exception)
                        when (exception) {
                            is ZalveroApiManager.NoConnectionException -> AlertManager.warning(R.string.check_connection_and_try_again)
                            else -> DCMessageManagerWrapper.error(err)
                        }

                        Timber.e(exception)
                    }
                    else -> DCMessageManagerWrapper.error(err)
                }
            }

            else -> {
                // Any other exception shows its raw message.
                AlertManager.error(err.message)
            }
        }
    }

    fun emailChanged(email: CharSequence) {
        this.email = email
    }

    fun passwordChanged(password: CharSequence) {
        this.password = password
    }

    override fun onFacebookLoginClick() {
        authInteractor.onFacebookLoginClick()
    }

    override fun onGooglePlusLoginClick() {
        authInteractor.onGooglePlusLoginClick()
    }

}
