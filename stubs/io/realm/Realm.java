// Replaces io.realm.Realm (realm-android-library, whose native library does not load on a desktop
// JVM, so it cannot run under Robolectric). The classes in stubs/io/realm are an in-memory Realm
// with only the members this app calls:
// - Every Realm of one path (the configuration's directory and name) shares one InMemoryStore: the
//   objects kept per model class, indexed by their @PrimaryKey field (found by reflection). The data
//   lives as long as the process.
// - Managed objects are the stored instances themselves, not live proxies: copyToRealm,
//   copyToRealmOrUpdate and adding to a stored object's RealmList store the given object as it is
//   (and every object it reaches that is not stored yet), so later writes to it are the stored data
//   and every read after a write sees it. An object whose primary key is already stored updates the
//   stored one field by field, and the stored one is returned, as Realm returns its managed object.
//   Fields set on a stored object outside these calls are stored too, but a new object linked that
//   way is only stored (and found by where(ItsClass)) when its owner is saved again or added.
// - Queries are evaluated over a snapshot when findAll/findFirst/count runs; RealmResults is a list
//   of the matches at that time, not a live view. Conditions through links and lists ("a.b") match
//   when any linked object matches, each condition on its own, as in Realm.
// - Writes are applied at once: a write transaction is a lock on the path (one writer at a time);
//   commit removes objects deleted in it from the other objects' lists and links. There is no
//   rollback, and writes outside a transaction are not refused.
// - findAllAsync loads at once; asFlowable emits the results once and completes (no change
//   notifications).
// - A new store starts at the configured schema version; an existing one opened with a higher
//   version runs the configuration's migration on a DynamicRealm over it.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;

/**
 * A Realm instance of one thread. getDefaultInstance returns the same instance on the same thread
 * (counted; close undoes one getDefaultInstance).
 */
public class Realm extends BaseRealm implements Closeable {

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<RealmConfiguration, Realm>> INSTANCES = new ThreadLocal<Map<RealmConfiguration, Realm>>() {
        @Override
        protected Map<RealmConfiguration, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    private int references;

    private Realm(InMemoryStore store) {
        super(store);
    }

    /**
     * Keeps the application context, whose files directory is where configurations place their
     * Realm by default.
     */
    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext();
        applicationContext = application != null ? application : context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call Realm.init(Context) and Realm.setDefaultConfiguration() first.");
        }
        Map<RealmConfiguration, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(configuration);
        if (realm == null || !InMemoryStore.isOpen(realm.store)) {
            realm = new Realm(InMemoryStore.open(configuration));
            instances.put(configuration, realm);
        }
        realm.references++;
        return realm;
    }

    /**
     * Drops all data of the configuration's path; the next instance starts empty.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return InMemoryStore.delete(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(final Class<E> clazz) {
        return new RealmQuery<>(store, () -> store.snapshot(clazz));
    }

    /**
     * Stores object and the objects it reaches; refuses a primary key that is already stored.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        return store.copyOrUpdate(object, false);
    }

    /**
     * Stores object and the objects it reaches; one whose primary key is already stored updates the
     * stored one, which is returned.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.copyOrUpdate(object, true);
    }

    /**
     * Deletes every object of the class.
     */
    public void delete(Class<? extends RealmModel> clazz) {
        store.deleteAll(clazz);
    }

    /**
     * Undoes one getDefaultInstance. When the last one is undone inside a write transaction, the
     * transaction ends (its writes stay: there is no rollback).
     */
    public void close() {
        if (references > 0 && --references == 0 && isInTransaction()) {
            endTransaction();
        }
    }
}
