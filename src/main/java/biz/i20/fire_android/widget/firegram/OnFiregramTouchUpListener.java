/*
 * Signals that a touch on the bar was lifted or cancelled.
 */
package biz.i20.fire_android.widget.firegram;

public interface OnFiregramTouchUpListener {

    void onTouchUp();
}
