/*
 * Refreshes a local user entity from the network. It fetches the user by id, moves to the main
 * thread, unwraps the response body's data, merges it into the given entity and emits that same
 * entity. The full-screen progress bar is hidden in doFinally, so it goes away on success, error
 * or disposal.
 */
package ru.zalvero.ng.engine.component.util

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.component.access.AccessUser
import ru.zalvero.ng.engine.component.access.EntityResponse
import ru.zalvero.util.ViewUtil

object UserUpdater {

    fun update(user: EntityObject): Single<EntityObject> {
        // Because of observeOn, the merge and the progress-bar hiding run on the main thread. If
        // body() is null, the NullPointerException from !! inside map reaches the subscriber as
        // onError.
        return ZalveroApiManager.getUser(user.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { ViewUtil.hideProgressBarAboveWholeScreen() }
            .map { it.body()!! }
            .map(EntityResponse<AccessUser>::data)
            .doOnSuccess { onUserUpdated(it, user) }
            .map { user }
    }

    // Copies non-blank fields of the loaded user into the entity and merges roles
    private fun onUserUpdated(au: AccessUser, entityToUpdate: EntityObject) {
        au.name.takeIf { it.isNotBlank() }?.let { entityToUpdate.set("name", it) }
        au.surName.takeIf { it.isNotBlank() }?.let { entityToUpdate.set("surName", it) }
        au.email.takeIf { it.isNotBlank() }?.let { entityToUpdate.set("email", it) }
        au.imageUrl.takeIf { it.isNotBlank() }?.let {
            entityToUpdate.set("imageUrl", it)
        }
        au.phone.takeIf { it.isNotBlank() }?.let {
            entityToUpdate.set("phone", it)
        }
        // Server roles come first, then the local ones, and distinct keeps the first copy of each.
        // For example, server [a,b] plus local [b,c] gives [a,b,c], so local roles are never
        // dropped.
        entityToUpdate.roles = au.roles.plus(entityToUpdate.roles).distinct().toMutableList()
    }

}
