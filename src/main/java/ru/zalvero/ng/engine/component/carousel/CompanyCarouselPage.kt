/*
 * Shows one organization's logo and opens its link when the banner is clicked. The organization is
 * looked up in DCContentManager by the id kept in the fragment arguments, and it is fetched again
 * on each access to company or link. binding.vm = this lets the layout reach onBannerClick.
 */
package ru.zalvero.ng.engine.component.carousel

import android.os.Bundle

import biz.i20.fire_android.base.component.BaseFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixretec.R
import com.ixretec.databinding.ItemCompanyCarouselBinding

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.util.Util
import ru.zalvero.util.loadImage

class CompanyCarouselPage : BaseFragment<ItemCompanyCarouselBinding>() {

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"

        /**
         * The id goes into the arguments bundle, so it is kept when the system recreates the
         * fragment.
         */
        fun newInstance(companyId: Int): CompanyCarouselPage {
            return CompanyCarouselPage().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_ID, companyId)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.item_company_carousel

    /**
     * Gives -1 without arguments; with arguments but no key, Bundle.getInt gives 0.
     */
    private val companyId: Int
        get() = arguments?.getInt(EXTRA_ID) ?: -1

    private val company: EntityObject?
        get() = DCContentManager.get("organization", companyId)

    private val link: String?
        get() = company?.getString("link")

    override fun init(savedInstanceState: Bundle?) {
        binding.vm = this

        // If no organization matches the id, no logo is loaded.
        company?.let {
            val image = DCContentManager.getImage(it.getInt("image"))

            Glide.with(this)
                    .loadImage(image)
                    .apply(RequestOptions().dontAnimate())
                    .into(binding.companyLogo)
        }
    }

    /** Пользователь нажал на баннер компании */
    fun onBannerClick() {
        val companyLink = link
        // A null or blank link makes the click do nothing.
        if (companyLink != null && !companyLink.isBlank()) {
            Util.goToWebSite(activity, companyLink)
        }
    }
}
