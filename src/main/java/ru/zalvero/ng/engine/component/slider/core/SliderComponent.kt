/*
 * Shows a collection component's entities as ViewPager pages, keeping only the slide components
 * among them. getView must run before setData, because setData moves the pager that getView
 * creates. The pager's page-change callbacks are passed on to overridable hooks. Selecting a page
 * pauses the slide selected before it, then marks and resumes the new one. A pause or destroy
 * reaches every slide through the adapter, while a resume reaches only the selected slide.
 */
package ru.zalvero.ng.engine.component.slider.core

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.component.slider.entity.SlideEntityComponent
import ru.zalvero.ng.engine.component.slider.system.SliderComponentAdapter
import ru.zalvero.ng.model.EventObject

abstract class SliderComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent
) : DCCollectionComponent(
        componentObject,
        parentComponent){

    companion object {
        const val POSITION = "position"
    }

    /**
     * One adapter is shared by the pager, setData and sendEventToCurrentItem.
     */
    protected val adapter by lazy { SliderComponentAdapter() }
    /**
     * Assigned only in getView, so calling setData first throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewPager: ViewPager

    /**
     * Read once from the component object, and 0 when the key is absent.
     */
    val initialPos by lazy { mComponentObject.getIntNullable(POSITION) ?: 0 }
    // A negative stored position falls back to the first slide
    var curPosition = initialPos.takeIf { it >= 0 } ?: 0

    /**
     * This is the slide that gets paused on the next selection and resumed by onResume.
     */
    var selectedComponent: SlideEntityComponent? = null

    override fun getView(context: Context, parentComponent: ViewGroup?): View{
        val binding = getBinding(context, parentComponent)
        viewPager = provideViewPager(binding)
        viewPager.adapter = adapter
        // Subclasses override the protected hooks below rather than adding their own listener.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
                this@SliderComponent.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                this@SliderComponent.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                this@SliderComponent.onPageScrollStateChanged(state)
            }
        })
        return binding.root
    }

    override fun setData(entities: List<EntityObject>) {
        super.setData(entities)
        setDataToAdapter(entities)
        // Setting the same index the pager already shows does not fire onPageSelected. For
        // position 0 the first slide is selected by hand below. With no slides, nothing is selected.
        viewPager.currentItem = initialPos
        // With initialPos 2, the pager moves from 0 to 2 and its onPageSelected(2) does the
        // selecting, so only index 0 needs this call.
        if(initialPos == 0){
            // getItem gives null when the adapter holds no slides.
            val item = adapter.getItem(initialPos) ?: return
            onSlideSelected(item, initialPos)
        }

    }

    private fun setDataToAdapter(entities: List<EntityObject>) {
        adapter.setData(getData(entities))
        adapter.notifyDataSetChanged()
    }

    /**
     * Non-slide components are dropped, so the adapter's positions count slides only.
     */
    override fun getData(entities: List<EntityObject>): List<SlideEntityComponent> {
        return super.getData(entities).filterIsInstance<SlideEntityComponent>().toMutableList()
    }

    abstract fun provideViewPager(binding: ViewDataBinding): ViewPager

    abstract fun getBinding(context: Context, parent: ViewGroup?): ViewDataBinding

    protected open fun onPageScrollStateChanged(state: Int) {}

    protected open fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
    ) {}


    /**
     * Storing curPosition lets sendEventToCurrentItem target this page. The !! throws if the
     * adapter has no item at pos.
     */
    protected open fun onPageSelected(pos: Int) {
        curPosition = pos
        val item = adapter.getItem(pos)!!
        onSlideSelected(item, pos)
    }

    /**
     * The old slide is paused before the reference changes. Reselecting the same slide pauses and
     * then resumes it.
     */
    protected open fun onSlideSelected(component: SlideEntityComponent, pos: Int){
        selectedComponent?.onPause()
        selectedComponent = component
        component.onSelected()
        component.onResume()
    }

    /**
     * Before any page is selected, curPosition is the stored start position.
     */
    protected fun sendEventToCurrentItem(eventObject: EventObject) {
        adapter.sendEventToItem(eventObject, curPosition)
    }

    override fun onPause() {
        super.onPause()
        adapter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.onDestroy()
    }

    /**
     * Unlike onPause, which reaches every slide through the adapter, only the selected slide is
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        selectedComponent?.onResume()
    }
}
