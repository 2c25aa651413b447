/*
 * Shows a chat channel's posts with an input area. The channel comes from the component's entity
 * or, when that is a user or an untyped channel, from an API request. Once a channel is known,
 * initTools builds the adapter and the helper tools, which share the adapter and createPost to
 * build each PostVm. Swipe, the retry button and matching pushes all send a refresh signal through
 * onRefresh, and each batch from the updater clears the spinner and stores the newest post id. The
 * long-press menu can switch the input to edit mode, and cancel, finishing the edit, back press or
 * deleting the edited post switch it back; getView must run first because binding is assigned
 * there.
 */
package ru.zalvero.ng.engine.component.channel.discussion

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.PopupMenu
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrInvisible
import com.google.gson.JsonObject
import com.ixretec.R
import com.ixretec.databinding.ComponentChannelPersonalBinding
import com.stfalcon.chatkit.commons.models.IUser

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.track
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.assets.AssetImage
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.database.`object`.wrap.chat.Channel.Type.NOTIFICATION
import ru.zalvero.database.`object`.wrap.chat.Channel.Type.PERSONAL
import ru.zalvero.database.`object`.wrap.chat.Channel.Type.UNDEFINED
import ru.zalvero.database.`object`.wrap.chat.Post
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.feature.likes.PostLiker
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.component.access.EntityResponse
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.CreateInputVm
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.EditInputVm
import ru.zalvero.ng.engine.component.channel.discussion.inputvm.InputVm
import ru.zalvero.ng.engine.component.channel.tools.ChannelPostDeleter
import ru.zalvero.ng.engine.component.channel.tools.ChannelPostPaginator
import ru.zalvero.ng.engine.component.channel.tools.ChannelPostSelector
import ru.zalvero.ng.engine.component.channel.tools.ChannelPostUpdater
import ru.zalvero.ng.engine.component.channel.vm.chat.PostVm
import ru.zalvero.ng.engine.component.channel.vm.dialog.ChannelVm
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty
import ru.zalvero.ng.engine.component.util.AvatarClickDelegate
import ru.zalvero.ng.engine.manager.DCTagManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.push.PushMessageOld
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType.GRADIENT_END_COLOR
import ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType.GRADIENT_START_COLOR
import ru.zalvero.ng.factory.ActionFactoryKt
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ui.widget.CorrectItemDecoration
import ru.zalvero.util.AuthUtils
import ru.zalvero.util.kotlin.throwErrorsIfExists

import timber.log.Timber

/**
 * Карта тегов:
 *
 * [TAG_CHANNEL_LAST_POST_ID] - последний отображенный пост
 */
class ChannelComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : DCEntityComponent(componentObject, parentComponent) {

    /**
     * Prefers the channel returned by the API; otherwise builds a new Channel from the component
     * entity only when its type is "channel", so a user entity yields null here.
     */
    private var channel: Channel?
        get() = loadedChannel
                ?: componentObject.entity?.takeIf { it.type == "channel" }?.let { Channel(it) }
        set(value) {
            loadedChannel = value
            // Input visibility depends on channel type, so it is recomputed whenever a channel is
            // stored.
            updateInputVisibility()
        }

    /**
     * Null until requestChannel succeeds.
     */
    private var loadedChannel: Channel? = null

    private lateinit var binding: ComponentChannelPersonalBinding

    /**
     * Bound to the layout through binding.vm; false while the channel or its type is unknown.
     */
    val oInputVisible = ObservableBoolProperty()

    /**
     * Null until initTools installs the first create model.
     */
    private var inputVm: InputVm? = null

    /**
     * These tools are assigned only in initTools, which runs once a channel is known; createPost
     * reads postSelector, so building posts earlier would fail on the uninitialized property.
     */
    private lateinit var uiRefresher: ChannelPostUpdater
    /**
     * Receives refresh signals from the swipe gesture, the retry button and matching pushes, and
     * is handed to ChannelPostUpdater.
     */
    private var onRefresh: PublishSubject<Long> = PublishSubject.create()
    private lateinit var paginator: ChannelPostPaginator
    private lateinit var adapter: ZalveroMessagesListAdapter
    private lateinit var postSelector: ChannelPostSelector
    private lateinit var postDeleter: ChannelPostDeleter
    private lateinit var postLiker: PostLiker

    private val avatarClickDelegate: AvatarClickDelegate = AvatarClickDelegate(this)

    /**
     * The current user, or null if DCUserManager has none; passed to the adapter.
     */
    private val me: User? by lazy { DCUserManager.getUserAsEntity()?.let { User(it) } }

    /**
     * Non-null only when the component entity is a user; getView uses its id to fetch the personal
     * channel with that user.
     */
    private val companion: User? by lazy { componentObject.entity?.takeIf { it.type == "user" }?.let { User(it) } }

    companion object {
        /**
         * Максимальное кол-во ассетов, прикрепляемых к посту.
         */
        const val MAX_ASSETS_TO_ATTACHMENTS = 5

        /**
         * Тег канала с id последнего поста.
         */
        const val TAG_CHANNEL_LAST_POST_ID = "TAG_CHANNEL_LAST_POST_ID"
    }


    private fun updateInputVisibility() {
        // A null channel or type gives false. For example, a NOTIFICATION channel hides the input
        // and a PERSONAL one shows it.
        oInputVisible.value = channel?.channelType?.let { it != NOTIFICATION } ?: false
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_channel_personal, parent, false)

        binding.vm = this

        val itemDecoration = CorrectItemDecoration(context, 0).apply {
            setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_4dp))
        }

        binding.attachments.addItemDecoration(itemDecoration)

        configureSwipeRefreshLayout()

        updateInputVisibility()

        // Copied once so the checks below run against one value instead of calling the getter
        // again.
        val channel = channel
        if (channel == null) {
            // No channel but a user entity: request the personal channel by user id. Neither:
            // close the component and show an error.
            companion?.also { user ->
                requestChannel(ZalveroApiManager.getPersonalChannel(user.id))
            } ?: run {
                finish()
                AlertManager.error(R.string.unknown_error)
            }
        } else if (channel.isType(UNDEFINED)) {
            /** Здесь неизвестен тип канала, поэтому требуется запрос. */
            requestChannel(ZalveroApiManager.getChannel(channel.id))
        } else {
            // The type is already known, so the tools start without a request.
            initTools(channel)
        }

        connect(subscribeToPostUpdate())

        return binding.root
    }

    override fun onViewCreated(v: View?) {
        super.onViewCreated(v)

        // The retry button sends the same signal as a swipe and shows progress at once.
        binding.componentListNoDataRefresh.setOnClickListener {
            onRefresh.onNext(1)
            setRefreshing(true)
        }
    }

    /**
     * Настроить интерфейс для состояния ожидания.
     */
    fun setRefreshing(refreshing: Boolean) {
        binding.refreshLayout.isRefreshing = refreshing
        // While refreshing, the retry button becomes invisible but keeps its space, and the
        // progress bar appears; false reverses both.
        binding.componentListNoDataRefresh.visibleOrInvisible(!refreshing)
        binding.pg.visibleOrGone(refreshing)
    }

    private fun initTools(channel: Channel) {
        // The adapter reports its item count to onItemCountChanged, which toggles the empty
        // placeholder.
        adapter = ZalveroMessagesListAdapter(channel, me, this::onItemCountChanged)
        binding.list.setAdapter(adapter)
        // The selector is built before anything that calls createPost, and the deleter needs it.
        postSelector = ChannelPostSelector(adapter, this::createPost)

        postDeleter = ChannelPostDeleter(postSelector, adapter)
        postLiker = PostLiker(onPostLikeUpdated())

        // The updater and paginator both need the adapter assigned above.
        startToUpdatePeriodically(channel)
        startToPaginate(channel)

        setInputVm(CreateInputVm(this, channel, adapter, this::createPost))
    }

    private fun onItemCountChanged(itemCount: Int) {
        // The empty-state container is shown only at zero items.
        binding.componentListNoDataContainer.visibleOrGone(itemCount == 0)

    }

    private fun onPostLikeUpdated(): PostLiker.OnPostUpdatedListener {
        return object : PostLiker.OnPostUpdatedListener {
            override fun onPostUpdated(updatedPost: Post) {
                // The post is rebuilt with its current neighbours so the replaced item reflects
                // the new like state.
                val neighborhood = adapter.getNeighborhood(updatedPost)
                val postVm = createPost(neighborhood)

                adapter.update(postVm)
            }
        }
    }

    private fun startToUpdatePeriodically(channel: Channel) {
        uiRefresher = ChannelPostUpdater(channel, adapter, onRefresh, this::createPost)
        // Each emission first stops the refresh spinner, then stores the newest id; errors are
        // logged and alerted. Tracked under the "update" tag.
        track("update", uiRefresher.startUpdate().doOnNext { onPostsRefreshed() }
                .subscribe(this::onPostsUpdated, this::onPostObtainFailed))
    }

    private fun startToPaginate(channel: Channel) {
        paginator = ChannelPostPaginator(channel, adapter, binding.list, this::createPost)
        // Pagination results are ignored; errors are only logged.
        track("pagination", paginator.paginate().subscribe({}, { err -> Timber.e(err) }))
    }

    /**
     * Запомнить id последнего полученного поста.
     */
    private fun onPostsUpdated(posts: List<Post>) {
        if (posts.isNotEmpty()) {
            // Ids are sorted ascending so the last is the highest. For example, [42, 17, 30]
            // becomes [17, 30, 42] and 42 is stored.
            updateLastMessageId(posts.map { it.id }.sorted())
        }
    }

    private fun requestChannel(channelSource: Single<EntityResponse<JsonObject>>) {
        // Error payloads are raised as errors, then the data is parsed on the main thread as a
        // "channel" entity and wrapped in a Channel.
        track(channelSource.throwErrorsIfExists()
                .observeOn(AndroidSchedulers.mainThread())
                .map { EntityObject(ZalveroNgWrapper().parseEntityOutside("channel", it.data)) }
                .map { Channel(it) }
                .subscribe(this::onChannelObtain, this::onChannelError))
    }

    private fun onChannelObtain(channel: Channel) {
        // Assigning through the property also updates input visibility before the tools are built.
        this.channel = channel
        updateInterfaceFor(channel)
        initTools(channel)
    }

    private fun updateInterfaceFor(channel: Channel) {
        currentScreen
                .topBar
                ?.setTitle(PersonalChannelGenerateScreenComponent.computeTitle(channel.entity))

        // The title is set for every channel; the companion avatar only for PERSONAL channels that
        // have a companion.
        if (channel.isType(PERSONAL)) {
            channel.companion?.also { companion ->
                currentScreen
                        .topBar
                        ?.setUserAva(companion)
            }
        }
    }


    private fun onChannelError(err: Throwable) {
        AlertManager.error(err)
        Timber.e(err)
        // After the alert the component navigates back, since nothing can be shown without a
        // channel.
        actionBack().execute()
    }

    private fun onPostsRefreshed() {
        setRefreshing(false)
    }

    private fun onPostObtainFailed(err: Throwable) {
        Timber.e(err)
        AlertManager.error(err)
    }

    private fun createPost(neighborhood: Neighborhood): PostVm {
        // Needs a non-null channel; the selected flag comes from the selector so a rebuilt item
        // keeps its highlight.
        return PostVm(
                channel = channel!!,
                selected = postSelector.isPostSelected(neighborhood.post),
                neighborhood = neighborhood,
                onAvatarClick = this::onAvatarClick,
                onImageClick = this::onPostImageClick,
                onLikeClick = this::onLikeClick,
                onCommentClick = this@ChannelComponent::onCommentClick,
                onLongClick = this::onPostLongClick)
    }

    private fun onPostLongClick(vm: PostVm, v: View) {
        val isMine = vm.isMine()
        // The post stays selected while the menu is open; dismissing the menu clears the
        // selection.
        postSelector.select(vm.post)

        val menu = PopupMenu(v.context, v).apply {
            inflate(R.menu.channel_action_menu)
            setOnMenuItemClickListener { onPostActionClick(vm, it) }
            setOnDismissListener { postSelector.cancelSelection() }

            // Edit and delete appear only for the user's own posts; copy is always offered.
            this.menu.findItem(R.id.edit)?.isVisible = isMine
            this.menu.findItem(R.id.delete)?.isVisible = isMine
        }

        menu.show()
    }

    /**
     * На пост был нажат "комментировать"
     */
    private fun onCommentClick(post: Post) {
        // Opens the comment screen for the post, labelled with the channel's dialog name.
        ActionFactoryKt.goToCommentComponent(post.entity, ChannelVm(channel!!).dialogName, "content").execute()
    }

    private fun subscribeToPostUpdate(): Disposable {
        // An error is replaced by one empty list, which onPostUpdated ignores, and that ends the
        // stream.
        return outputContext
                .resultEntitiesObs
                .onErrorReturn { arrayListOf() }
                .subscribe(this::onPostUpdated) { e -> Timber.e(e) }.track(this@ChannelComponent)
    }

    private fun onPostUpdated(posts: List<EntityObject>) {
        // Only the first entity of each batch is applied; the rest are ignored.
        posts.firstOrNull()?.let { entity ->
            val post = Post(entity)
            val neighborhood = adapter.getNeighborhood(post)
            val postVm = createPost(neighborhood)

            adapter.update(postVm)
        }
    }

    private fun onPostActionClick(vm: PostVm, mi: MenuItem): Boolean {
        when (mi.itemId) {
            R.id.edit -> edit(vm)
            R.id.delete -> delete(vm)
            R.id.copy -> copy(vm)
        }

        // Returns true for every item id, so the click always counts as handled.
        return true
    }

    /**
     * Перейти в интерфейс редактирования поста.
     */
    private fun edit(vm: PostVm) {
        val post = vm.post

        // Both the cancel callback and the finished-edit callback return the input to create mode.
        setInputVm(EditInputVm(this, post, adapter, this::createPost, this::onEditCancelClick, this::onEdited))
    }

    private fun onEditCancelClick() {
        cancelEdit()
    }

    private fun cancelEdit(): Boolean {
        // Returns whether edit mode was left; onBackPressed relies on this result.
        if (inputVm is EditInputVm) {
            setInputVm(CreateInputVm(this, channel!!, adapter, this::createPost))
            return true
        }

        return false
    }

    private fun setInputVm(inputVm: InputVm) {
        // The previous model is detached before the new one binds, so the binding has one model at
        // a time.
        this.inputVm?.dispose(binding)

        inputVm.bindWith(binding)
        this.inputVm = inputVm
    }

    private fun delete(vm: PostVm) {
        // On success, onPostDelete leaves edit mode if the deleted post was the one being edited.
        connect(postDeleter.deletePost(vm.post).subscribe(this::onPostDelete) { e -> Timber.e(e) })
    }

    private fun copy(vm: PostVm) {
        val clipboard = currentActivity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // The post's HTML info is reduced to plain text before copying.
        clipboard.primaryClip = ClipData.newPlainText("label", Html.fromHtml(vm.post.info).toString())

        AlertManager.success(R.string.copied_notification)
    }

    private fun onPostDelete(post: Post) {
        if (isPostEditing(post)) {
            cancelEdit()
        }
    }

    private fun isPostEditing(post: Post): Boolean {
        // Posts are matched by id, not by instance.
        return inputVm is EditInputVm && (inputVm as EditInputVm).post.id == post.id
    }


    private fun onEdited(post: Post) {
        setInputVm(CreateInputVm(this, channel!!, adapter, this::createPost))
    }

    private fun onPostImageClick(asset: AssetImage) {
        FullSizeImageViewer.newInstance(asset.imageUrl).show(currentActivity as FragmentActivity)
    }

    private fun onAvatarClick(user: IUser) {
        avatarClickDelegate.onUserAvatarClick(user)
    }

    private fun onLikeClick(vm: PostVm, likeBtn: CompoundButton, newLikedState: Boolean) {
        // If messages can't be created, the button is reverted to its previous state and no
        // request is made.
        if (AuthUtils.availableToCreateMessage()) {
            val post = vm.post

            // One tagged disposable per post, so requests for different posts are independent.
            val tag = "post_like_process_${post.id}"

            // A finished request stays tracked (disposed), so only a running one counts here.
            if (taggedDisposables[tag]?.isDisposed != false) {
                track(tag, postLiker.setLiked(post, newLikedState).subscribe({}, { e -> Timber.e(e) }))
            } else {
                // While a request for this post is still running, a new tap disposes it and
                // applies the like state only locally.
                taggedDisposables[tag]?.dispose()
                postLiker.updateLikeLocal(post, newLikedState)
            }
        } else {
            likeBtn.isChecked = !newLikedState
        }
    }

    /**
     * Настроить [binding.refreshLayout]
     */
    private fun configureSwipeRefreshLayout() {
        // The swipe spinner uses the theme's gradient colours.
        binding.refreshLayout.setColorSchemeColors(ThemeManager.getColor(GRADIENT_START_COLOR), ThemeManager.getColor(GRADIENT_END_COLOR))
        binding.refreshLayout.setOnRefreshListener { onRefresh.onNext(1) }
    }

    /**
     * Обновить последний пост до указанного.
     */
    fun updateLastMessageId(lastMessageId: Int) {
        // A missing channel stores the tag under id 0. Afterwards the user's last message id is
        // refreshed and all components are told to update discussions.
        DCTagManager.setTag("channel", channel?.id ?: 0,
                TAG_CHANNEL_LAST_POST_ID, lastMessageId)

        DCUserManager.refreshLastMessageId()
        postToAllComponents(DCEventFactory.createUpdateDiscussionsEvent())
    }

    private fun updateLastMessageId(messageIds: List<Int>) {
        // Takes the last element, which is the highest only because the caller sorts the list.
        updateLastMessageId(messageIds.last())
    }

    override fun interceptPushOld(push: PushMessageOld): Boolean {
        val comp = push.component

        // Pushes without an entity go to the parent class. Any push with an entity is consumed,
        // but only one for this channel's id starts a refresh.
        return if (comp?.entity == null) {
            super.interceptPushOld(push)
        } else {
            val entityWasUpdated = comp.entity?.type == "channel" && comp.entity?.id == channel?.id

            if (entityWasUpdated) {
                onRefresh.onNext(1)
                setRefreshing(true)
            }

            true
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only when it leaves edit mode; otherwise normal back handling proceeds.
        return cancelEdit()
    }
}
