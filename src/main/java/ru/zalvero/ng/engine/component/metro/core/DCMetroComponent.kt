/*
 * Shows the list as a two-column grid. It takes the view built by DCListComponent and replaces the
 * layout manager of its RecyclerView. Each item is created through ComponentManager's metro
 * factory, with this list as its parent.
 */
package ru.zalvero.ng.engine.component.metro.core

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.ixretec.R

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.manager.ComponentManager

class DCMetroComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent
) : DCListComponent(componentObject, parentComponent) {

    override fun getView(context: Context, parent: ViewGroup?): View {
        // The !! throws NullPointerException if the parent returns no view, and the view must hold
        // a RecyclerView with id list.
        return super.getView(context, parent)!!.also { view ->
            view.findViewById<RecyclerView>(R.id.list).let {
                it.layoutManager = GridLayoutManager(context, 2).apply {
                    // Every position takes one of the two columns, so items fill rows in pairs:
                    // positions 0 and 1 share the first row, 2 and 3 the second.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }
                }
            }
        }
    }

    override fun createItem(viewComponent: DCViewComponentObject): ListEntityComponent {
        // Each item gets this component as its parent.
        return ComponentManager.getMetroComponent(
            viewComponent, this
        )
    }

}
