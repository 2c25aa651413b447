/*
 * Receives the press position as a 0..1 fraction when a touch starts.
 */
package biz.i20.fire_android.widget.firegram;

import android.support.annotation.FloatRange;

public interface OnFiregramTouchDownListener {

    void onTouchDown(@FloatRange(from = 0.0f, to = 1.0f) float position);
}
