/*
 * Works like MenuListComponent, except that the view it returns has a white background.
 */
package ru.zalvero.ng.engine.component.list.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.ixretec.R

import org.jetbrains.anko.setBackgroundColorResource

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent

class SeparateMenuListComponent(componentObject: DCComponentObject<*>,
                                parentComponent: DCComponent?) : MenuListComponent(componentObject, parentComponent) {

    override fun getView(context: Context, parent: ViewGroup?): View {
        val view = super.getView(context, parent)
        // This runs after super.getView, so it replaces any background the base view set.
        view.setBackgroundColorResource(R.color.white)
        return view
    }
}
