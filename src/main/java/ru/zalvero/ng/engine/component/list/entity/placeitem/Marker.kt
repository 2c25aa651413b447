/*
 * Holds a marker's drawable resource id, which defaults to 0, and a nullable color string.
 */
package ru.zalvero.ng.engine.component.list.entity.placeitem

import android.support.annotation.DrawableRes

data class Marker (@DrawableRes val imageId: Int = 0, val color: String?)
