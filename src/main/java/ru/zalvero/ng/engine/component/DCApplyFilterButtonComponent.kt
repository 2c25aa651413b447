/*
 * Builds a data-bound bottom button whose label comes from the component object's "title" string.
 * Each click posts a new apply-filter event made by DCEventFactory.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.FillerBottomButtonBinding
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.factory.event.DCEventFactory

class DCApplyFilterButtonComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent
) : DCEntityComponent(componentObject, parentComponent) {

    override fun getView(context: Context, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.filler_bottom_button, parent, false
        ) as FillerBottomButtonBinding

        binding.title = mComponentObject.getString("title")
        binding.onClickListener = View.OnClickListener {
            // The button keeps no state, so every tap posts its own new event through the base
            // component's post.
            post(DCEventFactory.createApplyFilterEvent())
        }

        return binding.root
    }
}
