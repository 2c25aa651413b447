/*
 * Holds a Gson-mapped theme color and converts it to an ARGB int, replacing the hex color's alpha
 * with the optional fraction.
 */
package ru.zalvero.ng.engine.manager.theme

import android.graphics.Color
import android.support.annotation.ColorInt
import android.support.v4.graphics.ColorUtils

import com.google.gson.annotations.SerializedName

// Json: {"HEX": "#c3c3c3", "alpha": 0.5}
data class ThemeColor(@SerializedName("HEX") val hex: String,
                 @SerializedName("alpha") val alpha: Float? = null
) {
    @ColorInt
    fun toColorInt(): Int {
        val color = Color.parseColor(hex)
        // Null alpha means opaque; 0.5 gives (255 * 0.5).toInt() = 127.
        return ColorUtils.setAlphaComponent(color, (255 * (alpha ?: 1.0f)).toInt())
    }
}
