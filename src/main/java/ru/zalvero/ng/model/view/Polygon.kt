/*
 * Holds a list of points with closed and clickable flags. It derives an axis-aligned bounding box,
 * the center of that box, and a copy scaled from percentage coordinates to pixel size.
 */
package ru.zalvero.ng.model.view

import android.graphics.PointF
import android.graphics.RectF

class Polygon(private val points: List<PointF>,
              val closed: Boolean,
              var clickable: Boolean) {

    fun getPoints(): List<PointF> {
        return points
    }

    val bounds: RectF
        get() {
            val rect: RectF
            // Left and top start at the first point while right and bottom start at 0, but the
            // loop visits the first point again, so all four edges end at the real extremes.
            if (!points.isEmpty()) {
                rect = RectF(points[0].x, points[0].y, 0f, 0f)
                for (point in points) {
                    rect.left = Math.min(rect.left, point.x)
                    rect.right = Math.max(rect.right, point.x)
                    rect.top = Math.min(rect.top, point.y)
                    rect.bottom = Math.max(rect.bottom, point.y)
                }
            } else {
                // An empty polygon gives a zero box at the origin, so center is (0, 0).
                rect = RectF(0f, 0f, 0f, 0f)
            }
            return rect
        }

    val center: PointF
        get() {
            val point = PointF(0f, 0f)
            val bounds = bounds
            // Midpoint of the box, e.g. left 10 and right 30 give x = 30 - 20/2 = 20.
            point.x = bounds.right - (bounds.right - bounds.left) / 2f
            point.y = bounds.bottom - (bounds.bottom - bounds.top) / 2f
            return point
        }

    // Scales percentage coordinates to the given width and height
    fun normalized(width: Int, height: Int): Polygon {
        val newPoints = ArrayList<PointF>(points.size)
        for (point in points) {
            // Reads coordinates as 0 to 100 percentages, e.g. x 50 on width 400 becomes 200.
            newPoints.add(PointF(point.x * width / 100f, point.y * height / 100f))
        }
        return Polygon(newPoints, closed, clickable)
    }
}
