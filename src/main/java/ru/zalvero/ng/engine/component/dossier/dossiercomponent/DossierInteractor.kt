/*
 * Loads a dossier's days on construction and fetches themes one day at a time, publishing each
 * list through PublishSubjects. When days arrive, themes for the first day are requested before
 * the day list is emitted. Theme lists are cached per day, so asking for the same day again
 * re-emits the stored list instead of calling the API. Load errors go to DCMessageManagerWrapper.
 */
package ru.zalvero.ng.engine.component.dossier.dossiercomponent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.util.DCMessageManagerWrapper

class DossierInteractor(dossierId: Int) {

    private val protobrainApi: ProtobrainApiManager = ProtobrainApiManager.getInstance()

    private val onThemesUpdated: PublishSubject<List<Any>> = PublishSubject.create<List<Any>>()

    private val onDaysUpdated: PublishSubject<List<Any>> = PublishSubject.create<List<Any>>()

    /**
     * Keyed by the day object itself, so a cache hit relies on its equals and hashCode.
     */
    private val daysToThemes: MutableMap<Any, List<Any>> = HashMap()

    init {
        protobrainApi.getDossierParts(dossierId)
                .map({ it.data })
                .subscribe({ onDaysLoaded(it) }, { DCMessageManagerWrapper.error(it) })
    }

    fun requestThemesFor(day: Any) {
        // themes already loaded for this day are re-emitted without a new request
        if (daysToThemes.containsKey(day)) {
            onThemesUpdated.onNext(daysToThemes.get(day)!!)
        } else
            protobrainApi.getThemesByDay(day)
                    .subscribe({ onThemesLoaded(day, it.data) }, { DCMessageManagerWrapper.error(it) })
    }

    private fun onDaysLoaded(days: List<Any>) {
        // An empty day list triggers no theme request, but it is still emitted.
        if (!days.isEmpty())
            requestThemesFor(days.first())
        onDaysUpdated.onNext(days)
    }

    private fun onThemesLoaded(day: Any, themes: List<Any>) {
        daysToThemes.put(day, themes)
        onThemesUpdated.onNext(themes)
    }

    /**
     * hide() keeps callers from casting back to the subject and emitting into it.
     */
    fun onThemesUpdated(): Observable<List<Any>> = onThemesUpdated.hide()

    fun onDaysUpdated(): Observable<List<Any>> = onDaysUpdated.hide()
}
