/*
 * Supplies the programs list by fetching programs from the server, parsing them into EntityObjects
 * and appending the locally stored programs before removing duplicates. Network failures reach
 * subscribers as the exception type produced by mapErrorsToNetworkException.
 */
package ru.zalvero.ng.engine.component.program

import com.google.gson.JsonObject

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import retrofit2.Response

import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.response.ListResponse
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.manager.DCContentManager

class ProgramsListComponent(componentObject: DCComponentObject<*>,
                            parentComponent: DCComponent?)
    : DCListComponent(componentObject, parentComponent) {

    override fun generateData(): Single<List<EntityObject>> {
        // The programs from GET programs/list, joined with the locally stored ones.
        return ZalveroApiManager.getPrograms()
                .mapErrorsToNetworkException()
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    ZalveroNgWrapper().parseEntitiesOutside(response.data, "program").map { EntityObject(it) }
                }
                .map { it + DCContentManager.getEntities("program") }
                .map { it.distinct() }
    }

}
