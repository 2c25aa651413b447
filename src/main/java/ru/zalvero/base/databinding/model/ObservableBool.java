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
        // No listener is set yet, so the initial value never reaches one.
        super.set(value);
    }

    public ObservableBool() {
        this(false);
    }

    @Override
    public void set(boolean value) {
        // super.set notifies only when the value changes, and mCallback passes that on to mListener.
        super.set(value);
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
            mCallback = null;
        }
    }

    /**
     * Goes through set, so a listener always sees the flipped value.
     */
    public void inverse() {
        set(!get());
    }
}
