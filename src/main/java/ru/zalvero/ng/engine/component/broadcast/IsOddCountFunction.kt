/*
 * Maps a counter value to whether it is odd.
 */
package ru.zalvero.ng.engine.component.broadcast

import io.reactivex.functions.Function

internal object IsOddCountFunction : Function<Int, Boolean> {
    /**
     * For example, 3 % 2 is 1, so the result is true, while -3 % 2 is -1, so negative values give
     * false.
     */
    override fun apply(count: Int) = count % 2 == 1
}
