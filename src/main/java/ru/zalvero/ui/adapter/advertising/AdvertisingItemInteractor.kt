/*
 * Fetches the banner list, then the user info, and publishes only the banners that the user's
 * program access and paid status allow. refresh() starts the chain: each banner response triggers
 * a user-info request. The result of that request stores the paid and access programs in
 * ProtobrainSettingsManager before the banners are filtered. The kept banners, sorted by weight,
 * replace the response's list and are emitted through a BehaviorSubject that subscribers read
 * through banners.
 */
package ru.zalvero.ui.adapter.advertising

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.model.ObservableModel
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.base.util.track
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.ProtobrainSettingsManager
import ru.zalvero.ng.model.server.BannerListResponse
import ru.zalvero.ng.model.server.UserInfoResponse
import ru.zalvero.util.DCMessageManagerWrapper

class AdvertisingItemInteractor
constructor(val component: DCComponent) {

    // Starts with an empty response, so new subscribers get a value even before the first refresh
    // finishes.
    private val currentBanners = BehaviorSubject.createDefault(
            ObservableModel(BannerListResponse())
    )
    // Reused across refreshes: it is cleared before each filtering pass and then assigned to the
    // response, so the emitted response holds this same list.
    private val displayedBanners: MutableList<BannerListResponse.Banner> = mutableListOf()

    /** Subscribe on this field to get info about current banners. */
    val banners: Observable<ObservableModel<BannerListResponse>>
        get() = currentBanners.hide()

    fun refresh() {

        ZalveroApiManager.getBanners()
                .mapErrorsToNetworkException()
                .subscribe(this::invalidateBanners, this::onBannersObtainError)
                .track(component)
    }

    // Errors not wrapped as NetworkException, and lost connections, are dropped silently; every
    // other wrapped cause is shown as an error message.
    private fun onBannersObtainError(err: Throwable) {
        val throwable = (err as? NetworkException)?.throwable
        when (throwable) {
            null -> {}
            is ZalveroApiManager.NoConnectionException -> {}
            else -> {
                DCMessageManagerWrapper.error(throwable)
            }
        }
    }

    private fun invalidateBanners(bannerResponse: BannerListResponse) {
        ZalveroApiManager.getUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .mapErrorsToNetworkException()
                .subscribe(
                        { onUserDataObtain(bannerResponse, it) },
                        { DCMessageManagerWrapper.error(it) }
                )
                .track(component)
    }


    private fun onUserDataObtain(bannerResponse: BannerListResponse, response: UserInfoResponse) {
        val userInfoResponse = response.data
        // Stored first because the paid check below reads the paid list back from the settings
        // manager.
        ProtobrainSettingsManager.setPayedPrograms(userInfoResponse.programPaid)
        ProtobrainSettingsManager.setAccessPrograms(userInfoResponse.programAccess)

        displayedBanners.clear()
        for (banner in bannerResponse.banners.sortedBy { it.weight }) {
            val access = response.data.programAccess.contains(banner.program)
            val paid = ProtobrainSettingsManager.getPayedPrograms()?.contains(banner.program)
                    ?: false

            // Example: an "access_only" banner whose program is both accessible and paid is
            // skipped, and any unlisted type is never shown.
            val show = when (banner.programAccessType) {
                "access" -> access
                "access_only" -> access && !paid
                "paid" -> paid
                "" -> true
                else -> false
            }
            if (show) {
                displayedBanners += banner
            }
        }

        // Keeps subscribers from ever receiving an empty list by adding a default banner built
        // from the application instance.
        if (displayedBanners.isEmpty()) {
            displayedBanners += BannerListResponse.Banner.createDefault(ZalveroApplication.getInstance())
        }
        bannerResponse.banners = displayedBanners
        currentBanners.onNext(ObservableModel(bannerResponse))
    }
}
