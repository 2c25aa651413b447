/*
 * Validates registration email and password, throwing the ApiAuthException for the first failed
 * rule and returning normally otherwise. Length and character-class rules run only while
 * DCSettingsManager's isValidateUserPassword flag is set.
 */
package ru.zalvero.ng.engine.component.auth.registration

import android.support.v4.util.PatternsCompat
import ru.zalvero.ng.engine.component.auth.registration.exception.ApiAuthException
import ru.zalvero.ng.engine.manager.DCSettingsManager

class RegistrationDataInterceptor(
        private val email: String,
        private val password: String) {

    fun intercept() {
        if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            throw ApiAuthException.emailNotValid()
        }

        if (password.isBlank()) {
            throw ApiAuthException.passwordEmptiness()
        }

        // Order matters: with the flag set, "abc" fails the length check (3 < 8) before strength
        // is tested, so a short weak password reports passwordLength.
        if (DCSettingsManager.getInstance().isValidateUserPassword) {
            if (password.length < MIN_PASSWORD_LENGTH) {
                throw ApiAuthException.passwordLength()
            }

            if (!passwordHasHighSecurity()) {
                throw ApiAuthException.passwordLackOfSecurity()
            }
        }

    }

    /**
     * True only when the password has at least one digit, lowercase letter, uppercase letter and
     * character from SPECIAL_SYMBOLS; "Passw0rd!" passes, "passw0rd!" fails for lack of an
     * uppercase letter.
     */
    private fun passwordHasHighSecurity(): Boolean {
        var containsNumber = false
        var containsLowerChar = false
        var containsUpperChar = false
        var containsSpecialChar = false

        for (c in password) {
            if (!containsNumber && c.isDigit()) {
                containsNumber = true
            }

            if (!containsLowerChar && c.isLowerCase()) {
                containsLowerChar = true
            }

            if (!containsUpperChar && c.isUpperCase()) {
                containsUpperChar = true
            }

            if (!containsSpecialChar && SPECIAL_SYMBOLS.contains(c)) {
                containsSpecialChar = true
            }
        }

        return containsLowerChar && containsNumber && containsSpecialChar && containsUpperChar
    }

    companion object {
        private const val MIN_PASSWORD_LENGTH = 8
        private const val SPECIAL_SYMBOLS = "~!@#\$%^&*_-+=`|\\(){}[]:;\"\\'<>,.?/"
    }
}
