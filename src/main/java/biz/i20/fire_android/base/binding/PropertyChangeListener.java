/*
 * Callback that receives a property's new value after it changes.
 */
package biz.i20.fire_android.base.binding;

public interface PropertyChangeListener<T> {
    void onPropertyChanged(T value);
}
