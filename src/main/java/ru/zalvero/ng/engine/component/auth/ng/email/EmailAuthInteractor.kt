package ru.zalvero.ng.engine.component.auth.ng.email

import android.support.v4.util.PatternsCompat

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.model.server.instance.AuthorizeAction
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.auth.ng.LoginPresenter
import ru.zalvero.ng.engine.component.auth.ng.SocialButtonsPresenter
import ru.zalvero.ng.engine.component.auth.ng.data.EmailAuthSettings
import ru.zalvero.ng.engine.component.auth.registration.exception.ApiAuthException

/**
 * The registration and social login callbacks do nothing here. This class only performs email
 * sign-in through auth.
 */
class EmailAuthInteractor(
        /** Настройки авторизации по email */
        val emailAuthSettings: EmailAuthSettings,

        /** true - magic login, false - классическая авторизация по email и паролю */
        val magicLogin: Boolean
) : LoginPresenter, SocialButtonsPresenter {

    // region Интерфейс 'LoginPresenter'

    override fun onRegisterClick() {
    }

    // endregion Интерфейс 'LoginPresenter'

    // region Интерфейс 'SocialButtonsPresenter'

    override fun onFacebookLoginClick() {
    }

    override fun onGooglePlusLoginClick() {
    }

    // endregion Интерфейс 'SocialButtonsPresenter'

    // region Авторизация на платформе Кампуз

    /**
     * item: [EmailAuthResult.Authorized], если [magicLogin] == false.
     * item: [EmailAuthResult.MagicLinkSent], если [magicLogin] == true.
     */
    fun auth(email: String, password: String): Single<out EmailAuthResult> = when {
        // The email format is checked first, so a malformed address fails in both modes without a
        // network call.
        !PatternsCompat.EMAIL_ADDRESS.matcher(email).matches() -> Single.error(ApiAuthException.emailNotValid())
        // Magic login never reads the password. That is why the blank-password check comes after
        // this branch.
        magicLogin ->
            ZalveroApiManager.getMagicLink(email)
                    .mapErrorsToNetworkException()
                    .map { EmailAuthResult.MagicLinkSent }
        // A password that is empty or only whitespace is rejected locally, before any request.
        password.isBlank() -> Single.error(ApiAuthException.passwordEmptiness())
        else ->
            ZalveroApiManager.authorize(AuthorizeAction.forZalvero(email, password))
                    .mapErrorsToNetworkException()
                    .doOnSuccess { ZalveroApiManager.saveUserInfo(it) }
                    .flatMap {
                        // This runs only after the authorize response has been saved. The emitted
                        // result wraps this user info, not the authorize response.
                        ZalveroApiManager.getUserInfo()
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.computation())
                                .mapErrorsToNetworkException()
                    }
                    .map { EmailAuthResult.Authorized(it) }
    }

    // endregion Авторизация на платформе Кампуз
}
