/*
 * Identifies one guide slide by guide type and number and loads its image, preferring a file from
 * the type's GuideManager over a bundled drawable.
 */
package ru.zalvero.ng.engine.component.guide.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.support.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

import java.io.File

import kotlinx.android.parcel.Parcelize

import ru.zalvero.ng.engine.component.guide.GuideManager
import ru.zalvero.ng.engine.component.guide.GuideType

@Parcelize
data class GuideSlide(val type: GuideType, val slideNum: Int) : Parcelable {
    /**
     * Looked up from type on each access, so it is not a constructor property and is not written
     * into the parcel.
     */
    private val manager
        get() = GuideManager.getBy(type)

    fun loadImage(ctx: Context): RequestBuilder<Drawable> {
        val manager = Glide.with(ctx)
        return asFile()?.let { manager.load(it) } ?: manager.load(asResource())
    }

    @DrawableRes
    fun asResource(): Int {
        return manager.getSlideResource(slideNum = slideNum)
    }

    fun asFile(): File? {
        return manager.getSlideFile(slideNum)
    }
}
