/*
 * Describes a user-picking screen for meeting creation. Its content region has a search bar
 * followed by an authorized-user list sorted alphabetically by surName. The IS_FOR_CHANNEL value
 * is copied as a string from this screen's object onto the list.
 */
package ru.zalvero.ng.engine.component.meeting

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.sort
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.factory.DCSortFactory

class MeetingUserListGenerateScreenComponent(componentObject: DCComponentObject<*>)
    : DCGenerateScreenComponent(componentObject) {
    init {
        screenComponent {
            set("name", ZalveroApplication.getInstance()
                .getString(R.string.component_meeting_create_title_choose_users))
            region("content") {
                viewComponent("searchBar")

                val userListComponent =
                    viewComponent("USER_LIST_PICK_AUTHORIZED")

                userListComponent.sort(
                    DCSortFactory.createAlphabetSortObject("surName"))

                // addFilter runs only when the list component already exposes a filter; when it is
                // null, nothing is added.
                userListComponent.filter?.let {
                    userListComponent.addFilter(it)
                }

                userListComponent.setParam("IS_FOR_CHANNEL", componentObject.getString("IS_FOR_CHANNEL"))
            }
        }
    }

}
