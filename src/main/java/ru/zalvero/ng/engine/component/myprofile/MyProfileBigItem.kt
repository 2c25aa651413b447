/*
 * Large profile header item that passes its avatar, title, visibility flags and click handlers to
 * MyProfileItem. It adds only its layout and the image view used for the avatar, and keeps
 * verified and marginBottom as fields.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.widget.ImageView
import com.ixretec.R
import com.ixretec.databinding.ItemMyProfileBigBinding

class MyProfileBigItem(
  avatarUrl: String,
  val verified: Boolean = false,
  itemTitle: String = "",
  editVisible: Boolean = false,
  photoStatusVisible: Boolean = true,
  val marginBottom: Boolean = false,
  onAvatarClicked: () -> Unit = {},
  onEditClicked: () -> Unit = {}
) : MyProfileItem<ItemMyProfileBigBinding>(avatarUrl, itemTitle, editVisible, photoStatusVisible, onAvatarClicked, onEditClicked), EditableItem {
  override fun getAvatarImageView(binding: ItemMyProfileBigBinding): ImageView {
    return binding.avatar
  }

  override fun getLayoutRes(): Int {
    return R.layout.item_my_profile_big
  }
}
