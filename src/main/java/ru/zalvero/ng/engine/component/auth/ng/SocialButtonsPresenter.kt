/*
 * Callbacks for the Google Plus and Facebook login buttons.
 */
package ru.zalvero.ng.engine.component.auth.ng

interface SocialButtonsPresenter {
    fun onGooglePlusLoginClick()
    fun onFacebookLoginClick()
}
