/*
 * Pairs a login method with its title, resolved from the enum's string resource through the given
 * Context.
 */
package ru.zalvero.ng.engine.component.auth.ng

import android.content.Context

data class AuthTypeVm(
    val authType: AuthType,
    val title: String
) {
    companion object {
        fun instantiate(context: Context, type: AuthType) = AuthTypeVm(type, context.getString(type.titleResId))
    }
}
