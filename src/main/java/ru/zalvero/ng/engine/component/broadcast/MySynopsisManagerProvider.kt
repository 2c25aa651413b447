/*
 * Zero-argument Kotlin function that looks up mySynopsisManager from the application singleton's
 * mainComponent on every call and does not cache it.
 */
package ru.zalvero.ng.engine.component.broadcast

import ru.zalvero.ZalveroApplication
import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager

internal object MySynopsisManagerProvider : Function0<SynopsisManager> {
    override fun invoke(): SynopsisManager {
        return ZalveroApplication.getInstance().mainComponent.mySynopsisManager
    }
}
