/*
 * Singleton hub for favourite-event notifications. Calling updateFavoriteList pushes a tick into a
 * replaying trigger, and onFavoriteEventsUpdated reruns the "event" query with a FilterMine filter
 * on each tick. The same tick also reaches onUpdateTriggerTriggered listeners, while status
 * changes for single events travel on a separate replaying stream.
 */
package ru.zalvero.ng.engine.component.meeting.schedule

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.FilterMine
import ru.zalvero.ng.engine.manager.DCContentManager

object FavoriteEventsInteractor {
    private val favoriteUpdaterTrigger = BehaviorSubject.create<Unit>()
    private val onEventFavoriteStatusChanged = BehaviorSubject.create<EntityObject>()

    init {
        // Seeds the trigger so the first subscriber gets a query result at once instead of waiting
        // for an update.
        updateFavoriteList()
    }

    fun onFavoriteEventsUpdated(): Observable<List<EntityObject>> {
        return favoriteUpdaterTrigger.switchMapSingle { Single.just(DCContentManager["event", listOf(FilterMine())]) }
    }

    fun onEventFavoriteStatusChanged(): Observable<EntityObject> {
        return onEventFavoriteStatusChanged.hide()
    }

    fun notifyEventFavoriteStatusChanged(event: EntityObject) {
        onEventFavoriteStatusChanged.onNext(event)
    }

    fun updateFavoriteList() {
        favoriteUpdaterTrigger.onNext(Unit)
    }

    fun onUpdateTriggerTriggered(): Observable<Unit> {
        return favoriteUpdaterTrigger.hide()
    }
}
