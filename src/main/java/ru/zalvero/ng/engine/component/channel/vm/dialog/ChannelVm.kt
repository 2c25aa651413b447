/*
 * Adapts a Channel to the chat list's dialog interface. Photo, unread count, name, users and last
 * message are all computed from the wrapped channel on each call, so nothing is cached here.
 */
package ru.zalvero.ng.engine.component.channel.vm.dialog

import com.ixretec.R
import com.stfalcon.chatkit.commons.models.IDialog
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.ng.engine.component.channel.discussion.ChannelDialogImageLoader
import ru.zalvero.ng.engine.manager.DCTagManager

data class ChannelVm(val channel: Channel) : IDialog<IMessage> {

    constructor(channel: EntityObject) : this(Channel(channel))

    override fun getDialogPhoto(): String? {
        return ChannelDialogImageLoader.getImageFromChannel(channel)
    }

    /**
     * getUnreadCount gets a lambda that reads the int stored under TAG_CHANNEL_LAST_POST_ID in the
     * "channel" tag group, for whatever key getUnreadCount passes in.
     */
    override fun getUnreadCount(): Int = channel.getUnreadCount {
        DCTagManager.getInt("channel", it, "TAG_CHANNEL_LAST_POST_ID")
    }

    override fun getId(): String = channel.id.toString()

    override fun getDialogName(): String {
        return if (channel.isType(Channel.Type.PERSONAL)) {
            val app = ZalveroApplication.getInstance()
            // Personal channels show the companion's surname and name, trimmed so an empty part
            // leaves no stray space. With no companion, the localized anonymous string is shown.
            channel.companion?.let { "${it.surName} ${it.name}".trim() } ?: app.getString(R.string.anonymous)
        } else channel.entity.getString("name")
    }

    override fun getUsers(): List<IUser> = channel.users
        .map { UserVm(it) }

    override fun setLastMessage(message: IMessage?) {
        // ignored: the last message is taken from the channel's posts
    }

    override fun getLastMessage(): IMessage? {
        // The first entry of channel.posts is used as the last message; a channel with no posts
        // gives null.
        return channel.posts.firstOrNull()?.let {
            ChannelDialogPostVm(channel, it)
        }
    }
}
