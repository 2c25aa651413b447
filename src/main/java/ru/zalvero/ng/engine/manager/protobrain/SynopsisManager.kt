/*
 * Declares a paged synopsis list that can be observed along with its load state, plus the
 * UUID-based operations inherited from SynopsisStorageStrategy.
 */
package ru.zalvero.ng.engine.manager.protobrain

import io.reactivex.Observable
import ru.zalvero.model.synopsis.Synopsis

interface SynopsisManager : SynopsisStorageStrategy {

    val synopses: Observable<List<Synopsis>>

    val state: Observable<ListState>

    fun loadNextPage()

    fun refresh()

}
