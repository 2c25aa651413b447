/*
 * Renders a list of users as participant rows inside a given ViewGroup and leaves that group's
 * first child in place. reinitParticipants clears the earlier rows, optionally drops the current
 * user, then inflates one bound row per user showing name, profession and avatar. Tapping a row
 * calls the supplied callback, or opens a user picker component when no callback was given.
 */
package ru.zalvero.ng.engine.component.meeting.create

import android.databinding.DataBindingUtil
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.ixretec.R
import com.ixretec.databinding.PartialComponentMeetingParticipantItemBinding
import ru.zalvero.base.util.getInflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.entity.user.UserDelegate
import ru.zalvero.ng.engine.component.meeting.UserListPickAuthorizedComponent
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.util.loadImage

class UserEmbeddedListDelegate(val onParticipantClick: ((user: EntityObject) -> Unit)? = null,
                               val shouldShowMe: Boolean = true) {

  private fun addParticipantView(user: EntityObject, root: ViewGroup) {

    val context = root.context
    // Inflated with attachToRoot false and added at the end with addView, so each new row comes
    // after the existing children.
    val binding: PartialComponentMeetingParticipantItemBinding = DataBindingUtil.inflate(
        context.getInflater(), R.layout.partial_component_meeting_participant_item, root, false)

    val fullUserName = UserDelegate.getFullUserName(user)
    binding.userName.text = fullUserName
    binding.userDescription.text = user.getString("profession")
    val requestManager = Glide.with(context)
    // A numeric "image" id is resolved through DCContentManager, otherwise the "imageUrl" string
    // is loaded, and a default avatar is shown as the placeholder.
    val requestBuilder: RequestBuilder<Drawable> = if (user.hasParam("image")) {
      requestManager.loadImage(DCContentManager.getImage(user.getInt("image")))
    } else {
      requestManager.load(user.getString("imageUrl"))
    }
    val options = RequestOptions().placeholder(R.drawable.siis_ava_default)
    requestBuilder.apply(options).into(binding.userImage)

    binding.root.setOnClickListener {
      if (onParticipantClick != null) {
        onParticipantClick.invoke(user)
      } else {
        onAddParticipantClick()
      }
    }

    root.addView(binding.root)
  }


  fun onAddParticipantClick() {
    UserListPickAuthorizedComponent.newInstance().execute()
  }

  fun reinitParticipants(users: List<EntityObject>, root: ViewGroup) {
    val childrenCount = root.childCount
    // Removes from the last child down to index 1 so that indices stay valid and the first child
    // survives. With one child or none, nothing is removed.
    if (childrenCount > 1) {
      for (i in childrenCount - 1 downTo 1) {
        root.removeViewAt(i)
      }
    }

    val filteredUsers = when {
      // Чтоб в списке участников не добавлялось текущего пользователя
      !shouldShowMe -> users.filterNot { it.id == DCUserManager.getUserId() }
      else -> users
    }

    for (user in filteredUsers) {
      addParticipantView(user, root)
    }
  }
}
