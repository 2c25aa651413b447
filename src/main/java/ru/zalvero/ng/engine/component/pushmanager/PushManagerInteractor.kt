/*
 * Keeps the current user's stored pushes and publishes them as a list sorted newest first. save
 * gives each push the next counter id and the current time, adds it, stores it and fires
 * updateTrigger. delete removes and stores in the same way. Each change that succeeds makes
 * onPushListUpdated reload from storage on the computation scheduler.
 */
package ru.zalvero.ng.engine.component.pushmanager

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import ru.zalvero.data.myschedule.model.pushes.LocalPushes
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.util.filesystem.FileSystem

object PushManagerInteractor {

    private val pushStorage = FileSystem.internal.pushes
    /**
     * Seeded with Unit, so a new subscriber gets the current list at once without waiting for a
     * change.
     */
    private val updateTrigger = BehaviorSubject.createDefault(Unit)
    private val idCounter = PushIdCounter()

    val localPushes: LocalPushes
        get() = pushStorage.getLocalPushes(DCUserManager.getUserId())

    fun onPushListUpdated(): Observable<List<Push>> {
        return updateTrigger.subscribeOn(Schedulers.computation())
                .map { localPushes.pushes }
                .map { it.toList() }
                .map { pushes ->
                    pushes.sortedByDescending { it.createMillis }
                }
    }

    fun save(push: Push) {
        val id = idCounter.value
        idCounter.value = id + 1

        push.id = id
        push.createMillis = System.currentTimeMillis()

        // The getter calls storage on every access, so one captured instance is both changed and
        // saved.
        val localPushes = this.localPushes
        if (localPushes.pushes.add(push)) {
            localPushes.save()
            updateTrigger.onNext(Unit)
        }
    }

    fun delete(push: Push) {
        val localPushes = this.localPushes
        if (localPushes.remove(push)) {
            localPushes.save()
            updateTrigger.onNext(Unit)
        }
    }
}
