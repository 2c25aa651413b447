/*
 * Shows the login screen as tabs over a ViewPager, one tab per enabled login method. getView
 * inflates the layout and builds the pager adapter with the email settings and a callback.
 * initAdapter then fills the tab list from the component's boolean flags. Both lateinit fields are
 * set in getView, so initAdapter must not run before it. The adapter receives
 * returnToPreviousComponent, which, on the main thread, either restarts user initialization or
 * updates menus, leaves the screen and shows a success alert.
 */
package ru.zalvero.ng.engine.component.auth.ng

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentAuthNgBinding

import java.util.ArrayList

import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.inflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.auth.ng.data.EmailAuthSettings
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.util.AndroidUtil
import ru.zalvero.util.Util

class AuthorizationNgComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?,
) : DCComponent(componentObject, parentComponent) {

    private lateinit var binding: ComponentAuthNgBinding
    private lateinit var adapter: AuthorizationPagerAdapter

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            context.inflater,
            R.layout.component_auth_ng,
            parent,
            false
        ) as ComponentAuthNgBinding
        val emailAuthSettings = EmailAuthSettings(componentObject)
        // The pager's fragments live in the activity's support fragment manager, so
        // currentActivity must be set when getView runs.
        val sfm = currentActivity!!.supportFragmentManager
        // The adapter receives returnToPreviousComponent as its callback.
        adapter = AuthorizationPagerAdapter(sfm, ::returnToPreviousComponent, emailAuthSettings)
        initAdapter(context)
        return binding.root
    }

    private fun returnToPreviousComponent() {
        // Settings are read on the calling thread before posting, so the posted block uses their
        // values at call time.
        val settingsManager = DCSettingsManager.instance
        val needAuthOnStart = settingsManager.isNeedAuthOnStart
        val userProfileRequiredSetData = settingsManager.isUserProfileRequiredSetData
        // Posting to the main handler keeps screen changes and alerts on the UI thread whatever
        // thread calls this.
        AndroidUtil.mainHandler.post {
            // When auth is required on start, or the profile must be completed, only
            // DCUserManager.init runs. No menu update, navigation or success alert happens in that
            // case.
            if (needAuthOnStart || userProfileRequiredSetData) {
                DCUserManager.init()
                return@post
            }

            DCScreenManager.sendToAllComponents(DCEventFactory.createUpdateMenuEvent())
            // With "pending" set, components are told that the pending "auth" action is complete
            // instead of navigating away.
            if (mComponentObject.getBoolean("pending")) {
                DCScreenManager.sendToAllComponents(DCEventFactory.createPendingActionCompleteEvent("auth"))
            } else {
                val currentScreenComponent = DCScreenManager.currentScreenComponent
                // If the current screen was opened from the menu, it is replaced by the default
                // screen; otherwise the back action returns to the previous one.
                if (currentScreenComponent.componentObject.getBoolean("IS_FROM_MENU")) {
                    DCScreenManager.replaceWithDefaultScreen()
                } else {
                    actionBack().execute()
                }
            }
            AlertManager.success(R.string.authorization_success)
            DCUserManager.init()
        }
    }

    private fun initAdapter(ctx: Context) {
        val titles: MutableList<AuthTypeVm> = ArrayList()
        // The "fmsh" app offers only phone login and ignores every flag below.
        if (Util.appIs("fmsh")) {
            titles.add(AuthTypeVm.instantiate(ctx, AuthType.PHONE))
        } else {
            // Phone, email and spbilf default to on, while magic link and redirect default to off.
            val phone = mComponentObject.getBoolean("phoneLogin", true)
            val email = mComponentObject.getBoolean("emailLogin", true)
            val magicLink = mComponentObject.getBoolean("magicLogin", false)
            val spbilfLogin = mComponentObject.getBoolean("spbilfLogin", true)
            val web = mComponentObject.getBoolean("redirectLogin", false)
            // Tab order follows these checks: EMAIL, MAGIC_LINK, SPBILF, PHONE, WEB. Email is
            // dropped whenever spbilfLogin is on, so the defaults yield SPBILF then PHONE.
            if (email && !spbilfLogin) {
                titles.add(AuthTypeVm.instantiate(ctx, AuthType.EMAIL))
            }
            if (magicLink) {
                titles.add(AuthTypeVm.instantiate(ctx, AuthType.MAGIC_LINK))
            }

            if (spbilfLogin) {
                titles.add(AuthTypeVm.instantiate(ctx, AuthType.SPBILF))
            }

            if (phone) {
                titles.add(AuthTypeVm.instantiate(ctx, AuthType.PHONE))
            }
            if (web) {
                titles.add(AuthTypeVm.instantiate(ctx, AuthType.WEB))
            }
        }
        // Data is set before the adapter is attached and the tabs are linked, so
        // setupWithViewPager builds tabs from the final list.
        adapter.setData(titles)
        binding.pager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.pager)
        // A single method needs no tab strip, so the tabs are hidden. With zero methods, or two or
        // more, they stay visible.
        binding.tabs.visibility = if (titles.size == 1) View.GONE else View.VISIBLE
    }

}
