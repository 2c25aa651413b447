/*
 * Shows one access user in a dialog: a photo with a verified flag, the full name, the roles and,
 * when allowed, accept and reject buttons. newInstance stores the user id in the arguments, and
 * init reads it, loads the user locally, fills the list adapter and starts an auto-dismiss timer.
 * Accepting verifies the user remotely and closes the dialog on success, while rejecting only
 * closes it. Each dismissal is reported to a hosting ScreenActivity as an event.
 */
package ru.zalvero.ng.engine.component.access

import android.app.Dialog
import android.content.DialogInterface
import android.databinding.ObservableField
import android.os.Bundle
import android.support.v7.app.AppCompatDialog
import android.support.v7.widget.LinearLayoutManager

import biz.i20.fire_android.base.trackReplace
import biz.i20.fire_android.base.component.BaseMvpDialogFragment

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.ixretec.R
import com.ixretec.databinding.ComponentAccessCheckDialogUserBinding

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.myprofile.EditableTextItem
import ru.zalvero.ng.engine.component.myprofile.MyProfileBigItem
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.model.EventObject
import ru.zalvero.ui.activity.screen.ScreenActivity
import ru.zalvero.util.DCMessageManagerWrapper

import timber.log.Timber

class UserInfoDialogFragment : BaseMvpDialogFragment<ComponentAccessCheckDialogUserBinding>() {
    var dismissTimer: Disposable? = null

    val adapter by lazy { FastItemAdapter<IItem<*, *>>() }
    val oUser = ObservableField<AccessUser>()

    private lateinit var user: AccessUser

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppCompatDialog(context, theme)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Missing arguments fall back to id 0. getUserLocal must find a user for the id, or the
        // non-null assertion below throws.
        val userId = arguments?.getInt(EXTRA_USER_ID) ?: 0

        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        binding.vm = this

        user = AccessInteractor.getUserLocal(userId)!!
        oUser.set(user)

        val image = user.imageUrl
        val verified = AccessInteractor.userIsVerified(user.roles)
        val nameTitle = getString(R.string.component_access_check_fio)
        // Blank parts are dropped, so a surname "X" with a blank name gives "X" with no stray
        // space.
        val nameValue = listOf(user.surName, user.name).filter(String::isNotBlank).joinToString(" ")
        val rolesTitle = getString(R.string.component_access_check_roles)
        // Each entry returned for the user's roles contributes its "name" field, so two entries
        // named "a" and "b" give "a, b".
        val roles = DCContentManager.get("term", user.roles).joinToString(", ") { it.getString("name") }

        adapter.add(
            MyProfileBigItem(image, verified).apply { editable = false },
            EditableTextItem(nameTitle, nameValue),
            EditableTextItem(rolesTitle, roles).apply { editable = false }
        )

        // Accept and reject appear only when the current user may verify others and this user is
        // still unverified.
        if (AccessInteractor.iCanVerifyUsers()) {
            if (!AccessInteractor.userIsVerified(user.roles)) {
                adapter.add(AccessAcceptRejectItem(this::rejectClicked, this::acceptClicked))
            }
        }

        startTimer()
    }

    private fun startTimer() {
        // Fires once after the configured number of seconds and closes the dialog on the main
        // thread. The handle is kept so that accepting can cancel it.
        val tm = Single.timer(AccessInteractor.settings.dialogTimeoutSeconds.toLong(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismiss()
            }
            .trackReplace("timer", this)
        dismissTimer = tm
    }

    override fun onDismiss(dialog: DialogInterface?) {
        val hostActivity = activity
        if (hostActivity is ScreenActivity) {
            // Timer, accept and reject all end here, so the host hears about every close.
            hostActivity.onEvent(EventObject("EVENT_USER_DIALOG_DISMISSED"))
        }
        super.onDismiss(dialog)
    }

    private fun acceptClicked() {
        // doFinally clears the flag on both success and error.
        progressVisible.set(true)

        AccessInteractor.verifyUser(user)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressVisible.set(false) }
            .subscribe(
                {
                    AlertManager.success(R.string.component_access_check_user_accepted)
                    dismiss()
                },
                {
                    Timber.e(it)
                    DCMessageManagerWrapper.error(it)
                }
            )
            .trackReplace("accept", this)

        // Cancelling the timer keeps a slow verification from being cut off by the timeout, and
        // after an error the dialog stays open.
        dismissTimer?.dispose()
    }

    private fun rejectClicked() {
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.component_access_check_dialog_user
    }

    companion object {
        const val EXTRA_USER_ID = "EXTRA_USER_ID"

        @JvmStatic
        fun newInstance(userId: Int): UserInfoDialogFragment {
            val result = UserInfoDialogFragment()
            val args = Bundle()
            // The id travels in the arguments bundle, which Android restores when it recreates the
            // fragment.
            args.putInt(EXTRA_USER_ID, userId)
            result.arguments = args
            return result
        }
    }
}
