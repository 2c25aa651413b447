/*
 * Grants one named operation to lists of role ids and user ids, read from JSON by Gson. Each check
 * compares these lists with a user entity: the user's own id and roles, the ids of entities
 * related as "term", or the anonymous role taken from the settings manager singleton.
 */
package ru.zalvero.ng.model.server.dcinstance

import com.google.gson.annotations.SerializedName

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCSettingsManager

data class FunctionAccess(
    @SerializedName("operation")
    var operation: String ="",
    @SerializedName("roles")
    var roles: MutableList<Int> = mutableListOf(),
    @SerializedName("users")
    var users: MutableList<Int> = mutableListOf()){

    fun accessProvidedForMe(userMe: EntityObject):Boolean{
        return users.contains(userMe.id) || (roles.intersect(userMe.roles)).isNotEmpty()
    }

    /**
     * Unlike the check above, user ids are ignored here, and only ids of related "term" entities
     * are matched against roles.
     */
    fun accessProvidedForAnother(userAnother: EntityObject):Boolean{
        return roles.intersect(userAnother.getRelated("term").map { it.id }).isNotEmpty()
    }

    fun hasAccessToAnonymous(): Boolean{
        return roles.contains(DCSettingsManager.getInstance().anonymousUserRole)
    }

    override fun toString(): String {
        return "$operation, roles=$roles, users=$users"
    }
}
