/*
 * Shows the web login screen. It inflates component_auth_ng_web through data binding and hands
 * itself to the layout as vm. The MVP library fills presenter from providePresenter. newInstance
 * packs AuthSettings into the arguments Bundle. returnToPreviousComponent runs whichever callback
 * setReturnListener stored last, so the host decides what going back means.
 */
package ru.zalvero.ng.engine.component.auth.ng.web

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import biz.i20.fire_android.base.component.BaseFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.ixretec.R
import com.ixretec.databinding.ComponentAuthNgWebBinding
import kotlin.jvm.JvmStatic
import ru.zalvero.ng.engine.component.auth.ng.LoginInteractor
import ru.zalvero.ng.engine.component.auth.ng.data.AuthSettings

class ComponentAuthNgWebFragment : BaseFragment<ComponentAuthNgWebBinding>(), ComponentAuthNgWebView {

    override fun getBindingFactory(): (inflater: LayoutInflater,
                                  container: ViewGroup?,
                                  attachToRoot: Boolean) -> ComponentAuthNgWebBinding
        = { inflater,
                  container,
                  attachModeToRoot ->
            DataBindingUtil.inflate(inflater, R.layout.component_auth_ng_web, container, attachModeToRoot)
        }

    /**
     * The binder assigns this field directly, so it is unset until the library binds it and must
     * stay reachable from outside the class.
     */
    @InjectPresenter
    lateinit var presenter: ComponentAuthNgWebPresenter

    @ProvidePresenter
    fun providePresenter() = ComponentAuthNgWebPresenter(
            loginInteractor = LoginInteractor()
    )

    companion object {
        private val ARGUMENT_AUTH_SETTINGS = "ARGUMENT_AUTH_SETTINGS"

        @JvmStatic
        fun newInstance(authSettings: AuthSettings): ComponentAuthNgWebFragment {
            val fragment = ComponentAuthNgWebFragment()
            val args = Bundle()
            // AuthSettings has to be Parcelable to be stored in the Bundle.
            args.putParcelable(ARGUMENT_AUTH_SETTINGS, authSettings)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Defaults to a no-op, so a back request made before setReturnListener is called does nothing.
     */
    private var returnListener: () -> Unit = { }

    override fun returnToPreviousComponent() {
        returnListener()
    }

    override fun init(savedInstanceState: Bundle?) {
        // Exposes this fragment to the layout as the vm variable.
        binding.vm = this
    }

    public fun setReturnListener(returnListener: () -> Unit) {
        this.returnListener = returnListener
    }
}
