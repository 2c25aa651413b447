/*
 * Builds one screen region from its region object's view component descriptions, creating each
 * child through ComponentManager with the screen as parent. When a child is a list component, the
 * list takes over the region: children before it become its header, children after it become its
 * footer, and the region's own child list is emptied. From then on, view building, lifecycle
 * calls, events and back handling go to the list alone. Without a list, the children are stacked
 * vertically and wrapped in an ObservableScrollView only when every child agrees to scroll.
 */
package ru.zalvero.ng.engine.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView

import ru.zalvero.database.`object`.DCRegionObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.interfaces.DCEventSender
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.system.GlobalScrollEventProvider
import ru.zalvero.ng.engine.component.screen.core.DCScreenComponent
import ru.zalvero.ng.engine.manager.ComponentManager
import ru.zalvero.ng.engine.manager.push.PushMessageNg
import ru.zalvero.ng.engine.manager.push.PushMessageOld
import ru.zalvero.ng.model.EventObject

class DCRegionComponent(
        private val mScreen: DCScreenComponent,
        private val mRegionObject: DCRegionObject
) : DCComponent(), DCEventSender {
    /**
     * Holds every created child in order, but is cleared once a list is found, so it is non-empty
     * only in the no-list case.
     */
    private val mComponents = ArrayList<DCComponent>()
    private var list: DCListComponent? = null
    private var mHasList = false

    /**
     * Children are created at construction, so they exist before any view or lifecycle call
     * reaches this region.
     */
    init {
        mParentComponent = mScreen
        initComponents()
    }

    fun getList(): DCListComponent? {
        return list
    }

    // Components placed before a list become its header, those after it become its footer.
    private fun initComponents() {
        val headerComponents: MutableList<DCComponent> = ArrayList()
        val footerComponents: MutableList<DCComponent> = ArrayList()
        // Example: descriptions [banner, list, button] give header [banner], footer [button], and
        // list set to the list component.
        for (componentData in mRegionObject.viewComponents) {
            val component = ComponentManager.createComponent(componentData, mScreen)
            if (component is DCListComponent) {
                list = component
                mHasList = true
            } else if (mHasList) {
                footerComponents.add(component)
            } else {
                headerComponents.add(component)
            }
            mComponents.add(component)
        }
        // Clearing mComponents here is what routes eachComponent and getView through the list
        // instead of the individual children.
        if (mHasList) {
            list?.setHeader(headerComponents)
            list?.setFooter(footerComponents)
            mComponents.clear()
        }
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        // mHasList is set only in the same step that assigns list, so the non-null assertion holds
        // here and in the other list branches.
        if (mHasList) return list!!.getCachedView(context, parent)
        val observableScrollView = createObservableScrollView(context)
        val layout = LinearLayout(context)
        observableScrollView.apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
        layout.apply {
            orientation = LinearLayout.VERTICAL
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT).let { layoutParams = it }
            setBackgroundColor(Color.TRANSPARENT)
        }
        // Starts true and is ANDed with each child's answer, so one child returning false leaves
        // the layout unwrapped, while a region with no children still gets wrapped.
        var scrollViewNeed = true
        val componentViews = ArrayList<View>()
        for (component in mComponents) {
            val componentView = component.getCachedView(context, layout)
            componentViews.add(componentView)
            layout.addView(componentView)
            scrollViewNeed = scrollViewNeed and component.needPutToScrollView()
        }
        // A region named "content" with exactly one child stretches that child to fill both ways;
        // its layout params exist because addView on the layout supplies them.
        if (componentViews.size == 1 && mRegionObject.name == "content") {
            val componentView: View = componentViews[0]
            val componentViewParamsParent = componentView.layoutParams
            componentViewParamsParent.height = LayoutParams.MATCH_PARENT
            componentViewParamsParent.width = LayoutParams.MATCH_PARENT
        }
        if (scrollViewNeed) {
            observableScrollView.addView(layout)
            return observableScrollView
        }
        return layout
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)
        // The list is given its own view holder root rather than the view passed in.
        if (mHasList) list!!.onViewCreated(list!!.mViewHolder.root)
        else {
            for (component in mComponents) component.onViewCreated()
        }
    }

    override fun onDataFromContent(entities: MutableList<EntityObject>) {
        eachComponent { component: DCComponent ->
            val componentObject = component.componentObject
            if (componentObject != null) {
                // Only children whose component object sets useDataFromContent receive the
                // entities, and children without a component object are skipped; with a list, only
                // the list is checked.
                if (componentObject.getBoolean("useDataFromContent")) {
                    component.onDataFromContent(entities)
                }
            }
        }
    }

    private fun createObservableScrollView(ctx: Context): ObservableScrollView {
        val observableScrollView = ObservableScrollView(ctx)
        observableScrollView.isFillViewport = true
        // Scroll callbacks are handed to a provider that receives this region, the context's hash
        // code and the scroll view itself.
        observableScrollView.setScrollViewCallbacks(GlobalScrollEventProvider(this, ctx.hashCode(), observableScrollView))
        return observableScrollView
    }

    /**
     * Events sent from this region go to the base class's post.
     */
    override fun postEvent(eventObject: EventObject) {
        post(eventObject)
    }

    override fun onEvent(eventObject: EventObject) {
        eachComponent { component: DCComponent ->
            component.onEvent(eventObject)
        }
    }

    /**
     * Visits the list alone when there is one, otherwise every child in creation order.
     */
    private fun eachComponent(consumer: (DCComponent) -> Unit) {
        if (mHasList) consumer(list!!)
        else {
            for (component in mComponents) {
                consumer(component)
            }
        }
    }

    /**
     * Checks the region description, not the created children, so header and footer components
     * inside a list count too.
     */
    fun containsComponent(componentType: String): Boolean {
        return mRegionObject.has(componentType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eachComponent { component: DCComponent ->
            component.onCreate(savedInstanceState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        eachComponent { component: DCComponent -> component.onDestroy() }
    }

    override fun onResume() {
        super.onResume()
        eachComponent { component: DCComponent -> component.onResume() }
    }

    override fun onStart() {
        super.onStart()
        eachComponent { component: DCComponent -> component.onStart() }
    }

    override fun onPause() {
        super.onPause()
        eachComponent { comp -> comp.onPause() }
    }

    override fun onStop() {
        super.onStop()
        eachComponent { comp -> comp.onStop() }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        eachComponent { comp -> comp.onLowMemory() }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        eachComponent { component -> component.onSaveInstanceState(savedInstanceState) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        eachComponent { comp -> comp.onConfigurationChanged(newConfig) }
    }

    /**
     * Only forwards the result to the children; the base implementation is not called.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, finishedComponentType: String?) {
        eachComponent { comp -> comp.onActivityResult(requestCode, resultCode, data, finishedComponentType) }
    }

    override fun onBackPressed(): Boolean {
        var back = false
        if (mHasList) {
            back = list!!.onBackPressed()
        } else {
            for (component in mComponents) {
                // The OR short-circuits, so once a child handles back, later children are not
                // asked; for [false, true, c], c is never called.
                back = back || component.onBackPressed()
            }
        }
        // The base handling runs only when neither the list nor any child consumed the press.
        if (!back) super.onBackPressed()
        return back
    }

    override fun toString(): String {
        return mRegionObject.toString()
    }

    override fun interceptPushOld(push: PushMessageOld): Boolean {
        val intercepted = list?.interceptPushOld(push) ?: false
        // map runs on every child before any, so all children see the push even after one
        // intercepts it; with a list, mComponents is empty and only the list's answer counts.
        return mComponents.map { component: DCComponent -> component.interceptPushOld(push) }.any { it } || intercepted
    }

    override fun interceptPushNew(push: PushMessageNg): Boolean {
        val intercepted = list?.interceptPushNew(push) ?: false
        return mComponents.map { component: DCComponent -> component.interceptPushNew(push) }.any { it } || intercepted
    }

    fun getComponent(componentName: String): DCComponent? {
        // Searches mComponents only, so it returns null for any name while the region holds a
        // list.
        return mComponents.find { component: DCComponent ->
            component.typeIs(componentName)
        }
    }
}
