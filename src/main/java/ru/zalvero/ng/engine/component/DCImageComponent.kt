/*
 * Shows one image entity at a height set as a percentage of the screen. At construction it swaps
 * the inherited entity for the "image" entity whose id is stored in the component object. getView
 * sizes the image view, then loads the picture through Glide's loadImage extension.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ixretec.R
import com.ixretec.databinding.ComponentImageBinding
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.util.Util
import ru.zalvero.util.loadImage

class DCImageComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent)
    : DCEntityComponent(componentObject, parentComponent) {

    init {
        // This overwrites the entity that the base constructor took from the component object.
        entity = DCContentManager.get("image", componentObject.getInt("image"))
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate(getInflater(context), R.layout.component_image, parent, false) as ComponentImageBinding

        val deviceBounds = Util.getDeviceBounds(context)
        // If the device bounds' y is 1920 and heightPercent is 25, the height is 480. A missing
        // entity or missing percent gives 0.
        var height = (deviceBounds.y * (entity?.getDouble("heightPercent") ?: 0.0) / 100).toInt()
        val imageLayoutParams = binding.image.layoutParams
        // Zero falls back to WRAP_CONTENT. This includes tiny percentages that truncate to 0, such
        // as 4% of 10 giving 0.4.
        imageLayoutParams.height = if (height == 0) ViewGroup.LayoutParams.WRAP_CONTENT else height

        Glide.with(context).loadImage(entity).into(binding.image)

        return binding.root
    }

}
