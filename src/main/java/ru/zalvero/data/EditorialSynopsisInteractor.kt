/*
 * Loads user synopses for one editorial synopsis at the current playback position and publishes
 * them through BehaviorSubjects. Position updates and play/pause changes both emit a reset and
 * then start a new request. The request size depends on whether playback is running. Subscribers
 * get the latest result again on subscribe, and they see read-only Observables.
 */
package ru.zalvero.data

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import kotlin.math.abs

import ru.zalvero.base.model.ObservableModel
import ru.zalvero.base.util.track
import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.network.response.ListResponse
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.util.DCMessageManagerWrapper

class EditorialSynopsisInteractor constructor(
        private val component: DCComponent,
        private val editorialSynopsisId: Int
) {
    companion object {
        const val PLAY_SYNOPSES_LIMIT = 5
        const val PAUSE_SYNOPSES_LIMIT = 50
        const val MIN_UPDATE_POSITION_DIFF = 10L
    }

    private val onFragmentsLoaded = BehaviorSubject.create<ObservableModel<ListResponse<Synopsis>>>()
    private val onFragmentsReset = BehaviorSubject.create<Unit>()

    private var lastPosInSeconds = 0L

    private var isPlaying = true
    var isInFullScreen = false
    /**
     * This starts at 5, which matches PLAY_SYNOPSES_LIMIT, because isPlaying starts as true.
     */
    private var limit = 5

    fun playedToNewPosition(posInSeconds: Long) {
        // A reload happens only after a jump of at least 10 seconds outside full screen. For
        // example, with last position 0, moving to 7 does nothing, while moving to 12 reloads and
        // stores 12.
        if (abs(lastPosInSeconds - posInSeconds) >= MIN_UPDATE_POSITION_DIFF && !isInFullScreen) {
            lastPosInSeconds = posInSeconds
            updateData()
        }
    }

    fun onFragmentsLoaded(): Observable<ObservableModel<ListResponse<Synopsis>>> = onFragmentsLoaded.hide()
    fun onFragmentsReset(): Observable<Unit> = onFragmentsReset.hide()

    private fun loadFragmentsByPos() {
        val disposable = ProtobrainApiManager.getInstance()
                .getUserSynopsesByTimeOfEditorialSynopsis(
                        editorialSynopsisId,
                        lastPosInSeconds,
                        limit
                ).map {
                    // A response that has an error is still delivered, wrapped with a
                    // RuntimeException that carries its message. Stream failures go to
                    // DCMessageManagerWrapper.error instead.
                    if (it.error == null) {
                        ObservableModel(it)
                    } else {
                        ObservableModel(RuntimeException(it.error?.message), it)
                    }
                }.subscribe(this::synopsesLoaded, DCMessageManagerWrapper::error)
        disposable.track(component)
    }

    /**
     * Requests again with the current position and limit, without emitting a reset.
     */
    fun loadMore() {
        loadFragmentsByPos()
    }

    private fun synopsesLoaded(response: ObservableModel<ListResponse<Synopsis>>) {
        onFragmentsLoaded.onNext(response)
    }

    fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        // The limit is updated before reloading, so the new request uses 5 results while playing
        // or 50 while paused.
        updateLimit()
        updateData()
    }

    private fun updateData() {
        // The reset is emitted before the request, so subscribers can clear old fragments before
        // new ones arrive.
        onFragmentsReset.onNext(Unit)
        loadFragmentsByPos()
    }

    private fun updateLimit() {
        limit = if (isPlaying) PLAY_SYNOPSES_LIMIT else PAUSE_SYNOPSES_LIMIT
    }
}
