/*
 * Pages synopses out of the injected storage into an in-memory list and publishes copies of it
 * through synopses, with the loading status published through state. refresh() clears the list and
 * restarts paging, and loadNextPage() asks for the next page of SYNOPSES_IN_PAGE items. Each
 * loaded synopsis has its id and uuid registered in idContainer. Edit, delete and get later use
 * that container to turn a uuid into an id before calling remoteSynopsisManager. The list and page
 * counter are changed only on Schedulers.single(), so their updates happen one at a time.
 */
package ru.zalvero.ng.engine.manager.protobrain

import biz.i20.fire_android.base.model.Response
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.zalvero.model.synopsis.Synopsis
import timber.log.Timber
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class RemoteCachedPaginatingSynopsisStorageStrategy(
    private val remoteSynopsisManager: RemoteSynopsisManager,
    private val storage: SynopsisStorage,
    private val idContainer: SynopsisIdContainer
) : SynopsisManager, SynopsisStorage {

    override val synopses = BehaviorSubject.create<List<Synopsis>>()
    override val state =
        BehaviorSubject.createDefault(ListState(ListState.State.PROGRESS))

    private val synopsesList = ArrayList<Synopsis>()

    /**
     * Both triggers start with a value, so subscribing in init reloads and fetches the first page
     * at once.
     */
    private val reloadSynopses = BehaviorSubject.createDefault(Unit)
    private val loadMoreSynopses = BehaviorSubject.createDefault(Unit)

    /**
     * Index of the next page to request, so page 2 maps to offset 20.
     */
    var page = 0

    init {
        val observable = reloadSynopses.observeOn(Schedulers.single()).doOnNext {
            synopsesList.clear()
            page = 0
        }.switchMap {
            loadMoreSynopses
                .observeOn(Schedulers.single())
                .doOnNext {
                    // An empty list means a first-page load (PROGRESS); otherwise more items are
                    // being appended (PROGRESS_PAGE).
                    if (synopsesList.size == 0) {
                        state.onNext(ListState(ListState.State.PROGRESS))
                    } else {
                        state.onNext(ListState(ListState.State.PROGRESS_PAGE))
                    }
                }
                .concatMapSingle {
                    // The page counter advances before the request is made
                    storage.getSynopses(SYNOPSES_IN_PAGE, page++ * SYNOPSES_IN_PAGE)
                        .observeOn(Schedulers.single())
                        .doOnError {
                            // The failed page is requested again on the next load
                            page--
                            if (synopsesList.size == 0) {
                                state.onNext(ListState(ListState.State.ERROR, it))
                            } else {
                                state.onNext(ListState(ListState.State.ERROR_PAGE, it))
                            }
                        }
                        .onErrorReturn {
                            // A failed page turns into an empty list, so the paging chain keeps
                            // running and the success steps below still run.
                            Timber.e(it)
                            ArrayList()
                        }
                        .doOnSuccess { synopsesList.addAll(it) }
                        .doOnSuccess { list ->
                            list.forEach {
                                idContainer.addId(it.id, it.uuid)
                            }
                        }
                        .doOnSuccess { synopses.onNext(ArrayList(synopsesList)) }
                        .doOnSuccess {
                            // A page that ends in error leaves ERROR or ERROR_PAGE in place. For
                            // example, a failed first page gives an empty list but the state stays
                            // ERROR rather than EMPTY.
                            if (synopsesList.size == 0 && state.value?.state != ListState.State.ERROR) {
                                state.onNext(ListState(ListState.State.EMPTY))
                            } else if (synopsesList.size != 0 && state.value?.state != ListState.State.ERROR_PAGE) {
                                state.onNext(ListState(ListState.State.DATA))
                            }
                        }
                }

        }.retryWhen { errs ->
            // Log each failure and resubscribe after a delay
            errs.doOnNext { Timber.e(it) }.delay(5, TimeUnit.SECONDS)
        }
        observable.subscribe({ }, { Timber.e(it) })
    }

    override fun createSynopsis(
        streamId: Int,
        synopsisStartTime: Long,
        synopsisLength: Long,
        description: String
    ): Single<String> {
        return remoteSynopsisManager
            .createSynopsis(streamId, synopsisStartTime, synopsisLength, description)
    }

    override fun editSynopsis(synopsisUuid: String, description: String): Single<Synopsis> {
        // Synopses only resolve here once a loaded page has registered their uuid.
        return idContainer
            .getSynopsisId("edit", synopsisUuid)
            .flatMap { remoteSynopsisManager.editSynopsis(it, description) }
    }

    override fun deleteSynopsis(synopsisUuid: String): Single<Response<Unit>> {
        return idContainer
            .getSynopsisId("delete", synopsisUuid)
            .flatMap { remoteSynopsisManager.deleteSynopsis(it) }
    }

    override fun getSynopsis(synopsisUuid: String): Single<Synopsis> {
        return idContainer
            .getSynopsisId("get", synopsisUuid)
            .flatMap { remoteSynopsisManager.getSynopsis(it) }
    }

    override fun loadNextPage() {
        loadMoreSynopses.onNext(Unit)
    }

    override fun refresh() {
        reloadSynopses.onNext(Unit)
    }

    override fun getSynopses(
        limit: Int,
        offset: Int
    ): Single<List<Synopsis>> {
        return storage.getSynopses(limit, offset)
    }

    companion object {
        /**
         * Page size, also used to turn the page index into the offset.
         */
        const val SYNOPSES_IN_PAGE = 10
    }
}
