/*
 * Decides whether the current user may write a message, which is allowed when they are logged in
 * or have the write-without-authorization function.
 */
package ru.zalvero.util

import com.ixretec.R

import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.ng.factory.DCActionFactory

object AuthUtils {

    fun availableToCreateMessage(): Boolean {

        val isAuth: Boolean = DCUserManager.isLoggedIn()
        val hasAccess: Boolean = Functions.hasAccessToFunctionCanWriteWithoutAuthorizationOnDiscussionChannel()

        var isAvailable = true

        // A failed check is not silent: it shows a warning and runs the auth modal action before
        // returning false, so every failed call does both again.
        if (!isAuth && !hasAccess) {
            AlertManager.warning(R.string.component_channel_you_must_auth)

            val action: DCActionObject = DCActionFactory.modalToAuth()
            action.execute()

            isAvailable = false
        }

        return isAvailable
    }
}
