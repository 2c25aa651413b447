// Replaces io.realm.internal.OsObjectSchemaInfo (Realm, which cannot run on a desktop JVM): part of
// the in-memory Realm in stubs/io/realm.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The schema a model class expects: its schema name and stored field names.
 */
public class OsObjectSchemaInfo {
    private final String className;
    private final List<String> propertyNames;

    public OsObjectSchemaInfo(String className, List<String> propertyNames) {
        this.className = className;
        this.propertyNames = Collections.unmodifiableList(new ArrayList<>(propertyNames));
    }

    public String getClassName() {
        return className;
    }
}
