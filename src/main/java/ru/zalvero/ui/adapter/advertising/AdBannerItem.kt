/*
 * Shows one advertising banner in a list. createViewHolder inflates item_ad into an AdBannerVh.
 * bindViewHolder first sets the row's root size and margins from the adapter's item count and the
 * row position, then hands the banner to the holder. The holder's bind stores the banner and runs
 * setImage. A tap handled by onClick logs the banner's button URL and opens a BannerDialogFragment
 * for it on the activity's support fragment manager.
 */
package ru.zalvero.ui.adapter.advertising

import android.app.Activity
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Point
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.ixretec.R
import com.ixretec.databinding.ItemAdBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import ru.zalvero.base.util.ImageLoader
import ru.zalvero.ng.engine.manager.analytics.BmAnalyticsManager
import ru.zalvero.ng.model.server.BannerListResponse
import ru.zalvero.ui.BannerDialogFragment

class AdBannerItem(
        val ad: BannerListResponse.Banner,
        activity: Activity
) : AdItem<AdBannerItem.AdBannerVh>(activity) {

    override fun createViewHolder(
            adapter: FlexibleAdapter<out IFlexible<*>>,
            inflater: LayoutInflater,
            parent: ViewGroup
    ): AdBannerVh {
        val binding: ItemAdBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_ad,
                parent,
                false
        )

        return AdBannerVh(binding, adapter, activity)
    }

    override fun bindViewHolder(
            adapter: FlexibleAdapter<out IFlexible<*>>,
            holder: AdBannerVh,
            position: Int,
            payloads: MutableList<Any>?
    ) {
        // Sizing runs on every bind because the margins depend on both position and item count,
        // and these change as rows move or the list grows.
        holder.contentView.setSizeForRootView(adapter.itemCount, position)
        holder.bind(ad)
    }

    private fun Context.getWindowSize(): Point {
        val windowManager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        return size
    }

    /**
     * With one item, both sides keep the full item_ad_margin. With several, for a 16 px margin and
     * count 3: position 0 gets 16 left and 8 right, position 2 gets 8 left and 16 right, and
     * position 1 gets 8 on both sides.
     */
    private fun View.setSizeForRootView(count: Int, position: Int) {
        var leftMargin = resources.getDimensionPixelSize(R.dimen.item_ad_margin)
        var rightMargin = leftMargin
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

        // Outer edges of the list keep the full margin, gaps between items get half of it
        if (count > 1) {
            rightMargin = leftMargin / 2
            when (position) {
                0 -> {
                }
                count - 1 -> {
                    val half = rightMargin
                    rightMargin = leftMargin
                    leftMargin = half
                }
                else -> leftMargin = rightMargin
            }
        }

        layoutParams.leftMargin = leftMargin
        layoutParams.rightMargin = rightMargin

        val windowSize = context.getWindowSize().x
        // With several banners, each takes 90% of the window width, so 1080 px gives 972. A single
        // banner fills the window minus both margins, so 1080 - 32 = 1048. The height is 4/9 of
        // the width: 972 gives 432, and 1048 gives 465 by integer division.
        val itemWidth = if (count > 1) (windowSize * 0.9).toInt() else windowSize - (leftMargin + rightMargin)
        val itemHeight = itemWidth * 4 / 9

        with(layoutParams) {
            width = itemWidth
            height = itemHeight
        }

        // Assigning layoutParams back makes the view request a new layout with the changed values.
        this.layoutParams = layoutParams
    }

    /**
     * Equality relies on the Banner's own equals, so items wrapping equal banners are the same
     * entry.
     */
    override fun equals(other: Any?): Boolean {
        return other is AdBannerItem
                && other.ad == ad
    }

    open class AdBannerVh(
            binding: ItemAdBinding,
            adapter: FlexibleAdapter<out IFlexible<*>>?,
            activity: Activity
    ) : AdItem.AdVh<ItemAdBinding>(binding, adapter, activity) {
        /**
         * Set by bind. setImage and onClick read it, so calling either before bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ad: BannerListResponse.Banner

        fun bind(ad: BannerListResponse.Banner) {
            this.ad = ad
            super.bind()
        }

        /**
         * A blank imageUrl, including one of only spaces, loads the bundled defaultbanner drawable
         * instead of a URL. Both calls also pass defaultbanner and the ad_banner_corner_radius
         * dimension.
         */
        override fun setImage() {
            val imageUrl: String = ad.imageUrl
            val imageLoader = ImageLoader.with(activity)
            if (imageUrl.isBlank()) {
                imageLoader.loadRoundedBitmapTo(
                        R.drawable.defaultbanner,
                        R.drawable.defaultbanner,
                        binding.image,
                        R.dimen.ad_banner_corner_radius
                )
            } else {
                imageLoader.loadRoundedBitmapTo(
                        imageUrl,
                        R.drawable.defaultbanner,
                        binding.image,
                        R.dimen.ad_banner_corner_radius
                )
            }
        }

        override fun onClick() {
            BmAnalyticsManager.logBannerClick(ad.buttonUrl)
            val dialog: BannerDialogFragment = BannerDialogFragment.newInstance(ad = ad)

            // The holder's activity must be an AppCompatActivity; any other Activity throws
            // ClassCastException here.
            val fm = (activity as AppCompatActivity).supportFragmentManager
            dialog.show(fm, null)
        }
    }
}
