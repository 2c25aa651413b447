/*
 * Chains an auth request with a user info fetch. The auth answer is saved, the profile is
 * requested, and the user is stored and the user manager initialised on the main thread. Any
 * failure ends the Single with an error and skips the later steps. The click handlers have empty
 * bodies here.
 */
package ru.zalvero.ng.engine.component.auth.ng

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.model.server.instance.AuthorizeAnswer
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.model.server.UserInfoResponse

open class LoginInteractor : LoginPresenter, SocialButtonsPresenter {

    /**
     * The caller builds the auth request; nothing runs until the returned Single is subscribed.
     */
    fun login(request: Single<Response<AuthorizeAnswer>>): Single<UserInfoResponse> {
        return request
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .mapErrorsToNetworkException()
                .doOnSuccess { authAnswer -> ZalveroApiManager.saveUserInfo(authAnswer) }
                .flatMap {
                    // Runs only after saveUserInfo has stored the auth answer, because doOnSuccess
                    // comes before flatMap.
                    ZalveroApiManager.getUserInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                            .mapErrorsToNetworkException()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { userInfo ->
                    DCUserManager.saveUser(userInfo.data)
                    // Called after saveUser, so init sees the freshly saved user.
                    DCUserManager.init()
                }
    }

    override fun onRegisterClick() {}

    override fun onFacebookLoginClick() {}

    override fun onGooglePlusLoginClick() {}
}
