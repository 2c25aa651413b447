package ru.zalvero.ng.engine.component.accessescomponent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.model.server.UserInfoResponse

import timber.log.Timber

object BmAccessInteractor {
    /**
     * A PublishSubject holds no value, so subscribers get only updates emitted after they
     * subscribe.
     */
    private val onUserInfoUpdate = PublishSubject.create<UserInfoResponse>()

    fun updateUserInfo() {
        ZalveroApiManager.getUserInfo()
                .map { response -> response.body()!! }
                .subscribe({ userInfo ->
                    onUserInfoUpdate.onNext(userInfo)
                }, {
                    // Request failures and a null body are only logged. Subscribers never see an
                    // error.
                    Timber.e(it)
                })
    }

    fun onUserInfoUpdate(): Observable<UserInfoResponse> = onUserInfoUpdate.hide()
}
