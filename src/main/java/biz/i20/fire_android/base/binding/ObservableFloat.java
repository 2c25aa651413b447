/*
 * Data-binding float that calls its change listener after storing a value that differs from the
 * previous one by !=. Because NaN != NaN, setting NaN repeatedly fires the listener each time.
 */
package biz.i20.fire_android.base.binding;

import com.annimon.stream.function.Consumer;

public class ObservableFloat extends android.databinding.ObservableFloat {

    private Consumer<Float> changeListener = o -> {};

    /**
     * Field initialisers run before this body, so set already sees the no-op listener; from the
     * initial 0, set(5f) fires it once.
     */
    public ObservableFloat(float value) {
        set(value);
    }

    public ObservableFloat() {
        this(0);
    }

    @Override
    public void set(float value) {
        float previous = get();
        super.set(value);
        if (previous != value) changeListener.accept(value);
    }

    public void setChangeListener(Consumer<Float> changeListener) {
        this.changeListener = changeListener != null ? changeListener : o -> {};
    }
}
