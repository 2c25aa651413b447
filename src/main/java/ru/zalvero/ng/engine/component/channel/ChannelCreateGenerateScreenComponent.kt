/*
 * Declares the screen that hosts channel creation: when constructed, it builds a screen component
 * named from a string resource, with a content region holding the CHANNEL_CREATE view component.
 */
package ru.zalvero.ng.engine.component.channel

import com.ixretec.R

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class ChannelCreateGenerateScreenComponent(componentObject: DCComponentObject<*>) : DCGenerateScreenComponent(componentObject) {

    init {
        screenComponent {

            set("name", ZalveroApplication.getInstance().getString(R.string.component_channel_create_title))

            region("content") {
                viewComponent("CHANNEL_CREATE")
            }
        }
    }
}
