// Replaces io.realm.annotations.PrimaryKey (Realm, which cannot run on a desktop JVM): part of the
// in-memory Realm in stubs/io/realm. Kept at run time: the store finds the key field by reflection.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field whose value identifies an object of its class: copyToRealmOrUpdate updates the
 * stored object with the same value instead of adding a second one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
