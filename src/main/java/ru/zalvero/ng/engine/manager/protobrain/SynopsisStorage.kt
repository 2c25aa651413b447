/*
 * Declares reading one page of synopses from a page size and a starting offset.
 */
package ru.zalvero.ng.engine.manager.protobrain

import io.reactivex.Single
import ru.zalvero.model.synopsis.Synopsis

interface SynopsisStorage {

    fun getSynopses(limit: Int, offset: Int): Single<List<Synopsis>>

}
