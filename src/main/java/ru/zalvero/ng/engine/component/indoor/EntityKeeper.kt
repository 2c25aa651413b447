/*
 * Wraps a Place so the polygonal image view can draw it. The polygon is built once at construction
 * from the entity's "coordinates" string. It also gets a fixed true flag and a third flag that is
 * set when the entity relates to "event" or "exhibit". hasPolygon then reports whether any point
 * was parsed.
 */
package ru.zalvero.ng.engine.component.indoor

import android.graphics.PointF
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.list.entity.placeitem.Place
import ru.zalvero.ng.model.view.Polygon
import ru.zalvero.ui.widget.PolygonalSubsamplingScaleImageView

class EntityKeeper constructor(val place: Place) : PolygonalSubsamplingScaleImageView.PolygonableEntity {

  /**
   * Computed once in the primary constructor, so later changes to the entity's coordinates are not
   * reflected.
   */
  val mPolygon = polygonFromEntity(place)

  constructor(place: EntityObject) : this(Place(place))

  private fun polygonFromEntity(place: Place): Polygon {
    return Polygon(getCoordinates(place.entity),
        true,
        place.entity.hasRelationWith("event") || place.entity.hasRelationWith("exhibit"))
  }

  override fun getPolygon() = mPolygon

  override fun hasPolygon(): Boolean {
    return mPolygon.getPoints().isNotEmpty()
  }

  // Parses "x:y;x:y;..." into points, skipping entries that are not exactly two values
  fun getCoordinates(entity: EntityObject): List<PointF> {
    val coordinatesString = entity.getString("coordinates")
    return coordinatesString
        .split(";".toRegex())
        .dropLastWhile { it.isEmpty() }
        .toTypedArray()
        .asSequence()
        .map { item -> item.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() }
        .filter { item -> item.size == 2 }
        .map { item -> PointF(item[0].toFloat(), item[1].toFloat()) }
        .toList()
  }
}
