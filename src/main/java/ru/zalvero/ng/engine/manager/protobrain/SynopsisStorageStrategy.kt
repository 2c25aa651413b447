/*
 * Declares synopsis operations addressed by UUID strings, whereas RemoteSynopsisManager takes
 * integer ids. createSynopsis emits a String, which matches the UUID that
 * RemoteSynopsisManager.createSynopsis returns.
 */
package ru.zalvero.ng.engine.manager.protobrain

import biz.i20.fire_android.base.model.Response
import io.reactivex.Single
import ru.zalvero.model.synopsis.Synopsis

interface SynopsisStorageStrategy {

    fun getSynopsis(synopsisUuid: String): Single<Synopsis>

    fun createSynopsis(
        streamId: Int,
        synopsisStartTime: Long,
        synopsisLength: Long,
        description: String
    ): Single<String>

    fun editSynopsis(synopsisUuid: String, description: String): Single<Synopsis>

    fun deleteSynopsis(synopsisUuid: String): Single<Response<Unit>>

}
