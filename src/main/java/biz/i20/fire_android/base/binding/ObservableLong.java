/*
 * Data-binding long that notifies a PropertyChangeListener after storing a value that differs from
 * the previous one; a null listener becomes a no-op.
 */
package biz.i20.fire_android.base.binding;

public class ObservableLong extends android.databinding.ObservableLong {

    private PropertyChangeListener<Long> changeListener = value -> {};

    /**
     * Runs after field initialisation, starting from 0, so the no-op listener absorbs any initial
     * change.
     */
    public ObservableLong(long value) {
        set(value);
    }

    public ObservableLong() {
        this(0);
    }

    @Override
    public void set(long value) {
        long previous = get();
        super.set(value);
        if (previous != value) changeListener.onPropertyChanged(value);
    }

    public void setChangeListener(PropertyChangeListener<Long> changeListener) {
        this.changeListener = changeListener != null ? changeListener : value -> {};
    }
}
