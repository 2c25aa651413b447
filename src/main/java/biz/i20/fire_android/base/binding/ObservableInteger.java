/*
 * Data-binding int that calls its change listener with the new value after storing it, and only
 * when it differs from the previous value; a null listener becomes a no-op.
 */
package biz.i20.fire_android.base.binding;

import android.databinding.ObservableInt;

import com.annimon.stream.function.Consumer;

public class ObservableInteger extends ObservableInt {

    private Consumer<Integer> changeListener = o -> {};

    public ObservableInteger(int value) {
        // super(value) stores the start value directly, so no listener call happens during
        // construction.
        super(value);
    }

    public ObservableInteger() {
        this(0);
    }

    @Override
    public void set(int value) {
        int previous = get();
        super.set(value);
        if (previous != value) changeListener.accept(value);
    }

    public void setChangeListener(Consumer<Integer> changeListener) {
        this.changeListener = changeListener != null ? changeListener : o -> {};
    }
}
