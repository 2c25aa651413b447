// Stand-in for PhoneAuthProvider of Firebase Authentication (com.google.firebase:firebase-auth), a
// sign-in service that no reachable registry serves. verifyPhoneNumber "sends" a six-digit code to a
// number in international form (+ and 7 to 15 digits): it reports onCodeSent with a new verification
// id, prints the code and keeps it; the device's part (a test) reads with lastCodeTo(number); any other
// number fails with ERROR_INVALID_PHONE_NUMBER.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final Random RANDOM = new Random();
    /** The verifications started: verification id to {number, code}; FirebaseAuth checks credentials against it. */
    static final Map<String, String[]> VERIFICATIONS = new ConcurrentHashMap<>();
    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();

    public static PhoneAuthProvider getInstance(FirebaseAuth auth) {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks) {
        if (!phoneNumber.matches("\\+[1-9][0-9]{6,14}")) {
            executor.execute(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER", "Not a phone number: " + phoneNumber)));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        VERIFICATIONS.put(verificationId, new String[]{phoneNumber, code});
        LAST_CODES.put(phoneNumber, code);
        System.out.println("[firebase] to " + phoneNumber + ": " + code);
        executor.execute(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    /** The last code "sent" to the number (as verifyPhoneNumber got it), or null: what the phone shows. */
    public static String lastCodeTo(String phoneNumber) {
        return LAST_CODES.get(phoneNumber);
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken forceResendingToken) {
        }
    }
}
