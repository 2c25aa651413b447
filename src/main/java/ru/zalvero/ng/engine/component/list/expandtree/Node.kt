package ru.zalvero.ng.engine.component.list.expandtree

/**
 * Представляет элемент дерева, состоящий из:
 * - item - непосредственно хранимый объект
 * - expanded - состояние открыт/закрыт для отображения в списке
 * - children - массив дочерних узлов
 * - parent - ссылка на родительский узел
 */
abstract class Node<Item>(val item: Item, val parent: Node<Item>?) {
    /**
     * Nodes start expanded; EntityNode overwrites this with the stored state.
     */
    var expanded: Boolean = true
    /**
     * Leaves are not expandable, although toggle still flips their flag.
     */
    val isExpandable: Boolean get() = children.isNotEmpty()
    abstract val children: List<Node<Item>>
    abstract val weight: Int

    fun toggle() {
        expanded = !expanded
    }
}
