package ru.zalvero.ng.engine.manager

import io.reactivex.Completable
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.network.ZalveroApiManager

object UpdateProcessorKt {

    @JvmStatic
    fun getUserInfo(needRestart: Boolean): Completable {
        return ZalveroApiManager.getUserInfo()
            .mapErrorsToNetworkException()
            .doOnSuccess { response ->
                val user = response.data
                // The stored user must be read before `saveUser` overwrites it, because the
                // comparison below needs the old roles.
                val dbUser = DCUserManager.getUserInfo()
                DCUserManager.saveUser(user)
                ProtobrainSettingsManager.setPayedPrograms(user.programPaid)
                ProtobrainSettingsManager.setAccessPrograms(user.programAccess)

                val userRoles = user.roles.toMutableList()
                // Roles are compared only when a restart was requested.
                if (needRestart) {
                    val dbUserRoles = dbUser.roles.toMutableList()
                    // Both lists are sorted so that a difference in order alone does not count as
                    // a change.
                    dbUserRoles.sort()
                    userRoles.sort()

                    val isEqualsRoles = dbUserRoles == userRoles
                    val dbProgramRoles = dbUser.programRoles
                    val userProgramRoles = user.programRoles
                    val programRolesToSort = listOf(dbProgramRoles, userProgramRoles)
                    for (programRoles in programRolesToSort) {
                        // Program roles are sorted by programId, and each program's roles are
                        // sorted, in place on both users' lists, so `==` compares content only.
                        programRoles.sortBy { it.programId }
                    }
                    for (programRoles in programRolesToSort.flatten()) {
                        programRoles.roles.sort()
                    }
                    val isEqualsProgramRoles = dbProgramRoles == userProgramRoles
                    // Any change in global or per-program roles replaces all screens.
                    if (!isEqualsRoles || !isEqualsProgramRoles) {
                        DCScreenManager.replaceAllWithBestScreen()
                    }
                }
            }
            .ignoreElement()
    }
}
