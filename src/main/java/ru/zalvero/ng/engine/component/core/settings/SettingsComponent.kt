/*
 * Builds the settings screen and keeps its switches, login state and language choice in step with
 * the app-wide settings manager. getView must run first: it inflates the layout, binds this object
 * as the view model and fills the notification flags from settingsManager. Each flag then gets a
 * listener that writes changes straight back to settingsManager. A subscription to user status
 * updates oLoggedIn. The click handlers run the guide, logout and language-choice flows.
 */
package ru.zalvero.ng.engine.component.core.settings

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentSettingsBinding
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.track
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.guide.GuideManager
import ru.zalvero.ng.engine.component.guide.GuideType
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.settings.Languages
import ru.zalvero.ng.factory.ActionFactoryKt.createActionGoToGuide
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.util.SingleChoiceDialogFragment

class SettingsComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) :
        DCComponent(componentObject, parentComponent) {

    /**
     * Assigned only in getView, so onChooseLanguageClick fails with an uninitialized-property
     * error if called before the view exists.
     */
    private lateinit var binding: ComponentSettingsBinding
    private val settingsManager by lazy { ZalveroApplication.getSettingsManager() }
    private val localeManager by lazy { ZalveroApplication.getLocaleManager() }

    val supportedLanguages = Languages.assembleSupportedLanguages()
    /**
     * Looks up the stored language key in the supported-language map; an unknown or missing key
     * falls back to Languages.AUTO. Because this runs at construction, it also forces the lazy
     * settingsManager to load then.
     */
    val defaultLanguage: Language = supportedLanguages[settingsManager.currentLanguage] ?: Languages.AUTO
    val oCurrentLanguage = ObservableField(defaultLanguage)

    val oPushNotificationsEnabled = ObservableBool()
    val oEventNotificationsEnabled = ObservableBool()
    val oEventToCalendarEnabled = ObservableBool()

    val oLoggedIn = ObservableBool()

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_settings, parent, false)
        binding.vm = this

        // Stored values are set before the listeners are attached, so these initial assignments
        // are not routed back into the write-back handlers.
        oPushNotificationsEnabled.set(settingsManager.pushNotificationsEnabled)
        oEventNotificationsEnabled.set(settingsManager.eventNotificationsEnabled)
        oEventToCalendarEnabled.set(settingsManager.eventToCalendarEnabled)
        oPushNotificationsEnabled.setChangeListener { onPushNotificationsCheckedChanged(it) }
        oEventNotificationsEnabled.setChangeListener { onEventNotificationsCheckedChanged(it) }
        oEventToCalendarEnabled.setChangeListener { onEventToCalendarChanged(it) }

        oLoggedIn.set(DCUserManager.isLoggedIn())
        binding.guideBtn.visibleOrGone(GuideManager.Zalvero.canShowGuide())

        // Later status changes call init, and only AUTHORIZED counts as logged in.
        DCUserManager.onUserStatusChanged()
                .subscribe { init(it) }
                .track(this)

        return binding.root
    }

    private fun init(status: DCUserManager.UserStatus) {
        val isAuthorized = status == DCUserManager.UserStatus.AUTHORIZED
        oLoggedIn.set(isAuthorized)
    }

    fun onGuideClick() {
        createActionGoToGuide(GuideType.ZALVERO).execute()
    }

    fun onLogoutClick() {
        DCUserManager.logout()

        // Picks exactly one exit: a pending flow on this component gets an "auth" completion event
        // broadcast to all components. Otherwise, a screen opened from the menu is replaced by the
        // default screen, and any other screen goes back.
        if (mComponentObject.getBoolean("pending")) {
            DCScreenManager.sendToAllComponents(DCEventFactory.createPendingActionCompleteEvent("auth"))
        } else if (DCScreenManager.currentScreenComponent.componentObject.getBoolean("IS_FROM_MENU")) {
            DCScreenManager.replaceWithDefaultScreen()
        } else {
            actionBack().execute()
        }
        // Re-initialises the user manager only after navigation has been triggered.
        DCUserManager.init()
    }

    private fun onPushNotificationsCheckedChanged(checked: Boolean) {
        settingsManager.pushNotificationsEnabled = checked
    }

    private fun onEventNotificationsCheckedChanged(checked: Boolean) {
        settingsManager.eventNotificationsEnabled = checked
    }

    private fun onEventToCalendarChanged(checked: Boolean) {
        settingsManager.eventToCalendarEnabled = checked
    }

    fun onChooseLanguageClick() {
        // The dialog lists every supported language by readableName and pre-checks the current
        // choice, or AUTO when none is set.
        SingleChoiceDialogFragment.prepare(supportedLanguages.values.toList())
                .setChecked(oCurrentLanguage.get() ?: Languages.AUTO)
                .setTitle(binding.context.getString(R.string.component_settings_choose_language))
                .setMapper { it.readableName }
                .setListener(object : SingleChoiceDialogFragment.SingleChoiceDialogFragmentListener<Language> {
                    override fun onChoice(item: Language, pos: Int) {
                        onLanguageChosen(item)
                    }
                })
                .show(getCurrentActivity()!!.supportFragmentManager, null)
    }

    private fun onLanguageChosen(language: Language) {
        val machineName = language.machineName
        // Compares against the stored key so that choosing the language already in use does not
        // reset the locale.
        if (machineName != settingsManager.currentLanguage) {
            localeManager.setNewLocale(getCurrentActivity()!!, machineName)
        }
    }
}
