/*
 * Image asset that adds lazily read width and height. It has two factories that build an
 * EntityObject by hand: dummy fills the base keys with random test values, and from sets only the
 * image URLs.
 */
package ru.zalvero.database.`object`.wrap.assets

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.util.RandomImage

class AssetImage(entity: EntityObject) : Asset(entity) {

    val width: Int by lazy { entity.getInt("width") }
    val height: Int by lazy { entity.getInt("height") }

    companion object {

        fun dummy(): AssetImage {
            val entity = EntityObject()
            // Math.random is below 1, so the id falls between 1 and 10000.
            val i = (Math.random() * 10000).toInt() + 1
            entity.id = i
            entity.type = "image"
            entity["name"] = "Dummy image $i"
            entity["info"] = "image $i"
            // random date within 52 weeks before or after now, in seconds
            entity["date"] = (System.currentTimeMillis() - (1000L * 60 * 60 * 24 * 7 * 52) + (Math.random() * 2 * 1000 * 60 * 60 * 24 * 7 * 52).toLong()) / 1000
            // The same random picture serves as both the full image and the preview.
            val image = RandomImage.random()
            entity["imageUrl"] = image
            entity["previewUrl"] = image
            entity["width"] = 400
            entity["height"] = 400
            return AssetImage(entity)
        }

        fun from(url: String): AssetImage {
            val entity = EntityObject()
            // Only the two URL keys are set, and every other key is left absent from the entity.
            entity["imageUrl"] = url
            entity["previewUrl"] = url
            return AssetImage(entity)
        }
    }
}
