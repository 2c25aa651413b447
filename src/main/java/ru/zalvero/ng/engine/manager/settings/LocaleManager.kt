/*
 * Applies the stored language to the Android resource configuration and switches languages at
 * runtime. setLocale wraps a context with the language held by SettingsManager. setNewLocale saves
 * the new choice and applies it, then clears API etags, reinitialises events and restarts the
 * process at LaunchScreenActivity through ProcessPhoenix. The previous-language helpers compare a
 * saved language code with the current default Locale.
 */
package ru.zalvero.ng.engine.manager.settings

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList

import com.jakewharton.processphoenix.ProcessPhoenix

import java.util.Locale

import ru.zalvero.data.EventsInteractor
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ui.activity.LaunchScreenActivity

class LocaleManager(private val settingsManager: SettingsManager) {

    fun setLocale(context: Context): Context {
        return updateResources(context, this.getLanguage(context))
    }

    fun getLanguage(context: Context): String {
        return settingsManager.currentLanguage
    }

    fun setNewLocale(context: Context, localeMachineName: String) {
        settingsManager.currentLanguage = localeMachineName
        updateResources(context, localeMachineName)

        ZalveroApiManager.clearEtags()
        EventsInteractor.reinit()

        // Restarts so every component rebuilds under the new locale; NEW_TASK with CLEAR_TASK
        // replaces the existing task.
        ProcessPhoenix.triggerRebirth(context, Intent(context, LaunchScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

    }

    private fun updateResources(initialContext: Context, language: String): Context {
        // "auto" sets no locale, so the system locale stays in effect.
        if (language == "auto") return initialContext
        val locale = Locale(language)
        // Changes the process-wide default, which getCurrentLocale later reads.
        Locale.setDefault(locale)

        val res = initialContext.resources
        val config = res.configuration
        val conf = Configuration(config)
        val newContext = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                conf.setLocales(LocaleList(locale))
                initialContext.createConfigurationContext(conf)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 -> {
                conf.setLocale(locale)
                initialContext.createConfigurationContext(conf)

            }
            else -> {
                // Before API 17 only the copied configuration is changed here; the
                // updateConfiguration call below pushes it into the original resources.
                conf.locale = locale
                initialContext
            }
        }
        // Runs on every branch, so the original context's resources also use the locale, not only
        // the returned context.
        res.updateConfiguration(conf, res.displayMetrics)

        return newContext
    }

    fun getPreviousLanguage() = settingsManager.prevLanguage

    fun getCurrentLocale() = settingsManager.getCurrentLocale()

    fun savePreviousLanguage() {
        settingsManager.savePreviousLanguage()
    }

    /**
     * True when the language saved by savePreviousLanguage differs from the current default
     * Locale; an empty saved value, as before any save, differs from any non-empty code.
     */
    fun localeDiffers() = getPreviousLanguage() != getCurrentLocale()
}
