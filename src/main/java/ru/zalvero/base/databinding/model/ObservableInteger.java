/*
 * Int field for data binding that calls one optional listener with the new value whenever set
 * stores a different number; repeating a number is silent.
 */
package ru.zalvero.base.databinding.model;

import android.databinding.ObservableInt;

public class ObservableInteger extends ObservableInt {

    private PropertyChangeListener<Integer> mListener = i -> {};

    /**
     * mListener is still the no-op here, so the initial value is never reported.
     */
    public ObservableInteger(int value) {
        set(value);
    }

    public ObservableInteger() {
        this(0);
    }

    @Override
    public void set(int value) {
        int oldValue = get();
        super.set(value);
        if (oldValue != value) {
            mListener.onPropertyChanged(value);
        }
    }

    public void setChangeListener(PropertyChangeListener<Integer> listener) {
        mListener = listener == null ? i -> {} : listener;
    }

}
