/*
 * Holds the working entity list alongside a FilterManager and two subjects; curEntitiesObs replays
 * the latest list to new subscribers, while resultEntitiesObs delivers only emissions made after
 * subscribing.
 */
package ru.zalvero.base.util

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList

import ru.zalvero.database.`object`.EntityObject

class DcContext @JvmOverloads constructor(inputEntities: List<EntityObject> = ArrayList()) {
    val filterManager = FilterManager(null)
    val curEntities: MutableList<EntityObject> = mutableListOf<EntityObject>()
    val curEntitiesObs: BehaviorSubject<List<EntityObject>> = BehaviorSubject.create()
    val resultEntitiesObs: PublishSubject<MutableList<EntityObject>> = PublishSubject.create()
    init {
        (curEntities as MutableList<EntityObject>).addAll(inputEntities)
        // Seeding the subject means subscribers immediately receive the initial list, even when it
        // is empty; the emitted value is the same mutable list instance.
        curEntitiesObs.onNext(curEntities)
    }
}
