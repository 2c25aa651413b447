/*
 * Toggles each clicked entity in or out of the shared selection list, so any number can be
 * selected, then republishes the whole list to observers.
 */
package ru.zalvero.ng.engine.component.picker.pickstrategy

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.picker.PickerListComponent

class MultiplePickStrategy(picker: PickerListComponent) : PickStrategy(picker) {

    override fun onEntityClicked(entity: EntityObject) {
        if (curEntities.contains(entity)) {
            curEntities.remove(entity)
        } else {
            curEntities.add(entity)
        }
        curEntitiesObs.onNext(curEntities)
    }
}
