/*
 * Broadcasts edited events: notifyEventEdited pushes an entity into a PublishSubject, and
 * subscribers to onEventEdited's read-only stream get only edits emitted after they subscribe.
 */
package ru.zalvero.ng.engine.component.entity.event.createevent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.JvmStatic
import ru.zalvero.database.`object`.EntityObject

object EventEditInteractor {
    private val onEventEdited = PublishSubject.create<EntityObject>()

    @JvmStatic
    fun onEventEdited() = onEventEdited
            .hide()!!

    fun notifyEventEdited(event: EntityObject) {
        onEventEdited.onNext(event)
    }
}
