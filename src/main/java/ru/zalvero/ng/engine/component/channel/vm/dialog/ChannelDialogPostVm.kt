/*
 * A post view model for dialog-list previews, built with no newer or older neighbor.
 */
package ru.zalvero.ng.engine.component.channel.vm.dialog

import com.ixretec.R
import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.ng.engine.component.channel.vm.chat.PostVm

open class ChannelDialogPostVm(channel: Channel, post: Post) : PostVm(channel, post, newer = null, older = null) {

    /**
     * Returns previewed [String] of message.
     */
    override fun getText(): String {
        val app = ZalveroApplication.getInstance()
        val text = post.previewText(app)
        // Posts where isMine() is true get the localized "you" string and a space before the
        // preview text.
        return if (isMine()) "${app.getString(R.string.you)} $text" else text
    }
}
