/*
 * Supplies the unfiltered user list for the picker by loading all users from the server, with no
 * search parameters.
 */
package ru.zalvero.feature.userpicker.searcher

import io.reactivex.Single
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.feature.searcher.Searcher
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.access.AccessUser

class UserSearcher : Searcher<Unit, List<AccessUser>>() {

    init {
        // The search takes no input, so its only parameter value, Unit, is set once at
        // construction.
        setRawSearchParameters(Unit)
    }

    override fun rawSearch(parameters: Unit): Single<List<AccessUser>> {
        // Errors are mapped to network exceptions before the response is unwrapped to its data
        // list.
        return ZalveroApiManager.getUsers().mapErrorsToNetworkException()
                .map { it.data }
    }
}
