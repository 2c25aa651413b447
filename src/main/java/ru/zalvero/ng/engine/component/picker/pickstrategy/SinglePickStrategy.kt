/*
 * Keeps at most one entity selected: clicking the selected one deselects it, clicking another
 * replaces it, and the list is then republished.
 */
package ru.zalvero.ng.engine.component.picker.pickstrategy

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.picker.PickerListComponent

class SinglePickStrategy(picker: PickerListComponent) : PickStrategy(picker) {

    override fun onEntityClicked(entity: EntityObject) {
        if (curEntities.contains(entity)) {
            curEntities.remove(entity)
        } else {
            curEntities.clear()
            curEntities.add(entity)
        }
        curEntitiesObs.onNext(curEntities)
    }
}
