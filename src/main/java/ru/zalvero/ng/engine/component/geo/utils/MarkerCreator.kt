/*
 * Builds small and big marker bitmaps for a map marker. Each one starts as a template recolored
 * with the marker's tint, then gets either a white circle or a loaded icon drawn over it.
 * createMarkersFor picks the path from imageId and returns a Single, which is ready at once for
 * the default look and only after a Glide load for icons. The templates, the default tint and the
 * icon color are read once per instance and shared by every call.
 */
package ru.zalvero.ng.engine.component.geo.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.support.annotation.ColorInt
import android.support.v4.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixretec.R

import io.reactivex.Single

import ru.zalvero.ng.engine.component.list.entity.placeitem.Marker
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.util.ZalveroUtil
import ru.zalvero.util.kotlin.colorize
import ru.zalvero.util.kotlin.scale
import ru.zalvero.util.kotlin.tinted
import ru.zalvero.util.loadImage

/**
 * Создает иконку маркера
 * Имеет, 2 размера : маленький и большой
 */
class MarkerCreator(ctx: Context) {

    /**
     * This tint is used when the marker has no color string, and it is also the default parameter
     * of the public default-marker builders.
     */
    private val defaultMarkerColor = ContextCompat.getColor(ctx, R.color.marker_default_color)
    private val iconColor = Color.WHITE
    private val dummyMarker = ZalveroUtil.getBitmapFromDrawable(ctx, R.drawable.ic_google_map_marker_dummy_png)
    private val dummyMarkerSmall = ZalveroUtil.getBitmapFromDrawable(ctx, R.drawable.ic_google_map_marker_dummy_png_small)
    /**
     * This is the inset on each side of the icon: with padding p, the icon is scaled to the
     * template width minus 2p and drawn at (p, p).
     */
    private var markerPadding: Int = 0


    /**
     * A null color string falls back to defaultMarkerColor. A string that Color.parseColor cannot
     * read throws here at call time, not through the Single. The pair always holds the small
     * bitmap first and the big one second.
     */
    fun createMarkersFor(ctx: Context, customMarker: Marker): Single<Pair<Bitmap, Bitmap>> =
            (customMarker.color?.let(Color::parseColor)
                    ?: defaultMarkerColor)
                        .let { markerTint ->
                            customMarker.imageId
                                    .let {
                                        when (it) {
                                            // An imageId of 0 means there is no icon, so both
                                            // default markers are built synchronously and wrapped
                                            // in a completed Single.
                                            0    -> {
                                                Single.just(createDefaultMarkerSmall(markerTint)
                                                                    to createDefaultMarkerBig(markerTint))
                                            }
                                            else -> {
                                                // Any other id needs an asynchronous load, and both
                                                // sizes are drawn from the same loaded bitmap.
                                                getIconForMarker(ctx, it)
                                                        .map { iconRaw ->
                                                            createMarkerSmall(iconRaw, markerTint) to 
                                                                    createMarkerBig(iconRaw, markerTint)
                                                        }
                                            }
                                        }
                                    }
                        }

    /**
     * Создает маркер по умолчанию (белый кружочек на маркере) для размера маркера Small
     * @param tint это цвет фона маркера. Если пусто, чем применяется цвет по умолчанию
     */
    fun createDefaultMarkerSmall(@ColorInt tint: Int = defaultMarkerColor) =
            createDefaultMarker(dummyMarkerSmall, tint)

    /**
     * Создает маркер по умолчанию (белый кружочек на маркере) для размера маркера Big
     * @param tint это цвет фона маркера. Если пусто, чем применяется цвет по умолчанию
     */
    fun createDefaultMarkerBig(@ColorInt tint: Int = defaultMarkerColor) =
            createDefaultMarker(dummyMarker, tint)

    /**
     * The parameter shadows the field of the same name, so the comparison below picks the divisor
     * by which template was passed in.
     */
    private fun createDefaultMarker(dummyMarker: Bitmap, @ColorInt markerColor: Int = defaultMarkerColor) =
            dummyMarker
                    .colorize(markerColor)
                    .let { result ->
                        val width = result.width.toFloat()
                        val cx = result.width / 2f
                        // For example, a 48 px wide small template gives radius 48 / 12 = 4, and a
                        // 96 px big one gives 96 / 6.62 ≈ 14.5.
                        val koeff = if (dummyMarker == dummyMarkerSmall) 12f else 6.62f
                        // The centre's y is half the width, not half the height, so the circle
                        // sits in the template's top square whatever its height.
                        val cy = width / 2
                        val radius = width / koeff
                        val paint = Paint().apply {
                            color = iconColor
                            isAntiAlias = true
                        }
                        val canvas = Canvas(result)
                        canvas.drawCircle(cx, cy, radius, paint)
                        result
                    }

    /**
     * Single.create runs its body per subscriber, so each subscription starts its own Glide load
     * of the looked-up image.
     */
    private fun getIconForMarker(ctx: Context, iconId: Int): Single<Bitmap> =
            DCContentManager.getImage(iconId)
                    .let { image ->
                        val error = java.lang.RuntimeException("Marker icon $iconId cannot be obtained.")
                        // A null lookup fails at once with the same exception instance that a
                        // failed Glide load reports later.
                        if (image == null) {
                            Single.error<Bitmap>(error)
                        } else {
                            Single.create<Bitmap> { source ->
                                val requests = Glide.with(ctx)
                                val target = requests
                                        .asBitmap()
                                        .loadImage(image)
                                        .into(object : SimpleTarget<Bitmap>() {
                                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                                source.onSuccess(resource)
                                            }

                                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                                super.onLoadFailed(errorDrawable)
                                                source.onError(error)
                                            }
                                        })
                                // Posted: Glide refuses a clear from within its own callbacks,
                                // where a success or an error disposes this Single.
                                source.setCancellable { Handler(Looper.getMainLooper()).post { requests.clear(target) } }
                            }
                        }
                    }

    private fun createMarkerBig(iconRaw: Bitmap, @ColorInt iconBackColor: Int) =
            createMarker(dummyMarker, iconRaw, iconBackColor)

    private fun createMarkerSmall(iconRaw: Bitmap, @ColorInt iconBackColor: Int) =
            createMarker(dummyMarkerSmall, iconRaw, iconBackColor)

    /**
     * The template is recolored with the background tint, then the prepared icon is drawn at the
     * padding offset and the recolored bitmap is returned.
     */
    private fun createMarker(dummyMarker: Bitmap, iconRaw: Bitmap, @ColorInt iconBackColor: Int) =
            dummyMarker
                    .colorize(iconBackColor)
                    .let { canvasBitmap ->
                        val iconBitmap = prepareIcon(iconRaw, canvasBitmap)
                        val paint = Paint().apply {
                            isAntiAlias = true
                        }
                        val canvas = Canvas(canvasBitmap)
                        canvas.drawBitmap(iconBitmap, markerPadding.toFloat(), markerPadding.toFloat(), paint)
                        canvasBitmap
                    }

    /**
     * The scale factor is (markerSize - 2 × markerPadding) / icon width, so the icon fits across
     * the template inside the padding; for example, a 96 px template, padding 0 and a 48 px icon
     * give a factor of 2, after which the icon is tinted with iconColor.
     */
    private fun prepareIcon(iconRaw: Bitmap, dummyMarker: Bitmap) =
            dummyMarker.width
                    .let { markerSize ->
                        iconRaw
                                .scale((markerSize - markerPadding * 2).toFloat() / iconRaw.width)
                                .tinted(iconColor)
                    }
}
