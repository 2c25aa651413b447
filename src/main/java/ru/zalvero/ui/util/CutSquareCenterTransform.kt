/*
 * Glide transformation that turns each bitmap into a square of the given size through square,
 * ignoring Glide's requested output size and the bitmap pool.
 */
package ru.zalvero.ui.util

import android.graphics.Bitmap

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

import ru.zalvero.util.kotlin.square

class CutSquareCenterTransform(private val size: Int) : BitmapTransformation() {

    /**
     * These fixed bytes keep this transform's cache entries apart from those of other transforms.
     */
    private val ID = "ru.zalvero.ui.util.CutSquareCenterTransform"
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)

    /**
     * The class name and the size go into the cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // For example, size 200 adds the bytes of the text "200".
        messageDigest.update(size.toString().toByteArray(Key.CHARSET))
    }

    /**
     * outWidth and outHeight are ignored; the size given to the constructor decides the result.
     */
    override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
    ): Bitmap = toTransform.square(size)
}
