/*
 * Returns a template object for a template name. Each private builder calls the template DSL with
 * a fixed name and lists region names in a fixed order. An unrecognised or null name falls back to
 * the plain content layout.
 */
package ru.zalvero.ng.factory

import ru.zalvero.base.util.region
import ru.zalvero.base.util.template
import ru.zalvero.database.`object`.DCTemplateObject

object TemplateFactory {

  @JvmStatic
  fun create(name: String?): DCTemplateObject {
    // "content", null and any unknown name all build the same two-region content template, so
    // create never fails on input.
    return when (name) {
      "hamburger_menu"     -> createTemplateHamburgerMenu()
      "content_fullscreen" -> createTemplateContentFullscreen()
      "header_content"     -> createTemplateHeaderContent()
      "content_date"       -> createTemplateContentDate()
      "content"           -> createTemplateContent()
      else                 -> createTemplateContent()
    }
  }

  private fun createTemplateContentFullscreen(): DCTemplateObject {
    // Declares content before topbar, the same pair and order as the plain content template but
    // under a different template name.
    return template("content_fullscreen"){
      region("content")
      region("topbar")
    }
  }

  private fun createTemplateHeaderContent(): DCTemplateObject {
    return template("header_content"){
      region("header")
      region("content")
    }
  }

  private fun createTemplateHamburgerMenu(): DCTemplateObject {
    return template("hamburger_menu"){
      region("image")
      region("content")
    }
  }

  private fun createTemplateContentDate(): DCTemplateObject {
    // The only template here with three regions: date, then content, then topbar.
    return template("content_date") {
      region("date")
      region("content")
      region("topbar")
    }
  }

  private fun createTemplateContent(): DCTemplateObject {
    return template("content"){
      region("content")
      region("topbar")
    }
  }

}
