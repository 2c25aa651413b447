/*
 * Shows a blocking update prompt when its screen is on top and the engine's update processor holds
 * update info. interceptScreenResume checks the conditions and passes the update to
 * showUpdateApplicationDialog, which uses a flag so only one dialog is open at a time. The
 * positive button hands the link to openUrl. If the link can't be parsed, openUrl falls back to
 * the store intent built by the intent getter.
 */
package ru.zalvero.ui.activity.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.ParseException
import android.net.Uri

import com.ixretec.R

import ru.zalvero.ng.engine.manager.DCLifecycleManager
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.model.server.dcinstance.Update
import ru.zalvero.util.Dialogs
import ru.zalvero.util.Util

import timber.log.Timber

class UpdateApplicationDialog(private val screen: ScreenActivity) {

    private var updateDialogShown: Boolean = false

    fun interceptScreenResume() {
        // Only the screen on top of the screen manager may show the prompt.
        if (DCScreenManager.getTopScreen() === screen) {
            val lifecycleManager = DCLifecycleManager.getInstance()
            val updateProcessor = lifecycleManager.updateProcessor

            val updateData = updateProcessor.updateInfo
            val settingsManager = DCSettingsManager.getInstance()

            // A null update never qualifies, and the target version must be greater than 2.
            val isUpdateVersionAvailable = updateData != null && updateData.targetProjectVersion > 2

            if (!Util.appIs("saas") && isUpdateVersionAvailable && !settingsManager.isLocalJson) {
                showUpdateApplicationDialog(updateData)
            }
        }
    }

    private fun showUpdateApplicationDialog(updateData: Update.Android) {
        // The flag blocks repeat dialogs on later resumes. Only the dismiss listener clears it.
        if (!updateDialogShown) {
            updateDialogShown = true

            Dialogs.material(screen)
                    .setTitle(updateData.title)
                    .setMessage(updateData.message)
                    .setPositiveButton(updateData.button) { dialogInterface, i -> openUrl(updateData.link) }
                    .setNegativeButton(R.string.cancel) { dialogInterface, i -> DCScreenManager.finishAll() }
                    .setCancelable(false)
                    .setOnDismissListener { updateDialogShown = false }
                    .show()
        }
    }

    private fun openUrl(url: String) {
        // On a parse failure, intent here refers to the property below, so the fallback is the
        // store intent.
        val intent = try {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        } catch (pe: ParseException) {
            // По какой-то причини не получилось разобрать ссылку.
            intent
        } catch (pe: NullPointerException) {
            intent
        }

        try {
            screen.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }

    }

    private val intent: Intent
        get() {
            val marketUri = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.zalvero.bgrs"))
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.zalvero.bgrs"))
            // Prefers the market scheme when some activity resolves it; otherwise it uses the web
            // store page.
            return if (screen.packageManager.resolveActivity(marketUri, 0) == null) {
                link
            } else marketUri
        }
}
