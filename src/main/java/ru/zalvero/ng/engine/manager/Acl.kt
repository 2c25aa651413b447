/*
 * Decides whether the current user, logged in or anonymous, passes an access entry of a model, and
 * orders or filters access lists. Callers read user, then call hasAccessTo with the model, one
 * entry and an AccessFilter whose AccessWrapper extracts users, roles and the operation.
 */
package ru.zalvero.ng.engine.manager

object Acl {

    // Accesses with the "hide" operation are moved to the front
    fun <R> sortAccesses(accesses: List<R>, accessWrapper: AccessWrapper<R>): List<R> {
        // Pairs not split by "hide" compare as 0, and sortedWith is stable, so the other entries
        // keep their order.
        return accesses.sortedWith(Comparator { o1, o2 ->
            val operation1 = accessWrapper.getOperation(o1)
            val operation2 = accessWrapper.getOperation(o2)
            when {
                operation1 == "hide" && operation2 == "hide" -> 0
                operation1 == "hide" -> -1
                operation2 == "hide" -> 1
                else -> 0
            }
        })
    }

    fun <R> validateAccesses(accesses: List<R>, accessWrapper: AccessWrapper<R>): List<R> {
        return accesses.filter {
            // An entry with neither roles nor users can match no one, so it is dropped.
            accessWrapper.getRoles(it).isNotEmpty() || accessWrapper.getUsers(it).isNotEmpty()
        }
    }

    val user: AclUser
        get() = if (DataDelegates.User.isLoggedIn()) {
            LoggedInAclUser()
        } else {
            AnonymousAclUser
        }

    abstract class AclUser {

        fun intersects(first: List<Int>, second: List<Int>): Boolean {
            return first.intersect(second).isNotEmpty()
        }

        abstract fun <T, R> hasAccessTo(model: T, access: R, accessFilter: AccessFilter<T, R>): Boolean
    }

    class LoggedInAclUser(val userId: Int = DataDelegates.User.getUserId(),
                          val globalRoles: List<Int> = DataDelegates.User.getGlobalRoles(),
                          val programRoles: Map<Int, List<Int>> = DataDelegates.User.getProgramRoles().associate { it.programId to it.roles }
    ) : Acl.AclUser() {

        override fun <T, R> hasAccessTo(model: T, access: R, accessFilter: AccessFilter<T, R>): Boolean {
            val accessWrapper = accessFilter.getAccessWrapper()
            val users: List<Int> = accessWrapper.getUsers(access)
            val roles: List<Int> = accessWrapper.getRoles(access)
            val myRoles = getMyRoles(model, accessFilter)

            // A listed user id grants access outright; otherwise roles decide. For example, user 7
            // with users [5], roles [2] and myRoles [2] passes through role 2.
            return if (users.isEmpty() || !users.contains(userId)) {
                intersects(roles, myRoles)
            } else true
        }

        fun <T, R> getMyRoles(model: T, accessFilter: AccessFilter<T, R>): List<Int> {
            val programId = accessFilter.getProgramId(model)
            val multipleProgramsApp = DataDelegates.isMultiplePrograms()
            // Program roles apply only in a multi-program app for a known program that is not
            // forced to show; an unmapped program gives no roles.
            return if (multipleProgramsApp && programId != null && !DataDelegates.Program.isProgramForcedToShowById(programId)) {
                programRoles[programId] ?: emptyList()
            } else
                globalRoles
        }
    }

    object AnonymousAclUser : Acl.AclUser() {

        override fun <T, R> hasAccessTo(model: T, access: R, accessFilter: AccessFilter<T, R>): Boolean {
            val accessWrapper = accessFilter.getAccessWrapper()
            val roles: List<Int> = accessWrapper.getRoles(access)

            return roles.contains(DataDelegates.Settings.anonymousUserRole())
        }
    }
}
