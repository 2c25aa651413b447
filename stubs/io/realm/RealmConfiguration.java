// Replaces io.realm.RealmConfiguration (Realm, which cannot run on a desktop JVM): part of the
// in-memory Realm in stubs/io/realm (see Realm.java).
package io.realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Where a Realm lives (its path: every configuration of one path shares the data), its schema
 * version, its migration and its modules.
 */
public class RealmConfiguration {
    private static final String DEFAULT_NAME = "default.realm";

    private final String path;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final List<Object> modules;

    private RealmConfiguration(Builder builder) {
        path = new File(builder.directory, builder.name).getAbsolutePath();
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        modules = Collections.unmodifiableList(new ArrayList<>(builder.modules));
    }

    String getPath() {
        return path;
    }

    long getSchemaVersion() {
        return schemaVersion;
    }

    RealmMigration getMigration() {
        return migration;
    }

    public static class Builder {
        private final File directory;
        private final String name = DEFAULT_NAME;
        private long schemaVersion;
        private RealmMigration migration;
        private final List<Object> modules = new ArrayList<>();

        /**
         * The Realm goes in the files directory of the context given to Realm.init.
         */
        public Builder() {
            directory = Realm.applicationContext != null ? Realm.applicationContext.getFilesDir() : new File(".");
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        /**
         * A module (a class annotated with @RealmModule) whose model classes the Realm holds. The
         * in-memory Realm stores objects of any class, so modules only belong to the configuration.
         */
        public Builder addModule(Object module) {
            modules.add(module);
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
