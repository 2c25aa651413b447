/*
 * Forwards synopsis reads, creation, edits and deletion to ProtobrainApiManager using integer ids.
 * Most of its calls pass their results through throwErrorsIfExists. The class keeps no state of
 * its own.
 */
package ru.zalvero.ng.engine.manager.protobrain

import biz.i20.fire_android.base.model.Response
import io.reactivex.Single
import java.util.UUID
import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.util.kotlin.throwErrorsIfExists

class RemoteSynopsisManager(private val apiManager: ProtobrainApiManager) {

    fun getSynopsis(remoteSynopsisId: Int): Single<Synopsis> =
        apiManager.getSynopsis(remoteSynopsisId)
            .throwErrorsIfExists()

    fun createSynopsis(
        streamId: Int,
        synopsisStartTime: Long,
        synopsisLength: Long,
        description: String
    ): Single<String> {
        // The UUID is made on the client before the request, and the Single emits this UUID rather
        // than the server's reply once the request succeeds.
        val synopsisUuid = UUID.randomUUID().toString()
        return apiManager.createSynopsis(
            synopsisUuid,
            streamId,
            synopsisStartTime,
            synopsisLength,
            null,
            description
        )
            .throwErrorsIfExists()
            .map { synopsisUuid }
    }

    fun editSynopsis(synopsisId: Int, description: String): Single<Synopsis> {
        return apiManager.editSynopsis(synopsisId, null, description)
    }

    fun deleteSynopsis(synopsisId: Int): Single<Response<Unit>> {
        // Any error, whether from the call or from throwErrorsIfExists, becomes Response.error, so
        // this Single does not fail, and success carries Unit.
        return apiManager.deleteFragment(synopsisId)
            .throwErrorsIfExists()
            .map { Response.success(Unit) }
            .onErrorReturn { Response.error(it) }
    }
}
