/*
 * Shows an auth screen whose layout binds to this fragment and wires the social login buttons to a
 * Moxy presenter. newInstance packs EmailAuthSettings into the arguments bundle. init reads them
 * back, takes their AuthSettings and builds SocialButtonsVm from the Google+ and Facebook flags.
 * returnToPreviousComponent runs whatever listener the host set with setReturnListener, or nothing
 * if none was set.
 */
package ru.zalvero.ng.engine.component.auth.ng.spbilf

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import biz.i20.fire_android.base.component.BaseFragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ixretec.R
import com.ixretec.databinding.ComponentAuthNgSpbilfBinding

import ru.zalvero.ng.engine.component.auth.ng.LoginInteractor
import ru.zalvero.ng.engine.component.auth.ng.SocialButtonsVm
import ru.zalvero.ng.engine.component.auth.ng.data.AuthSettings
import ru.zalvero.ng.engine.component.auth.ng.data.EmailAuthSettings

class ComponentAuthNgSpbilfFragment : BaseFragment<ComponentAuthNgSpbilfBinding>(), ComponentAuthNgSpbilfView {
    override fun returnToPreviousComponent() {
        returnListener()
    }

    lateinit var authSettings: AuthSettings

    lateinit var emailAuthSettings: EmailAuthSettings

    @InjectPresenter
    lateinit var presenter: ComponentAuthNgSpbilfPresenter

    lateinit var socialButtonsVm: SocialButtonsVm

    @ProvidePresenter
    fun providePresenter(): ComponentAuthNgSpbilfPresenter {
        return ComponentAuthNgSpbilfPresenter(LoginInteractor())
    }

    override fun init(savedInstanceState: Bundle?) {
        // The !! throws if the fragment was created without arguments, so instances must come from
        // newInstance.
        emailAuthSettings = arguments!!.getParcelable(ARGUMENT_EMAIL_AUTH_SETTINGS)
        authSettings = emailAuthSettings.authSettings

        // This runs after presenter injection, and socialButtonsVm stays unset until init, so
        // reading it earlier throws.
        socialButtonsVm = SocialButtonsVm(presenter, authSettings.googlePlusLoginEnabled, authSettings.facebookLoginEnabled)
        binding.vm = this
    }

    override fun getBindingFactory(): (LayoutInflater, ViewGroup?, Boolean) -> ComponentAuthNgSpbilfBinding {
        return { inflater, parent, attachToParent -> DataBindingUtil.inflate(inflater, R.layout.component_auth_ng_spbilf, parent, attachToParent) }
    }

    /**
     * Defaults to a no-op, so returnToPreviousComponent does nothing before setReturnListener is
     * called.
     */
    private var returnListener: () -> Unit = {}

    companion object {
        private const val ARGUMENT_EMAIL_AUTH_SETTINGS = "ARGUMENT_EMAIL_AUTH_SETTINGS"

        @JvmStatic
        fun newInstance(emailAuthSettings: EmailAuthSettings): ComponentAuthNgSpbilfFragment {
            val fragment = ComponentAuthNgSpbilfFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGUMENT_EMAIL_AUTH_SETTINGS, emailAuthSettings)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setReturnListener(listener: () -> Unit) {
        this.returnListener = listener
    }
}
