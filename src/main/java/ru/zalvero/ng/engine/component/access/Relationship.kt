/*
 * Gson-mapped relationship that holds a type, a relation type and the ids of related entities. It
 * can be built from a database relationship object.
 */
package ru.zalvero.ng.engine.component.access

import com.google.gson.annotations.SerializedName
import ru.zalvero.database.`object`.DCRelationshipObject

data class Relationship(
        @SerializedName("type")
        val type: String = "",
        @SerializedName("relType")
        val relType: String = "",
        @SerializedName("identifiers")
        val identifiers: List<Int> = arrayListOf()
) {

    companion object {

        @JvmStatic
        fun fromDbRelation(relationship: DCRelationshipObject): Relationship {
            val type = relationship.type
            val relType = relationship.relType
            // Only the id of each related entity is kept, in the same order as in the database
            // object.
            val identifiers = relationship.entities.map { it.id }
            return Relationship(type, relType, identifiers)
        }
    }
}
