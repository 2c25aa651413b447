/*
 * Supplies a PagerAdapter whose pages come from a replaceable list of slide components, with each
 * page's view used as its own key. A page's view is taken from its component's cache when the page
 * is created, and the component is destroyed when its page is removed.
 */
package ru.zalvero.ng.engine.component.slider.system

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

import java.util.ArrayList

import ru.zalvero.ng.engine.component.slider.entity.SlideEntityComponent
import ru.zalvero.ng.model.EventObject

open class SliderComponentAdapter : PagerAdapter() {

    private val components: MutableList<SlideEntityComponent> = ArrayList()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val component: SlideEntityComponent = components[position]
        val view: View = component.getCachedView(container.context, container)
        container.addView(view)
        component.onViewCreated(view)
        return view
    }

    /**
     * This does not call notifyDataSetChanged, so the pager sees the new list only after that call
     * is made.
     */
    fun setData(viewComponents: Collection<SlideEntityComponent>) {
        components.clear()
        components.addAll(viewComponents)
    }

    override fun getCount(): Int {
        return components.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        getItem(position)?.onDestroy()
        container.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    fun sendEventToItem(eventObject: EventObject, position: Int) {
        getItem(position)?.onEvent(eventObject)
    }

    /**
     * Returns null out of range, so destroyItem and sendEventToItem skip the position, but
     * instantiateItem would throw.
     */
    open fun getItem(pos: Int): SlideEntityComponent? {
        return components.getOrNull(pos)
    }

    fun onPause() {
        for (component in components) {
            component.onPause()
        }
    }

    fun onDestroy() {
        for (component in components) {
            component.onDestroy()
        }
    }

}
