/*
 * Lets a view register the listeners it reports drag, touch-down and touch-up events to.
 */
package biz.i20.fire_android.widget.firegram;

public interface ProgressChanger {

    void setOnProgressChanged(OnFiregramProgressChangeListener listener);

    void setOnTouchDownListener(OnFiregramTouchDownListener listener);

    void setOnTouchUpListener(OnFiregramTouchUpListener listener);
}
