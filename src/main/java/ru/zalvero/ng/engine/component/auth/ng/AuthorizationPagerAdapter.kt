/*
 * Turns auth type models into pager pages: each position's model supplies the tab title and an
 * auth type, and getItem maps that type to a login fragment. Every fragment gets the same return
 * listener, both when getItem creates it and when instantiateItem hands it back.
 */
package ru.zalvero.ng.engine.component.auth.ng

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.ViewGroup

import ru.zalvero.base.util.BasePagerAdapter
import ru.zalvero.ng.engine.component.auth.ng.data.EmailAuthSettings
import ru.zalvero.ng.engine.component.auth.ng.email.ComponentAuthNgEmailFragment
import ru.zalvero.ng.engine.component.auth.ng.phone.ComponentAuthNgPhoneFragment
import ru.zalvero.ng.engine.component.auth.ng.spbilf.ComponentAuthNgSpbilfFragment
import ru.zalvero.ng.engine.component.auth.ng.web.ComponentAuthNgWebFragment

class AuthorizationPagerAdapter(
        fragmentManager: FragmentManager,
        private val returnListener: (() -> Unit),
        private val emailAuthSettings: EmailAuthSettings
) : BasePagerAdapter<AuthTypeVm>(fragmentManager) {

    /**
     * The title comes straight from the model at this position, so tab order follows the model
     * list.
     */
    override fun getPageTitle(position: Int) = getModelItem(position).title

    override fun getItem(position: Int): Fragment {
        return when (getModelItem(position).authType) {
            // Email and magic link share one fragment class, told apart only by the boolean passed
            // here: false for email, true for magic link.
            AuthType.EMAIL -> ComponentAuthNgEmailFragment.newInstance(emailAuthSettings, false).also { it.setReturnListener(returnListener) }
            AuthType.PHONE -> ComponentAuthNgPhoneFragment.newInstance().also { it.setReturnListener(returnListener) }
            AuthType.MAGIC_LINK -> ComponentAuthNgEmailFragment.newInstance(emailAuthSettings, true).also { it.setReturnListener(returnListener) }
            // The web page receives only the nested authSettings, not the whole email settings
            // object.
            AuthType.WEB -> ComponentAuthNgWebFragment.newInstance(emailAuthSettings.authSettings).also { it.setReturnListener(returnListener) }
            AuthType.SPBILF -> ComponentAuthNgSpbilfFragment.newInstance(emailAuthSettings).also { it.setReturnListener(returnListener) }
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A page that the system rebuilt comes back from here without getItem, so it gets the
        // listener here as well.
        return super.instantiateItem(container, position).also {
            // Objects of any other type pass through unchanged and get no listener.
            when (it) {
                is ComponentAuthNgEmailFragment -> it.setReturnListener(returnListener)
                is ComponentAuthNgPhoneFragment -> it.setReturnListener(returnListener)
                is ComponentAuthNgWebFragment -> it.setReturnListener(returnListener)
                is ComponentAuthNgSpbilfFragment -> it.setReturnListener(returnListener)
            }
        }
    }
}
