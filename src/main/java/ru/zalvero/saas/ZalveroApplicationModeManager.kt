/*
 * Reports SaaS mode when Util.appIs matches either "saas" or "comyou".
 */
package ru.zalvero.saas

import ru.zalvero.util.Util

object ZalveroApplicationModeManager {
    @JvmStatic
    fun isSaas() : Boolean {
        return Util.appIs("saas") || Util.appIs("comyou")
    }
}
