// Replaces io.realm.internal.ColumnInfo (Realm, which cannot run on a desktop JVM): part of the
// in-memory Realm in stubs/io/realm. The in-memory Realm reads fields by reflection, so it looks up
// no columns; a ColumnInfo only carries the class schema it was made from.
package io.realm.internal;

/**
 * Column lookup of one model class, made from the schema the class expects.
 */
public class ColumnInfo {
    final OsObjectSchemaInfo objectSchemaInfo;

    public ColumnInfo(OsObjectSchemaInfo objectSchemaInfo) {
        this.objectSchemaInfo = objectSchemaInfo;
    }
}
