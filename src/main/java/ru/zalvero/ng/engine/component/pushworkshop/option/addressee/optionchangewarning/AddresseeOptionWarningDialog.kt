/*
 * Puts a confirmation in front of applying an addressee option. If the preference says so, it
 * emits true at once. Otherwise a dialog emits false on cancel or dismissal and true on yes.
 * Yes-always also sets the preference before emitting true, so later calls skip the dialog.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.addressee.optionchangewarning

import android.content.Context
import com.ixretec.R
import io.reactivex.Single
import ru.zalvero.util.Dialogs

object AddresseeOptionWarningDialog {

    // Emits true if option should be applied
    fun intercept(ctx: Context): Single<Boolean> {
        val pref = AddresseeWarningShownPref()
        return if (pref.isShown) Single.just(true)
        else Single.create<Boolean> { emitter ->
            Dialogs.material(ctx)
                    .setMessage(R.string.alert_single_option)
                    .setNeutralButton(android.R.string.cancel) { _, _ -> emitter.onSuccess(false) }
                    .setNegativeButton(R.string.yes) { _, _ -> emitter.onSuccess(true) }
                    .setOnCancelListener { emitter.onSuccess(false) }
                    .setPositiveButton(R.string.yes_always) { _, _ ->
                        pref.isShown = true
                        emitter.onSuccess(true)
                    }
                    .show()
        }
    }
}
