package ru.zalvero.ng.engine.component.accessescomponent

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.model.server.UserInfoResponse

import timber.log.Timber

object BmAccessInteractor {
    /**
     * A BehaviorSubject keeps the latest value, so a section that subscribes after the answer
     * (the pager makes its pages at its first layout) still gets it, then each later update.
     * A failed request ends it with the error; the next request starts a new one.
     */
    private var onUserInfoUpdate = BehaviorSubject.create<UserInfoResponse>()

    fun updateUserInfo() {
        if (onUserInfoUpdate.hasThrowable()) onUserInfoUpdate = BehaviorSubject.create()
        ZalveroApiManager.getUserInfo()
                .map { response -> response.body()!! }
                .subscribe({ userInfo ->
                    onUserInfoUpdate.onNext(userInfo)
                }, {
                    // Request failures and a null body are logged and reach the subscribers as
                    // an error.
                    Timber.e(it)
                    onUserInfoUpdate.onError(it)
                })
    }

    fun onUserInfoUpdate(): Observable<UserInfoResponse> = onUserInfoUpdate.hide()
}
