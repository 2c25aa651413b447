/*
 * Shows a guide as tabbed pages: the subclass's GuideType picks the GuideManager whose slides fill
 * a pager in getView. newInstance goes the other way, turning a GuideType into a fullscreen screen
 * object holding one view of the matching subclass TYPE string.
 */
package ru.zalvero.ng.engine.component.guide.components

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentGuideBinding

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.guide.GuideAdapter
import ru.zalvero.ng.engine.component.guide.GuideManager
import ru.zalvero.ng.engine.component.guide.GuideType
import ru.zalvero.ng.factory.DCComponentFactory

abstract class GuideComponent(
    guideType: GuideType,
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?
) :
    DCComponent(componentObject, parentComponent) {
    private val guideManager = GuideManager.getBy(guideType)
    private lateinit var binding: ComponentGuideBinding

    override fun getView(context: Context, parent: ViewGroup?): View {
        // Runs on every getView call, before inflation, whether or not an adapter gets attached
        // below.
        guideManager.markShown()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_guide, parent, false)
        with(binding) {
            vm = this@GuideComponent
            tabs.setupWithViewPager(pager)
            // With no current activity there is no fragment manager, so the pager is left without
            // an adapter and shows no slides.
            currentActivity?.let {
                val adapter = GuideAdapter(it.supportFragmentManager)
                adapter.setData(guideManager.findGuideSlides())
                pager.adapter = adapter
            }

            return root
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(guideType: GuideType): DCScreenComponentObject {
            // The when must cover every GuideType; for example, FIRE gives "fireguide".
            val type = when (guideType) {
                GuideType.FIRE -> FireGuideComponent.TYPE
                GuideType.ZALVERO -> ZalveroGuideComponent.TYPE
                GuideType.QUESTION -> QuestionGuideComponent.TYPE
            }
            val guideObject = DCComponentFactory.Builder().view(type).build()

            // The view object is placed in the "content" slot of a "content_fullscreen" screen.
            return DCComponentFactory.Builder().screen("content_fullscreen").addComponent(guideObject, "content").build()
        }
    }
}
