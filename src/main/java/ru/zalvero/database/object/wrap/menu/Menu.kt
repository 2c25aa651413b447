/*
 * Wraps an EntityObject as a menu item whose fields are read lazily, so each is fetched from the
 * entity once per wrapper. Parent and children are wrapped as new Menu objects, and the image is
 * loaded through DCContentManager by its stored id.
 */
package ru.zalvero.database.`object`.wrap.menu

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCContentManager

class Menu(val entity: EntityObject) {

    val id by lazy(entity::id)

    val name by lazy { entity.getString("name") }
    val weight by lazy { entity.getString("weight") }

    /**
     * Only child entities of type "menu" are kept. The list is built once and reused by
     * isExpandable.
     */
    val children by lazy {
        entity.children
                .asSequence()
                .filter { it.typeIs("menu") }
                .map(::Menu)
                .toList()
    }
    val parent by lazy { entity.parent?.run(::Menu) }

    val nesting by lazy { entity.countParents() }

    val imageId by lazy { entity.getInt("image") }
    val image by lazy { DCContentManager.getImage(imageId) }

    /**
     * True when at least one child has type "menu".
     */
    fun isExpandable() = children.isNotEmpty()
    fun isMessagesCounter() = entity.getBoolean("isMessagesCountDisplayed")
    fun isEventsCounter() = entity.getBoolean("showEventCounter")

    override fun toString(): String =
        "$name w=$weight" + if (isExpandable()) " expandable" else ""
}
