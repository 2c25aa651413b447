/*
 * Builds runtime exceptions that pair a localized message with a numeric code for email and
 * password validation failures, and maps known server codes back to them.
 */
package ru.zalvero.ng.engine.component.auth.registration.exception

import com.ixretec.R
import ru.zalvero.base.util.appContext

class ApiAuthException(message: String, val code: Int) : RuntimeException(message) {

    companion object {
        private const val CODE_PASSWORD_EMPTY = 40021
        private const val CODE_PASSWORD_TOO_SHORT = 40022
        private const val CODE_LACK_OF_SECURITY = 40023

        /**
         * Email format errors have no server code, so they carry 0.
         */
        fun emailNotValid() = ApiAuthException(appContext().getString(R.string.wrong_email_format), 0)
        fun passwordEmptiness() = ApiAuthException(appContext().getString(R.string.api_auth_exception_40021), CODE_PASSWORD_EMPTY)
        fun passwordLength() = ApiAuthException(appContext().getString(R.string.api_auth_exception_40022), CODE_PASSWORD_TOO_SHORT)
        fun passwordLackOfSecurity() = ApiAuthException(appContext().getString(R.string.api_auth_exception_40023), CODE_LACK_OF_SECURITY)

        /**
         * Only the three password codes map to an exception; for example 40022 yields
         * passwordLength(), and any other code gives null for the caller to handle.
         */
        fun byCode(code: Int) = when (code) {
            CODE_PASSWORD_EMPTY -> passwordEmptiness()
            CODE_PASSWORD_TOO_SHORT -> passwordLength()
            CODE_LACK_OF_SECURITY -> passwordLackOfSecurity()
            else -> null
        }
    }
}
