/*
 * Describes a screen titled with the meeting-list string, whose content region holds one
 * MEETING_LIST component. The screen's own USER_ID, possibly null, is copied onto that component,
 * which uses it to filter meetings by participant.
 */
package ru.zalvero.ng.engine.component.meeting

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class MeetingListGenerateScreenComponent : DCGenerateScreenComponent {
    constructor(componentObject: DCComponentObject<*>) : super(componentObject) {
        screenComponent {
            set("name", ZalveroApplication.getInstance().getString(R.string.component_meeting_list_title))
            region("content") {
                viewComponent("MEETING_LIST") {
                    set("USER_ID", componentObject.getIntNullable("USER_ID"))
                }
            }
        }
    }
}
