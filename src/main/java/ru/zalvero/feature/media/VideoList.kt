/*
 * Inflates one media row for a video asset, binds it through a VideoMediaVm and appends it to the
 * container. The row is inflated unattached, so addView adds it after binding.
 */
package ru.zalvero.feature.media

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixretec.R
import com.ixretec.databinding.ItemAssetMediaBinding
import ru.zalvero.database.`object`.wrap.assets.AssetVideo

object VideoList {

    fun inflateItemTo(video: AssetVideo, inflater: LayoutInflater, container: LinearLayout): VideoMediaVm {
        val binder = DataBindingUtil.inflate<ItemAssetMediaBinding>(inflater, R.layout.item_asset_media, container, false)
        val vm = VideoMediaVm(video)
        vm.bindWith(binder)
        container.addView(binder.root)
        return vm
    }
}
