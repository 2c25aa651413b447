/*
 * Wraps a gallery entity and computes each view on first access: the related entities fetched
 * under three relation names, each mapped through Asset.of, and a gallery type parsed from the
 * galleryType string.
 */
package ru.zalvero.database.`object`.wrap.photo

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.assets.Asset

class AssetGallery(val entity: EntityObject) {

    val assetEntities: List<EntityObject> by lazy {
        entity.getRelated("assetImage", "assetVideo", "video")
    }

    val assets by lazy { assetEntities.map(Asset::of) }

    val galleryType by lazy {
        val typeName = entity.getString("galleryType")
        Type.of(typeName)
    }

    /**
     * Summarizes the gallery by its related entities' types, listing each type once in first-seen
     * order, so types A, B, A give "A, B".
     */
    override fun toString(): String {
        return assetEntities
            .map(EntityObject::type)
            .distinct()
            .joinToString(", ")
    }

    enum class Type(val machineName: String) {
        DATE("date"),
        DEFAULT("default");

        companion object {
            // Unknown or missing names fall back to DEFAULT
            fun of(name: String?): Type {
                Type.values().forEach {
                    if (it.machineName == name) return it
                }
                return DEFAULT
            }
        }
    }

}
