/*
 * Asks for confirmation, then verifies the profile's user on the server and records the result
 * locally. verifyUser shows the dialog, and its positive button calls onVerifyPositiveClick. That
 * method observes AccessInteractor.verifyUser on the main thread and ties the subscription to the
 * component through track. Success adds the verified role to the stored entity and then notifies
 * the component; errors are logged and shown as a message.
 */
package ru.zalvero.ng.engine.component.myprofilenew

import com.ixretec.R

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.util.track
import ru.zalvero.ng.engine.component.access.AccessInteractor
import ru.zalvero.ng.engine.component.access.AccessUser
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.util.DCMessageManagerWrapper
import ru.zalvero.util.Dialogs

import timber.log.Timber

internal class UserVerifier(private val profileComponent: ProfileNewComponent) {

    fun verifyUser() {
        Dialogs.alert(
                profileComponent.currentActivity,
                R.string.component_user_entity_are_you_sure_want_verify)
                .setPositiveButton(R.string.component_user_entity_verify, { _, _ -> onVerifyPositiveClick() })
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    private fun onVerifyPositiveClick() {
        AccessInteractor.verifyUser(AccessUser.fromUser(profileComponent.user))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onVerifySuccess() }, this::onVerifyError)
                .track(profileComponent)
    }

    private fun onVerifySuccess() {
        val user = profileComponent.user
        // The role is added and saved before profileComponent.onVerifySuccess runs, so the
        // component is notified only after the entity carries the role.
        user.entity.addRole(DCSettingsManager.getInstance().verifiedUserRole)
        user.entity.save()
        profileComponent.onVerifySuccess()
    }

    private fun onVerifyError(err: Throwable) {
        Timber.e(err)
        DCMessageManagerWrapper.error(err)
    }
}
