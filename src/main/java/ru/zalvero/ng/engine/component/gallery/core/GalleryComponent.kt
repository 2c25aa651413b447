/*
 * Shows a collection component's entities as a paged gallery. getView inflates the layout and
 * keeps its binding, then setData wraps each entity as an AssetGallery and installs a pager
 * adapter built from them. The adapter is attached only if getView has already stored a binding.
 */
package ru.zalvero.ng.engine.component.gallery.core

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ComponentGalleryBinding

import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.photo.AssetGallery
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.model.EventObject

class GalleryComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent
) : DCCollectionComponent(componentObject, parentComponent) {

    /**
     * Null until getView runs. setData reads it with safe calls, so data arriving before the view
     * exists never reaches a pager.
     */
    private var binding: ComponentGalleryBinding? = null

    override fun getView(context: Context, parent: ViewGroup?): View {
        val binding: ComponentGalleryBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.component_gallery, parent, false)
        this.binding = binding
        // Exposes this component to the layout's binding expressions as vm.
        binding.vm = this

        //we want a view without tabs, so we hide them here
        val tabs = currentScreen.topBar?.tabs
        tabs?.visibility = View.GONE
        // The tabs stay bound to the pager while hidden, so they still follow its pages and the
        // titles from getPageTitle.
        tabs?.setupWithViewPager(binding.pager)

        return binding.root
    }

    override fun onEvent(eventObject: EventObject) {
        sendEventToComponents(eventObject)
    }

    override fun setData(entities: List<EntityObject>) {
        // The superclass gets the raw entities first, then each one is wrapped in an AssetGallery
        // in the same order.
        super.setData(entities)
        val assetGalleries = entities.map { AssetGallery(it) }
        // Throws if there is no current activity, which supplies both the context for titles and
        // the fragment manager for pages.
        val activity = currentActivity!!

        binding?.pager?.adapter = GalleryModesPageAdapter(activity, assetGalleries, activity.supportFragmentManager)
    }

    fun sendEventToComponents(eventObject: EventObject) {

    }

}
