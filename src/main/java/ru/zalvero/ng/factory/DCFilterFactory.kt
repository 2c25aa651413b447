/*
 * Builds filter objects from a type string, an optional stored model, or preset values. The two
 * named helpers create a specific filter and write fixed keys into it through its indexed setter.
 * The create overloads map a type name to a filter class and pass the model to its constructor. No
 * path returns null: an unknown or null type yields FilterNone.
 */
package ru.zalvero.ng.factory

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.filter.DCFilterObject
import ru.zalvero.database.`object`.filter.FilterAccess
import ru.zalvero.database.`object`.filter.FilterContent
import ru.zalvero.database.`object`.filter.FilterCurrentTime
import ru.zalvero.database.`object`.filter.FilterDate
import ru.zalvero.database.`object`.filter.FilterExistence
import ru.zalvero.database.`object`.filter.FilterField
import ru.zalvero.database.`object`.filter.FilterKey
import ru.zalvero.database.`object`.filter.FilterMine
import ru.zalvero.database.`object`.filter.FilterMySchedule
import ru.zalvero.database.`object`.filter.FilterNone
import ru.zalvero.database.`object`.filter.FilterNow
import ru.zalvero.database.`object`.filter.FilterPrivate
import ru.zalvero.database.`object`.filter.FilterProgram
import ru.zalvero.database.`object`.filter.FilterRelationship
import ru.zalvero.database.`object`.filter.FilterSubstring
import ru.zalvero.ng.engine.filter.FilterCanIChatWithUsers

object DCFilterFactory {

  /**
   * @see FilterCurrentTime
   *
   */
  @JvmStatic
  fun createCurrentTimeFilter(startTime: Int?, endTime: Int?): DCFilterObject {
    // Both bounds are written through the filter's set operator exactly as received, so a null
    // bound is passed on rather than skipped.
    return FilterCurrentTime().also {
      it["startTime"] = startTime
      it["endTime"] = endTime
    }
  }

  /**
   * @see FilterContent
   *
   */
  @JvmStatic
  fun createEntityTypeFilter(type: String): DCFilterObject {
    // Only the "entityType" key is set; the same FilterContent class is also reachable through
    // create("content", model).
    return FilterContent().also {
      it["entityType"] = type
    }
  }

  /**
   * Reads the type from the model itself, then shares the single dispatch below; for example, a
   * model whose type is "key" becomes FilterKey(model).
   */
  @JvmStatic
  fun create(model: DCFilterModel): DCFilterObject {
    return create(model.type, model)
  }

  @JvmStatic
  @JvmOverloads
  fun create(filterType: String?, model: DCFilterModel? = null): DCFilterObject {
    // Keys mix camelCase and snake_case, and matching is exact, so "dateEqual" or "Date_Equal"
    // would not reach FilterDate. Like every other branch, the else branch still gets the model.
    return when (filterType) {
      "access"                  -> FilterAccess           (model)
      "private"                 -> FilterPrivate          (model)
      "program"                 -> FilterProgram          (model)
      "relationship"            -> FilterRelationship     (model)
      "mySchedule"              -> FilterMySchedule       (model)
      "key"                     -> FilterKey              (model)
      "now"                     -> FilterNow              (model)
      "mine"                    -> FilterMine             (model)
      "field"                   -> FilterField            (model)
      "substring"               -> FilterSubstring        (model)
      "date_equal"              -> FilterDate             (model)
      "content"                 -> FilterContent          (model)
      "field_existence"         -> FilterExistence        (model)
      "current_time"            -> FilterCurrentTime      (model)
      "filterCanIChatWithUser"  -> FilterCanIChatWithUsers(model)
      else                      -> FilterNone             (model)
    }
  }

}
