/*
 * Supplies the two pages of the accesses pager, titled from string resources in course-then-video
 * order. For each page the pager asks for, a component descriptor is built by type for that
 * position. It is turned into a live component under the parent, whose cached view is attached to
 * the container and returned as the page key.
 */
package ru.zalvero.ng.engine.component.accessescomponent

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

import com.ixretec.R

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.ComponentManager
import ru.zalvero.ng.factory.DCComponentFactory

class AccessSectionAdapter constructor(
        val parentComponent: DCComponent
) : PagerAdapter() {

    private var data = listOf<AccessSection>()

    init {
        // With no activity or no resources the list stays empty, so the pager shows no pages.
        parentComponent.currentActivity?.resources?.let {
            setData(listOf(
                    R.string.course,
                    R.string.video)
                    .map { res -> it.getString(res) }
                    .map { AccessSection(it) })
        }
    }

    companion object {
        const val COURSE_SECTION_POSITION = 0
        const val VIDEO_SECTION_POSITION = 1
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val component = getComponent(position)
        val view = component.getCachedView(container.context, container)
        container.addView(view)
        component.onViewCreated(view)
        return view
    }

    /**
     * This holds because instantiateItem returns the view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return data[position].title
    }

    /**
     * Builds a new component on each call, so each page instantiation gets a fresh one.
     */
    fun getComponent(position: Int): DCComponent {
        return ComponentManager.createComponent(getComponentObject(position), parentComponent)
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    fun setData(data: List<AccessSection>) {
        this.data = data
        // Tells the pager, and the tabs linked to it, to reread the count and titles.
        notifyDataSetChanged()
    }

    fun getComponentObject(position: Int): DCComponentObject<*> {
        // Every position other than the course one opens the video section
        val type = when (position) {
            COURSE_SECTION_POSITION -> "accessCourse"
            else -> "accessVideo"
        }
        return DCComponentFactory.createComponentWithType(type)
    }
}
