/*
 * Keeps server-supplied singular and plural display labels per entity type in the "labels" shared
 * preferences and reads them back by count. init replaces the whole set: it clears the file, then
 * saves each object in the "content" array. Blank labels are skipped, so the lookup can fall back
 * to built-in text.
 */
package ru.zalvero.util

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixretec.R

import kotlin.jvm.JvmStatic

import ru.zalvero.ZalveroApplication

object Labels {
    private const val PREF_FILE = "labels"
    private const val LABEL = "label"
    private const val PLURAL = "plural"

    @JvmStatic
    fun init(json: JsonObject) {
        val array: JsonArray? = json.getAsJsonArray("content")
        // commit writes synchronously, so the clear is done before any entry is saved. A missing
        // "content" array leaves the file empty.
        AndroidUtil.prefs(PREF_FILE).edit().clear().commit()
        array?.map { it.asJsonObject }?.forEach { saveLabel(it) }
    }

    private fun saveLabel(labelJson: JsonObject) {
        val label = labelJson.getString("label")
        val labelPlural = labelJson.getString("labelPlural")
        val type = labelJson.getString("type")

        if (!label.isNullOrBlank()) {
            putLabel(type, label)
        }
        if (!labelPlural.isNullOrBlank()) {
            putLabelPlural(type, labelPlural)
        }
    }

    private fun JsonObject.getString(key: String): String? {
        return get(key)?.asString
    }

    /**
     * The key is the type plus "label": type "user" gives "userlabel", and its plural key is
     * "userlabelplural".
     */
    private fun putLabel(entityType: String?, label: String?) {
        AndroidUtil.prefs(PREF_FILE).edit()
                .putString(entityType!! + LABEL, label)
                .commit()
    }

    private fun putLabelPlural(entityType: String?, label: String?) {
        AndroidUtil.prefs(PREF_FILE).edit()
                .putString(entityType + LABEL + PLURAL, label)
                .commit()
    }

    fun getLabel(entityType: String, count: Int): String? {
        val prefs = AndroidUtil.prefs(PREF_FILE)
        val key = entityType + LABEL
        // Only a count of exactly 1 reads the singular key. Counts of 0, 2 and every other value
        // read the plural key.
        return if (count == 1) {
            if (prefs.contains(key)) prefs.getString(key, null)
            else getDefaultRelType(entityType, count)
        } else {
            val keyPlural = key + PLURAL
            if (prefs.contains(keyPlural)) prefs.getString(keyPlural, null)
            else getDefaultRelType(entityType, count)
        }
    }

    /**
     * Only "user" has a fallback: the participants quantity string chosen by count. Any other type
     * gets an empty string.
     */
    private fun getDefaultRelType(entityType: String?, count: Int): String {
        return when (entityType) {
            "user" -> ZalveroApplication.getInstance().resources.getQuantityString(R.plurals.participants, count)
            else -> ""
        }
    }
}
