/*
 * Adapts Play Services Tasks to RxJava Singles. singleFromTask calls the block on each
 * subscription and relays the task's outcome; signInWithCredential uses this for Firebase sign-in.
 */
package ru.zalvero.ng.engine.component.auth.ng.phone

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import io.reactivex.Single

class RxFirebaseAuth(val firebaseAuth: FirebaseAuth) {
    fun signInWithCredential(credential: PhoneAuthCredential) = firebaseAuth.signInWithCredential(credential).toSingle()

    companion object {
        @JvmStatic
        fun <T> singleFromTask(block: () -> Task<T>) = Single.fromPublisher<T> { subscriber ->
            block().addOnCompleteListener {
                // A successful task emits its result and then completes; a failed task reports its
                // exception.
                if (it.isSuccessful) {
                    subscriber.onNext(it.result)
                    subscriber.onComplete()
                } else {
                    subscriber.onError(it.exception)
                }
            }
        }
    }
}
