/*
 * Shows a full-screen banner image. newInstance may first store a bundled raw image id in the
 * component config, depending on the app checks. getView then picks the image source in order: the
 * stored resource id, else the static image named fullscreenBanner, else nothing. The image is
 * loaded with Glide without animation. For the gevva check, the banner closes on tap or after a
 * five-second timer, whichever comes first.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixretec.R
import com.ixretec.databinding.ComponentFullScreenBannerBinding
import io.reactivex.Single
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.util.ImageEntityLoader
import ru.zalvero.util.loadStaticImage
import ru.zalvero.util.Util
import timber.log.Timber
import java.util.concurrent.TimeUnit

class FullScreenBannerComponent(
    componentObject: DCComponentObject<*>,
    parent: DCComponent?
) : DCComponent(componentObject, parent) {
    companion object {
        const val BANNER_HIDE_DELAY_SECONDS = 5L
        const val FULL_SCREEN_BANNER_STATIC_IMAGE = "fullscreenBanner"
        const val BANNER_RESOURCE = "bannerResource"

        @JvmStatic
        fun newInstance(componentObject: DCComponentObject<*>, parent: DCComponent?): FullScreenBannerComponent {
            // Only this factory injects the bundled image, so creating the component through the
            // constructor leaves BANNER_RESOURCE as the config already has it.
            if (Util.appIs("gevva") || Util.appIs("aran") || Util.appIs("app")) {
                componentObject[BANNER_RESOURCE] = R.raw.fullscreen_ad
            }
            return FullScreenBannerComponent(componentObject, parent)
        }
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        // A value of 0 is treated as no resource id.
        val bannerResource = componentObject.getInt(BANNER_RESOURCE)

        val binding = DataBindingUtil.inflate<ComponentFullScreenBannerBinding>(LayoutInflater.from(context),
            R.layout.component_full_screen_banner,
            parent,
            false)

        // Requires a current activity; a null one throws here.
        val requestManager = Glide.with(currentActivity!!)

        // For example, bannerResource set to the raw id loads that file; 0 plus an available
        // static image loads the static image; 0 and no static image gives null.
        val builder = when {
            bannerResource != 0 -> requestManager.load(bannerResource)
            ImageEntityLoader.hasStaticImage(FULL_SCREEN_BANNER_STATIC_IMAGE) -> requestManager.loadStaticImage(
                FULL_SCREEN_BANNER_STATIC_IMAGE
            )
            else -> null
        }
        // A null builder loads nothing, leaving the banner view empty.
        builder?.apply(RequestOptions().dontAnimate())
            ?.into(binding.banner)

        if (Util.appIs("gevva")) {
            binding.banner.setOnClickListener { finish() }
            // The timer emits once after five seconds and calls finish; errors are logged through
            // Timber. The subscription is passed to connect.
            connect(Single.timer(BANNER_HIDE_DELAY_SECONDS, TimeUnit.SECONDS)
                .subscribe({ finish() }, Timber::e))
        }
        return binding.root
    }
}
