/*
 * Shows an email sign-in screen configured by EmailAuthSettings and a magicLogin flag, which
 * newInstance stores in the fragment arguments. The presenter is injected through the binder and
 * created by providePresenter with an EmailAuthInteractor over the same two values. init then
 * builds SocialButtonsVm from that presenter, binds this fragment as the view model, and shows or
 * hides widgets according to the flags. Registration runs through RegistrationDialog, fills the
 * fields with the result and may pass it to the presenter. returnToPreviousComponent, a
 * ComponentAuthNgEmailView method, runs the listener set by setReturnListener.
 */
package ru.zalvero.ng.engine.component.auth.ng.email

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.annotation.UiThread
import android.support.v4.content.ContextCompat
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import biz.i20.fire_android.base.component.BaseFragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.pelnelor.exoplayerdelegate.extensions.toPx
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentAuthNgEmailBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.util.RxTrackableDelegate
import ru.zalvero.base.util.context
import ru.zalvero.ng.engine.component.auth.AuthViewUtils
import ru.zalvero.ng.engine.component.auth.ng.SocialButtonsVm
import ru.zalvero.ng.engine.component.auth.ng.data.AuthSettings
import ru.zalvero.ng.engine.component.auth.ng.data.EmailAuthSettings
import ru.zalvero.ng.engine.component.auth.registration.RegistrationDialog
import ru.zalvero.ng.engine.manager.DCSettingsManager

import timber.log.Timber

class ComponentAuthNgEmailFragment : BaseFragment<ComponentAuthNgEmailBinding>(), ComponentAuthNgEmailView {

    @InjectPresenter
    lateinit var presenter: ComponentAuthNgEmailPresenter
    /**
     * Assigned in init, so reading it before init throws because it is lateinit.
     */
    lateinit var socialButtonsVm: SocialButtonsVm

    /**
     * Passed to RegistrationDialog.register and released in onDestroy.
     */
    private val trackableDelegate: RxTrackableDelegate = RxTrackableDelegate()

    /**
     * Defaults to a no-op, so returnToPreviousComponent does nothing harmful before
     * setReturnListener is called.
     */
    private var returnListener: () -> Unit = { }

    val emailAuthSettings: EmailAuthSettings by lazy {
        // Read once on first access; the !! throws if the fragment has no arguments, so instances
        // should be created through newInstance.
        arguments!!.getParcelable<EmailAuthSettings>(EXTRA_EMAIL_AUTH_SETTINGS) as EmailAuthSettings
    }

    val authSettings: AuthSettings by lazy { emailAuthSettings.authSettings }

    val policyChecked: ObservableBool = ObservableBool(true)

    val magicLogin: Boolean by lazy {
        // getBoolean yields false when the key is absent from the arguments.
        arguments!!.getBoolean(EXTRA_MAGIC_LOGIN)
    }

    override fun returnToPreviousComponent() {
        returnListener()
    }

    @ProvidePresenter
    fun providePresenter(): ComponentAuthNgEmailPresenter {
        // Reads the lazy argument properties, so the arguments must already be set when the
        // presenter is requested.
        return ComponentAuthNgEmailPresenter(EmailAuthInteractor(emailAuthSettings, magicLogin))
    }

    override fun init(savedInstanceState: Bundle?) {
        // Needs the presenter to be injected first; the margin choice below depends on this
        // instance's isAnySocialEnabled.
        socialButtonsVm = SocialButtonsVm(presenter, authSettings.googlePlusLoginEnabled, authSettings.facebookLoginEnabled)
        binding.vm = this
        binding.context.let {
            with(binding.policy) {
                // LinkMovementMethod makes the clickable spans in the text respond to taps; the
                // same is done for contactAdmin below.
                movementMethod = LinkMovementMethod.getInstance()
                text = AuthViewUtils.createPrivacyPolicySpan(it)
            }
            with(binding.contactAdmin) {
                movementMethod = LinkMovementMethod.getInstance()
                text = AuthViewUtils.createAuthFeedbackSpan(it,
                    ContextCompat.getColor(it, R.color.text_dark_primary)
                )
            }

            // Example: with any social login enabled, both policy margins become 52 converted by
            // toPx; otherwise they become 20.
            val leftMargin = (if (socialButtonsVm.isAnySocialEnabled()) 52 else 20).toPx
            (binding.policy.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.leftMargin = leftMargin
                it.rightMargin = leftMargin
                // Reassigning layoutParams requests a new layout, so the changed margins take
                // effect.
                binding.policy.layoutParams = it
            }
        }

        // When magicLogin is true, the forgot-password link, the register layout and the password
        // field are hidden, and the registration title and subtitle are shown.
        binding.forgotPassword.visibleOrGone(emailAuthSettings.forgotPasswordEnabled && !magicLogin)
        // Example: with facebook enabled the divider shows regardless of magicLogin; with only
        // google enabled it shows only when magicLogin is false.
        binding.or.visibleOrGone(authSettings.facebookLoginEnabled || ( authSettings.googlePlusLoginEnabled && !magicLogin))
        binding.layoutRegister.visibleOrGone(authSettings.emailRegistrationEnabled && !magicLogin)
        binding.passwordLayout.visibleOrGone(!magicLogin)
        binding.registrationTitle.visibleOrGone(magicLogin)
        binding.registrationSubtitle.visibleOrGone(magicLogin)
    }

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> ComponentAuthNgEmailBinding {
        return { inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean ->
            DataBindingUtil.inflate(inflater, R.layout.component_auth_ng_email, parent, attachToRoot)
        }
    }

    fun onRegisterClick() {
        // The subscription is tracked, results arrive on the main thread because onRegisterSuccess
        // touches views, and errors are only logged.
        trackSubscription(
            RegistrationDialog.register(activity!!, trackableDelegate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onRegisterSuccess(it) }, { Timber.e(it) })
        )
    }

    @UiThread
    private fun onRegisterSuccess(result: RegistrationDialog.RegisterResult) {
        binding.email.setText(result.email)
        binding.password.setText(result.password)
        // The fields are always filled; the presenter is told only when the result is Registered
        // and new accounts need no verification.
        if (!DCSettingsManager.getInstance().verificationIsRequiredForNewAccount && result is RegistrationDialog.RegisterResult.Registered) {
            presenter.onRegisterSuccess(result)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the delegate after the base class teardown.
        trackableDelegate.release()
    }

    fun setReturnListener(listener: () -> Unit) {
        this.returnListener = listener
    }

    companion object {
        private const val EXTRA_EMAIL_AUTH_SETTINGS = "EXTRA_EMAIL_AUTH_SETTINGS"
        private const val EXTRA_MAGIC_LOGIN = "EXTRA_MAGIC_LOGIN"

        /**
         * @param emailAuthSettings
         * @param magicLogin
         * @return - an instance of [ComponentAuthNgEmailFragment]. You can set a result listener with
         * [ComponentAuthNgEmailFragment.setReturnListener] method.
         */
        @JvmStatic
        fun newInstance(
            emailAuthSettings: EmailAuthSettings,
            magicLogin: Boolean
        ): ComponentAuthNgEmailFragment {
            val fragment = ComponentAuthNgEmailFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_EMAIL_AUTH_SETTINGS, emailAuthSettings)
            bundle.putBoolean(EXTRA_MAGIC_LOGIN, magicLogin)
            // Keeping the settings in arguments lets the lazy properties read them back when the
            // fragment is recreated.
            fragment.arguments = bundle
            return fragment
        }
    }
}
