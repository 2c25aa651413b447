/*
 * Builds the full-screen access check screen in the initializer: a content_fullscreen template
 * whose single content region holds the access_check_by_qr view component, with no other regions
 * filled.
 */
package ru.zalvero.ng.engine.component.access

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class AccessCheckByQrGenerateScreenComponent(componentObject: DCComponentObject<*>) :
    DCGenerateScreenComponent(componentObject) {

    init {
        screenComponent {
            setTemplateName("content_fullscreen")
            region("content") {
                viewComponent("access_check_by_qr")
            }
        }
    }
}
