package ru.zalvero.database.`object`.wrap.assets

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.util.RandomImage

class AssetVideo(entity: EntityObject) : Asset(entity) {

    /**
     * The page or stream link that external videos open outside the app.
     */
    val url: String by lazy { entity.getString("videoUrl") }
    /**
     * The file that internal videos play in the app.
     */
    val videoFile: String by lazy { entity.getString("videoFile") }

    override fun toString(): String {
        // Like AssetAudio, this shows the display name, e.g. in the video chooser list.
        return name
    }

    companion object {

        fun dummy(): AssetVideo {
            val entity = EntityObject()
            // Like AssetImage.dummy: a random id, date and preview; no video source is set.
            val i = (Math.random() * 10000).toInt() + 1
            entity.id = i
            entity.type = "video"
            entity["name"] = "Dummy video $i"
            entity["info"] = "video $i"
            entity["date"] = (System.currentTimeMillis() - (1000L * 60 * 60 * 24 * 7 * 52) + (Math.random() * 2 * 1000 * 60 * 60 * 24 * 7 * 52).toLong()) / 1000
            val image = RandomImage.random()
            entity["imageUrl"] = image
            entity["previewUrl"] = image
            return AssetVideo(entity)
        }
    }
}
