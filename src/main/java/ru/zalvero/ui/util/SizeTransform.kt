/*
 * Glide transformation that resizes each bitmap to a fixed width and height through toSize. Its
 * cache key combines a fixed class id with both dimensions, so each target size is cached on its
 * own.
 */
package ru.zalvero.ui.util

import android.graphics.Bitmap

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.nio.ByteBuffer
import java.security.MessageDigest

import ru.zalvero.util.kotlin.toSize

/**
 * Height defaults to width, so a single argument asks for a square target.
 */
class SizeTransform @JvmOverloads constructor(
        private val width: Int,
        private val height: Int = width
) : BitmapTransformation() {

    private val ID = "ru.zalvero.ui.util.SizeTransform"
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Both values are written as big-endian ints into eight bytes, so 100 by 200 and 200 by
        // 100 give different keys.
        messageDigest.update(ByteBuffer.allocate(8).putInt(width).putInt(height).array())
    }

    /**
     * Glide's requested outWidth and outHeight are ignored in favour of the constructor values.
     */
    override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
    ): Bitmap = toTransform.toSize(width, height)
}
