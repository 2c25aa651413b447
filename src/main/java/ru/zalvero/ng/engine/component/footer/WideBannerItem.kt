package ru.zalvero.ng.engine.component.footer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixretec.R
import com.ixretec.databinding.ItemWideBannerBinding
import ru.zalvero.base.util.context
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.myprofile.SimpleItem
import ru.zalvero.util.loadImage

class WideBannerItem(val entity: EntityObject) : SimpleItem<ItemWideBannerBinding>() {
    override fun bindView(binding: ItemWideBannerBinding, payloads: List<Any>?) {
        super.bindView(binding, payloads)
        // Only the first related image is loaded. fitCenter shows it whole without cropping, and
        // dontAnimate skips the fade-in.
        val options = RequestOptions()
                .fitCenter()
                .dontAnimate()
        // The item's view is the image itself, which AbstractItem.bindView tags with the item;
        // Glide keeps its request in that same tag and refuses a view tagged otherwise.
        binding.image.tag = null
        Glide.with(binding.context)
                .loadImage(entity.getRelated("image")
                        .firstOrNull())
                .apply(options)
                .into(binding.image)
    }

    override fun getLayoutRes(): Int = R.layout.item_wide_banner

}
