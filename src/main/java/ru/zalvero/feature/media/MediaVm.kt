/*
 * Base view model for one media row. bindWith sets the title from the asset's name, loads the icon
 * with the subclass's Glide request and sends row taps to onClick, which does nothing unless
 * overridden.
 */
package ru.zalvero.feature.media

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.ixretec.databinding.ItemAssetMediaBinding
import ru.zalvero.base.util.getContext

abstract class MediaVm<out Asset : ru.zalvero.database.`object`.wrap.assets.Asset>(val asset: Asset) {

    open fun onClick(ctx: Context) {}

    open fun bindWith(binding: ItemAssetMediaBinding) {
        val ctx = binding.getContext()
        val title = binding.title
        title.text = asset.name
        provideDrawableRequest(ctx).into(binding.icon)
        binding.root.setOnClickListener { onClick(ctx) }
    }

    abstract fun obtainTitle(): CharSequence

    abstract fun provideDrawableRequest(ctx: Context): RequestBuilder<Drawable>
}
