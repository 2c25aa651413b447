/*
 * Builds the poll screen definition once, at construction: the screen is named with the poll title
 * string, has no default header, and its content region holds a single quiz view that receives
 * this component's entity.
 */
package ru.zalvero.ng.engine.component.vote

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class QuizGenerateScreenComponent(componentObject: DCComponentObject<*>) :
    DCGenerateScreenComponent(componentObject) {
    override fun addDefaultHeaderComponent() = false

    init {
        screenComponent {
            set("name", ZalveroApplication.getInstance().getString(R.string.poll_title))
            region("content") {
                viewComponent("quiz") {
                    entity = mEntity
                }
            }
        }
    }
}
