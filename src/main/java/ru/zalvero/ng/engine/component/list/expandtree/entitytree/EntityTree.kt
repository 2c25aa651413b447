/*
 * Holds a tree of entities whose expand state persists. Only parentless entities become roots,
 * each new node reads its saved state, and each toggle writes the new state back.
 */
package ru.zalvero.ng.engine.component.list.expandtree.entitytree

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.list.expandtree.ExpandTree
import ru.zalvero.ng.engine.component.list.expandtree.Node

/**
 * Дерево, поддерживающее элементы, оформленные в виде EntityObject контейнера (в иерархическом виде)
 *
 */
class EntityTree(items: Collection<EntityObject> = listOf()) : ExpandTree<EntityObject>() {
    // должно быть создано до вызова setData в init
    private val expandInfo = EntityTreeExpandInfoStorage()

    init {
        setData(items)
    }

    override fun setData(data: Collection<EntityObject>) {
        // Entities that have a parent are dropped here; they appear only as children built from
        // their root's entity.
        super.setData(data.filter { it.parent == null })
    }

    override fun toggleExpanded(item: EntityObject): Node<EntityObject>? {
        return super.toggleExpanded(item).also {
            // Nothing is stored when the item is not found in the tree.
            it?.let { expandInfo.setExpanded(it.item, it.expanded) }
        }
    }

    override fun itemToNode(item: EntityObject): Node<EntityObject> {
        return EntityNode(item, null).also { it.extractExpandInfo(expandInfo) }
    }
}
