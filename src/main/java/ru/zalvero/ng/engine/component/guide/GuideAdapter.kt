/*
 * Pager adapter that builds a new GuideSlideVm fragment for the GuideSlide model at each position.
 */
package ru.zalvero.ng.engine.component.guide

import android.support.v4.app.FragmentManager
import ru.zalvero.base.util.BasePagerAdapter
import ru.zalvero.ng.engine.component.guide.model.GuideSlide

class GuideAdapter(fm: FragmentManager) : BasePagerAdapter<GuideSlide>(fm) {
    override fun getItem(position: Int): GuideSlideVm {
        return GuideSlideVm.newInstance(getModelItem(position))
    }
}
