/*
 * Describes a news screen through the screenComponent builder. The screen uses the content
 * template and takes its name from news_title. Its content region holds one news view bound to the
 * constructor's entity. It also answers false to addDefaultHeaderComponent.
 */
package ru.zalvero.ng.engine.component.screen

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class DCNewsGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {
    init {
        screenComponent {
            setTemplateName("content")

            val app = ZalveroApplication.getInstance()
            setParam("name", app.resources.getString(R.string.news_title))

            region("content") {
                viewComponent("news") {
                    entity = componentObject.entity
                }
            }
        }
    }

    override fun addDefaultHeaderComponent(): Boolean {
        return false
    }
}
