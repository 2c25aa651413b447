/*
 * Stores an optional user-info object as Gson JSON plus a migration flag in Kotpref preferences;
 * migrateIfNeeded returns early unless logged in and unmigrated.
 */
package ru.zalvero.ng.engine.manager

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonNullablePref
import ru.zalvero.network.request.UserInfoRequest

class UserInfoStorage : KotprefModel() {

    val userInfo: UserInfoRequest.UserInfo? by gsonNullablePref()
    val isSuccessfullMigration by booleanPref()

    fun migrateIfNeeded() {
        if (!DCUserManager.isLoggedIn() || isSuccessfullMigration) {
            return
        }
        UserInfoRequest.UserInfo()
    }
}
