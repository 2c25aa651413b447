/*
 * Wraps an exhibit entity whose fields are read lazily on first access and then kept. The image is
 * fetched through the content manager using the stored image id.
 */
package ru.zalvero.database.`object`.wrap

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCContentManager

@Suppress("MemberVisibilityCanBePrivate")
class Exhibit(val entity: EntityObject) {
    val imageId: Int by lazy { entity.getInt("image") }
    val image: EntityObject? by lazy { DCContentManager.getImage(imageId) }
    val name: String by lazy { entity.getString("name") }
    val info: String by lazy { entity.getString("info") }
    val link: String by lazy { entity.getString("link") }
}
