package ru.zalvero.ng.engine.component.myprofile

import ru.zalvero.base.util.region
import ru.zalvero.base.util.screenComponent
import ru.zalvero.base.util.setTemplateName
import ru.zalvero.base.util.viewComponent
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.screen.core.DCGenerateScreenComponent

/**
 * At construction, replaces the generated screen's layout with the "content" template. That
 * template holds one "privateOffice" view component, which gets the screen's params and the
 * component object's entity.
 */
class MyProfileGenerateScreenComponent(componentObject: DCComponentObject<*>) :
  DCGenerateScreenComponent(componentObject) {

  init {
    screenComponent {
      val screen = this

      // Regions are cleared first, so the single content region is the only one left.
      screen.regions.clear()
      screen.setTemplateName("content")

      screen.region("content") {
        viewComponent("privateOffice") {
          params.addAll(screen.params)
          entity = componentObject.entity
        }
      }

    }
  }
}
