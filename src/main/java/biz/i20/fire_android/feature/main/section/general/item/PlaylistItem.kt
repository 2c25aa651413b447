/*
 * Wraps a PlaylistInfo as a list item using the view_playlist_content layout and the item_playlist
 * type id, and builds a PlaylistViewHolder from the inflated binding.
 */
package biz.i20.fire_android.feature.main.section.general.item

import android.app.Activity
import android.databinding.ViewDataBinding
import biz.i20.fire_android.R
import biz.i20.fire_android.base.listcomponent.BaseItem
import biz.i20.fire_android.databinding.ViewPlaylistContentBinding
import biz.i20.fire_android.network.response.PlaylistInfo

class PlaylistItem(playlistInfo: PlaylistInfo)
    : BaseItem<PlaylistInfo, PlaylistItem, PlaylistViewHolder>(playlistInfo) {
    override fun getLayoutRes(): Int = R.layout.view_playlist_content

    override fun getType(): Int = R.id.item_playlist

    override fun createViewHolder(
            binding: ViewDataBinding,
            activity: Activity?
    ): PlaylistViewHolder {
        // The activity may be null and is not used here. The cast fits only a binding generated
        // for view_playlist_content.
        return PlaylistViewHolder(binding as ViewPlaylistContentBinding)
    }
}
