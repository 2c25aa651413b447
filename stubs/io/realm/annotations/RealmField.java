// Replaces io.realm.annotations.RealmField (Realm, which cannot run on a desktop JVM): part of the
// in-memory Realm in stubs/io/realm.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The stored name of a field: queries and the schema use this name instead of the Java/Kotlin one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RealmField {
    String name() default "";
}
