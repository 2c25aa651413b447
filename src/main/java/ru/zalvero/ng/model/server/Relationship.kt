/*
 * Gson relationship model listing related entity ids, built from a database relationship object.
 */
package ru.zalvero.ng.model.server

import com.google.gson.annotations.SerializedName
import ru.zalvero.database.`object`.DCRelationshipObject

open class Relationship(
    @SerializedName("type") val type: String,
    @SerializedName("relType") val relType: String,
    @SerializedName("identifiers") val identifiers: List<Int>
) {
    companion object {
        fun from(ownId: Int, relationshipObject: DCRelationshipObject) = relationshipObject.run {
            // Uses type for both fields and drops ownId, so entities 3 and 5 with ownId 3 give
            // [5].
            Relationship(type, type, entities.filterNot { it.id == ownId }.map { it.id })
        }
    }
}
