/*
 * Audio asset that adds lazily read audio URL and file fields, and shows its name instead of type
 * and id.
 */
package ru.zalvero.database.`object`.wrap.assets

import ru.zalvero.database.`object`.EntityObject

class AssetAudio(entity: EntityObject) : Asset(entity) {

    val audioUrl: String by lazy { entity.getString("audioUrl") }
    val audioFile: String by lazy { entity.getString("audioFile") }

    override fun toString(): String {
        return name
    }
}
