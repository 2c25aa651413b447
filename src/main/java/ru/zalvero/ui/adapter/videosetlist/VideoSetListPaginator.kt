/*
 * Supplies the page fetch for a Paginator of ServerDossier: each call asks the shared Protobrain
 * API manager for the available dossiers with the given limit and offset.
 */
package ru.zalvero.ui.adapter.videosetlist

import io.reactivex.Single

import ru.zalvero.model.server.protobrain.response.ServerDossier
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.network.response.ListResponse
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.util.Paginator

class VideoSetListPaginator(
        component: DCComponent
) : Paginator<ServerDossier>(component) {

    override fun loadPage(limit: Int, offset: Int): Single<ListResponse<ServerDossier>> {
        return ProtobrainApiManager.getInstance().getAvailableDossiers(limit, offset)
    }
}
