/*
 * Wraps a document entity. getUrl returns externalUrl when it is set, otherwise the prefix joined
 * to documentUrl, so "/docs/" and "a.pdf" give "/docs/a.pdf".
 */
package ru.zalvero.database.`object`.wrap

import ru.zalvero.database.`object`.EntityObject

class Document(val entity: EntityObject) {
    val id: Int by lazy(entity::id)
    val title by lazy { entity.getString("name") }
    val externalUrl: String? by lazy { entity.getStringNullable("externalUrl") }

    fun getUrl(documentPrefix: String) = externalUrl ?: getDocumentUrlWithPrefix(documentPrefix)

    fun getDocumentUrlWithPrefix(prefix: String) = prefix + entity.getString("documentUrl")
}
