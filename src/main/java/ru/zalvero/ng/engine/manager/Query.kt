/*
 * Filters collections of models or objects either by the current user's access rules
 * (filterAccess) or by program visibility (filterProgram). The typed overloads choose
 * ModelAccessFilter or ObjectAccessFilter, and the List and Iterable overloads copy the lazy
 * result into a list.
 */
package ru.zalvero.ng.engine.manager

import ru.zalvero.database.model.ModelWithType
import ru.zalvero.database.`object`.ObjectWithType

object QueryKt {

    private fun containsRoles(accessRoles: List<Int>, roles: List<Int>): Boolean {
        return accessRoles.intersect(roles).isNotEmpty()
    }

    @JvmStatic
    fun <T : ModelWithType> filterAccessModel(models: Sequence<T>): Sequence<T> {
        return filterAccess(models, ModelAccessFilter())
    }

    @JvmStatic
    fun <T : ModelWithType> filterAccessModel(models: List<T>): List<T> {
        return filterAccess(models.asSequence(), ModelAccessFilter()).toList()
    }

    @JvmStatic
    fun <T : ObjectWithType<*>> filterAccessObject(objects: Iterable<T>): List<T> {
        return filterAccess(objects.asSequence(), ObjectAccessFilter()).toList()
    }

    @JvmStatic
    fun <T : ObjectWithType<*>> filterAccessObject(objects: Sequence<T>): Sequence<T> {
        return filterAccess(objects, ObjectAccessFilter())
    }

    @JvmStatic
    fun <T : ObjectWithType<*>> filterProgramObject(objects: Sequence<T>): Sequence<T> {
        return filterProgram(objects, ObjectAccessFilter())
    }

    @JvmStatic
    fun <T, R> filterAccess(models: Sequence<T>, accessFilter: AccessFilter<T, R>): Sequence<T> {
        val accessWrapper = accessFilter.getAccessWrapper()

        // The user is read once per call and reused for every item.
        val user = Acl.user

        // Visible when there are no valid accesses, hidden by the first matching "hide" access,
        // otherwise visible if some access grants it or is a "hide" one
        fun isVisible(model: T): Boolean {
            // Accesses are sorted before validation, and the loop below stops at the first access
            // that decides, so the sort order chooses which rule wins.
            val accesses = Acl.sortAccesses(accessFilter.getAccesses(model), accessWrapper)
            val validAccesses = Acl.validateAccesses(accesses, accessWrapper)

            if (validAccesses.isEmpty()) {
                return true
            }

            var result = false
            // Accesses that are neither granted nor "hide" are skipped. Example: an ungranted
            // non-hide access followed by a granted one gives true at the second; a granted "hide"
            // first gives false; an ungranted "hide" first gives true; if none decides, the result
            // is false.
            for (access in validAccesses) {
                val hasAccess = user.hasAccessTo(model, access, accessFilter)
                val isHiddenAccess = accessWrapper.getOperation(access) == "hide"

                if (hasAccess and isHiddenAccess) {
                    return false
                }

                if (hasAccess or isHiddenAccess) {
                    result = true
                    break
                }
            }

            return result
        }

        // Lazy: isVisible runs only as the returned sequence is iterated.
        return models.filter { isVisible(it) }
    }

    @JvmStatic
    fun <T, R> filterProgram(models: Sequence<T>, accessFilter: AccessFilter<T, R>): Sequence<T> {
        // Program roles are read once per call, not once per item.
        val forceAccesses = DataDelegates.User.getProgramRoles().map { it.programId }

        fun isVisible(model: T): Boolean {
            // Items whose filter returns no program id always pass; otherwise the program must be
            // forced to show or be among the user's program roles.
            val programId = accessFilter.getProgramId(model) ?: return true
            return DataDelegates.Program.isProgramForcedToShowById(programId) || programId in forceAccesses
        }

        return models.filter { isVisible(it) }
    }
}
