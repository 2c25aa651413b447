/*
 * Base for picker selection rules, where subclasses decide how a click changes the selection list
 * shared with the picker's input context. Confirming pushes that same list to the result subject,
 * and current selections go to the behavior subject.
 */
package ru.zalvero.ng.engine.component.picker.pickstrategy

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.picker.PickerListComponent

abstract class PickStrategy(picker: PickerListComponent) {

    val resultEntitiesSubj: PublishSubject<MutableList<EntityObject>> = picker.inputContext.resultEntitiesObs

    val curEntities = picker.inputContext.curEntities
    val curEntitiesObs: BehaviorSubject<List<EntityObject>> = picker.inputContext.curEntitiesObs

    abstract fun onEntityClicked(entity: EntityObject)

    open fun confirm() {
        resultEntitiesSubj.onNext(curEntities)
    }
}
