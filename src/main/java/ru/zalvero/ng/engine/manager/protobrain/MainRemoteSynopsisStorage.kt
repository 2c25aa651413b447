/*
 * Fetches one page of main-screen editorial synopses by limit and offset, passing the API response
 * through throwErrorsIfExists before mapping it to its data list.
 */
package ru.zalvero.ng.engine.manager.protobrain

import io.reactivex.Single

import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.util.kotlin.throwErrorsIfExists

/**
 * get synopses from Main
 * */
class MainRemoteSynopsisStorage(
        private val apiManager: ProtobrainApiManager
): SynopsisStorage {

    override fun getSynopses(limit: Int, offset: Int): Single<List<Synopsis>> {
        return apiManager.getMainScreenEditorialFragments(limit, offset)
                .throwErrorsIfExists()
                .map { result -> result.data }
    }

}
