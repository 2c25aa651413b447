/*
 * Loads the users available for a meeting from the API, parses them as "user" entities and drops
 * the signed-in user before the list shows them. Errors become network exceptions. After the
 * switch to the main thread, each mapping step runs on the UI thread, where the data status is set
 * to LOADED. An empty result leads to getEmptyDataMessage.
 */
package ru.zalvero.ng.engine.component.meeting

import com.ixretec.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroWrapperKt
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.manager.DCUserManager

/**
 * UI списка пользователей, доступных для встречи
 */
class UserListAuthorizedComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?
) : DCListComponent(componentObject, parentComponent) {

    override fun generateData(): Single<List<EntityObject>> =
        ZalveroApiManager.getUsersAvailableForMeeting()
            .mapErrorsToNetworkException()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                ZalveroWrapperKt().parseEntitiesOutside("user", it.data)
                    .filter {
                        // The current user id is read again for every parsed entity.
                        it.id != DCUserManager.getUserId()
                    }
            }
            .map {
                // This runs on the main thread because of observeOn above. It is reached only on
                // success, so a failed load never marks LOADED.
                onDataStatusChanged(DCCollectionComponent.DataStatus.LOADED)
                mutableListOf<EntityObject>().apply {
                    if (it.isNotEmpty()) {
                        addAll(it)
                    }
                }
            }

    override fun getEmptyDataMessage(): String =
        ZalveroApplication.getInstance().resources.getString(
            R.string.component_meeting_user_list_no_users
        )

}
