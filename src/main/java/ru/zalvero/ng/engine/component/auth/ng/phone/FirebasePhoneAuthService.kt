/*
 * Signs a user in by phone through Firebase. sendSms starts phone verification and keeps the
 * verification id from the code-sent callback. sendCode turns that id and the user's code into a
 * credential, signs in, fetches a fresh ID token and maps it to a server authorize request.
 * sendCode relies on an earlier successful sendSms, because until then the id is empty.
 */
package ru.zalvero.ng.engine.component.auth.ng.phone

import com.pelnelor.phoneauth.PhoneAuthServiceImpl
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import retrofit2.Response
import ru.zalvero.model.server.instance.AuthorizeAction
import ru.zalvero.model.server.instance.AuthorizeAnswer
import ru.zalvero.network.ZalveroApiManager

class FirebasePhoneAuthService(
    internal val auth: FirebaseAuth,
    private val rxFirebaseAuth: RxFirebaseAuth = RxFirebaseAuth(auth)
) : PhoneAuthServiceImpl<Single<Response<AuthorizeAnswer>>>() {
    /**
     * Written by sendSms and read by sendCode; it is reset to empty when verification fails.
     */
    var verificationId: String = ""

    override fun sendSms(phone: String): Completable {
        // Completes only when Firebase reports the code as sent.
        return Completable.fromPublisher<Unit> { subscriber ->
            val onCodeSent: (String, PhoneAuthProvider.ForceResendingToken?) -> Unit = { id, _ ->
                verificationId = id
                subscriber.onComplete()
            }
            val onError: (FirebaseException) -> Unit = {
                subscriber.onError(it)
                verificationId = ""
            }
            val decorator = VerificationStateCallbacksDecorator(
                onCodeSentCallback = onCodeSent,
                onVerificationFailedCallback = onError
            )
            // A bare "123" becomes "+123"; a number that already has the plus is left as is.
            val number = if (phone.startsWith("+")) phone else "+$phone"
            // Callbacks are delivered directly on the calling thread
            PhoneAuthProvider.getInstance(auth).verifyPhoneNumber(
                number,
                getTimerDuration(), TimeUnit.SECONDS, Executor { it.run() }, decorator
            )
        }
    }

    override fun sendCode(code: String): Single<Single<Response<AuthorizeAnswer>>> {
        val credential = PhoneAuthProvider.getCredential(verificationId, code)
        // getIdToken(true) forces a token refresh. A null token fails the Single with a
        // NullPointerException. The result is the authorize Single itself, which the caller still
        // has to subscribe to.
        return rxFirebaseAuth.signInWithCredential(credential)
            .flatMap { it.user.getIdToken(true).toSingle() }
            .map { it.token }
            .map { ZalveroApiManager.authorize(AuthorizeAction.forFirebase(it!!)) }
    }

}
