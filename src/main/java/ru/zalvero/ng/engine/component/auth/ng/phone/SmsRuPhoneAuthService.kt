/*
 * Signs a user in by phone through the app's own server. sendSms asks the server for a code and
 * keeps the returned verification token in storage. sendCode sends the user's code with that token
 * to authorize.
 */
package ru.zalvero.ng.engine.component.auth.ng.phone

import com.pelnelor.phoneauth.PhoneAuthServiceImpl
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import ru.zalvero.model.server.instance.AuthorizeAction
import ru.zalvero.model.server.instance.AuthorizeAnswer
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.util.kotlin.throwErrorsIfExists

class SmsRuPhoneAuthService(val storage: SmsRuPhoneAuthStorage) : PhoneAuthServiceImpl<Single<Response<AuthorizeAnswer>>>() {


    override fun sendSms(phone: String): Completable =
            ZalveroApiManager.requestCode(phone).throwErrorsIfExists().doOnSuccess { storage.verificationToken = it.data?.verificationToken ?: ""}.ignoreElement()


    /**
     * The authorize Single is built at once and returned inside Single.just. The token is read
     * when sendCode is called, not on subscription.
     */
    override fun sendCode(code: String): Single<Single<Response<AuthorizeAnswer>>> =
            Single.just(ZalveroApiManager.authorize(AuthorizeAction.forSms(code, storage.verificationToken)))
}
