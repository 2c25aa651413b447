/*
 * Keeps a paged list of synopses: stored local synopses come first, and remote pages are appended
 * after them. The list and a list state are published through two BehaviorSubjects. The reactive
 * chain is built and subscribed in init, and every step that touches synopsesList and page runs on
 * Schedulers.single(). refresh restarts from local storage, and loadNextPage requests the next
 * remote page. Create and edit go only to local storage, while delete and get fall back to the
 * remote manager through an id from idContainer.
 */
package ru.zalvero.ng.engine.manager.protobrain

import biz.i20.fire_android.base.model.Response
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.zalvero.model.synopsis.Synopsis
import timber.log.Timber
import java.util.concurrent.TimeUnit

class LocalStorageCachedPaginatingSynopsisManager(
    private val localSynopsisStorage: LocalSynopsisStorage,
    val remoteSynopsisStorage: MyRemoteSynopsisStorage,
    val remoteSynopsisManager: RemoteSynopsisManager,
    val idContainer: SynopsisIdContainer
): SynopsisManager {

    companion object {
        /**
         * Serves as both the limit and the offset step of every remote request.
         */
        const val SYNOPSES_IN_PAGE = 10
    }

    /**
     * Has no value until the first page request finishes, successfully or not.
     */
    override val synopses: BehaviorSubject<List<Synopsis>> = BehaviorSubject.create()
    override val state: BehaviorSubject<ListState> = BehaviorSubject.createDefault(ListState(ListState.State.PROGRESS))

    /**
     * Holds the local synopses followed by every remote page loaded so far.
     */
    internal val synopsesList : MutableList<Synopsis> = ArrayList()
    private val reloadSynopses = BehaviorSubject.createDefault(Unit)
    /**
     * The default value means each new subscription after a local emission requests the first
     * remote page at once.
     */
    internal val loadMoreSynopses = BehaviorSubject.createDefault(Unit)
    /**
     * Counts remote pages loaded since the last reset.
     */
    var page = 0

    init {
        // Local synopses come first, then remote pages are appended on each load-more request
        val observable = reloadSynopses.observeOn(Schedulers.single()).doOnNext {
            synopsesList.clear()
            page = 0
        }.switchMap {
            localSynopsisStorage.getSynopses().observeOn(Schedulers.single())
        }.doOnNext {
            // Each local emission resets the list and the counter again, so appended remote pages
            // are dropped and paging restarts at offset 0.
            synopsesList.clear()
            page = 0
            synopsesList.addAll(it)
        }.switchMap {
            // switchMap drops a page request still in flight when local storage emits again.
            loadMoreSynopses.observeOn(Schedulers.single()).doOnNext {
                if (synopsesList.size == 0) {
                    state.onNext(ListState(ListState.State.PROGRESS))
                } else {
                    state.onNext(ListState(ListState.State.PROGRESS_PAGE))
                }
            }.concatMapSingle {
                // The page counter advances only when a page succeeds. For example, the third
                // load asks for 10 items at offset 20.
                remoteSynopsisStorage.getSynopses(SYNOPSES_IN_PAGE, page * SYNOPSES_IN_PAGE)
                        .observeOn(Schedulers.single())
                        .doOnSuccess { page++ }
                        .doOnError { err ->
                            if (synopsesList.size == 0) {
                                state.onNext(ListState(ListState.State.ERROR, err))
                            } else {
                                state.onNext(ListState(ListState.State.ERROR_PAGE, err))
                            }
                        }.onErrorReturn { error ->
                            Timber.e(error)
                            // A failed page becomes an empty list, so the chain survives and the
                            // later steps run with nothing to add.
                            ArrayList()
                        }.doOnSuccess {
                            synopsesList.addAll(it)
                        }.doOnSuccess {
                            it.forEach { synopsis ->
                                idContainer.addId(synopsis.id, synopsis.uuid)
                            }
                        }.doOnSuccess {
                            // Publishes a copy, so subscribers never see later additions to
                            // synopsesList.
                            synopses.onNext(ArrayList(synopsesList))
                        }.doOnSuccess {
                            // Keeps an error state set just above. For example, if the first page
                            // fails with no local items, the state stays ERROR instead of becoming
                            // EMPTY.
                            if (synopsesList.size == 0 && state.value?.state != ListState.State.ERROR) {
                                state.onNext(ListState(ListState.State.EMPTY))
                            } else if (synopsesList.size != 0 && state.value?.state != ListState.State.ERROR_PAGE) {
                                state.onNext(ListState(ListState.State.DATA))
                            }
                        }
            }
        }.retryWhen {
            // Resubscribe five seconds after each failure
            it.doOnNext(Timber::e).delay(5, TimeUnit.SECONDS)
        }

        // Subscribing starts the chain during construction. After a retry, reloadSynopses replays
        // its latest value, so loading restarts from local storage.
        observable.subscribe({}, Timber::e)
    }

    override fun createSynopsis(streamId: Int, synopsisStartTime: Long, synopsisLength: Long, description: String): Single<String> {
        return localSynopsisStorage.createSynopsis(streamId, synopsisStartTime, synopsisLength, description)
    }

    override fun editSynopsis(synopsisUuid: String, description: String): Single<Synopsis> {
        return localSynopsisStorage.editSynopsis(synopsisUuid, description)
    }

    override fun deleteSynopsis(synopsisUuid: String): Single<Response<Unit>> {
        return localSynopsisStorage.deleteSynopsis(synopsisUuid)
                .onErrorResumeNext { err ->
                    Timber.e(err)
                    // A failed local delete is not reported; the remote delete runs instead.
                    Single.just(Response.error<Unit>(err)) }
                .flatMap { local ->
                    // A synopsis deleted here was made here and never sent, so it has no server id.
                    if (local.success) Single.just(local)
                    else idContainer.getSynopsisId("delete", synopsisUuid)
                            .flatMap {
                                // The remote response becomes the result of the whole delete.
                                remoteSynopsisManager.deleteSynopsis(it)
                            }
                }
    }

    override fun getSynopsis(synopsisUuid: String): Single<Synopsis> {
        return localSynopsisStorage.getSynopsis(synopsisUuid)
                .onErrorResumeNext {
                    // Any local failure, not only a missing synopsis, leads to this remote lookup.
                    idContainer.getSynopsisId("delete", synopsisUuid)
                            .flatMap {
                                remoteSynopsisManager.getSynopsis(it)
                            }
                }
    }

    override fun loadNextPage() {
        // concatMapSingle queues calls that arrive while a page is loading, so each call becomes
        // its own request.
        loadMoreSynopses.onNext(Unit)
    }

    override fun refresh() {
        // Clears the list, reloads local synopses, and then fetches the first remote page.
        reloadSynopses.onNext(Unit)
    }

}
