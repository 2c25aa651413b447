/*
 * Shows the user's discussions as a pull-to-refresh list whose rows come from ComponentManager,
 * reloading on a timer, on resume, on swipe, from the empty-state button and on a
 * "discussionIsUpdated" event. generateData fetches the discussions from the API and turns each
 * one into an EntityObject through createDiscussionEntity. getView must run before any swipe
 * refresh, because it creates the SwipeRefreshLayout that the refresh listener later uses. When a
 * chat result comes back, the component leaves the current screen and opens the chosen channel.
 * The NEW_CHAT top-bar icon either starts the user picker or, for unverified users under a role
 * check, shows an error.
 */
package ru.zalvero.ng.engine.component.list

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.ixretec.R

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroWrapperKt
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCTopBarComponent
import ru.zalvero.ng.engine.component.access.AccessInteractor
import ru.zalvero.ng.engine.component.entity.user.MessageInteractor
import ru.zalvero.ng.engine.component.entity.user.UserDelegate
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ng.engine.manager.ComponentManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.ng.model.server.DCDiscussionList
import ru.zalvero.ui.widget.CorrectItemDecoration
import ru.zalvero.util.Util
import ru.zalvero.util.ViewUtil

class DiscussionListComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent) : DCListComponent(componentObject, parentComponent) {

    /**
     * Assigned in getView and used by swipeLayoutRefreshListener, so a pull-to-refresh can only
     * reach it after getView has run.
     */
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun getEmptyDataMessage(): String = emptyDataMessage
    /**
     * The first onResume sets this to false, and nothing sets it back to true, so it stays false
     * for the rest of the component's life.
     */
    private var isFirstLaunch = true

    /**
     * Wraps the base list view in a SwipeRefreshLayout tinted with the theme's gradient start and
     * end colours, and returns the wrapper, so callers attach the refresh layout rather than the
     * list itself.
     */
    override fun getView(context: Context, parent: ViewGroup?): View {
        val view = super.getView(context, parent)
        swipeRefreshLayout = SwipeRefreshLayout(context)
        swipeRefreshLayout.addView(view)
        swipeRefreshLayout.setColorSchemeColors(
                ThemeManager.getColor(ThemeManager.ColorType.GRADIENT_START_COLOR),
                ThemeManager.getColor(ThemeManager.ColorType.GRADIENT_END_COLOR))
        swipeRefreshLayout.setOnRefreshListener(swipeLayoutRefreshListener)
        // The icon reaches the top bar only through a posted event; its action carries a NEW_CHAT
        // event, which is the case onEvent handles.
        if (MessageInteractor.showUserListButtonOnChatListScreen()) {
            val createIcon = createNewChatIcon()
            post(DCEventFactory.createAddIconToTopBarEvent(createIcon))
        }
        // For each result list of channel ids, the current screen is popped first, then the
        // channel screen opens for the first id only; any further ids are ignored, and an empty
        // list only navigates back.
        connect(outputContext.resultEntitiesObs
                .subscribe { channelId ->
                    actionBack().execute()
                    val first = channelId.firstOrNull()
                    if (first != null) {
                        val action = DCActionFactory.createNextToChannelScreen(first)
                        action.execute()
                    }
                    //очищаем
                    channelId.clear()
                })
        return swipeRefreshLayout
    }

    private fun createNewChatIcon(): EntityObject {
        val entity = EntityObject()
        entity.set("imageName", DCTopBarComponent.IC_NEW_CHAT)
        entity.set("alignment", "right")
        entity.action = DCActionFactory.createActionEvent(EventObject("NEW_CHAT"))
        return entity
    }

    override fun rebuild() {
        update()
    }

    /**
     * Each emission of the base trigger starts a new timer and drops the old one through
     * switchMap; startWith makes the reload immediate. A trigger at 0 s gives reloads at 0, 20 and
     * 40 s, and a new trigger at 30 s gives reloads at 30 and 50 s instead.
     */
    override fun updateTrigger(): Observable<Unit> {
        return super.updateTrigger()
                .switchMap {
                    Observable.interval(REFRESH_INTERVAL, TimeUnit.MILLISECONDS, Schedulers.io()).startWith(-1L)
                            .map {}
                }
    }

    /**
     * Errors pass through mapErrorsToNetworkException, and the items are converted one by one in
     * the order the server returned them.
     */
    override fun generateData(): Single<List<EntityObject>> {
        return ZalveroApiManager
                .getDiscussionsCollection()
                .mapErrorsToNetworkException()
                .map { it.items.map { discussions -> createDiscussionEntity(discussions) } }
    }

    /**
     * Uses a vertical CorrectItemDecoration drawn with the discussion divider drawable instead of
     * the default divider.
     */
    override fun getItemDecoration(ctx: Context): RecyclerView.ItemDecoration {
        val dividers = CorrectItemDecoration(ctx, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(ctx, R.drawable.component_discussion_list_divider)
        dividers.setDrawable(drawable)
        return dividers
    }

    override fun onResume() {
        super.onResume()
        //если не первый запуск, то происходит обновление
        if (!isFirstLaunch) {
            update()
        } else {
            isFirstLaunch = false
        }
    }

    override fun showEmptyDataRefreshButton(): Boolean = true

    /**
     * The empty-state button shows the progress bar over the list root, then reloads through
     * update.
     */
    override fun getRefreshButtonOnClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                ViewUtil.showProgressBar(mViewHolder.root, -1)
                update()
            }
        }
    }

    /**
     * Event types other than "discussionIsUpdated" and "NEW_CHAT" go to the base class.
     */
    override fun onEvent(eventObject: EventObject) {
        when (eventObject.eventType) {
            "discussionIsUpdated" -> update()
            //обрабатываем событие от иконки нового чата. Открывается список пользователей для начала чата.
            "NEW_CHAT" -> {
                // The verification check applies only when Util.appIs("fmsh") holds; otherwise any
                // user goes straight to the user picker.
                if (Util.appIs("fmsh")) {
                    if (AccessInteractor.hasVerificationRole() && !AccessInteractor.iAmVerified()) {
                        AlertManager.error(R.string.component_chat_only_verified_users_can_write_first)
                        return
                    }
                }

                MessageInteractor.chooseUserForChat()
            }
            else -> super.onEvent(eventObject)
        }
    }

    override fun createItem(viewComponent: DCViewComponentObject): ListEntityComponent {
        return ComponentManager.getDiscussionListComponent(viewComponent, this)
    }

    private val swipeLayoutRefreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        // update() is only started here, and the spinner is cleared right away rather than when
        // the reload ends.
        override fun onRefresh() {
            update()
            swipeRefreshLayout.isRefreshing = false
        }
    }

    companion object {
        /**
         * 20 000 ms between the timer-driven reloads in updateTrigger.
         */
        private val REFRESH_INTERVAL = TimeUnit.SECONDS.toMillis(20)
        @Deprecated("Use ZalveroNgWrapper instead!")
        @JvmStatic
        fun createDiscussionEntity(discussion: DCDiscussionList.DCDiscussion): EntityObject {
            val parser = ZalveroWrapperKt()
            val entity = EntityObject()
            entity.type = "discussion"
            entity.set("discussionId", discussion.id)
            entity.set("discussionTheme", discussion.thread)
            val user = parser.parseEntitiesOutside("user", discussion.participants).firstOrNull()
            val firstName: String? = if (user == null) null else UserDelegate.getUserName(user)
            entity.set("discussionUserId", user?.id ?: 0)
            entity.set("discussionUserName", firstName)
            entity.set("discussionMessageIds", discussion.messageIds.joinToString(","))
            entity.set("discussionCreated", discussion.created)
            entity.set("discussionIsMine", discussion.lastMessage?.isMine)
            entity.set("discussionLastMessage", discussion.lastMessage?.text)
            // Sorting happens in place, after the comma-joined ids were stored, so
            // "discussionMessageIds" keeps the server order. With an empty messageIds list, the
            // last message id is stored as null.
            discussion.messageIds.sort()
            entity.set("discussionLastMessageId", discussion.messageIds.lastOrNull())
            return entity
        }
    }
}
