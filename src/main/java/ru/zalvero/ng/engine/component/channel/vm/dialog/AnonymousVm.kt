/*
 * A single fixed chat user for anonymous authors, with a constant id and avatar marker. Its
 * display name is read from the application's string resources on every call.
 */
package ru.zalvero.ng.engine.component.channel.vm.dialog

import com.ixretec.R
import com.stfalcon.chatkit.commons.models.IUser
import ru.zalvero.ZalveroApplication

object AnonymousVm : IUser {

    const val ANONYMOUS_AVATAR = "ANONYMOUS_AVATAR"
    const val ANONYMOUS_ID = "anonymous"

    override fun getAvatar() = ANONYMOUS_AVATAR

    override fun getName(): String = ZalveroApplication.getInstance().getString(R.string.component_channel_anonymous)

    override fun getId() = ANONYMOUS_ID
}
