// Replaces io.realm.RealmList (Realm, which cannot run on a desktop JVM): part of the in-memory Realm
// in stubs/io/realm (see Realm.java).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

/**
 * A list field of a model. Once its owner is stored, objects added to it are stored too (an
 * object whose primary key is already stored updates the stored one, which takes its place).
 */
public class RealmList<E> extends AbstractList<E> implements RandomAccess {

    private final ArrayList<E> items = new ArrayList<>();
    /** The store of the owner; null while the owner is not stored. */
    transient InMemoryStore store;

    public RealmList() {
    }

    /**
     * A query over the elements of this list.
     */
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, () -> new ArrayList<Object>(items));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, adopt(element));
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, adopt(element));
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }

    @Override
    public void clear() {
        modCount++;
        items.clear();
    }

    private E adopt(E element) {
        return store != null && element instanceof RealmModel ? store.copyOrUpdate(element, true) : element;
    }

    void replaceInternal(Collection<? extends E> elements) {
        modCount++;
        List<E> copy = new ArrayList<>(elements);
        items.clear();
        items.addAll(copy);
    }

    void removeInternal(Set<Object> removed) {
        if (items.removeIf(removed::contains)) {
            modCount++;
        }
    }
}
