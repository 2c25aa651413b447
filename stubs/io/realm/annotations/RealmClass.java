// Replaces io.realm.annotations.RealmClass (Realm, which cannot run on a desktop JVM): part of the
// in-memory Realm in stubs/io/realm.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a model class. name is its schema name (the class name in RealmSchema and
 * DynamicRealm.where); empty means the simple class name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmClass {
    String name() default "";
}
