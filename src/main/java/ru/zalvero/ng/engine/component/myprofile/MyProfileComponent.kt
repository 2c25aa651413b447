/*
 * Shows and edits the signed-in user's profile as a list of generated items, and switches between
 * view, edit and required-edit modes. The list is rebuilt from the stored user info combined with
 * `pendingUserProfile`, which holds unsaved edits, including new or removed avatar paths. Avatar
 * picking and removal write into that pending object through property references. Saving
 * validates, uploads any pending avatars, sends the profile, reloads the user and stores it. Mode
 * changes go through `setCurrentMode`, which drives item editability and save-button visibility.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import biz.i20.bottomsheetdialogmenu.BottomMenuDialogBuilder
import biz.i20.bottomsheetdialogmenu.BottomMenuItem
import biz.i20.fire_android.base.util.ViewUtil

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.ixretec.R
import com.ixretec.databinding.ComponentMyProfileBinding

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import kotlin.reflect.KMutableProperty0

import com.miguelbcr.ui.rx_paparazzo2.entities.PermissionDeniedException
import com.miguelbcr.ui.rx_paparazzo2.entities.UserCanceledException

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.appContext
import ru.zalvero.base.util.getInflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.network.request.UserInfoRequest
import ru.zalvero.network.response.FieldType
import ru.zalvero.ng.engine.component.DCAuthorizationComponent
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.DCScreenManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.ActionFactoryKt
import ru.zalvero.ng.model.server.UserInfoResponse
import ru.zalvero.util.imagepicker.PortraitLoader
import ru.zalvero.util.imagepicker.RxPaparazzoResultMapper
import ru.zalvero.util.kotlin.throwErrorsIfExists

import timber.log.Timber

class MyProfileComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?)
    : DCComponent(componentObject, parentComponent) {

    override fun needPutToScrollView() = false

    lateinit var binding: ComponentMyProfileBinding

    var myProfileItem: MyProfileItem<*>? = null
    var oldAvatarItem: MyProfileItem<*>? = null
    var qrCodeItem: QRCodeItem? = null
    var checkDataItem: CheckYourDataItem? = null

    val adapter = FastItemAdapter<IItem<*, *>>()

    val items = mutableListOf<EditableItem>()

    @Suppress("UNCHECKED_CAST")
    var oScreenMode = ObservableField<MyProfileScreenMode>() as ObservableField<MyProfileScreenMode?>
    var screenMode = MyProfileScreenMode.VIEW
        set(value) {
            field = value
            oScreenMode.set(value)
        }

    var pendingUserProfile = PendingUserProfile()

    val saveButtonVisible = ObservableBool(false)
    val saveButtonText = ObservableString("")
    val progressVisible = ObservableBool(false)

    private val fieldsGenerator by lazy { MyProfileFieldsGenerator(this) }
    /**
     * Built on first use with the `pendingUserProfile` object current at that moment. Replacing
     * `pendingUserProfile` later therefore also requires updating the manager, as `cancelEdit`
     * does.
     */
    private val userEducationManager by lazy {
        UserEducationManager(this, { DCUserManager.getUserInfo() }, pendingUserProfile)
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(getInflater(context), R.layout.component_my_profile, parent, false)
        binding.list.adapter = userEducationManager.getWrappedAdapter(adapter)
        binding.vm = this

        // Assigned after `binding.vm` so the bound layout receives the initial mode through
        // `oScreenMode`.
        screenMode = defineInitialScreenMode()

        // Every user status change rebuilds the list from fresh user info and reapplies the
        // current mode, so editable flags and the save button match the mode again.
        connect(DCUserManager.onUserStatusChanged().subscribe({ _ ->
            DCUserManager.getUserInfo().also {
                initItems(it)
                setCurrentMode(screenMode)
            }
        }, { Timber.e(it) }))

        outputContext.resultEntitiesObs.subscribe()

        return binding.root
    }

    private fun defineInitialScreenMode(): MyProfileScreenMode {
        val screenModeId = componentObject.getInt("PROFILE_SCREEN_MODE", 0)
        val parentComponentScreenModeId = parentComponent?.componentObject?.getInt("PROFILE_SCREEN_MODE", 0) ?: 0
        // The component's own setting wins over the parent's, and a value of 0 or less counts as
        // unset. For example, own 0 and parent 2 gives `findById(2)`. If neither is set, the
        // result is VIEW.
        return when {
            screenModeId > 0 -> MyProfileScreenMode.findById(screenModeId)
            parentComponentScreenModeId > 0 -> MyProfileScreenMode.findById(parentComponentScreenModeId)
            else -> MyProfileScreenMode.VIEW
        }
    }

    private fun initItems(user: UserInfoResponse.UserInfo) {
        adapter.clear()
        items.clear()
        binding.list.layoutManager?.removeAllViews()
        // Fields come from the stored user plus the pending edits, so unsaved changes still show
        // after a rebuild. Only the `EditableItem` entries are tracked in `items`, and
        // `setCurrentMode` and `validate` work on that list.
        val fields = fieldsGenerator.getFields(user, pendingUserProfile)
        adapter.add(fields)
        fields.filterIsInstance<EditableItem>().forEach { items.add(it) }
        adapter.notifyAdapterDataSetChanged()
    }

    fun chooseAvatar(fieldType: FieldType) {
        val pendingAvatarProp = pendingUserProfile.getNewAvatarPathPropertyByFieldType(fieldType)
        val removeAvatarProp = pendingUserProfile.getRemoveAvatarPropertyByFieldType(fieldType)
        val user = DCUserManager.getUserInfo()
        val currentAvatarProp = if (fieldType == FieldType.AVATAR) user::avatar else user::oldAvatar
        // AVATAR works on the main avatar's pending properties and `myProfileItem`. Any other
        // field type falls to the old avatar and `oldAvatarItem`.
        val item = if (fieldType == FieldType.AVATAR) {
            myProfileItem
        } else
            oldAvatarItem
        pickPhoto(item, pendingAvatarProp, removeAvatarProp)
    }

    internal fun removePhoto(item: MyProfileItem<*>?,
                             newAvatarPathProperty: KMutableProperty0<String?>,
                             removeAvatarProperty: KMutableProperty0<Boolean>) {
        // The preview is blanked, any pending upload is dropped and removal is flagged, so a pick
        // and a removal never stay pending together. A null item skips only the preview.
        item?.setAvatarUri(Uri.EMPTY)
        newAvatarPathProperty.set(null)
        removeAvatarProperty.set(true)
    }

    internal fun pickPhoto(item: MyProfileItem<*>?,
                           fillValueProperty: KMutableProperty0<String?>,
                           removeAvatarProperty: KMutableProperty0<Boolean>) {
        BottomMenuDialogBuilder()
                .withTitle(appContext().getString(R.string.component_my_profile_pick_image_choose_source))
                .withItem(BottomMenuItem(R.drawable.ic_camera_pick,
                        R.string.component_my_profile_pick_image_from_camera, tag = "camera"))
                .withItem(BottomMenuItem(R.drawable.ic_gallery_pick,
                        R.string.component_my_profile_pick_image_from_gallery))
                .withOnItemSelectAction {
                    // Only the camera entry carries a tag, so every other selection, including the
                    // untagged gallery entry, takes the gallery path.
                    val single = when (it.tag) {
                        "camera" -> PortraitLoader.goPickImage(currentActivity!!, true)
                        else -> PortraitLoader.goPickImage(currentActivity!!, false)
                    }
                    single.observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ file ->
                                item?.setAvatarUri(Uri.fromFile(file))
                                // Switching to EDIT only sets editable flags and does not rebuild
                                // the list, so the preview set just above survives. Rebuilding
                                // happens only when entering VIEW.
                                if (screenMode == MyProfileScreenMode.VIEW) {
                                    setCurrentMode(MyProfileScreenMode.EDIT)
                                }
                                fillValueProperty.set(file.absolutePath)
                                // A new pick cancels an earlier removal of the same avatar.
                                removeAvatarProperty.set(false)
                            }, { error ->
                                when (error) {
                                    is UserCanceledException -> {
                                    }
                                    is PermissionDeniedException -> toast(R.string.component_my_profile_error_need_permissions_to_get_photo)
                                    is RxPaparazzoResultMapper.PermissionDeniedNeverAskException -> toast(R.string.component_my_profile_error_need_permissions_to_get_photo_click_settings)
                                    else -> {
                                        // A cancelled pick is silent, and the two permission cases
                                        // get their own messages. Anything else is logged and
                                        // reported generically.
                                        Timber.e(error)
                                        toast(R.string.unknown_error)
                                    }
                                }
                            })
                }
                .show(currentActivity?.supportFragmentManager!!, null)
    }

    fun saveClicked() {
        if (!validate()) return

        // An avatar upload runs only when a new path is pending. Otherwise a ready `Single` stands
        // in so the merge below still has two sources.
        val uploadAvatar = if (pendingUserProfile.avatarNewPath != null)
            ZalveroApiManager.uploadUserAvatar(pendingUserProfile.avatarNewPath, false)
                    .throwErrorsIfExists()
                    .doOnSuccess {
                        // The path is cleared as soon as that upload succeeds. If a later step
                        // fails, a retry does not upload the same file again.
                        pendingUserProfile.avatarNewPath = null
                    }.map { Unit }
        else Single.just(Unit)

        val uploadOldAvatar = if (pendingUserProfile.oldAvatarNewPath != null)
            // The boolean argument is the only difference from the main avatar upload: `true` here
            // and `false` there.
            ZalveroApiManager.uploadUserAvatar(pendingUserProfile.oldAvatarNewPath, true)
                    .throwErrorsIfExists()
                    .doOnSuccess {
                        pendingUserProfile.oldAvatarNewPath = null
                    }.map { Unit }
        else Single.just(Unit)

        progressVisible.set(true)
        val request = UserInfoRequest(UserInfoRequest.UserInfo(
                null,
                pendingUserProfile.email?.trim(),
                pendingUserProfile.info,
                pendingUserProfile.name,
                pendingUserProfile.surName,
                pendingUserProfile.oldSurName,
                pendingUserProfile.fullName,
                pendingUserProfile.phone,
                pendingUserProfile.company,
                pendingUserProfile.profession,
                pendingUserProfile.city,
                null,
                pendingUserProfile.education.map { it.toUserEducation() }).apply {
            dateOfBirth = pendingUserProfile.dateOfBirth
        })
        // `toList` waits for both uploads before the profile update. The user info is then
        // reloaded and stored, so the next VIEW rebuild shows server data. An error at any step
        // goes to `onSaveError`.
        connect(Single.merge(listOf(uploadAvatar, uploadOldAvatar))
                .toList()
                .flatMap {
                    ZalveroApiManager.updateUserInfo(request)
                }.throwErrorsIfExists()
                .flatMap {
                    ZalveroApiManager.getUserInfo()
                            .map { it.body()!! }
                            .throwErrorsIfExists()
                            .doOnSuccess {
                                DCUserManager.saveUser(it.data)
                            }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSaveSuccess()
                }, {
                    onSaveError(it)
                }), "saveRequest")
    }

    /**
     * Marks the profile as filled. After a required edit, the whole screen stack is replaced;
     * otherwise the app goes back one step.
     */
    private fun onSaveSuccess() {
        DCUserManager.setCurrentUserFilledItsProfile()
        if (screenMode == MyProfileScreenMode.EDIT_REQUIRED) DCScreenManager.replaceAllWithBestScreen()
        else execute(actionBack())

        ViewUtil.hideSoftKeyboard(currentActivity)
        progressVisible.set(false)
    }

    private fun onSaveError(err: Throwable) {
        Timber.e(RuntimeException(err))
        // The error code is taken from a `NetworkException` response and falls back to 0 for any
        // other error or a missing error body.
        val code = (err as? NetworkException)?.response?.error?.code ?: 0
        AlertManager.error(DCAuthorizationComponent.handleError(code))
        progressVisible.set(false)
    }

    private fun validate(): Boolean {
        // Only required `ValidatableItem` entries are checked.
        val items = items.filterIsInstance<ValidatableItem>().filter { it.required }
        var result = true
        // Every item is validated without stopping at the first failure, so each one gets its own
        // `wrong` flag. For example, with three required items where the second fails, only the
        // second is marked, and the result is false.
        items.forEach {
            val validateResult = it.validate()
            it.wrong = !validateResult
            if (!validateResult) result = false
        }
        // The check-data and QR items are marked whenever any field fails.
        checkDataItem?.wrong = !result
        qrCodeItem?.wrong = !result

        // An education failure makes the result false without marking those two items.
        if (userEducationManager.enabled && !userEducationManager.validate()) result = false

        return result
    }

    internal fun setCurrentMode(mode: MyProfileScreenMode) {
        screenMode = mode
        // VIEW rebuilds the list from the stored user and hides the save button. EDIT and
        // EDIT_REQUIRED make every tracked item editable and show the save button.
        when (mode) {
            MyProfileScreenMode.VIEW -> {
                with(this@MyProfileComponent.items) {
                    DCUserManager.getUserInfo().also {
                        initItems(it)
                    }
                }
                saveButtonVisible.set(false)
            }
            MyProfileScreenMode.EDIT -> {
                with(this@MyProfileComponent.items) {
                    forEach {
                        it.editable = true
                    }
                }
                saveButtonVisible.set(true)
            }
            MyProfileScreenMode.EDIT_REQUIRED -> {
                with(this@MyProfileComponent.items) {
                    forEach {
                        it.editable = true
                    }
                }
                saveButtonVisible.set(true)
            }
        }
        // The settings icon is shown only in VIEW.
        currentScreen.topBar?.setSettingsIconVisible(mode == MyProfileScreenMode.VIEW)
    }

    fun editClicked() {
        // The edit button toggles between VIEW and EDIT. In EDIT_REQUIRED it does nothing, so that
        // mode can only end through saving.
        when (screenMode) {
            MyProfileScreenMode.VIEW -> edit()
            MyProfileScreenMode.EDIT -> cancelEdit()
            else -> {
            }
        }
    }

    private fun edit() {
        setCurrentMode(MyProfileScreenMode.EDIT)
    }

    private fun cancelEdit() {
        // Pending edits are discarded before VIEW rebuilds from the stored user. The education
        // manager is handed the new object too, so its entries reach the next save.
        pendingUserProfile = PendingUserProfile()
        userEducationManager.pendingUserProfile = pendingUserProfile
        setCurrentMode(MyProfileScreenMode.VIEW)
    }

    /**
     * The items are built after `enabled` and `required` are set, so they reflect both.
     */
    fun enableEducationField(required: Boolean) {
        userEducationManager.enabled = true
        userEducationManager.required = required
        userEducationManager.initItems()
    }

    fun pickEducation(currentEducation: EntityObject?) {
        execute(ActionFactoryKt.createActionPickEducation())
        // Waits for the picker's result list. The first entry is taken and the list is cleared
        // even if that entry then fails the type check. Only an entity of type "education" is
        // accepted, and `take(1)` ends the subscription after one pick.
        connect(outputContext.resultEntitiesObs
                .filter { it.isNotEmpty() }
                .map { it.first().also { _ -> it.clear() } }
                .filter { it.typeIs("education") }
                .take(1)
                .subscribe {
                    execute(actionBack())
                    userEducationManager.institutionPicked(it)
                }, "picker")
    }

    fun requestEditMode() {
        // Has an effect only from VIEW, where `editClicked` switches to EDIT.
        if (screenMode == MyProfileScreenMode.VIEW) {
            editClicked()
        }
    }
}
