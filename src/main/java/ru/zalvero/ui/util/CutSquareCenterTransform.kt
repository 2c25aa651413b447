package ru.zalvero.ui.util

import android.graphics.Bitmap

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

import ru.zalvero.util.kotlin.square

/**
 * Ignores Glide's outWidth/outHeight and the pool. The result depends only on square(size).
 */
class CutSquareCenterTransform(private val size: Int) : BitmapTransformation() {

    private val ID = "ru.zalvero.ui.util.CutSquareCenterTransform"
    /**
     * Key.CHARSET is UTF-8, so these bytes are the same on every device.
     */
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)

    /**
     * Only the class name goes into the cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) =
            messageDigest.update(ID_BYTES)

    override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
    ): Bitmap = toTransform.square(size)
}
