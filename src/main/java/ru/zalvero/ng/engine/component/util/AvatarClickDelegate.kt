/*
 * Routes a tap on a user avatar to that user's profile. Each overload reduces its input to an
 * EntityObject. The click then goes on only when DCUserManager reports a login; otherwise a
 * warning alert is shown. For a logged-in user, it shows a full-screen progress bar, refreshes the
 * entity through UserUpdater, and then opens the new profile screen or reports the error. The
 * subscription is passed to connect(), which comes from the RxTrackable the component delegates.
 */
package ru.zalvero.ng.engine.component.util

import com.ixretec.R
import com.stfalcon.chatkit.commons.models.IUser
import ru.zalvero.base.util.RxTrackable
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.channel.vm.dialog.UserVm
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.ViewUtil

class AvatarClickDelegate(private val component: DCComponent): RxTrackable by component {

    fun onUserAvatarClick(user: IUser) {
        // An IUser that is not a UserVm is ignored silently, with no alert.
        if (user is UserVm) {
            onUserAvatarClick(user.user.entity)
        }
    }

    fun onUserAvatarClick(user: User) {
        onUserAvatarClick(user.entity)
    }

    fun onUserAvatarClick(userEntity: EntityObject) {
        if (DCUserManager.isLoggedIn())
            goToUser(userEntity)
        else
            showErrorNotLoggedIn()
    }

    private fun goToUser(userEntity: EntityObject) {
        // UserUpdater.update hides this bar in doFinally, so the two calls must stay paired or the
        // overlay stays on screen.
        ViewUtil.showProgressBarAboveWholeScreen()

        // The success value is the same entity that was passed in, now holding the refreshed
        // fields.
        UserUpdater.update(userEntity)
            .subscribe(
                { entityToUpdate ->
                    DCActionFactory.goToUserNewProfile(entityToUpdate).execute()
                },
                AlertManager::error
            ).connect()
    }

    private fun showErrorNotLoggedIn() {
        AlertManager.warning(R.string.warning_authorize_to_see_user)
    }
}
