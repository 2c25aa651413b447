package ru.zalvero.util.kotlin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.support.annotation.ColorInt

/**
 * The centre square of the bitmap, scaled to size x size.
 */
fun Bitmap.square(size: Int): Bitmap {
    val side = minOf(width, height)
    val cropped = Bitmap.createBitmap(this, (width - side) / 2, (height - side) / 2, side, side)
    return Bitmap.createScaledBitmap(cropped, size, size, true)
}

fun Bitmap.toSize(width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(this, width, height, true)

fun Bitmap.scale(factor: Float): Bitmap =
    Bitmap.createScaledBitmap(this, Math.max(1, (width * factor).toInt()), Math.max(1, (height * factor).toInt()), true)

/**
 * A new mutable bitmap of the same shape filled with [color]; the alpha of each pixel is kept.
 */
fun Bitmap.colorize(@ColorInt color: Int): Bitmap {
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val paint = Paint().apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
    Canvas(result).drawBitmap(this, 0f, 0f, paint)
    return result
}

/**
 * The same as colorize: the icon drawn in [color].
 */
fun Bitmap.tinted(@ColorInt color: Int): Bitmap = colorize(color)
