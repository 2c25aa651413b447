/*
 * Lets a component be told a total duration and how much of it has passed.
 */
package biz.i20.fire_android.widget.firegram;

public interface TimeProcess {
    void setDuration(long duration);
    void setPassed(long passed);
}
