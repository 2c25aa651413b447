// Replaces FirebaseAuth of Firebase Authentication (com.google.firebase:firebase-auth), which no
// reachable registry serves. Phone sign-in cannot be had here: no code is ever sent, so no
// credential can be signed in with.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Fails: PhoneAuthProvider never starts a verification here, so no verification id is valid. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_VERIFICATION_ID",
                "No verification was started for id \"" + credential.getVerificationId() + "\""));
    }
}
