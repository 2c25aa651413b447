/*
 * Shows a playlist's name and up to three of its thumbnails in the firstAct, secondAct and
 * thirdAct image views.
 */
package biz.i20.fire_android.feature.main.section.general.item

import android.net.Uri
import biz.i20.fire_android.base.listcomponent.BaseViewHolder
import biz.i20.fire_android.databinding.ViewPlaylistContentBinding
import biz.i20.fire_android.network.response.PlaylistInfo
import com.bumptech.glide.Glide

class PlaylistViewHolder(binding: ViewPlaylistContentBinding)
    : BaseViewHolder<PlaylistInfo, ViewPlaylistContentBinding>(binding) {
    override fun bind(model: PlaylistInfo?) {
        super.bind(model)
        binding.playlistName.text = model?.name

        val thumbnails = model?.thumbnails

        val imageViews = listOf(
                binding.firstAct,
                binding.secondAct,
                binding.thirdAct
        )

        // Each view is first loaded with an empty Uri, so a recycled holder drops the images of
        // its previous playlist. Views with no matching thumbnail stay cleared.
        imageViews.forEach { imageView ->
            Glide.with(binding.root.context)
                    .load(Uri.EMPTY)
                    .into(imageView)
        }

        Glide.with(binding.root.context).run {
            thumbnails?.let {
                // Only the first three indices are taken: a list of five fills all three views,
                // and a list of one fills only firstAct.
                it.indices.take(3).map { index ->
                    thumbnails[index]
                }.forEachIndexed { index, thumb ->
                    load(thumb).into(imageViews[index])
                }
            }
        }
    }
}
