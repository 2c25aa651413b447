/*
 * Polls the events list on a fixed interval and exposes video data for whichever stream is
 * currently selected. A lazily created singleton builds one shared polling observable. It skips
 * ticks while paused, retries after errors and replays the latest list to new subscribers.
 * eventsListUpdates filters that observable down to lists that affect the selected stream or the
 * set of unfinished streams. Selecting a stream pushes it into a behavior subject, and a switchMap
 * turns it into a two-step video request. reinit disposes the shared connection and drops the
 * singleton, so the next access to instance starts from scratch.
 */
package ru.zalvero.data

import com.annimon.stream.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.TimeUnit
import retrofit2.Response
import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.network.response.ServerResponse
import ru.zalvero.ng.model.server.EventsList
import timber.log.Timber

/**
 * The constructor is private, so callers go through the companion's instance getter, which creates
 * the object once.
 */
class EventsInteractor private constructor() {
    private var fStream: EventsList.Stream? = null
    private val currentStreamSubj: BehaviorSubject<Optional<EventsList.Stream>>
    private var eventsListPeriodic: Observable<EventsList>? = null
    private var newEventListPeriodic: Observable<EventsList>? = null
    private var eventsListConnection: Disposable? = null
    /**
     * previousEventList and lastEventList rotate on each successful poll, before
     * distinctUntilChanged, so activeStreamsChanged compares an incoming list with the one fetched
     * just before it.
     */
    private var previousEventList = EventsList()
    private var lastEventList = EventsList()
    val dummyStreams: PublishSubject<Optional<EventsList.Stream>>
    val dummyVideos: PublishSubject<Optional<Synopsis>>
    val videoStreamData: Observable<Optional<Synopsis>>

    init {
        currentStreamSubj = BehaviorSubject.create()
        dummyStreams = PublishSubject.create()
        dummyVideos = PublishSubject.create()
        // switchMap drops any unfinished video request when a new stream is selected, so an older
        // response cannot overwrite a newer selection; values pushed into dummyVideos are merged
        // in unchanged.
        videoStreamData = currentStreamSubj
                .switchMap { streamOptional -> flatMapStreamOptionalToVideoStream(streamOptional) }
                .mergeWith(dummyVideos)
    }

    val currentStream: EventsList.Stream?
        get() = fStream

    /**
     * Passing null emits an empty Optional, which makes videoStreamData emit empty.
     */
    fun setCurrentStream(stream: EventsList.Stream?) {
        fStream = stream
        currentStreamSubj.onNext(
                Optional.ofNullable(stream))
    }

    val eventsListUpdates: Observable<EventsList>
        get() {
            // The filtered chain is built once and cached, so every caller shares it on top of the
            // same replayed source.
            if (newEventListPeriodic == null) {
                newEventListPeriodic = getEventsListPeriodic()
                        .filter(this::newEventListIsChanged)
            }
            return newEventListPeriodic!!
        }

    private fun flatMapStreamOptionalToVideoStream(streamOptional: Optional<EventsList.Stream>): Observable<Optional<Synopsis>> {
        return if (streamOptional.isPresent) {
            val stream = streamOptional.get()
            // A request is made only for a stream that is flagged to show video and is
            // IN_PROGRESS; any other stream emits empty at once.
            if (stream.isShowVideoStream && stream.status == EventsList.Stream.EventStatus.IN_PROGRESS) {
                requestVideoStream(stream.streamId)
                        .map { Optional.ofNullable(it) }
                        .onErrorResumeNext { throwable: Throwable ->
                            Timber.e(throwable)
                            // Failures become an empty Optional, so the switchMap chain and its
                            // subscribers never receive a terminal error.
                            Single.just(Optional.empty<Synopsis>())
                        }
                        .toObservable()
            } else {
                Observable.just(Optional.empty<Synopsis>())
            }
        } else
            Observable.just(Optional.empty<Synopsis>())
    }

    private fun requestVideoStream(pId: Int): Single<Synopsis> {
        val manager = ProtobrainApiManager.getInstance()
        // The first call yields a data layer whose first item id feeds the second call, and the
        // first fragment of that second result is wrapped in a new Synopsis; an empty data list
        // makes get(0) throw, which ends up in the error branch above.
        return manager.getStreamDataLayerById(pId)
                .map { it.data.get(0).id }
                .flatMap(manager::getStreamDataByDataLayerId)
                .map { it.data.get(0) }
                .map { streamFragment: Synopsis.FragmentData ->
                    val synopsis = Synopsis()
                    synopsis.fragment = streamFragment
                    synopsis
                }
    }

    fun getEventsListPeriodic(): Observable<EventsList> {
        if (eventsListPeriodic == null) {
            // With an initial delay of 0, the first poll fires immediately and later ones fire
            // every 20 seconds. replay(1).autoConnect(1) starts polling on the first subscriber,
            // hands the latest list to later subscribers and keeps running until reinit disposes
            // the connection.
            eventsListPeriodic = Observable
                    .interval(
                            0, EVENTS_LIST_REPLAY_INTERVAL.toLong(),
                            TimeUnit.SECONDS
                    )
                    .filter { !isPaused }
                    .flatMapSingle { ZalveroApiManager.getEventsInfo() }
                    .map { response: Response<EventsList> ->
                        if (response.isSuccessful()) {
                            response.body() as EventsList
                        } else {
                            // A failed response becomes a ServerException carrying the error body
                            // text; if reading that body throws IOException, its message is used
                            // instead.
                            try {
                                throw ServerResponse.ServerException(
                                        response.errorBody()?.string()
                                )
                            } catch (e: IOException) {
                                Timber.e(e)
                                throw ServerResponse.ServerException(e.message)
                            }
                        }
                    }
                    .doOnNext { v ->
                        previousEventList = lastEventList
                        lastEventList = v
                    }
                    // On any error, resubscribe after the replay interval
                    .retryWhen { errorObservable ->
                        errorObservable
                                .flatMap {
                                    // Each error waits 20 seconds and then resubscribes to the
                                    // whole chain, so the restarted interval polls again
                                    // immediately.
                                    Observable.timer(
                                            EVENTS_LIST_REPLAY_INTERVAL.toLong(),
                                            TimeUnit.SECONDS
                                    )
                                }
                    }
                    .distinctUntilChanged()
                    .replay(1)
                    .autoConnect(1) { eventsListConnection = it }
        }
        return eventsListPeriodic!!
    }

    private fun newEventListIsChanged(pEventsList: EventsList): Boolean {
        val isCurrentStreamEmpty = fStream == null
        val activeStreamsChanged = activeStreamsChanged(pEventsList)
        val currentStreamChanged = currentStreamChanged(pEventsList)
        // With no stream selected, every list passes through.
        return isCurrentStreamEmpty
                || activeStreamsChanged
                || currentStreamChanged
    }

    private fun currentStreamChanged(pEventsList: EventsList): Boolean {
        if (fStream != null) {
            val newStream = pEventsList.streams
                    .firstOrNull { it.streamId == fStream!!.streamId }
            val isFinished = newStream == null
                    || newStream.status == EventsList.Stream.EventStatus.FINISHED
            // Example: the selected stream was stored as IN_PROGRESS. If the new list shows it as
            // FINISHED or lacks it, the result is true; if it is still IN_PROGRESS, the result is
            // false. fStream itself is not updated here.
            if (isFinished || newStream?.status != fStream!!.status) {
                return true
            }
        }
        return false
    }

    private fun activeStreamsChanged(pEventsList: EventsList): Boolean {
        // Sorting makes the comparison ignore order, so ids [3,1] and [1,3] count as unchanged.
        return extractNotFinishedStreamIdsFrom(pEventsList) != extractNotFinishedStreamIdsFrom(
                previousEventList
        )
    }

    private fun extractNotFinishedStreamIdsFrom(pEventsList: EventsList): List<Int> {
        val notFinishedStreams = pEventsList.streams
                .filter { it.status != EventsList.Stream.EventStatus.FINISHED }
        return notFinishedStreams
                .map { it.streamId }
                .sorted()
    }

    /**
     * The interval keeps ticking while paused, but each tick is filtered out before any request is
     * made. Only the instance getter clears the flag.
     */
    fun pause() {
        isPaused = true
    }

    companion object {
        const val EVENTS_LIST_REPLAY_INTERVAL: Int = 20
        const val CLOSEST_ACT_REPLAY_INTERVAL: Int = 10
        const val EVENTS_DEFAULT_INTERVAL: Int = 5

        private var fInstance: EventsInteractor? = null

        @JvmStatic
        var isPaused: Boolean = false

        @JvmStatic
        val instance: EventsInteractor
            get() {
                if (fInstance == null) {
                    fInstance = EventsInteractor()
                }
                // Every access to instance resumes polling, even when the object already exists.
                isPaused = false
                return fInstance!!
            }

        @JvmStatic
        fun reinit() {
            // Disposing the connection stops the polling; the next instance builds new observables
            // with fresh state.
            fInstance?.eventsListConnection?.dispose()
            fInstance = null
        }
    }
}
