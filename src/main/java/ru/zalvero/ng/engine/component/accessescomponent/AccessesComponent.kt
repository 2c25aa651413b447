/*
 * Shows the accesses screen as tabs over a pager of course and video sections. Constructing it
 * asks BmAccessInteractor to refresh the user info, so the sections can read the latest answer
 * once they subscribe. getView then inflates the layout, links the tabs to the pager and installs
 * the section adapter.
 */
package ru.zalvero.ng.engine.component.accessescomponent

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentAccessesBinding

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.factory.DCComponentFactory

class AccessesComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?)
    : DCComponent(componentObject, parentComponent) {

    companion object {
        @JvmStatic
        fun newInstance(): DCScreenComponentObject {
            val listObject = DCComponentFactory.Builder().view("accessList").build()
            return DCComponentFactory.Builder().screen("content")
                    .setTitle(R.string.accesses)
                    .addComponent(listObject, "content")
                    .build()
        }
    }

    private lateinit var binding: ComponentAccessesBinding

    init {
        BmAccessInteractor.updateUserInfo()
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_accesses, parent, false)
        binding.vm = this

        // This runs before the adapter exists, and the linked tabs fill in once the next line sets
        // it.
        binding.tabs.setupWithViewPager(binding.pager)
        currentActivity?.let { binding.pager.adapter = AccessSectionAdapter(this) }

        return binding.root
    }

}
