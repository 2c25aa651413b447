/*
 * Inflates one media row for an audio asset, binds it through an AudioMediaVm and appends it to
 * the container. The view model is returned so that autoplay can start it.
 */
package ru.zalvero.feature.media

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixretec.R
import com.ixretec.databinding.ItemAssetMediaBinding
import ru.zalvero.database.`object`.wrap.assets.AssetAudio

object AudioList {

    fun inflateItemTo(audio: AssetAudio, inflater: LayoutInflater, container: LinearLayout): AudioMediaVm {
        // The row is inflated unattached and is added only after binding.
        val binder = DataBindingUtil.inflate<ItemAssetMediaBinding>(inflater, R.layout.item_asset_media, container, false)
        val vm = AudioMediaVm(audio)
        vm.bindWith(binder)
        container.addView(binder.root)
        return vm
    }
}
