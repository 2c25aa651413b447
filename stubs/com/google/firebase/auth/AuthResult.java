// Stand-in for AuthResult of Firebase Authentication (com.google.firebase:firebase-auth), a sign-in
// service that no reachable registry serves: the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
