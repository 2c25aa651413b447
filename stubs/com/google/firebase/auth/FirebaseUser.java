// Replaces FirebaseUser of Firebase Authentication (com.google.firebase:firebase-auth), which no
// reachable registry serves: a signed-in user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
