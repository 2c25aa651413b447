/*
 * Runs a horizontally paging banner slider inside a list row. bind stores the model and subscribes
 * to the interactor's banner stream, skipping responses that are not ok. Each response replaces
 * the adapter's items and, unless any slider has already been touched, restarts a timer that moves
 * one banner per tick. The paging disposable and the touched flag live in the companion, so every
 * instance shares them. A new response in any holder cancels the running timer, and one touch
 * stops auto-paging in all holders for the rest of the process.
 */
package ru.zalvero.ui.adapter.advertising

import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent

import com.ixretec.databinding.ItemAdvertizingBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.base.util.getContext
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.model.server.BannerListResponse

import timber.log.Timber

class AdvertisingVh(binding: ItemAdvertizingBinding
                    , val interactor: AdvertisingItemInteractor
                    , val component: DCComponent
                    , activity: AppCompatActivity)
    : BaseViewHolder<Unit, ItemAdvertizingBinding>(binding, activity) {

    companion object {
        var scrollSubscription: Disposable? = null
        var isUserListedOnce: Boolean = false
    }

    private lateinit var adModel : AdvertisingItem
    val context: Context = binding.getContext()

    @Suppress("CanBePrimaryConstructorProperty")
    val adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>

    private var banners : List<BannerListResponse.Banner> = mutableListOf()

    private var touchListener: RecyclerView.OnItemTouchListener? = null

    private var bannersSubscription: Disposable? = null

    init {
        adapter = FlexibleAdapter(mutableListOf())
        // Asks the parent list not to recycle this holder, so its adapter, touch listener and
        // subscriptions stay with this row.
        setIsRecyclable(false)

        binding.componentSliderRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.componentSliderRecycler.adapter = adapter
        // Snaps every scroll or fling to a single banner, so the slider behaves like a pager.
        PagerSnapHelper().attachToRecyclerView(binding.componentSliderRecycler)
    }

    private fun onBannersDataObtained(response: BannerListResponse) {
        banners = response.banners
        // This local list shadows the field. The field keeps the raw banners, which pageNextBanner
        // uses for its modulo, and the local holds the adapter items.
        val banners: List<IFlexible<RecyclerView.ViewHolder>> = banners.map { AdBannerItem(it, activity) as IFlexible<RecyclerView.ViewHolder> }
        adapter.updateDataSet(banners as MutableList)
        scrollSubscription?.dispose()
        if (!isUserListedOnce) {
            scrollSubscription = subscribeToPaging(response.settings.nextBannerTime)
            // Auto-paging stops for good once the user touches the slider
            touchListener?.let { binding.componentSliderRecycler.removeOnItemTouchListener(it) }
            // Returns false so the touch still reaches the slider; cancelling the timer is only a
            // side effect.
            touchListener = object : RecyclerView.OnItemTouchListener{
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    scrollSubscription?.dispose()
                    isUserListedOnce = true
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            }.also { binding.componentSliderRecycler.addOnItemTouchListener(it) }
        }
    }

    fun bind(model: AdvertisingItem) {
        adModel = model
        // Disposing the earlier subscription keeps a rebind from handling every response twice.
        bannersSubscription?.dispose()
        component.track(interactor.banners
                .filter { it.isOk }
                .map { it.data }
                .subscribe(::onBannersDataObtained, { Timber.e(it) })
                .also { bannersSubscription = it })
    }


    /**
     * The first tick comes one full interval after subscribing, not at once. With 5 seconds, the
     * first page turn happens at 5 s.
     */
    private fun subscribeToPaging(intervalInSeconds: Int): Disposable {
        return Observable.interval(intervalInSeconds.toLong(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pageNextBanner() }, { Timber.e(it) })
                .also { component.track(it) }
    }

    private fun pageNextBanner() {
        if (banners.size > 1) {
            // Wraps around at the end: with 3 banners, position 2 becomes (2+1)%3 = 0. The
            // position is stored on the model, so it survives a rebind. With zero or one banner,
            // nothing pages.
            adModel.curScrollPosition = (adModel.curScrollPosition + 1) % banners.size
            binding.componentSliderRecycler.smoothScrollToPosition(adModel.curScrollPosition)
        }
    }
}
