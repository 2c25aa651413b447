/*
 * Shows a user profile screen, either the logged-in user's own profile or the profile of the user
 * entity this component was opened with. After the view is inflated, onViewCreated resolves a
 * User, binds name, company, profession, avatars and the verified badge, and builds one option
 * list that feeds both the top bar menu and a horizontal button row. It then sets up a tab pager
 * and refreshes the user from the server. Option clicks lead to navigation, chat, email, polls,
 * QR, meetings or verification. Methods that read user or binding rely on getView and
 * onViewCreated having run first.
 */
package ru.zalvero.ng.engine.component.myprofilenew

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
import com.ixretec.R
import com.ixretec.databinding.ComponentProfileNewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.base.util.track
import ru.zalvero.base.util.trackReplace
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.db.ZalveroNgWrapper
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCEntityComponent
import ru.zalvero.ng.engine.component.access.AccessInteractor
import ru.zalvero.ng.engine.component.entity.event.PollsDelegate
import ru.zalvero.ng.engine.component.entity.user.MessageInteractor
import ru.zalvero.ng.engine.component.entity.user.QuestionDelegate
import ru.zalvero.ng.engine.component.entity.user.UserOption
import ru.zalvero.ng.engine.component.meeting.screen.MeetingsInteractor
import ru.zalvero.ng.engine.component.myprofilenew.options.UserOptionItem
import ru.zalvero.ng.engine.component.myprofilenew.options.UserOptionVm
import ru.zalvero.ng.engine.component.myprofilenew.options.UserOptionsAssembler
import ru.zalvero.ng.engine.component.util.UserUpdater
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.ActionFactoryKt.goToMyQR
import ru.zalvero.ui.widget.CorrectItemDecoration
import ru.zalvero.util.BindingAdapters
import ru.zalvero.util.GenericDiffCallback
import ru.zalvero.util.NetworkUtils
import ru.zalvero.util.ThemeUtil
import ru.zalvero.util.Util
import ru.zalvero.util.ViewUtil
import timber.log.Timber

class ProfileNewComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCEntityComponent(componentObject, parentComponent) {

    private lateinit var binding: ComponentProfileNewBinding
    /**
     * Computed once in init, so it reflects the entity available at construction time and never
     * changes afterwards.
     */
    private val isPersonalCabinet: Boolean
    /**
     * Rebuilt on every bind; only its expanded state is carried over to the new instance.
     */
    private var expander: DescriptionExpander? = null
    /**
     * Set only after computeUser succeeds in onViewCreated or recompute, so reading it earlier
     * throws.
     */
    lateinit var user: User
    val optionsAdapter = ItemAdapter<UserOptionItem>()

    init {
        // The item adapter must be wrapped before FastAdapterDiffUtil.set can update it in
        // createOptions.
        optionsAdapter.wrap(FastAdapter<UserOptionItem>())
        isPersonalCabinet = isPersonalCabinet()
    }

    // No entity, or the entity of the logged-in user, means the own profile is shown
    private fun isPersonalCabinet(): Boolean {
        // A missing entity and an entity with id 0 both count as the own profile.
        val id = entity?.id ?: 0
        if (id == 0)
            return true
        val userAsEntity = DCUserManager.getUserAsEntity()
        // If no logged-in user entity exists, any non-zero id is treated as someone else's
        // profile.
        return userAsEntity != null && userAsEntity.id == id
    }

    private fun computeUser(): User? {
        // Own profile is read from the user manager rather than from entity, so it reflects the
        // current logged-in user's data.
        val userObject = if (isPersonalCabinet) DCUserManager.getUserAsEntity() else entity
        return userObject?.let { User(userObject) }
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        // Every later method writes through binding, so this inflation has to happen before
        // onViewCreated.
        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_profile_new, parent, false)
        binding.vm = this
        binding.appbar.addOnOffsetChangedListener(MyProfileOffsetChangedListener(binding))
        val decoration = CorrectItemDecoration(context, 0)
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_14dp))
        binding.options.addItemDecoration(decoration)
        return binding.root
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)
        val user = computeUser()
        if (user == null) {
            Timber.e("Error computing user on ProfileNewComponent. Is personal cabinet = $isPersonalCabinet")
            execute(actionBack())
            return
        }
        this.user = user
        // The settings icon is shown only when the resolved user is the current user.
        currentScreen.topBar?.setSettingsIconVisible(this.user.isMe)
        bindToUser(this.user)
        // Assumes both the view and the activity are non-null at this point.
        val adapter = ProfilePagerAdapter(this.user, view!!.resources, currentActivity!!.supportFragmentManager)
        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.adapter = adapter
        // On success only the verified badge is re-checked; name, avatars and options are not
        // rebound.
        updateUserFromServer()
    }

    private fun updateUserFromServer() {
        UserUpdater.update(user.entity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ invalidateConfirmation() }, { Timber.e(it) })
                .let { connect(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, finishedComponentType: String?) {
        super.onActivityResult(requestCode, resultCode, data, finishedComponentType)
        // Only the own profile is rebuilt on return, so changes made on another screen, such as
        // editing, become visible.
        if (user.isMe) recompute()
    }

    /**
     * Same user resolution as onViewCreated, but the tab pager is left as it is.
     */
    private fun recompute() {
        val user = computeUser()
        if (user == null) {
            Timber.e("Error computing user on ProfileNewComponent. Is personal cabinet = $isPersonalCabinet")
            execute(actionBack())
            return
        }
        this.user = user
        bindToUser(this.user)
    }

    private fun bindToUser(user: User) {
        createOptions(user)
        loadAvatars(user)
        val company = user.company
        val profession = user.profession
        binding.company.setTextOrGone(company)
        binding.profession.setTextOrGone(profession)
        // The first bind starts collapsed; later binds keep whatever state the previous expander
        // had.
        val isExpand = expander?.let { it.expandedState } ?: false
        expander = DescriptionExpander(binding, isExpand)
        binding.fio.text = user.fullName
        invalidateConfirmation()
    }

    private fun loadAvatars(user: User) {
        loadMainAvatar(user)
        loadOldAvatar(user)
    }

    private fun loadMainAvatar(user: User) {
        val firstAvatarUrl = user.avatar
        // Priority is a direct avatar URL, then an image id, then the placeholder drawable.
        if (!firstAvatarUrl.isBlank()) {
            Glide.with(currentActivity!!)
                    .load(firstAvatarUrl)
                    .into(binding.avatar)
            return
        }
        if (user.imageId != 0) {
            // For example, in the "fmsh" app with an unverified current user the "oldImageUrl"
            // size is used; in any other case "imageUrl" is used.
            val resizedUrlId = if (AccessInteractor.iAmVerified() || !Util.appIs("fmsh")) {
                "imageUrl"
            } else {
                "oldImageUrl"
            }
            BindingAdapters.ImageBindingAdapters.setImage(binding.avatar, user.entity, "image", null, resizedUrlId)
            return
        }
            binding.avatar.setImageResource(R.drawable.ic_my_profile_ava_placeholder)
    }

    private fun loadOldAvatar(user: User) {
        val oldAvatarUrl = user.oldAvatar
        val isNotBlank = oldAvatarUrl.isNotBlank()
        if (isNotBlank) {
            Glide.with(currentActivity!!)
                    .load(oldAvatarUrl)
                    .into(binding.avatarOld)
        }
        // The second avatar view is hidden whenever the old avatar URL is blank.
        binding.avatarOld.visibleOrGone(isNotBlank)
    }

    fun createOptions(user: User) {
        val context = currentActivity!!
        val options = UserOptionsAssembler(user).buildOptionsList()
        // The same list drives the top bar menu and the button row, so both offer the same
        // options.
        currentScreen.topBar?.setMenu(options) { onOptionItemClick(it) }
        val number = options.size
        // Each view model also receives the total option count.
        val optionItemsVms = options.map { UserOptionVm(it, number) { onOptionItemClick(it) } }
        val items = optionItemsVms.map { UserOptionItem(it, context) }
        // Updates the row through a diff, so unchanged items are kept when options are rebuilt.
        FastAdapterDiffUtil.set(optionsAdapter, items, GenericDiffCallback<UserOptionItem>(), false)
        binding.options.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        // A new layout manager is set on every call, and scrolling depends on the item count: 2
        // items stay fixed, 3 or more can scroll.
        binding.options.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return items.size > OPTIONS_AMOUNT_SCROLLABILITY
            }
        }
    }

    fun onVerifySuccess() {
        // Finds the item whose identifier equals the VERIFY icon value; a negative position means
        // it is not in the row.
        val verifyIndex = optionsAdapter.getAdapterPosition(UserOption.VERIFY.icon.toLong())
        if (verifyIndex >= 0) {
            optionsAdapter.remove(verifyIndex)
        }
        // The menu is rebuilt from a fresh list, while the row only loses its VERIFY item.
        val options = UserOptionsAssembler(user).buildOptionsList()
        currentScreen.topBar?.setMenu(options) { onOptionItemClick(it) }
        AlertManager.success(R.string.component_user_entity_user_successfully_verified)
        invalidateConfirmation()
    }

    private fun invalidateConfirmation() {
        // The badge is only ever added here; an unverified result leaves the existing drawables
        // unchanged.
        val verified = AccessInteractor.userIsVerified(user.roleIds)
        if (verified) {
            binding.fio.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.my_proifle_user_confirmed_indicator, 0)
        }
    }

    private fun onOptionItemClick(item: UserOptionVm) {
        onOptionItemClick(item.option)
    }

    private fun onOptionItemClick(option: UserOption) {
        // Options not listed here are ignored.
        when (option) {
            UserOption.EDIT -> goEdit()
            UserOption.BOOKMARK -> toast(R.string.soon)
            UserOption.SEND_EMAIL -> sendEmail(currentActivity!!)
            UserOption.SEND_MESSAGE -> startChat()
            UserOption.CALL -> toast(R.string.soon)
            UserOption.QUESTION -> QuestionDelegate.invokeActionQuestionFor(binding.root, this, user.entity)
            UserOption.POLLING -> invokeGoToPoll()
            UserOption.NOTE -> invokeGoToNoteAction()
            UserOption.QR -> invokeShowQR()
            UserOption.MEETING -> goToMeetings()
            UserOption.VERIFY -> UserVerifier(this).verifyUser()
            else -> {
            }
        }
    }

    private fun invokeShowQR() {
        execute(goToMyQR())
    }

    private fun goEdit() {
        val action = DCActionFactory.goEditProfile()
        execute(action)
    }

    private fun invokeGoToPoll() {
        // The loader colour at 25% alpha is shown until the polls callback hides it.
        ViewUtil.showProgressBar(binding.root, ThemeUtil.getColorWithAlpha(ThemeManager.ColorType.LOADER_COLOR, 0.25f))
        PollsDelegate.goToPollsForEntity(user.entity) {
            ViewUtil.hideProgressBar(binding.root)
        }.let { connect(it) }
    }

    private fun invokeGoToNoteAction() {
        DCActionFactory.createNextToNoteScreenComponent(user.entity, false).let { execute(it) }
    }

    private fun startChat() {
        // Applies only in the "fmsh" app to a current user who holds the verification role but is
        // not verified.
        val iAmUnverified = Util.appIs("fmsh") && AccessInteractor.hasVerificationRole() && !AccessInteractor.iAmVerified()
        if (iAmUnverified) {
            // A successful discussion lookup opens the chat; any failure shows the message that
            // only verified users may write first.
            ZalveroApiManager.getDiscussionForUser(user.id)
                    .mapErrorsToNetworkException()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { ViewUtil.hideProgressBarAboveWholeScreen() }
                    .subscribe({ MessageInteractor.goToChat(user) }, {
                        AlertManager.error(R.string.component_chat_only_verified_users_can_write_first)
                    }).track(this)
        } else {
            MessageInteractor.goToChat(user)
        }
    }

    private fun sendEmail(context: Context) {
        Util.sendEmail(context, user.email)
    }

    private fun goToMeetings() {
        // When meetings require authorization and nobody is logged in, the auth modal opens
        // instead of loading meetings.
        if (DCSettingsManager.getInstance().isMeetingEnabledForAuthorized && !DCUserManager.isLoggedIn()) {
            DCActionFactory.modalToAuth().let {
                execute(it)
            }
        } else {
            ViewUtil.showProgressBar(binding.root)
            ZalveroApiManager.getMeetings()
                    .mapErrorsToNetworkException()
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // Raw response data is parsed into meeting entities before the search
                        // below.
                        ZalveroNgWrapper()
                                .parseEntitiesOutside(it.data, EntityObject.MEETING)
                                .map { EntityObject(it) }
                    }
                    .doFinally {
                        ViewUtil.hideProgressBar(binding.root)
                    }
                    .subscribe({
                        // Looks for any meeting whose participants include the viewed user's id;
                        // one match leads to the meeting list, no match leads to creating a
                        // meeting.
                        val myMeetingId = it.find {
                            it.participants.map { it.id
                            }.contains(user.id)
                        }?.id
                        if (myMeetingId != null) {
                            MeetingsInteractor.goToMeetingList(user.id)
                        } else {
                            MeetingsInteractor.goToCreateMeeting(user.id)
                        }

                    }, {
                        Timber.e(it)
                        AlertManager.error(NetworkUtils.getErrorFromException(it))
                    }).trackReplace("meetings", this)
        }
    }

    companion object {
        /**
         * The option row scrolls horizontally only when it has more items than this.
         */
        const val OPTIONS_AMOUNT_SCROLLABILITY = 2
    }
}
