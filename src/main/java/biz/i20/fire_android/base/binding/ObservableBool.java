/*
 * Data-binding boolean that calls a single change listener after storing a value, but only when
 * the new value differs from the previous one. A null listener is replaced by a no-op, so set
 * never checks for null.
 */
package biz.i20.fire_android.base.binding;

import android.databinding.ObservableBoolean;

public class ObservableBool extends ObservableBoolean {

    private PropertyChangeListener<Boolean> changeListener = value -> {};

    public ObservableBool(boolean value) {
        super.set(value);
    }

    public ObservableBool() {
        this(false);
    }

    @Override
    public void set(boolean value) {
        boolean previous = get();
        super.set(value);
        if (previous != value) changeListener.onPropertyChanged(value);
    }

    public void setChangeListener(PropertyChangeListener<Boolean> changeListener) {
        this.changeListener = changeListener != null ? changeListener : value -> {};
    }
}
