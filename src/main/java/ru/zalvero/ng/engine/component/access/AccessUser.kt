/*
 * Defines the Gson-mapped form of a user with access data: identity, contact fields, role ids and
 * relationships. It also converts a database user into this form. Every field has a default, so
 * any key missing from the JSON stays zero, empty or an empty list.
 */
package ru.zalvero.ng.engine.component.access

import com.google.gson.annotations.SerializedName
import ru.zalvero.database.`object`.wrap.user.User

data class AccessUser(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("surName")
        val surName: String = "",
        @SerializedName("phone")
        val phone: String = "",
        @SerializedName("profession")
        val profession: String = "",
        @SerializedName("email")
        val email: String = "",
        @SerializedName("imageUrl")
        val imageUrl: String = "",
        @SerializedName("roles")
        val roles: MutableList<Int> = arrayListOf(),
        @SerializedName("relationships")
        val relationships: List<Relationship> = arrayListOf()
) {

    /**
     * Puts the surname first and joins the parts with one space. An empty part still leaves the
     * separator, so surName "" and name "Ann" give " Ann".
     */
    fun fullName() =
            listOf(surName, name).joinToString(separator = " ")

    companion object {

        @JvmStatic
        fun fromUser(user: User): AccessUser {
            val id = user.id
            val name = user.name
            val surName = user.surName
            val email = user.email
            // The image URL is read from the underlying entity by the key "imageUrl", not from a
            // typed property.
            val imageUrl = user.entity.getString("imageUrl")
            // The role ids are copied into a new mutable list so the roles list can be changed.
            val roles = user.roleIds.toMutableList()
            val relationships = user.entity.relationships.map { Relationship.fromDbRelation(it) }
            return AccessUser(id, name, surName, email = email, imageUrl = imageUrl, roles = roles, relationships = relationships)
        }
    }
}
