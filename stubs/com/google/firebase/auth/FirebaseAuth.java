// Stand-in for FirebaseAuth of Firebase Authentication (com.google.firebase:firebase-auth), a
// sign-in service that no reachable registry serves: signInWithCredential checks the credential
// against the verifications PhoneAuthProvider started; the right code gives the user of that phone
// number, an unknown id or a wrong code fails with FirebaseAuthInvalidCredentialsException.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String[] sent = PhoneAuthProvider.VERIFICATIONS.get(credential.getVerificationId());
        if (sent == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_ID",
                    "No verification was started for id \"" + credential.getVerificationId() + "\""));
        }
        if (!sent[1].equals(credential.getSmsCode())) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE", "Wrong code for " + sent[0]));
        }
        FirebaseUser user = new FirebaseUser(sent[0]);
        return Tasks.forResult(() -> user);
    }
}
