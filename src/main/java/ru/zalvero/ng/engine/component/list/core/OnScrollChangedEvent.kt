/*
 * Carries one scroll change: a hash, the content offset and the dx and dy deltas.
 */
package ru.zalvero.ng.engine.component.list.core

class OnScrollChangedEvent(val hash: Int,
                           val contentOffset: ContentOffset,
                           val dx: Int, val dy: Int) {
    class ContentOffset(var x: Int, var y: Int)
}
