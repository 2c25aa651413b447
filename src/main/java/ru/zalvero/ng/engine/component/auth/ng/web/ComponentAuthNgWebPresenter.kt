/*
 * Forwards the Facebook, Google Plus and register clicks straight to the LoginInteractor it was
 * built with, with no logic of its own. @InjectViewState makes the library attach a view state to
 * it.
 */
package ru.zalvero.ng.engine.component.auth.ng.web

import biz.i20.fire_android.base.component.BasePresenter
import com.arellomobile.mvp.InjectViewState
import ru.zalvero.ng.engine.component.auth.ng.LoginInteractor
import ru.zalvero.ng.engine.component.auth.ng.LoginPresenter
import ru.zalvero.ng.engine.component.auth.ng.SocialButtonsPresenter

@InjectViewState
class ComponentAuthNgWebPresenter (
        val loginInteractor: LoginInteractor
) : BasePresenter<ComponentAuthNgWebView>(), LoginPresenter, SocialButtonsPresenter {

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
