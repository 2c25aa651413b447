/*
 * Declares the contest list screen in its init block, using the content template and no default
 * header. The screen's name parameter comes from a string resource, and its single content region
 * holds the view component named contests.
 */
package ru.zalvero.ng.engine.component.contest.list

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

/**
 * Component used to generate contests list page.
 */
internal class ContestsListGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    /**
     * Returning false leaves the default header component off this screen.
     */
    override fun addDefaultHeaderComponent(): Boolean = false

    init {
        screenComponent {
            setTemplateName("content")
            setParam("name", ZalveroApplication.getInstance().resources.getString(R.string.component_contest_list_title))
            region("content") {
                viewComponent("contests")
            }
        }
    }
}
