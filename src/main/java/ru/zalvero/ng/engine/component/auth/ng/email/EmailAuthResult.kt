/*
 * Result of an email login: authorized with user info, or a magic link sent.
 */
package ru.zalvero.ng.engine.component.auth.ng.email

import ru.zalvero.ng.model.server.UserInfoResponse

sealed class EmailAuthResult {
    class Authorized(val userInfoResponse: UserInfoResponse) : EmailAuthResult()
    object MagicLinkSent : EmailAuthResult()
}
