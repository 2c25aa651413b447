/*
 * Declares update watching plus the market link and dialog texts.
 */
package biz.i20.fire_android.core.util

interface CheckUpdateWatcher {
    fun startWatching()
    val linkToMarket: String
    val updateMessage: String
    val updateTitle: String
    val updateButtonOk: String
    val updateButtonCancel: String
}
