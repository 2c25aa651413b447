/*
 * Describes a screen named by the media-box-list string, whose content region holds the
 * fireMediaBoxList view component.
 */
package ru.zalvero.ng.engine.component.fireto.mediabox

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class MediaBoxListGenerateScreenComponent(componentObject: DCComponentObject<*>) :
    DCGenerateScreenComponent(componentObject) {

    init {
        // The name is read through the application instance, so it uses the locale in effect when
        // the component is constructed.
        screenComponent {
            set("name", ZalveroApplication.getInstance().getString(R.string.component_media_box_list))
            region("content") {
                viewComponent("fireMediaBoxList")
            }
        }
    }
}
