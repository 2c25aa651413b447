/*
 * Stores the code the user last entered and checks new entries against the event code from
 * settings. In SaaS mode the code is kept per server, and construction moves any value under the
 * plain key to the current server's key.
 */
package ru.zalvero.ng.engine.manager

import ru.zalvero.base.crud.CrudPref
import ru.zalvero.saas.ZalveroApplicationModeManager
import ru.zalvero.saas.SaasServerInfoStorage

class SessionManager(private val crudPref: CrudPref) {

    private val previousEnteredCode: String
        get() = crudPref.getString(key)

    init {
        maybeMigrateEnteredCode();
    }

    private fun maybeMigrateEnteredCode() {
        // Runs only in SaaS mode, so the value lands under the server-scoped key before the plain
        // key is removed.
        if(ZalveroApplicationModeManager.isSaas() && crudPref.contains(PREF_PREVIOUS_ENTERED_CODE)) {
            saveEnteredCode(crudPref.getString(PREF_PREVIOUS_ENTERED_CODE))
            crudPref.delete(PREF_PREVIOUS_ENTERED_CODE)
        }
    }

    fun saveEnteredCode(enteredCode: String) {
        crudPref.save(key, enteredCode)
    }

    val key: String
        get() {
            // For server id 7 this gives PREF_PREVIOUS_ENTERED_CODE_server_7; with no current
            // server the template inserts null.
            return if (ZalveroApplicationModeManager.isSaas()) {
                "${PREF_PREVIOUS_ENTERED_CODE}_server_${SaasServerInfoStorage.getCurrentServer()?.id}"
            } else {
                PREF_PREVIOUS_ENTERED_CODE
            }
        }

    fun needShowRequiredEnterCodeDialog() = DCSettingsManager.getInstance().eventCode.isNotBlank()
            && previousEnteredCode.isBlank()

    fun isValidEnteredCode(enteredCode: String): Boolean {
        val eventCode = DCSettingsManager.getInstance().eventCode
        // A blank event code accepts any entry.
        return eventCode.isBlank() || enteredCode == eventCode
    }

    companion object {
        private const val PREF_PREVIOUS_ENTERED_CODE = "PREF_PREVIOUS_ENTERED_CODE"

        @JvmStatic
        val instance: SessionManager by lazy {
            SessionManager(ZalveroManager.getCrudPref())
        }
    }
}
