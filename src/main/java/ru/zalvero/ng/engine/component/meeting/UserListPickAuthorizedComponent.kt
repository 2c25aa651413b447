/*
 * Picker version of the meeting user list. It loads the same API list minus the signed-in user. A
 * purpose parameter, set by the companion factories, decides which dynamic filter is attached once
 * the view exists. Each factory builds a screen component object of this TYPE and wraps it in a
 * "next" action. newInstance sets no purpose, so its picker gets no filter.
 */
package ru.zalvero.ng.engine.component.meeting

import android.view.View

import com.ixretec.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroWrapperKt
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.picker.PickerListComponent
import ru.zalvero.ng.engine.filter.FilterCanIChatWithUsers
import ru.zalvero.ng.engine.filter.FilterCanIMeetWithUsers
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.DCActionFactory

/**
 * UI для типа контрола USER_LIST_PICK_AUTHORIZED
 */
class UserListPickAuthorizedComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?
) : PickerListComponent(componentObject, parentComponent) {

    override fun onViewCreated(v: View) {
        // super runs first so the picker is set up before a filter is added to it.
        super.onViewCreated(v)
        // An absent or unrecognized purpose gives null, and no filter is attached.
        val filters = when (componentObject.getString(PARAM_PURPOSE_KEY)) {
            PARAM_PURPOSE_VALUE_FOR_CHANNEL -> FilterCanIChatWithUsers()
            PARAM_PURPOSE_VALUE_FOR_MEETING -> FilterCanIMeetWithUsers()
            else -> null
        }
        filters?.let {
            addDynamicFilter(it)
        }
    }

    override fun generateData(): Single<List<EntityObject>> {
        // The id is read once, when the Single is built, and every parsed entity is compared
        // against that value.
        val myId = DCUserManager.getUserId()
        return ZalveroApiManager.getUsersAvailableForMeeting()
            .mapErrorsToNetworkException()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                ZalveroWrapperKt().parseEntitiesOutside("user", it.data)
                    .filter {
                        it.id != myId
                    }
            }
            .map {
                mutableListOf<EntityObject>().apply {
                    if (it.isNotEmpty()) {
                        addAll(it)
                    }
                }
            }
    }

    override fun getEmptyDataMessage(): String =
        ZalveroApplication.getInstance().resources.getString(
            R.string.component_meeting_user_list_no_users
        )

    companion object {
        const val TYPE = "USER_LIST_PICK_AUTHORIZED"

        // The key string is identical to the channel value, so the stored pair is the same text
        // twice for channel pickers.
        const val PARAM_PURPOSE_KEY = "IS_FOR_CHANNEL"
        const val PARAM_PURPOSE_VALUE_FOR_CHANNEL = "IS_FOR_CHANNEL"
        const val PARAM_PURPOSE_VALUE_FOR_MEETING = "IS_FOR_MEETING"

        // Use this for a picker that needs no purpose-specific filter.
        fun newInstance(): DCActionObject {
            return DCScreenComponentObject().run {
                type = TYPE
                DCActionFactory.createActionNext(this)
            }
        }

        // Marks the picker for channel creation, so onViewCreated attaches
        // FilterCanIChatWithUsers.
        fun forChannelComponent(): DCActionObject {

            return DCScreenComponentObject().run {
                type = TYPE
                set(PARAM_PURPOSE_KEY, PARAM_PURPOSE_VALUE_FOR_CHANNEL)
                DCActionFactory.createActionNext(this)
            }
        }

        // Marks the picker for meeting creation, so onViewCreated attaches
        // FilterCanIMeetWithUsers.
        fun forCreateMeetingComponent(): DCActionObject {

            return DCScreenComponentObject().run {
                type = TYPE
                set(PARAM_PURPOSE_KEY, PARAM_PURPOSE_VALUE_FOR_MEETING)
                DCActionFactory.createActionNext(this)
            }
        }

    }

}
