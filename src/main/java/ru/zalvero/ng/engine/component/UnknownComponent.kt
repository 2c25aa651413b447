/*
 * Stands in for a component whose type is not recognised: it inflates a placeholder sized to zero
 * so it takes no space, and logs the id and type once with a stack trace and once as a formatted
 * message.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R

import ru.zalvero.database.`object`.DCComponentObject

import timber.log.Timber

class UnknownComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : DCComponent(componentObject, parentComponent) {

    override fun getView(context: Context, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.component_unknown, parent, false)
        view.layoutParams = ViewGroup.LayoutParams(0, 0)//set Size 0
        Timber.e(RuntimeException("Unknown component: id = " + mComponentObject.id + ", type = " + mComponentObject.type))
        Timber.e("Unknown component: id = %d, type = %s", mComponentObject.id, mComponentObject.type)
        return view
    }
}
