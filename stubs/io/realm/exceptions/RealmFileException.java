// Replaces io.realm.exceptions.RealmFileException (Realm, which cannot run on a desktop JVM): part
// of the in-memory Realm in stubs/io/realm.
package io.realm.exceptions;

/**
 * A Realm file that cannot be opened. The in-memory Realm has no files, so nothing throws it; the
 * app only names it in a catch.
 */
public class RealmFileException extends RuntimeException {
}
