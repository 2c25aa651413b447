/*
 * Picks which component generator to build for a component object by looking only at its type
 * string, and passes the optional parent component through to the chosen generator's constructor.
 * The one case that depends on context is "user", which is handed to a private helper that checks
 * the parent. Callers must handle a null result, which means no generator for this object.
 */
package ru.zalvero.ng.factory

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.generator.AssetImageComponentGenerator
import ru.zalvero.ng.engine.component.generator.ZalveroInstanceComponentGenerator
import ru.zalvero.ng.engine.component.generator.DCComponentGenerator
import ru.zalvero.ng.engine.component.generator.DCUserComponentGenerator
import ru.zalvero.ng.engine.component.generator.DefaultComponentGenerator
import ru.zalvero.ng.engine.component.generator.EventComponentGenerator
import ru.zalvero.ng.engine.component.generator.ExhibitComponentGenerator
import ru.zalvero.ng.engine.component.generator.MeetingComponentGenerator

/**
 * Фабрика ответственная за создание генерирующих компоннуеты [DCComponentGenerator] исходя из типа объекта их описывающего [DCComponentObject]
 *
 */
object DCComponentGeneratorFactory {

  fun getComponentGenerator(componentObject: DCComponentObject<*>, parentComponent: DCComponent?): DCComponentGenerator? {
    // Matching is exact and case-sensitive, so "INSTANCE" must arrive in capitals while the others
    // are lower or camel case; a type such as "Exhibit" or "instance" falls to else and yields
    // null.
    return when (componentObject.type) {
      "exhibit"    -> ExhibitComponentGenerator           (componentObject, parentComponent)
      "term"       -> DefaultComponentGenerator           (componentObject, parentComponent)
      "user"       -> getUserComponentGenerator           (componentObject, parentComponent)
      "event"      -> EventComponentGenerator             (componentObject, parentComponent)
      "meeting"    -> MeetingComponentGenerator           (componentObject, parentComponent)
      "INSTANCE"   -> ZalveroInstanceComponentGenerator    (componentObject, parentComponent)
      "assetImage" -> AssetImageComponentGenerator        (componentObject, parentComponent)
      else         -> null
    }
  }

  private fun getUserComponentGenerator(componentObject: DCComponentObject<*>, parentComponent: DCComponent?): DCComponentGenerator? {
    // A user component gets no generator only when a parent exists and its typeIs("privateOffice")
    // is true; with a null parent or any other parent type, a DCUserComponentGenerator is built.
    return if (parentComponent != null && parentComponent.typeIs("privateOffice")) {
      null
    } else {
      DCUserComponentGenerator(componentObject, parentComponent)
    }
  }

}
