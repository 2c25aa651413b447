// Stand-in for FirebaseAuthInvalidCredentialsException of Firebase Authentication
// (com.google.firebase:firebase-auth), a sign-in service that no reachable registry serves.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
