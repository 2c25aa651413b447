/*
 * Stores locally created synopses in a Gson-serialized preference and exposes them reactively.
 * Each mutation changes the list, then reassigns prefStorage to itself so the delegate writes it
 * back, then emits on reloadSynopsesList so getSynopses re-emits the list. Edit and delete look
 * synopses up through getSynopsis, whose error message names the action that failed.
 */
package ru.zalvero.ng.engine.manager.protobrain

import biz.i20.fire_android.base.model.Response

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.gsonpref.gsonPref
import com.google.gson.annotations.SerializedName

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import ru.zalvero.model.synopsis.Synopsis

class LocalSynopsisStorage : KotprefModel() {

    class PrefStorage {
        @SerializedName("localSynopses")
        var localSynopses: MutableList<Synopsis> = mutableListOf()
    }

    /**
     * Assigning this property is what persists the data, so in-place changes to localSynopses are
     * not written until it is reassigned.
     */
    var prefStorage by gsonPref(PrefStorage())

    /**
     * Starts with a Unit, so a new getSynopses subscriber gets the list at once, and each later
     * onNext makes it read the list again.
     */
    var reloadSynopsesList: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)

    fun createSynopsis(
            streamId: Int,
            synopsisStartTime: Long,
            synopsisLength: Long,
            description: String
    ): Single<String> {
        val synopsis = Synopsis()
        synopsis.streamId = streamId
        synopsis.created = synopsisStartTime
        synopsis.synopsisCreateTime = synopsisStartTime
        synopsis.length = synopsisLength
        synopsis.sentToServer = false
        synopsis.description = description

        prefStorage.localSynopses.add(synopsis)
        prefStorage = prefStorage
        reloadSynopsesList.onNext(Unit)

        // The uuid comes from the Synopsis itself and is not set here.
        return Single.just(synopsis.uuid)
    }

    fun editSynopsis(synopsisUuid: String, description: String): Single<Synopsis> {
        return getSynopsis(synopsisUuid, "edit")
                .doOnSuccess { synopsis ->
                    synopsis.description = description
                    prefStorage = prefStorage
                    reloadSynopsesList.onNext(Unit)
                }
    }

    fun getSynopses(): Observable<List<Synopsis>> {
        return reloadSynopsesList
                .map { prefStorage.localSynopses }
    }

    fun getSynopsis(synopsisUuid: String, action: String = "get"): Single<Synopsis> {
        val existingSynopsis =
                prefStorage.localSynopses.find { it.uuid == synopsisUuid }
        // find returns the first match, so with duplicate uuids only the earliest stored synopsis
        // is returned, edited or deleted.
        return if (existingSynopsis != null) {
            Single.just(existingSynopsis)
        } else {
            Single.error(
                    IllegalArgumentException(
                            "Could not $action: Synopsis with uuid $synopsisUuid could not be found in local storage!"
                    )
            )
        }
    }

    fun deleteSynopsis(synopsisUuid: String): Single<Response<Unit>> {
        return getSynopsis(synopsisUuid, "delete").map { synopsis ->
            prefStorage.localSynopses.remove(synopsis)
            prefStorage = prefStorage
            reloadSynopsesList.onNext(Unit)
            Response.success(Unit)
        }
    }

}
