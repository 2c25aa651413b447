/*
 * Builds a generated screen titled with the localized access-settings string, using the "content"
 * template with a single "content" region that holds the "access_settings" view component.
 */
package ru.zalvero.ng.engine.component.access

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class AccessSettingsGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    /**
     * The screen structure is declared once, at construction time.
     */
    init {
        screenComponent(this) {
            set("name", ZalveroApplication.getInstance().getString(R.string.component_access_settings_title))
            setTemplateName("content")

            region("content") {
                viewComponent("access_settings")
            }
        }
    }
}
