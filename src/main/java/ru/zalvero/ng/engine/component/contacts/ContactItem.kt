/*
 * List row for one contact that loads the avatar with Glide and sends taps on chat, email and
 * phone to the matching actions. The nested Contact.fromEntity builds the row's data from an
 * entity. Where extra info is given, its string values win over the entity's own. The caller
 * inflates the row and then calls bindView, which fills the avatar after the base binding has run.
 */
package ru.zalvero.ng.engine.component.contacts

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixretec.R
import com.ixretec.databinding.ItemContactBinding
import ru.zalvero.base.util.context
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.component.entity.user.MessageInteractor
import ru.zalvero.ng.engine.component.entity.user.UserDelegate
import ru.zalvero.ng.engine.component.myprofile.SimpleItem
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.loadImage

class ContactItem(val contact: Contact) : SimpleItem<ItemContactBinding>() {

    /**
     * Formatted on first access only and then cached for the life of the item.
     */
    val phone: String by lazy {
        UserDelegate.formatPhone(contact.phone)
    }

    fun onAvatarClick() {
        // tapping the avatar does nothing
    }

    fun onChatClick() {
        MessageInteractor.goToChat(contact.id, contact.name)
    }

    fun onEmailClick() {
        DCActionFactory.createActionSendEmail(contact.email).execute()
    }

    fun onPhoneClick() {
        // Uses the raw contact.phone, not the formatted phone property, with a plus added; for
        // example, phone "123" becomes "tel:+123".
        val phoneNumber: String = "tel:+${contact.phone}"
        DCActionFactory.createActionDial(phoneNumber).execute()
    }

    override fun bindView(binding: ItemContactBinding, payloads: List<Any>?) {
        super.bindView(binding, payloads)
        // The placeholder shows while the image loads. dontAnimate stops the fade-in, so a reused
        // row does not flash.
        Glide.with(binding.context)
                .loadImage(contact.avatarEntity)
                .apply(RequestOptions()
                        .placeholder(R.drawable.ic_my_profile_ava_placeholder)
                        .dontAnimate())
                .into(binding.avatar)
    }

    override fun getLayoutRes(): Int = R.layout.item_contact

    /**
     * canChat is false when the contact is the current user.
     */
    data class Contact(
                       val id: Int,
                       val name: String,
                       val avatarEntity: EntityObject?,
                       val job: String,
                       val phone: String,
                       val email: String,
                       val canChat: Boolean) {

        companion object {
            /**
             * A key missing from additionalInfo, or additionalInfo being null, falls back to
             * entity.getString for that key.
             */
            @JvmStatic
            fun fromEntity(entity: EntityObject, additionalInfo: EntityObject? = null): Contact {
                // values from additionalInfo take priority over the entity's own
                fun getStringPriority(key: String): String =
                        additionalInfo?.getStringNullable(key) ?: entity.getString(key)

                val profession = getStringPriority("profession")
                // The profession string is used as a key for an application content label, and the
                // raw profession is kept when no label exists.
                val job = DCSettingsManager.getInstance().getApplicationContentLabel(profession)?.label ?: profession
                val userName = UserDelegate.getUserName(entity, additionalInfo)
                val userId = entity.id
                val phone = getStringPriority("phone")
                val email = getStringPriority("email")
                // The avatar always comes from the entity's own "image" id and never from
                // additionalInfo.
                val avatarEntity = DCContentManager.getImage(entity.getInt("image"))
                // The current-user check runs on additionalInfo when it is present, otherwise on
                // the entity.
                val canChat: Boolean = if (additionalInfo != null) !User(additionalInfo).isMe else !User(entity).isMe
                return Contact(
                        id = userId,
                        name = userName,
                        avatarEntity = avatarEntity,
                        job = job,
                        phone = phone,
                        email = email,
                        canChat = canChat)
            }
        }
    }
}
