/*
 * Cycles through a sequence forever: when the current iterator runs out, next asks the supplier
 * for a fresh one and continues from its first element.
 */
package biz.i20.fire_android.base.util;

import com.annimon.stream.function.Supplier;

import java.util.Iterator;

public class EndlessIterator<T> implements Iterator {

    private final Supplier<Iterator<T>> iteratorFactory;

    private Iterator<T> currentIterator;

    public EndlessIterator(Supplier<Iterator<T>> iteratorFactory) {
        this.iteratorFactory = iteratorFactory;
        this.currentIterator = iteratorFactory.get();
    }

    @Override
    public T next() {
        if (!currentIterator.hasNext()) {
            currentIterator = iteratorFactory.get();
        }

        return currentIterator.next();
    }

    @Override
    public boolean hasNext() {
        // hasNext always reports true because next refills from the supplier instead of ending.
        return true;
    }

    @Override
    public void remove() {
        currentIterator.remove();
    }
}
