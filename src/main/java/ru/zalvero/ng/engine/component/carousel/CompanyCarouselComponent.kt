/*
 * Shows organization entities as a swipeable carousel with left and right arrows and an optional
 * timed auto-advance. getView must run first, because it creates the binding and adapter that
 * setData, onRebuild and the scroll helpers use. setData swaps an empty list for all organizations
 * and passes the result on to onRebuild. onRebuild stops any running timer, hands the entities to
 * the adapter and, when configured, starts auto-scroll. Releasing a touch subscribes a fresh
 * interval timer whose ticks advance the page, and the arrows are refreshed after every page
 * change and rebuild.
 */
package ru.zalvero.ng.engine.component.carousel

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.pelnelor.exoplayerdelegate.extensions.touchUp
import com.ixretec.R
import com.ixretec.databinding.ComponentCompanyCarouselBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import ru.zalvero.base.util.trackReplace
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.manager.DCContentManager

import timber.log.Timber

class CompanyCarouselComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent)
    : DCCollectionComponent(componentObject, parentComponent) {

    private lateinit var adapter: CompanyCarouselAdapter
    private lateinit var binding: ComponentCompanyCarouselBinding
    private val autoScrollEnabled = componentObject.getBoolean("autoScroll")
    private val scrollDelay = componentObject.getInt("scrollDelay").toLong()
    /**
     * Cold timer, so each subscription starts its own count: the first tick comes after
     * scrollDelay seconds, then one every scrollDelay seconds (5 gives ticks at 5 s, 10 s, 15 s).
     * Errors end the stream quietly, and ticks are delivered on the main thread for the pager.
     */
    private val paging = Observable.interval(scrollDelay, TimeUnit.SECONDS)
            .onErrorResumeNext(Observable.empty())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getView(ctx: Context, parent: ViewGroup?): View {

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(ctx),
                R.layout.component_company_carousel,
                parent,
                false
        )

        // Throws if no activity is attached; the adapter needs its fragment manager.
        val activity = currentActivity!!

        adapter = CompanyCarouselAdapter(activity.supportFragmentManager)
        binding.pager.adapter = adapter

        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                invalidateArrows()
            }
        })

        return binding.root
    }

    override fun setData(entities: List<EntityObject>) {
        // Если список пуст, показываем все организации
        super.setData(
                if (entities.isEmpty()) {
                    DCContentManager.getEntities(
                            "organization"
                    )
                } else {
                    entities
                }
        )
    }

    override fun onRebuild(entities: List<EntityObject>) {
        super.onRebuild(entities)

        // Отключаем скролл по тику таймера
        taggedDisposables.clear()
        // Both containers are cleared before the new data arrives, so a timer from the previous
        // list cannot keep paging.
        compositeDisposable.clear()

        adapter.setData(entities)

        // Auto-scroll needs at least two entities; with only one there is nowhere to advance.
        if (autoScrollEnabled && entities.size > 1) {
            enableAutoScroll()
        }

        invalidateArrows()
    }

    /**
     * Installs the touch listener, then simulates a finger release so the timer starts without
     * waiting for a user touch.
     */
    private fun enableAutoScroll() {
        binding.pager.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                subscribeToTouchPager(event).trackReplace("touchPager", this@CompanyCarouselComponent)
                // Returning false leaves the event to the pager, so manual swiping still works.
                return false
            }
        })
        // Запускаем таймер сразу, имитируя отпускание пальца
        binding.pager.touchUp()
    }

    private fun subscribeToTouchPager(me: MotionEvent): Disposable {
        // A press yields an empty stream, so no timer is subscribed while the finger is down; a
        // release or cancel subscribes to paging.
        val observable = when (me.action) {
            MotionEvent.ACTION_DOWN -> Observable.empty()
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> paging
            else -> Observable.empty()
        }

        return observable
                .subscribe(
                        { slideTime -> slideActionsPager(slideTime) },
                        { e -> Timber.e(e) }
                )
    }

    private fun slideActionsPager(slideTime: Long) {
        val count = binding.pager.adapter?.count ?: 0

        if (count <= 0) {
            return
        }

        // Wraps around: with 3 pages and current item 2, (2 + 1) % 3 = 0 returns to the first
        // page.
        val nextPage = (binding.pager.currentItem + 1) % count

        binding.pager.setCurrentItem(nextPage, true)
    }

    private fun invalidateArrows() {
        // An empty adapter gives -1, which hides both arrows. With 3 pages, item 0 hides only the
        // left arrow and item 2 hides only the right.
        val lastIndex = (binding.pager.adapter?.count ?: 0) - 1
        val currentItem = binding.pager.currentItem

        binding.arrowLeft.visibility = if (currentItem > 0) View.VISIBLE else View.GONE
        binding.arrowRight.visibility = if (currentItem >= lastIndex) View.GONE else View.VISIBLE
    }
}
