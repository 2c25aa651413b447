package start

import android.graphics.Paint
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPaint

/**
 * Robolectric's legacy graphics measure a text as one pixel a character whatever the text size,
 * so a view that grows its text size until the text fills it (the launch screen's progress
 * circle) never stops. Here a character is half the text size wide, as in a real font.
 */
@Implements(Paint::class)
class TextSizePaint : ShadowPaint() {
    @Implementation
    override fun measureText(text: String): Float = super.measureText(text) * textSize / 2
}
