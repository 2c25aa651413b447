/*
 * Float field for data binding that also reports each changed value to one optional listener;
 * setChangeListener replaces that listener rather than adding another.
 */
package ru.zalvero.base.databinding.model;

public class ObservableFloat extends android.databinding.ObservableFloat {

    private PropertyChangeListener<Float> mListener = i -> {};

    public ObservableFloat(float value) {
        set(value);
    }

    public ObservableFloat() {
        this(0);
    }

    @Override
    public void set(float value) {
        float oldValue = get();
        super.set(value);
        // NaN != NaN holds, so setting NaN again still fires the listener.
        if (oldValue != value) {
            mListener.onPropertyChanged(value);
        }
    }

    public void setChangeListener(PropertyChangeListener<Float> listener) {
        mListener = listener == null ? i -> {} : listener;
    }

}
