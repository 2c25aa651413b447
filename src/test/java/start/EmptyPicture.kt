package start

import android.graphics.Canvas
import android.graphics.Picture
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPicture

/**
 * Robolectric's legacy graphics record a Picture into a bitmap of its size, which cannot be
 * empty; a device records an empty picture (the act screen's label bar before it has labels)
 * without complaint. Here an empty picture records into a bitmap of one pixel.
 */
@Implements(Picture::class)
class EmptyPicture : ShadowPicture() {
    @Implementation
    override fun beginRecording(width: Int, height: Int): Canvas = super.beginRecording(maxOf(width, 1), maxOf(height, 1))
}
