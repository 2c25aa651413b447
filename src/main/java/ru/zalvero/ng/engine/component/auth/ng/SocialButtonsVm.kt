/*
 * Holds the social buttons presenter and which social logins are enabled; both default to off.
 */
package ru.zalvero.ng.engine.component.auth.ng

data class SocialButtonsVm(
        val presenter: SocialButtonsPresenter,
        val googlePlusLoginEnabled: Boolean = false,
        val facebookLoginEnabled: Boolean = false
) {
    /**
     * True if either button is enabled.
     */
    fun isAnySocialEnabled() = googlePlusLoginEnabled || facebookLoginEnabled
}
