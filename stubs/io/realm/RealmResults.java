// Replaces io.realm.RealmResults (Realm, which cannot run on a desktop JVM): part of the in-memory
// Realm in stubs/io/realm (see Realm.java).
package io.realm;

import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * The matches of a query when it ran (not a live view: see Realm.java); read-only.
 */
public class RealmResults<E> extends AbstractList<E> implements RandomAccess {

    private final InMemoryStore store;
    private final List<E> items;

    RealmResults(InMemoryStore store, List<E> items) {
        this.store = store;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Deletes every object of these results from the Realm; the results are empty afterwards.
     */
    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        for (E item : items) {
            if (item instanceof RealmObject) {
                ((RealmObject) item).deleteFromRealm();
            } else {
                store.delete(item);
            }
        }
        items.clear();
        modCount++;
        return true;
    }

    /**
     * Always true: findAllAsync loads at once.
     */
    public boolean isLoaded() {
        return true;
    }

    /**
     * Emits these results once and completes: the in-memory Realm sends no change notifications.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.just(this);
    }
}
