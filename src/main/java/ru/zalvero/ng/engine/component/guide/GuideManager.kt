/*
 * Handles one guide type. Each instance has its own SharedPreferences file holding a shown-once
 * flag. Slides are found by probing the names prefix0, prefix1 and so on, each as a drawable
 * resource or an image file. needToShowGuide combines the flag, whether any slide exists and the
 * global DCSettingsManager switch. getBy maps each GuideType to one of three singleton objects.
 */
package ru.zalvero.ng.engine.component.guide

import android.content.Context
import android.support.annotation.DrawableRes
import java.io.File
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.crud.PreferencesWrapper
import ru.zalvero.ng.engine.component.guide.model.GuideSlide
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.ImageProcessor
import ru.zalvero.util.Util

open class GuideManager(
        val type: GuideType
) : PreferencesWrapper(
        ZalveroApplication.getInstance().getSharedPreferences("${GuideManager::class.java.simpleName}_${type.slidePrefix}", Context.MODE_PRIVATE)
) {
    private val isShownOnce: Boolean get() = getBool(PREFS_IS_SHOWN_ONCE)

    fun markShown() = save(PREFS_IS_SHOWN_ONCE, true)

    /**
     * Slide 2 of FIRE is named fireguide2.
     */
    private fun getSlideName(slideNum: Int): String = "${type.slidePrefix}$slideNum"

    @DrawableRes
    fun getSlideResource(ctx: Context = ZalveroApplication.getInstance(), slideNum: Int) = Util.getDrawableResourceId(ctx, getSlideName(slideNum))

    fun getSlideFile(slideNum: Int): File? = ImageProcessor.getImageFile(getSlideName(slideNum))

    // Collects consecutive slides until one has neither a drawable nor an image file
    fun findGuideSlides(): MutableList<GuideSlide> {
        val ctx = ZalveroApplication.getInstance()
        val result = mutableListOf<GuideSlide>()
        var num = 0
        while (true) {
            val slideResource = getSlideResource(ctx, num)
            val slideFile = getSlideFile(num)
            // A resource id of zero or less counts as absent. The scan stops at the first gap, so
            // if slides 0, 1 and 3 exist, only 0 and 1 are returned.
            if (slideResource <= 0 && slideFile?.exists() != true) return result
            result += GuideSlide(type, num++)
        }
    }

    fun needToShowGuide(): Boolean {
        // This scans slides on every call, even when the guide was already shown.
        val canShowGuide = canShowGuide()
        val showGuide = DCSettingsManager.getInstance().isShowGuide
        return !isShownOnce && canShowGuide && showGuide
    }

    fun canShowGuide() = findGuideSlides().isNotEmpty()

    /**
     * Each object reads ZalveroApplication.getInstance() when it is first initialised, so the
     * application must exist before any of them is touched.
     */
    object Zalvero: GuideManager(GuideType.ZALVERO)
    object Fire: GuideManager(GuideType.FIRE)
    object Poll: GuideManager(GuideType.QUESTION)

    companion object {
        private const val PREFS_IS_SHOWN_ONCE = "PREFS_IS_SHOWN_ONCE"

        @JvmStatic
        fun needToShowGuideSt(guideType: GuideType): Boolean {
            return getBy(guideType).needToShowGuide()
        }

        fun getBy(guideType: GuideType): GuideManager {
            // The when covers every case, so adding a GuideType needs a branch here.
            return when (guideType) {
                GuideType.ZALVERO -> Zalvero
                GuideType.FIRE -> Fire
                GuideType.QUESTION -> Poll
            }
        }
    }

}
