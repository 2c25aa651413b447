/*
 * Keeps an in-memory list of contests in step with the server and broadcasts every change to
 * subscribers. Reload requests pass through subjects into API calls. Their parsed results either
 * replace the whole list or are merged in by contest id. All writes go through the contests
 * setter, which republishes the list. The listeners subscribe in init, and a failed request shows
 * an alert and is then dropped so its stream keeps running.
 */
package ru.zalvero.ng.engine.component.contest.list

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.zalvero.base.util.observableMapListToEntity
import ru.zalvero.base.util.singleMapJsonToEntity
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.response.Contest
import ru.zalvero.util.kotlin.throwErrorsIfExists

object ContestInteractor {

    /**
     * The default value makes the first subscription in init fetch the list at once, without a
     * call to loadContests.
     */
    private val reloadContests = BehaviorSubject.createDefault(Unit)
    private val reloadContest = PublishSubject.create<Contest>()
    /**
     * A BehaviorSubject, so a new subscriber gets the latest list immediately and then each later
     * one.
     */
    private val onContestsUpdated = BehaviorSubject.create<List<Contest>>()
    private val unregisterContestRequest = PublishSubject.create<Unit>()

    var contests: List<Contest> = emptyList()
        set(value) {
            field = value
            onContestsUpdated.onNext(value)
        }

    init {
        listenContestReloading()
        listenContestListReloading()
    }

    private fun listenContestReloading() {
        reloadContest
            .flatMapMaybe { contest ->
                ZalveroApiManager.getContest(contest.id)
                    .throwErrorsIfExists()
                    .compose(singleMapJsonToEntity("contest"))
                    .map { Contest.fromEntity(it) }
                    .doOnSuccess { updateContest(it) }
                    .toMaybe()
                    .onErrorResumeNext { err: Throwable ->
                        AlertManager.error(err)
                        // Completing empty instead of passing the error on keeps reloadContest
                        // subscribed for later requests.
                        Maybe.empty()
                    }
            }
            .subscribe()
    }

    private fun listenContestListReloading() {
        reloadContests
            .flatMap {
                ZalveroApiManager.getContests()
                    .throwErrorsIfExists()
                    .toObservable()
                    .compose(observableMapListToEntity("contest"))
                    .map { it.map { Contest.fromEntity(it) } }
                    .onErrorResumeNext { err: Throwable ->
                        AlertManager.error(err)
                        Observable.empty<List<Contest>>()
                    }
            }
            .doOnNext { contests = it }
            .subscribe()
    }

    val contestsObservable: Observable<List<Contest>>
        get() = onContestsUpdated.hide()

    // Looks the contest up in the current list on every list update
    fun getContest(contest: Contest): Observable<Contest> = onContestsUpdated.map {
        // first throws NoSuchElementException when the id is not in the list, which errors the
        // returned stream.
        contests.first { it.id == contest.id }
    }

    fun requestUnregister() = unregisterContestRequest.onNext(Unit)
    fun onContestUnregisterRequest(): Observable<Unit> = unregisterContestRequest.hide()

    fun register(contest: Contest): Single<Contest> =
        ZalveroApiManager.registerForContest(contest.id)
            .throwErrorsIfExists()
            .compose(singleMapJsonToEntity("contest"))
            .map { Contest.fromEntity(it) }
            .doOnSuccess { updateContest(it) }

    fun unregister(contest: Contest): Single<Contest> =
        ZalveroApiManager.unregisterForContest(contest.id)
            .throwErrorsIfExists()
            .compose(singleMapJsonToEntity("contest"))
            .map { Contest.fromEntity(it) }
            .doOnSuccess { updateContest(it) }

    private fun updateContest(contest: Contest) = with(contests.toMutableList()) {
        val index = contests.indexOfFirst { it.id == contest.id }
        // For example, with ids [1, 2], an update for id 2 replaces index 1, while id 3 is
        // appended.
        if (index > -1) set(index, contest) else add(contest)
        // Assigning through the property runs the setter, which emits the new list to
        // onContestsUpdated.
        ContestInteractor.contests = this
    }

    fun loadContests() = reloadContests.onNext(Unit)

    fun loadContest(contest: Contest) = reloadContest.onNext(contest)
}
