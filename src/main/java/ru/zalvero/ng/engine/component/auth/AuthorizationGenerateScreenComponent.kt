/*
 * Describes the authorization screen. At construction, the screen builder gives it the "content"
 * template, a localized title under "name", and a single "content" region holding the "auth" view
 * component.
 */
package ru.zalvero.ng.engine.component.auth

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

import com.ixretec.R

class AuthorizationGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {
    init {
        // The builder runs in init, so the screen structure is in place before any caller uses the
        // instance.
        screenComponent(this) {
            setTemplateName("content")
            set("name", ZalveroApplication.getInstance().getString(R.string.component_zalvero_auth_authorization_title))
            region("content") {
                viewComponent("auth")
            }
        }
    }
}
