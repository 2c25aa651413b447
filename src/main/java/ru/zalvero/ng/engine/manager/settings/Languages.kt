/*
 * Defines the fixed language entries and builds the supported-language map, keyed by machine name
 * in insertion order: AUTO and RUSSIAN, then KAZAKH when Util.appIs("nurotan") holds, otherwise
 * ENGLISH.
 */
package ru.zalvero.ng.engine.manager.settings

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.ng.engine.component.core.settings.Language
import ru.zalvero.util.Util

object Languages {
    /**
     * Lazy so that the resource lookup waits until first access, when the application instance can
     * be fetched.
     */
    val AUTO: Language by lazy { Language("auto", ZalveroApplication.getInstance().getString(R.string.language_auto)) }
    val RUSSIAN = Language("ru", "Русский")
    val ENGLISH = Language("en", "English")
    val KAZAKH = Language("kk", "Қазақ")

    fun assembleSupportedLanguages(): Map<String, Language> {

        val langList = mutableListOf<Language>(AUTO, RUSSIAN)

        if (Util.appIs("nurotan")) {
            langList.add(KAZAKH)
        } else {
            langList.add(ENGLISH)
        }
        return langList.map { it.machineName to it }.toMap()
    }
}
