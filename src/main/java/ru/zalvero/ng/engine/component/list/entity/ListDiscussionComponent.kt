/*
 * Binds one discussion entity to five observables that the item layout reads through vm. bindData
 * refills every observable on each bind, so a recycled view shows only the new discussion's
 * values. countUnread compares the message ids listed in the entity with the last read id kept in
 * DCTagManager. onClick hands over to onItemClick, and buildActionForGenerateScreen supplies the
 * chat action.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.ComponentDiscussionListItemBinding
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.database.`object`.DCActionObject
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.channel.discussion.ChannelDateFormatter
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.manager.DCTagManager
import ru.zalvero.ng.factory.DCActionFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * One discussion of DiscussionListComponent: the companion's name, the last message, its date and
 * how many messages came after the last one read in ChatComponent (the "discussionLastMessageId"
 * tag it stores).
 */
class ListDiscussionComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?
) : ListEntityComponent(componentObject, parentComponent) {

    val oCompanionName = ObservableString()
    val oLastMessage = ObservableString()
    val oDate = ObservableString()
    val oUnreadMessagesCount = ObservableString()
    val oHasUnreadMessages = ObservableBool()

    override fun needDivider(): Boolean = false

    override fun generateView(context: Context, parent: ViewGroup?): View =
        LayoutInflater
            .from(context)
            .inflate(R.layout.component_discussion_list_item, parent, false)

    override fun bindData(
        ctx: Context,
        entity: EntityObject,
        parentHolder: ListComponentAdapter.ListEntityComponentViewHolder
    ) {
        super.bindData(ctx, entity, parentHolder)

        oCompanionName.set(entity.getString("discussionUserName"))
        oLastMessage.set(entity.getString("discussionLastMessage"))

        // discussionCreated is in seconds and Date takes milliseconds: 1000 seconds becomes
        // 1,000,000 ms.
        val created = Date(TimeUnit.SECONDS.toMillis(entity.getLong("discussionCreated")))
        // ChannelDateFormatter picks the pattern from the date itself, and the device locale
        // formats it.
        oDate.set(SimpleDateFormat(ChannelDateFormatter.computeTemplateFor(created), Locale.getDefault()).format(created))

        // A discussion whose last message is mine has nothing unread.
        val unreadCount = if (entity.getBoolean("discussionIsMine")) 0 else countUnread(entity)
        // Zero shows as "0" and leaves the unread flag false; any positive count sets the flag.
        oUnreadMessagesCount.set(unreadCount.toString())
        oHasUnreadMessages.set(unreadCount > 0)

        val binding = parentHolder.getBinding<ComponentDiscussionListItemBinding>()
        binding.vm = this
    }

    private fun countUnread(entity: EntityObject): Int {
        val discussionId = entity.getInt("discussionId")
        // An id of zero or below skips the tag lookup, so every listed id above 0 counts as
        // unread.
        val lastReadId = if (discussionId > 0)
            DCTagManager.getInt("discussion", discussionId.toLong(), "discussionLastMessageId")
        else
            0

        // discussionMessageIds is a comma-separated list, and blanks and non-numbers are dropped.
        // For "5, 6,x,7" with last read id 5, the values 5, 6 and 7 survive parsing, and two of
        // them, 6 and 7, are counted.
        return entity.getString("discussionMessageIds")
            .split(",")
            .mapNotNull { it.trim().toIntOrNull() }
            .count { it > lastReadId }
    }

    fun onClick() {
        onItemClick()
    }

    /**
     * Opens the chat with the discussion's companion.
     */
    override fun buildActionForGenerateScreen(): DCActionObject? {
        // With no bound entity there is nothing to open.
        val entity = entity ?: return null
        val action = DCActionFactory.createActionNext("chat")
        // The chat screen gets the companion's id and name as component params. If the action has
        // no component, no params are set and the action is still returned.
        action.component?.set("USER_ID", entity.getInt("discussionUserId"))
        action.component?.set("name", entity.getString("discussionUserName"))
        return action
    }
}
