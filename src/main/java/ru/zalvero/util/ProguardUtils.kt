package ru.zalvero.util

import com.ixretec.R

import kotlin.jvm.JvmStatic

object ProguardUtils {
    /**
     * Таких ресурсов нет в xml, поэтому мы должны указать их здесь.
     * Это нужно потому, что данные ресурсы получаются через
     * reflection (не напрямую)
     */
    @JvmStatic
    fun doNotForgetResources(): List<Int> {
        // Each id must match an existing drawable, or the build fails.
        return listOf(R.drawable.social_fb_menu,
                R.drawable.social_ig_menu,
                R.drawable.social_ok_menu,
                R.drawable.social_tw_menu,
                R.drawable.social_vk_menu,
                R.drawable.social_yt_menu,
                R.drawable.social_yzn_menu,
                R.drawable.social_fb_menu,
                R.drawable.social_tg_menu,
                R.drawable.social_menu)
    }
}
