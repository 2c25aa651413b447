/*
 * Callback contract for lists that hand a clicked entity to an implementer.
 */
package ru.zalvero.ng.engine.component.meeting

import ru.zalvero.database.`object`.EntityObject

interface PickerList {
    fun onEntityClicked(entity: EntityObject)
}
