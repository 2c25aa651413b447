/*
 * Shows a one-to-one chat with the user named in the component object and keeps it in sync with
 * the server. getView builds the list and the input, then looks up the discussion with that user.
 * If it exists, its messages are loaded and a poll every 30 seconds is started; a 404 leaves
 * discussionId at 0, so the first sent message creates the discussion instead. Loaded and sent
 * messages go into ChatComponentAdapter, and the newest message id is stored as a tag and
 * announced to other components. binding and adapter are only set in getView, so most methods rely
 * on it having run first.
 */
package ru.zalvero.ng.engine.component.chat.core

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.badoo.mobile.util.WeakHandler
import com.ixretec.R
import com.ixretec.databinding.ComponentChatBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.Executors
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.getContext
import ru.zalvero.base.util.getInflater
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.base.util.track
import ru.zalvero.base.util.trackReplace
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.component.chat.system.ChatComponentAdapter
import ru.zalvero.ng.engine.manager.DCTagManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.server.ChatMessage
import ru.zalvero.ng.model.server.DCResponse
import ru.zalvero.ng.model.server.DCSendMessageRequest
import ru.zalvero.ng.model.server.DCSendMessageResponse
import ru.zalvero.ng.model.server.GetMessageListResponse
import ru.zalvero.util.ViewUtil

class ChatComponent(componentObject: DCComponentObject<*>,
                    parentComponent: DCComponent) : DCEntityComponent(componentObject, parentComponent) {

    /**
     * Zero means no discussion with the companion exists yet; sendMessage then creates one instead
     * of posting to it.
     */
    private var discussionId = 0
    private lateinit var binding: ComponentChatBinding
    private lateinit var adapter: ChatComponentAdapter
    /**
     * Position of the top visible item last used for the time caption; null until the first scroll
     * callback.
     */
    private var firstVisibleItemPos: Int? = null
    private val myUid = DCUserManager.getUserId()
    private val handler = WeakHandler()
    /**
     * Backed by a single-thread executor, so message fetches subscribed on it run one at a time
     * off the main thread.
     */
    private val scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    val oInputFieldFocused = ObservableBool()
    val oCurrentDateTime = ObservableString()

    /**
     * Attached only while the message input has focus (see onMessageFocusChanged), so any vertical
     * scroll then drops focus and hides the keyboard.
     */
    private val hideMessageInputScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (Math.abs(dy) > 0) {
                removeFocusOnMessageInput()
            }
        }
    }

    private val companionId by lazy { componentObject.getInt("USER_ID") }
    private val companionName by lazy { componentObject.getString("name") }

    private val utc = TimeZone.getTimeZone("UTC")

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.getInflater(),
                R.layout.component_chat, parent, false)
        binding.vm = this

        val layoutManager = LinearLayoutManager(context)
        // Items fill from the bottom, so a short conversation sits at the bottom of the list next
        // to the input.
        layoutManager.stackFromEnd = true

        binding.list.layoutManager = layoutManager
        adapter = ChatComponentAdapter(binding.list)
        binding.list.adapter = adapter

        binding.message.setOnFocusChangeListener { _, hasFocus -> onMessageFocusChanged(hasFocus) }

        configureSwipeRefreshLayout()
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val firstVisibleItemPos = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Recomputes the caption only when the top position changes, not on every scrolled
                // pixel.
                if (this@ChatComponent.firstVisibleItemPos == null || firstVisibleItemPos != this@ChatComponent.firstVisibleItemPos) {
                    updateTime(firstVisibleItemPos)
                }
            }
        })

        // Hidden in doFinally below, whether the lookup succeeds or fails.
        ViewUtil.showProgressBarAboveWholeScreen()

        ZalveroApiManager.getDiscussionForUser(companionId)
                .mapErrorsToNetworkException()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { ViewUtil.hideProgressBarAboveWholeScreen() }
                .subscribe(
                        { initWithThread(it) },
                        { onGetDiscussionError(it) }
                ).track(this)

        DCUserManager.getInstance().requestMessages()

        return binding.root
    }

    /**
     * A 404 means no discussion with this user exists yet and is not treated as an error. Any
     * other network error is shown and the screen is closed. Errors that are not NetworkException
     * get no handling here.
     */
    private fun onGetDiscussionError(err: Throwable) {
        if (err is NetworkException) {
            if (err.response?.error?.code == 404)
                initWithoutThread()
            else {
                AlertManager.error(err)
                actionBack().execute()
            }
        }
    }

    /**
     * Used when the lookup returns an existing discussion: it shows the messages the lookup
     * already carries, refetches with the full-screen progress, and starts polling.
     */
    private fun initWithThread(thread: GetMessageListResponse) {
        discussionId = thread.threadId
        requestMessagesFromServer(true)
        onMessagesUpdateSuccess(thread)
        launchRepeatedMessageRequests()
    }

    /**
     * Used after sendMessage has created a new discussion. The sent text is now on the server, so
     * it is loaded from there and the input is cleared.
     */
    private fun initWithThread(threadId: Int) {
        discussionId = threadId
        requestMessagesFromServer(true)
        launchRepeatedMessageRequests()
        binding.message.setText("")
    }

    private fun initWithoutThread() {
        discussionId = 0
    }

    private fun removeFocusOnMessageInput() {
        ViewUtil.hideSoftKeyboard(currentActivity)
        // Switching focusability off and back on drops the field's current focus while leaving it
        // tappable again; the focus listener then detaches the scroll listener.
        binding.message.run {
            isFocusableInTouchMode = false
            isFocusable = false
            isFocusableInTouchMode = true
            isFocusable = true
        }
    }

    private fun onMessageFocusChanged(hasFocus: Boolean) {
        oInputFieldFocused.set(hasFocus)

        when (hasFocus) {
            true -> binding.list.addOnScrollListener(hideMessageInputScrollListener)
            false -> binding.list.removeOnScrollListener(hideMessageInputScrollListener)
        }
    }

    //
    // Time
    //

    private fun updateTime(newFirstVisibleItemPos: Int) {
        // Stored before formatting, so the scroll listener can skip callbacks that report the same
        // position.
        firstVisibleItemPos = newFirstVisibleItemPos

        val topItem = adapter.getItem(newFirstVisibleItemPos)

        val topItemTime = Calendar.getInstance(utc)
        // created is in seconds, hence the conversion to milliseconds.
        topItemTime.timeInMillis = topItem.created * 1000L

        val context = binding.getContext()
        val nowTime = Calendar.getInstance(utc)
        val diffMillis = nowTime.timeInMillis - topItemTime.timeInMillis
        val time = SimpleDateFormat(context.getString(R.string.normal_time_format)).format(topItemTime.timeInMillis)

        // Today and yesterday are measured as elapsed time, not calendar days. A message created
        // 30 hours ago gives diffMillis 108,000,000, which is at least 86,400,000 and below
        // 172,800,000, so it shows as yesterday even if it was sent two calendar days earlier.
        // Older messages use the configured date format with every dot stripped.
        val date = when {
            diffMillis < 24*60*60*1000L -> context.getString(R.string.component_chat_today)
            diffMillis < 2*24*60*60*1000L -> context.getString(R.string.component_chat_yesterday)
            else -> SimpleDateFormat(context.getString(R.string.component_chat_discussion_list_item_date_format))
                    .format(topItemTime.timeInMillis)
                    .replace(".", "")
        }

        val fullDateTime = "$date, $time"
        oCurrentDateTime.set(fullDateTime)
    }

    //
    // Other
    //

    fun sendClick() {
        // Text made only of whitespace counts as blank, so it is rejected with a warning and
        // nothing is sent.
        val message = binding.message.text.toString()

        if (message.isBlank())
            AlertManager.warning(R.string.message_must_me_not_null)
        else
            sendMessage(message)
    }

    private fun launchRepeatedMessageRequests() {
        // The runnable reposts itself after each fetch, so one call keeps a fetch running every
        // MESSAGE_REQUEST_INTERVAL_MILLIS. Each call to this method starts its own chain.
        val repeatedRequest = object : Runnable {
            override fun run() {
                requestMessagesFromServer(false)
                handler.postDelayed(this, MESSAGE_REQUEST_INTERVAL_MILLIS)
            }
        }
        // The first poll waits one full interval, because both callers have just requested
        // messages.
        handler.postDelayed(repeatedRequest, MESSAGE_REQUEST_INTERVAL_MILLIS)
    }

    //
    // Network
    //

    private fun requestMessagesFromServer(beforeStart: Runnable,
                                          afterEnd: Runnable) {
        // beforeStart runs synchronously on the caller's thread. afterEnd runs on the main thread
        // after either success or error.
        beforeStart.run()
        // Initial loads, polls and swipe refreshes all share the "updateMessages" tracking key.
        ZalveroApiManager.getRestService().getMessages(discussionId)
                .subscribeOn(scheduler)
                .mapErrorsToNetworkException()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { afterEnd.run() }
                .subscribe(
                        { onMessagesUpdateSuccess(it) },
                        { onMessagesUpdateError(it) }
                )
                .trackReplace("updateMessages", this)
    }

    private fun onMessagesUpdateSuccess(messageList: GetMessageListResponse) {
        val messages = messageList.messages
        ensureMessageIsMine(messages)
        adapter.addMessages(messages.toMutableList())

        if (messages.isNotEmpty()) {
            // Sorting puts the highest id last. For ids 17, 12 and 20 the stored last id is 20.
            val messageIds = messages.map { it.id }.sorted()
            updateLastMessageId(messageIds)
        }
    }

    private fun onMessagesUpdateError(err: Throwable) {
        // Only network errors are reported. A missing connection gets its own message; anything
        // else shows the generic server error.
        if (err is NetworkException)
            AlertManager.error(when {
                (err.throwable is ZalveroApiManager.NoConnectionException) -> R.string.no_connection
                else -> R.string.server_error
            })
    }

    /**
     * Only initial loads pass true; polls and swipe refreshes run without the full-screen
     * progress. The refresh indicator is cleared in every case.
     */
    private fun requestMessagesFromServer(showProgress: Boolean) {
        requestMessagesFromServer(
                beforeStart = Runnable { if (showProgress) ViewUtil.showProgressBarAboveWholeScreen() },
                afterEnd = Runnable {
                    if (showProgress)
                        ViewUtil.hideProgressBarAboveWholeScreen()

                    binding.refreshLayout.isRefreshing = false
                }
        )
    }

    private fun configureSwipeRefreshLayout() {
        binding.refreshLayout.setColorSchemeColors(
                ThemeManager.getColor(ThemeManager.ColorType.GRADIENT_START_COLOR),
                ThemeManager.getColor(ThemeManager.ColorType.GRADIENT_END_COLOR)
        )
        // Pull-to-refresh fetches without the full-screen progress; afterEnd stops the spinner.
        binding.refreshLayout.setOnRefreshListener { requestMessagesFromServer(false) }
    }

    private fun ensureMessageIsMine(messages: List<ChatMessage>) {
        messages.filter { message -> message.userId == myUid }
    }

    private fun sendMessage(message: String) {
        // The input and the send button stay disabled until the request finishes either way, so
        // only one send is in flight at a time.
        setControlsEnabled(false)

        // With no discussion yet, the create request carries the first message, and the returned
        // id switches the component to an existing discussion through initWithThread.
        if (discussionId == 0) {
            ZalveroApiManager.sendCreateDiscussionRequest(companionId, companionName, message)
                    .mapErrorsToNetworkException()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { setControlsEnabled(true) }
                    .subscribe(
                            { result -> initWithThread(result.discussion.id) },
                            { onSendMessageError(it) }
                    )
                    .trackReplace("sendMessage", this)
        } else {
            ZalveroApiManager.sendMessage(discussionId,
                    DCSendMessageRequest(message))
                    .mapErrorsToNetworkException()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { setControlsEnabled(true) }
                    .subscribe(
                            { result -> onSendMessageSuccess(result, message) },
                            { onSendMessageError(it) }
                    )
                    .trackReplace("sendMessage", this)
        }
    }

    private fun onSendMessageSuccess(result: DCSendMessageResponse,
                                     messageText: String) {
        // The response's message gets its text and author set locally before it is added to the
        // list.
        updateLastMessageId(result.message.id)

        result.message.text = messageText
        result.message.userId = DCUserManager.getUserId()

        adapter.addMessage(result.message)
        binding.message.setText("")
    }

    private fun onSendMessageError(error: Throwable) {
        if (error is NetworkException) {
            AlertManager.error(when {
                (error.throwable is ZalveroApiManager.NoConnectionException) -> R.string.no_connection
                else -> {
                    // A server rejection for invalid characters gets its own message instead of
                    // the generic server error.
                    if (error.response?.error?.code == DCResponse.INVALID_SYMBOL_CODE)
                        R.string.invalid_symbol
                    else
                        R.string.server_error
                }
            })
        }
    }

    private fun updateLastMessageId(lastMessageId: Int) {
        // Records the newest seen message id under this discussion's tag, refreshes the user's
        // last message id, and posts the update-discussions event to all components.
        DCTagManager.setTag("discussion", discussionId, "discussionLastMessageId", lastMessageId)
        DCUserManager.refreshLastMessageId()

        postToAllComponents(DCEventFactory.createUpdateDiscussionsEvent())
    }

    private fun updateLastMessageId(lastMessageIds: List<Int>) {
        // Callers pass ids sorted in ascending order, so last() is the highest. An empty list
        // would throw, which onMessagesUpdateSuccess avoids by checking first.
        updateLastMessageId(lastMessageIds.last())
    }

    private fun setControlsEnabled(enabled: Boolean) {
        // Removing before the conditional add keeps the listener registered at most once, and only
        // while the input holds focus.
        binding.list.removeOnScrollListener(hideMessageInputScrollListener)
        binding.message.isEnabled = enabled
        binding.sendBtn.isEnabled = enabled
        if (binding.message.hasFocus())
            binding.list.addOnScrollListener(hideMessageInputScrollListener)
    }

    companion object {
        /**
         * Delay between background message polls: 30 seconds.
         */
        private const val MESSAGE_REQUEST_INTERVAL_MILLIS = 30000L
    }
}
