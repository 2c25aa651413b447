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
     */
    private val onUserInfoUpdate = BehaviorSubject.create<UserInfoResponse>()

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
