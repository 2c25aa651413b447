/*
 * Kotlin extension entry points for Glide's RequestManager and RequestBuilder. EntityObject and
 * name variants wrap their input in an Image and delegate to the Image variants. Those call
 * ImageEntityLoader.load(builder, image), after a RequestManager is first turned into a Drawable
 * builder. A null input is never wrapped and reaches load as a null image, which loads the empty
 * fallback.
 */
@file:JvmName("ImageEntityLoaderKt")

package ru.zalvero.util

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.image.Image

fun <TranscodeType> RequestBuilder<TranscodeType>.loadImage(image: Image?): RequestBuilder<TranscodeType> {
    return ImageEntityLoader.load(this, image)
}

fun RequestManager.loadImage(image: Image?): RequestBuilder<Drawable> {
    return ImageEntityLoader.load(this.asDrawable(), image)
}

fun <TranscodeType> RequestBuilder<TranscodeType>.loadImage(image: EntityObject?): RequestBuilder<TranscodeType> {
    return loadImage(image?.let { Image(it) })
}

fun RequestManager.loadImage(image: EntityObject?): RequestBuilder<Drawable> {
    return loadImage(image?.let { Image(it) })
}

/**
 * A non-null name becomes a STATIC entity and then an Image, so it goes through the
 * storage-then-resource lookup.
 */
fun <TranscodeType> RequestBuilder<TranscodeType>.loadStaticImage(name: String?): RequestBuilder<TranscodeType> {
    val image = name?.let {
        ImageEntityLoader.createStaticImage(it)?.let { Image(it) }
    }
    return loadImage(image)
}

fun RequestManager.loadStaticImage(name: String?): RequestBuilder<Drawable> {
    val image = name?.let {
        ImageEntityLoader.createStaticImage(it)?.let { Image(it) }
    }
    return loadImage(image)
}
