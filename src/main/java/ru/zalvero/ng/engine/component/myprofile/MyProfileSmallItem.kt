/*
 * Provides the concrete avatar item that inflates item_my_profile and loads the avatar into the
 * binding's avatar view. Its defaults are an empty title and click handlers that do nothing, so
 * only the avatar address must be given.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.widget.ImageView
import com.ixretec.R
import com.ixretec.databinding.ItemMyProfileBinding

class MyProfileSmallItem(
    avatarUrl: String,
    itemTitle: String = "",
    editVisible: Boolean = false,
    photoStatusVisible: Boolean = true,
    onAvatarClicked: () -> Unit = {},
    onEditClicked: () -> Unit = {}
) : MyProfileItem<ItemMyProfileBinding>(
    avatarUrl, itemTitle, editVisible, photoStatusVisible, onAvatarClicked, onEditClicked
) {
    override fun getLayoutRes() = R.layout.item_my_profile
    override fun getAvatarImageView(binding: ItemMyProfileBinding): ImageView = binding.avatar
}
