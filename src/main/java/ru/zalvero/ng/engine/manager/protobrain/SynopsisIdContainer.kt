/*
 * Declares storing a UUID and integer id pair and looking up the id by UUID asynchronously.
 */
package ru.zalvero.ng.engine.manager.protobrain

import io.reactivex.Single

interface SynopsisIdContainer {

    fun getSynopsisId(action: String, synopsisUuid: String): Single<Int>

    fun addId(id: Int, uuid: String)

}
