/*
 * Keeps a list of root nodes and turns it into a display list. Roots and children are sorted by
 * weight, and a node's subtree is included only while that node is expanded. Toggling searches the
 * whole tree, collapsed branches included.
 */
package ru.zalvero.ng.engine.component.list.expandtree

/**
 * Дерево с узлами, которые можно сворачивать и разворачивать (в иерархическом виде)
 *
 */
abstract class ExpandTree<Item> {
    /**
     * Example: root A (weight 2, collapsed, child C) and root B (weight 1) give [B, A].
     */
    val flatten: List<Item> get() {
        return nodes
                .sortedBy(Node<Item>::weight)
                .flatMap(::flatNodeExpanded)
                .map(Node<Item>::item)
    }

    open fun toggleExpanded(item: Item): Node<Item>? {
        return findNode(item)?.also(Node<Item>::toggle)
    }

    private fun findNode(item: Item?): Node<Item>? {
        // Matches by equality; the first hit in depth-first order is the one returned.
        return nodes.flatMap(::flatNode).find { it.item == item }
    }

    private fun flatNodeExpanded(node: Node<Item>): List<Node<Item>> {
        return mutableListOf(node).apply {
            val flatInsideNodes = node.children.sortedBy(Node<Item>::weight)
            if (node.expanded)
                flatInsideNodes.forEach { addAll(flatNodeExpanded(it)) }
        }
    }

    private fun flatNode(node: Node<Item>): List<Node<Item>> {
        return mutableListOf(node).apply {
            node.children.forEach { addAll(flatNode(it)) }
        }
    }

    var nodes: List<Node<Item>> = listOf()

    abstract fun itemToNode(item: Item): Node<Item>

    open fun setData(data: Collection<Item>) {
        nodes = data.map(::itemToNode)
    }
}
