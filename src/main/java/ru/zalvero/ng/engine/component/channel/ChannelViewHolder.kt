/*
 * Binds a chat dialog row with the standard holder, then changes parts of its look.
 */
package ru.zalvero.ng.engine.component.channel

import android.text.Html
import android.view.View

import com.ixretec.R
import com.stfalcon.chatkit.commons.models.IDialog
import com.stfalcon.chatkit.dialogs.DialogsListAdapter

class ChannelViewHolder<DIALOG : IDialog<*>>(itemView: View?) :
    DialogsListAdapter.DialogViewHolder<DIALOG>(itemView) {

    override fun onBind(dialog: DIALOG) {
        super.onBind(dialog)

        // Renders the text as HTML; a missing message or text shows empty.
        tvLastMessage.text = dialog.lastMessage?.text?.let { Html.fromHtml(it) } ?: ""
        container.setBackgroundResource(R.drawable.general_rect_selector_dark)
        ivLastMessageUser.visibility = View.GONE
    }

}
