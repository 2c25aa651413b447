/*
 * Shows a material dialog holding the registration form and exposes its outcome as a
 * Single<RegisterResult>. The dialog and binding are built when register is called, but a
 * RegistrationVm is attached and the dialog shown only on subscription. Success comes from the
 * view model through the emitter's onSuccess; cancelling the dialog yields RegistrationCanceled,
 * and disposing the subscription cancels the dialog.
 */
package ru.zalvero.ng.engine.component.auth.registration

import android.app.Activity
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.WindowManager
import com.ixretec.R
import com.ixretec.databinding.ComponentZalveroAuthRegistrationDialogBinding
import io.reactivex.Single
import ru.zalvero.base.util.RxTrackable
import ru.zalvero.base.util.inflater
import ru.zalvero.model.server.instance.AuthorizeAnswer
import ru.zalvero.ng.engine.component.auth.registration.exception.RegistrationCanceled
import ru.zalvero.util.Dialogs

class RegistrationDialog {

    companion object {

        fun register(activity: Activity, trackable: RxTrackable): Single<RegisterResult> {
            val builder = Dialogs.material(activity)

            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    activity.inflater,
                    R.layout.component_zalvero_auth_registration_dialog,
                    null,
                    false) as ComponentZalveroAuthRegistrationDialogBinding

            builder.setView(binding.root)
            val dialog = builder.create()
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            // Disposing cancels the dialog, which fires the cancel listener below; the isDisposed
            // check there keeps that path from signalling an error to a disposed emitter.
            return Single.create<RegisterResult> { source ->
                source.setCancellable { dialog.cancel() }

                val vm = RegistrationVm(source::onSuccess, activity, binding, dialog, trackable = trackable)

                binding.vm = vm

                dialog.setOnCancelListener {
                    if (!source.isDisposed) source.onError(RegistrationCanceled())
                }

                dialog.show()
            }
        }
    }

    /**
     * Registered carries the server's AuthorizeAnswer; EmailVerification carries only the entered
     * credentials.
     */
    sealed class RegisterResult(
            val email: String,
            val password: String) {

        class Registered(
                email: String,
                password: String,
                val result: AuthorizeAnswer) : RegisterResult(email, password)

        class EmailVerification(
                email: String,
                password: String) : RegisterResult(email, password)
    }
}
