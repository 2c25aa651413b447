/*
 * Supplies the meeting-specific list, entity and screen components for the generic component
 * generator. Any hook not overridden here, such as the slider hook, keeps the behaviour of the
 * base class.
 */
package ru.zalvero.ng.engine.component.generator

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.component.meeting.ListMeetingComponent
import ru.zalvero.ng.engine.component.meeting.screen.MeetingEntityComponent
import ru.zalvero.ng.engine.component.screen.MeetingGenerateScreenComponent

class MeetingComponentGenerator(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCComponentGenerator(componentObject, parentComponent) {


    override fun generateListComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?): ListEntityComponent {
        // Unlike the exhibit generator, this passes the parent through as it is, so a null parent
        // reaches the component unchanged.
        return ListMeetingComponent(componentObject, parentComponent)
    }

    override fun generateEntityComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?): DCComponent? {
        return MeetingEntityComponent(componentObject, parentComponent)
    }

    override fun generateScreenComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?): DCComponent {
        // The screen is built from the component object only; the parent is ignored.
        return MeetingGenerateScreenComponent(componentObject)
    }
}
