/*
 * Describes a function by machine name and a list of access grants, and answers whether the
 * current user, another user or anonymous visitors may use it for a requested operator. Each check
 * widens the operator into the operation names that satisfy it, then looks for any grant matching
 * one of those names whose principal test passes.
 */
package ru.zalvero.ng.model.server.dcinstance

import com.google.gson.annotations.SerializedName

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.functions.Operator

data class ZalveroFunction(
   @SerializedName("machine_name")
   var machineName: String,
   @SerializedName("access")
   var accesses: MutableList<FunctionAccess> = mutableListOf()
) {



    /**
     * A VIEW or READ request is met by a grant for READ, VIEW, WRITE or EDIT, and a WRITE request
     * only by WRITE or EDIT. For example, an EDIT grant that lists one of the user's roles answers
     * true for VIEW.
     */
    fun hasAccessForMeTo(userMe: EntityObject, readOperator: Operator = Operator.VIEW): Boolean {
        // Any other operator, EDIT included, returns false at once, before any grant is looked at.
        val filterOperators =
            when (readOperator) {
                Operator.VIEW, Operator.READ -> {
                    listOf(Operator.READ, Operator.VIEW, Operator.WRITE, Operator.EDIT).map { it.machineName }
                }
                Operator.WRITE -> {
                    listOf(Operator.WRITE, Operator.EDIT).map { it.machineName }
                }
                else -> return false
            }
        // An empty access list yields false.
        return accesses.any { it.operation in filterOperators && it.accessProvidedForMe(userMe) }
    }

    /**
     * Widens the operator the same way, but a grant matches through roles shared with the user's
     * related "term" entities.
     */
    fun hasAccessForAnotherTo(userAnother: EntityObject, readOperator: Operator = Operator.VIEW): Boolean {
        val filterOperators =
            when (readOperator) {
                Operator.VIEW, Operator.READ -> {
                    listOf(Operator.READ, Operator.VIEW, Operator.WRITE, Operator.EDIT).map { it.machineName }
                }
                Operator.WRITE -> {
                    listOf(Operator.WRITE, Operator.EDIT).map { it.machineName }
                }
                else -> return false
            }
        return accesses.any { it.operation in filterOperators && it.accessProvidedForAnother(userAnother) }
    }

    fun hasAccessForAnonymous(readOperator: Operator = Operator.VIEW): Boolean {
        val filterOperators =
            when (readOperator) {
                Operator.VIEW, Operator.READ -> {
                    listOf(Operator.READ, Operator.VIEW, Operator.WRITE, Operator.EDIT).map { it.machineName }
                }
                Operator.WRITE -> {
                    listOf(Operator.WRITE, Operator.EDIT).map { it.machineName }
                }
                else -> return false
            }
        // Only grants whose roles include the configured anonymous role count here.
        return accesses.any { it.operation in filterOperators && it.hasAccessToAnonymous() }
    }

    override fun toString(): String {
        return machineName
    }
}
