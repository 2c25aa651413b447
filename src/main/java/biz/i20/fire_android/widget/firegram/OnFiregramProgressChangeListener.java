/*
 * Receives the drag position as a 0..1 fraction of the bar's content width.
 */
package biz.i20.fire_android.widget.firegram;

import android.support.annotation.FloatRange;

public interface OnFiregramProgressChangeListener {

    void onProgressChange(@FloatRange(from = 0.0f, to = 1.0f) float position);
}
