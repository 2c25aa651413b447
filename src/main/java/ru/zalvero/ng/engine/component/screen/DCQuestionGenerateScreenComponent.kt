/*
 * Describes a full-screen question screen. The content region holds one question view bound to the
 * constructor's entity, and addTopBarToRegions then appends a topbar region. That topbar comes
 * from DCComponentFactory.getTopBar, is titled with send_question_to_expert, and carries a
 * right-aligned send icon whose action is createActionSendQuestion. addDefaultHeaderComponent
 * answers false, and the topbar is built here instead.
 */
package ru.zalvero.ng.engine.component.screen

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.DCComponentFactory

class DCQuestionGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    init {
        screenComponent {
            setTemplateName("content_fullscreen")

            region("content") {
                viewComponent("question") {
                    entity = componentObject.entity
                }
            }

            // This runs inside the screenComponent block, so this.regions is the collection of the
            // screen being built, and the topbar region is added after the content region.
            addTopBarToRegions(this.regions)


        }
    }

    override fun addDefaultHeaderComponent(): Boolean {
        return false
    }

    private fun addTopBarToRegions(regionObjects: MutableCollection<DCRegionObject>) {
        val topbarRegionObject = DCRegionObject("topbar")

        // Here this is the generator itself, not the screen object being built.
        val topbarComponent = DCComponentFactory.getTopBar(this)
        val app = ZalveroApplication.getInstance()
        val resources = app.resources

        val sendIcon = EntityObject()
        sendIcon.setParam("imageName", SEND_MESSAGE_ICON_NAME)
        sendIcon.setParam("alignment", "right")
        sendIcon.action = DCActionFactory.createActionSendQuestion()
        topbarComponent.addEntity(sendIcon)

        topbarComponent.setParam("name", resources.getString(R.string.send_question_to_expert))
        topbarRegionObject.addComponent(topbarComponent)

        regionObjects.add(topbarRegionObject)

    }

    companion object {
        const val EXPERT_ID = "expertId"
        private const val SEND_MESSAGE_ICON_NAME = "icon_send_message.png"
    }
}
