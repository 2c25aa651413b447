/*
 * Builds the ordered list of adapter items for the profile screen from the configured user-field
 * settings and the current user's data. getFields keeps the configured fields whose "useForApi"
 * flag is on and sorts them by the field type's weight. It then maps each field to an item whose
 * title comes from string resources and whose starting value comes from UserInfo. Edits flow back
 * through setter references into the PendingUserProfile passed in, so the caller reads changes
 * from that object. While building, it also sets the component's checkDataItem, myProfileItem and
 * oldAvatarItem properties and may enable its education field, so those are only set after a call.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.content.Context
import com.mikepenz.fastadapter.IItem
import com.ixretec.R
import ru.zalvero.base.util.getContext
import ru.zalvero.network.response.FieldType
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.model.server.UserInfoResponse
import ru.zalvero.ng.model.server.dcinstance.UserField

class MyProfileFieldsGenerator(
    val component: MyProfileComponent) {

    private val settings = DCSettingsManager.getInstance()

    private val notDisplayableRoles = listOf(
        settings.authorizedUserRole, settings.anonymousUserRole, 20002)

    fun getFields(userInfo: UserInfoResponse.UserInfo, pendingUserProfile: PendingUserProfile): List<IItem<*, *>> {
        // The context taken from the binding is used only to resolve item titles.
        val context: Context = component.binding.getContext()
        val screenMode = component.screenMode
        val result = mutableListOf<IItem<*, *>>()
        // In EDIT_REQUIRED mode a CheckYourDataItem heads the list, and the component keeps a
        // reference to it.
        if (screenMode == MyProfileScreenMode.EDIT_REQUIRED) {
            CheckYourDataItem().apply {
                component.checkDataItem = this
                result.add(this)
            }
        }

        val fields = settings.getUserFieldsSettings().toMutableList()
        if (screenMode == MyProfileScreenMode.EDIT_REQUIRED) {
            // In EDIT_REQUIRED mode the AVATAR field is renamed to SMALL_AVATAR on the UserField
            // object itself, so the mapping below builds a MyProfileSmallItem and the sort uses
            // SMALL_AVATAR's weight.
            fields.find { it.fieldName == FieldType.AVATAR }?.fieldName = FieldType.SMALL_AVATAR
        }

        if (screenMode != MyProfileScreenMode.EDIT_REQUIRED) {
            // Outside EDIT_REQUIRED a ROLES_LIST field flagged useForApi is appended; it passes
            // the filter below, but the mapping turns ROLES_LIST into null, so it adds no item.
            fields.add(UserField(FieldType.ROLES_LIST).apply { settings.add(UserField.FieldSetting("useForApi", true))})
        }

        // sortedBy is stable, so fields with equal weight keep their order from the settings.
        fields.sortedBy { it.fieldName.weight }.forEach { userField ->
            // Fields without an enabled "useForApi" flag are not shown
            if (userField.settings.find { it.flag == "useForApi" }?.isStatus != true) return@forEach
            // A field counts as required only when a "required" setting exists with isStatus true;
            // a missing setting or false means optional.
            val isRequired = userField.settings.find { it.flag == "required" }?.isStatus == true

            // Field types not handled here fall to the else branch and give null, so they are
            // skipped.
            val item = when (userField.fieldName) {
                FieldType.EDUCATION -> {
                    // Education gets no list item; the component shows its own education field and
                    // is told whether it is required.
                    component.enableEducationField(isRequired)
                    null
                }
                FieldType.COMPANY -> EditableTextItem(
                    title = context.getString(R.string.component_my_profile_field_company),
                    initialText = userInfo.company,
                    onTextChanged = pendingUserProfile::company::set
                )
                FieldType.BIRTHDAY -> DateItem(
                    title = context.getString(R.string.component_my_profile_field_birth_date),
                    initialDate = userInfo.dateOfBirth,
                    onDateChanged = pendingUserProfile::dateOfBirth::set,
                    onRequestEditMode = component::requestEditMode,
                    currentActivity = component.currentActivity!!
                )
                FieldType.CITY -> EditableTextItem(
                    title = context.getString(R.string.component_my_profile_field_city),
                    initialText = userInfo.city,
                    onTextChanged = pendingUserProfile::city::set
                )
                FieldType.EMAIL -> EditableTextItem(
                    title = context.getString(R.string.component_my_profile_field_email),
                    initialText = userInfo.email,
                    onTextChanged = pendingUserProfile::email::set
                )
                FieldType.FULLNAME -> EditableTextItem(
                    title = context.getString(R.string.component_my_profile_field_full_name),
                    initialText = userInfo.fullName,
                    onTextChanged = pendingUserProfile::fullName::set
                )
                FieldType.INFO -> EditableTextItem(
                    title = context.getString(R.string.component_my_profile_field_info),
                    initialText = userInfo.info,
                    onTextChanged = pendingUserProfile::info::set
                )
                FieldType.NAME -> EditableTextItem(
                    title = context.getString(R.string.component_my_profile_field_first_name),
                    initialText = userInfo.name,
                    onTextChanged = pendingUserProfile::name::set
                )
                FieldType.PHONE -> EditablePhoneItem(
                    title = context.getString(R.string.component_my_profile_field_phone),
                    phone = userInfo.phone,
                    onTextChangedThis = pendingUserProfile::phone::set
                )
                FieldType.PROFESSION -> EditableTextItem(
                    title = context.getString(R.string.component_my_profile_field_job),
                    initialText = userInfo.profession,
                    onTextChanged = pendingUserProfile::profession::set
                )
                FieldType.SURNAME -> EditableTextItem(
                    title = context.getString(R.string.component_my_profile_field_last_name),
                    initialText = userInfo.surName,
                    onTextChanged = pendingUserProfile::surName::set
                )
                FieldType.OLD_SURNAME -> EditableTextItem(
                    title = context.getString(R.string.component_my_profile_field_old_surname),
                    initialText = userInfo.oldSurName,
                    onTextChanged = pendingUserProfile::oldSurName::set
                )
                FieldType.ROLES_LIST -> null
                // Both avatar variants open the chooser for AVATAR and are stored as
                // component.myProfileItem; if both were present, the one built later overwrites
                // the reference.
                FieldType.AVATAR -> MyProfileBigItem(
                    avatarUrl = userInfo.avatar,
                    itemTitle = context.getString(R.string.component_my_profile_field_avatar),
                    onAvatarClicked = { component.chooseAvatar(FieldType.AVATAR) },
                    onEditClicked = component::editClicked).also { component.myProfileItem = it }
                FieldType.SMALL_AVATAR -> MyProfileSmallItem(
                    avatarUrl = userInfo.avatar,
                    itemTitle = context.getString(R.string.component_my_profile_field_avatar),
                    onAvatarClicked = { component.chooseAvatar(FieldType.AVATAR) },
                    onEditClicked = component::editClicked).also { component.myProfileItem = it }
                // The old avatar item is given no edit callback, and the component stores it apart
                // from the main avatar item.
                FieldType.OLD_AVATAR -> MyProfileSmallItem(
                    avatarUrl = userInfo.oldAvatar,
                    itemTitle = context.getString(R.string.component_my_profile_field_old_avatar),
                    onAvatarClicked = { component.chooseAvatar(FieldType.OLD_AVATAR) }
                ).also { component.oldAvatarItem = it }
                else -> null
            }
            if (item != null) {
                result.add(item)
                // The required flag is applied only to items implementing ValidatableItem, and
                // only after the item is added; other item types ignore it.
                if (item is ValidatableItem) item.required = isRequired
            }
        }
        return result
    }
}
