/*
 * Builds a fullscreen screen from the "content_fullscreen" template whose "content" region holds
 * the "qrScanner" view component, declared once in the constructor through the screen DSL.
 */
package ru.zalvero.ng.engine.component.qr

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class QrScannerGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    init {
        screenComponent(this) {
            setTemplateName("content_fullscreen")

            region("content") {
                viewComponent("qrScanner")
            }
        }
    }
}
