/*
 * Callback for the register action.
 */
package ru.zalvero.ng.engine.component.auth.ng

interface LoginPresenter {
    fun onRegisterClick()
}
