/*
 * Wraps Firebase phone-verification callbacks so extra lambdas can observe code-sent, completion
 * and failure events. The wrapper is itself an OnVerificationStateChangedCallbacks, so it can
 * stand in for the one it wraps. Any lambda left out defaults to doing nothing, and a null
 * decorated is skipped.
 */
package ru.zalvero.ng.engine.component.auth.ng.phone

import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks

// Forwards every event to the decorated callbacks first, then to the matching callback.
class VerificationStateCallbacksDecorator(
        val decorated: OnVerificationStateChangedCallbacks? = null,
        val onVerificationCompletedCallback: (credential: PhoneAuthCredential) -> Unit = {},
        val onVerificationFailedCallback: (err: FirebaseException) -> Unit = {},
        val onCodeSentCallback: (verificationId: String, forceResendingToken: ForceResendingToken?) -> Unit = { _, _ -> }
) : OnVerificationStateChangedCallbacks() {
    // forceResendingToken may be null and is passed through unchanged.
    override fun onCodeSent(verificationId: String, forceResendingToken: ForceResendingToken?) {
        // If the decorated callback throws, the lambda below is not reached.
        decorated?.onCodeSent(verificationId, forceResendingToken)
        onCodeSentCallback(verificationId, forceResendingToken)
    }

    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
        decorated?.onVerificationCompleted(credential)
        onVerificationCompletedCallback(credential)
    }

    override fun onVerificationFailed(err: FirebaseException) {
        decorated?.onVerificationFailed(err)
        onVerificationFailedCallback(err)
    }
}
