/*
 * Keeps chat messages in a sorted list and shows them in a RecyclerView, using one of two layouts
 * depending on whether a message is the user's own. New messages go through addMessages, which
 * merges them, re-sorts the list, notifies the inserted positions and scrolls to the newest end.
 */
package ru.zalvero.ng.engine.component.chat.system

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixretec.R

import java.text.SimpleDateFormat
import java.util.Date

import ru.zalvero.ng.model.server.ChatMessage
import ru.zalvero.util.Util

class ChatComponentAdapter(private val mRecyclerView: RecyclerView) : RecyclerView.Adapter<ChatComponentAdapter.MessageViewHolder>() {

    companion object {
        private const val MESSAGE_AUTHOR_COMPANION = 0
        private const val MESSAGE_AUTHOR_ME = 1
    }

    private val data = ArrayList<ChatMessage>()

    private val lastItemIndex: Int
        get() = data.lastIndex

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val layoutId = if (viewType == MESSAGE_AUTHOR_COMPANION) R.layout.component_chat_message_companion else R.layout.component_chat_message_me
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return MessageViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position].isMine) MESSAGE_AUTHOR_ME else MESSAGE_AUTHOR_COMPANION
    }

    fun addMessage(message: ChatMessage) {
        addMessages(mutableListOf(message))
    }

    /**
     * Messages already present (by equals) are removed from the passed list itself, so the
     * caller's list is changed. The rest are merged in and the whole list is re-sorted by
     * ChatMessage's own ordering.
     */
    fun addMessages(messages: MutableList<ChatMessage>) {
        messages.removeAll(data)
        data.addAll(messages)
        data.sort()
        // Positions are read after sorting, so they are final: with data [a, c] and new [b, d],
        // the sorted list is [a, b, c, d] and positions 1 and 3 are notified in that order.
        messages.map { data.indexOf(it) }.sorted().forEach {
            this.notifyItemInserted(it)
        }
        if (lastItemIndex >= 0) {
            mRecyclerView.smoothScrollToPosition(lastItemIndex)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = data[position]

        holder.message.text = message.text

        // created holds seconds; it is converted to milliseconds and shown as hours and minutes in
        // the device's default time zone.
        holder.time.text = SimpleDateFormat("HH:mm").format(Date(Util.secondsToMillis(message.created)))
    }

    fun getItem(firstVisibleItemPos: Int): ChatMessage {
        return data[firstVisibleItemPos]
    }

    class MessageViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val message: TextView = root.findViewById(R.id.message)
        val time: TextView = root.findViewById(R.id.time)
    }

}
