package ru.zalvero.ui

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.ixretec.R
import com.ixretec.databinding.ViewBannerWindowBinding

import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.ImageLoader
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.model.server.BannerListResponse
import ru.zalvero.util.Util

import timber.log.Timber

/**
 * An advertising banner opened from its list item: the image, the info text and a button that
 * reports the click and opens the banner's link.
 */
class BannerDialogFragment : DialogFragment() {

    companion object {
        private const val EXTRA_BANNER = "EXTRA_BANNER"

        fun newInstance(ad: BannerListResponse.Banner): BannerDialogFragment {
            return BannerDialogFragment().apply {
                // The banner goes into the arguments as JSON, so a re-created dialog still has it.
                arguments = Bundle().apply {
                    putString(EXTRA_BANNER, Gson().toJson(ad))
                }
            }
        }
    }

    val info = ObservableString()
    val btnText = ObservableString()

    private val ad: BannerListResponse.Banner by lazy {
        Gson().fromJson(arguments?.getString(EXTRA_BANNER), BannerListResponse.Banner::class.java)
                ?: BannerListResponse.Banner()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ViewBannerWindowBinding = DataBindingUtil.inflate(inflater, R.layout.view_banner_window, container, false)
        binding.vm = this

        info.set(ad.info)
        btnText.set(ad.buttonText)

        // A blank URL shows the default banner, as in the banner list.
        val imageLoader = ImageLoader.with(this)
        if (ad.imageUrl.isBlank()) {
            imageLoader.loadRoundedBitmapTo(R.drawable.defaultbanner, R.drawable.defaultbanner,
                    binding.banner, R.dimen.ad_banner_corner_radius)
        } else {
            imageLoader.loadRoundedBitmapTo(ad.imageUrl, R.drawable.defaultbanner,
                    binding.banner, R.dimen.ad_banner_corner_radius)
        }

        return binding.root
    }

    /**
     * The default banner (id 0) is the app's own and is not reported to the server.
     */
    fun btnClicked() {
        if (ad.id != 0) {
            ZalveroApiManager.clickOnBanner(ad.id).subscribe({}, Timber::e)
        }
        val ctx = context
        if (ctx != null && ad.buttonUrl.isNotBlank()) {
            Util.goToWebSite(ctx, ad.buttonUrl)
        }
        dismiss()
    }
}
