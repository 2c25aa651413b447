// Replaces io.realm.BaseRealm (Realm, which cannot run on a desktop JVM): part of the in-memory
// Realm in stubs/io/realm (see Realm.java).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

/**
 * What Realm and DynamicRealm share: the store of their path and the write transaction.
 */
public abstract class BaseRealm {

    /**
     * What RealmProxyMediator.newInstance hands to a proxy under construction (see
     * RealmObjectContext).
     */
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    final InMemoryStore store;
    private boolean inTransaction;

    BaseRealm(InMemoryStore store) {
        this.store = store;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /**
     * Waits while another thread is in a write transaction on the same path.
     */
    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    /**
     * Writes are applied as they are made, so committing only ends the transaction: objects deleted
     * in it leave the lists and links of the others, and other threads may write again.
     */
    public void commitTransaction() {
        endTransaction();
    }

    /**
     * Ends the transaction as commitTransaction does: its writes stay, as there is no rollback.
     */
    public void cancelTransaction() {
        endTransaction();
    }

    void endTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction.");
        }
        try {
            store.afterTransaction();
        } finally {
            inTransaction = false;
            store.writeLock.unlock();
        }
    }

    /**
     * What a proxy under construction is bound to in Realm: its Realm and row. The in-memory Realm
     * has no rows (a stored object is the model instance itself: see Realm.java), so there is
     * nothing to hand over and a proxy binds to nothing.
     */
    public static final class RealmObjectContext {

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        }

        public void clear() {
        }
    }
}
