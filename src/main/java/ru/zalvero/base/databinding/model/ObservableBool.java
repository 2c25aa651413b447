package ru.zalvero.base.databinding.model;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;

/**
 * Boolean field whose set notifies one extra listener, and only when the stored value actually
 * changes.
 */
public class ObservableBool extends ObservableBoolean {

    private PropertyChangeListener<Boolean> mListener = isTrue -> {};

    private OnPropertyChangedCallback mCallback;

    public ObservableBool(boolean value) {
        // super.set bypasses the change check, so the initial value never reaches a listener.
        super.set(value);
    }

    public ObservableBool() {
        this(false);
    }

    @Override
    public void set(boolean value) {
        boolean oldValue = get();
        super.set(value);
        if (oldValue != value) {
            mListener.onPropertyChanged(value);
        }
    }

    public void setChangeListener(PropertyChangeListener<Boolean> listener) {
        // A null listener resets to a no-op, so mListener is never null.
        mListener = listener == null ? isTrue -> {} : listener;
        if (mCallback == null && listener != null) {
            mCallback = new OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    mListener.onPropertyChanged(get());
                }
            };
            addOnPropertyChangedCallback(mCallback);
        } else if (listener == null) {
            removeOnPropertyChangedCallback(mCallback);
        }
    }

    /**
     * Goes through set, so a listener always sees the flipped value.
     */
    public void inverse() {
        set(!get());
    }
}
