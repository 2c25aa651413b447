/*
 * Shows one image in a menu. The init block fetches the "image" content entity whose id is the
 * component object's "image" value, and getView inflates the layout and has Glide load that entity
 * into its image view.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.ixretec.R
import com.ixretec.databinding.ComponentMenuImageBinding

import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.util.loadImage

class MenuImageComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) :
        DCEntityComponent(componentObject, parentComponent) {

    init {
        entity = DCContentManager.get("image", componentObject.getInt("image"))
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ComponentMenuImageBinding>(context.getInflater(), R.layout.component_menu_image, parent, false)
        // loadImage takes the entity fetched in init, so the entity must exist before the view is
        // built.
        Glide.with(context).loadImage(entity).into(binding.image)
        return binding.root
    }

}
