/*
 * Builds a node's subtree from its entity's children, each child linking back to this node as
 * parent. It can also restore saved expand states across that whole subtree.
 */
package ru.zalvero.ng.engine.component.list.expandtree.entitytree

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.list.expandtree.Node

/**
 * Представляет тривиальный вариант узла дерева с обычными полями,
 * не требующими доступа к дереву
 */
class EntityNode(entity: EntityObject, parent: EntityNode?) : Node<EntityObject>(entity, parent) {
    override val weight: Int = entity.getInt("weight")
    override val children: List<EntityNode> = entity.children.map { EntityNode(it, this) }
    fun extractExpandInfo(expandInfoStorage: EntityTreeExpandInfoStorage) {
        // The recursion below reaches every descendant.
        expanded = expandInfoStorage.isExpanded(item)
        children.forEach { it.extractExpandInfo(expandInfoStorage) }
    }
}
