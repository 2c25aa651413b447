/*
 * Shares a count of current schedule entries. Each user status change, and each later update()
 * call, fetches the schedule again and recounts it. A new trigger drops a fetch that is still
 * pending, and share lets all subscribers use one upstream chain.
 */
package ru.zalvero.ng.engine.component.list.menu.counters

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import org.threeten.bp.LocalDateTime

import ru.zalvero.data.myschedule.MyScheduleAssembler
import ru.zalvero.ng.engine.manager.DCUserManager

object Counters {

    object MySchedule {

        /**
         * Because it starts with Unit, the first status change fetches at once without waiting for
         * update().
         */
        private val updateTrigger: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)

        // Number of schedule entries that are in progress right now
        val counter: Observable<Int> = DCUserManager.onUserStatusChanged()
            .switchMap { updateTrigger }
            .switchMapSingle { MyScheduleAssembler.getMySchedule() }
            .map {
                val now = LocalDateTime.now()
                it.filter {
                    val dateStart = it.getLocalDateTime("dateStart")
                    val dateEnd = it.getLocalDateTime("dateEnd")
                    // Both bounds are exclusive, so an entry that starts exactly now is not
                    // counted.
                    dateStart.isBefore(now) && now.isBefore(dateEnd)
                }
                    .size
            }
            .share()

        fun update() {
            updateTrigger.onNext(Unit)
        }
    }


}
