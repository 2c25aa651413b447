/*
 * On construction, the init block declares this component's screen: it uses the "content"
 * template, takes its name from the localized settings string, and places the "settings" view
 * inside its "content" region.
 */
package ru.zalvero.ng.engine.component.core.settings

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

class PrivateOfficeGenerateScreenComponent(componentObject: DCComponentObject<*>) :
  DCGenerateScreenComponent(componentObject)
{
  init
  {
    screenComponent {
      setTemplateName("content")
      set("name", ZalveroApplication.getInstance().getString(R.string.settings))
      region("content") {
        viewComponent("settings")
      }
    }
  }
}
