/*
 * Keeps an in-memory map from synopsis uuid to numeric id and serves lookups as a Single, which
 * fails with IllegalArgumentException when the uuid was never added.
 */
package ru.zalvero.ng.engine.manager.protobrain

import io.reactivex.Single

class InMemorySynopsisIdContainer : SynopsisIdContainer {

    val synopsesIds: MutableMap<String, Int> = mutableMapOf()

    override fun addId(id: Int, uuid: String) {
        // A second addId for the same uuid replaces the earlier id.
        synopsesIds[uuid] = id
    }

    override fun getSynopsisId(action: String, synopsisUuid: String): Single<Int> {
        return synopsesIds[synopsisUuid]?.let { Single.just(it) }
                ?: Single.error(
                        IllegalArgumentException("Cannot $action: Could not find synopsis id for synopsis uuid $synopsisUuid!")
                )
    }

}
