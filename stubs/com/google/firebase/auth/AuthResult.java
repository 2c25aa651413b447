// Replaces AuthResult of Firebase Authentication (com.google.firebase:firebase-auth), which no
// reachable registry serves: the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
