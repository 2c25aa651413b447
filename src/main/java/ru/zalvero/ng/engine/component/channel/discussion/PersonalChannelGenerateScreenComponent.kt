/*
 * Builds the screen for a personal channel. It sets the screen title from the bound entity, then
 * rebinds the content region so that its channel view component uses this component's entity.
 * computeTitle lives in the companion object and can be called on its own for channel entities.
 * The default header is turned off.
 */
package ru.zalvero.ng.engine.component.channel.discussion

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.ng.engine.component.entity.user.UserDelegate
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class PersonalChannelGenerateScreenComponent(componentObject: DCComponentObject<*>) :
    DCGenerateScreenComponent(componentObject) {

    init {
        screenComponent {
            // A matching type implies the entity was non-null, which the !! assertions rely on;
            // any other type leaves the name unset.
            when (entity?.type) {
                "channel" -> set("name", computeTitle(entity!!))
                "user" -> set("name", UserDelegate.getUserName(entity!!))
            }

            region("content") {
                // Existing channel components are removed first, so the region ends with only the
                // one added below.
                viewComponents.removeAll { it.type == "channel" }
                viewComponent("channel") {
                    // The left-hand entity belongs to the new view component; componentObject is
                    // the constructor argument.
                    entity = componentObject.entity
                }
            }
        }
    }

    override fun addDefaultHeaderComponent(): Boolean = false

    companion object {

        fun computeTitle(channelEntity: EntityObject): String {
            val channel = Channel(channelEntity)
            return when (channel.channelType) {
                Channel.Type.PERSONAL -> {
                    val context = ZalveroApplication.getInstance()
                    // The surname comes first, and the result is trimmed so that a blank part
                    // leaves no stray space, e.g. surName "" and name "Ann" gives "Ann".
                    channel.companion
                        ?.let { companion ->
                            "${companion.surName} ${companion.name}".trim()
                        }
                        ?: context.getString(R.string.anonymous)
                }
                // Feedback channels get an empty title, and every other type uses the entity's
                // "name" field.
                Channel.Type.FEEDBACK -> ""
                else -> channelEntity.getString("name")
            }
        }
    }
}
