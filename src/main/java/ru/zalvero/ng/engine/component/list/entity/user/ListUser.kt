/*
 * Wraps a user entity for list display. The profession line and the collapsed flag change
 * depending on what kind of component the list sits in.
 */
package ru.zalvero.ng.engine.component.list.entity.user

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.UserListWithEducationFilterComponent
import ru.zalvero.ng.engine.component.meeting.PickerList

class ListUser(private val parentComponent: DCComponent?, entity: EntityObject) : User(entity) {

    /**
     * Worked out once, on first read, so parentComponent must already be set. A null from the
     * chosen source becomes an empty string.
     */
    override val profession: String by lazy { computeProfession() }

    private fun computeProfession(): String {
        return (if (parentComponent is UserListWithEducationFilterComponent) {
            firstEducationDisplay()
        } else {
            getWorkInformation()
        }) ?: ""
    }

    private fun firstEducationDisplay(): String? {
        return education.firstOrNull()?.displayName()
    }

    // First non-blank of speaker info, job and profession
    private fun getWorkInformation(): String? {
        // When all three are blank this returns null, and profession becomes "".
        return listOf(additionalSpeakerInfo, job, super.profession).firstOrNull { !it.isBlank() }
    }

    override val collapsed: Boolean by lazy {
        // True only when the base user is collapsed and the list lives in a PickerList; under any
        // other parent it is false.
        super.collapsed && parentComponent is PickerList
    }

}
