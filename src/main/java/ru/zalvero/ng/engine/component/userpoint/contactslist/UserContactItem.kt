/*
 * Wraps one contact from the contacts response as a list row. It lazily derives the reaction icon
 * and the display name, and creates the row's view holder. Bind and unbind calls are forwarded to
 * that holder, while the phone and email handlers pass an action to the command manager.
 */
package ru.zalvero.ng.engine.component.userpoint.contactslist

import android.view.View
import com.mikepenz.fastadapter.items.AbstractItem
import com.ixretec.R
import com.ixretec.databinding.ComponentUserContactsListItemBinding
import ru.zalvero.network.response.UserContactsListResponse
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.factory.DCActionFactory

class UserContactItem(val info: UserContactsListResponse.UserInfo) : AbstractItem<UserContactItem, UserContactVh>() {

    /**
     * Null when the pair of point values matches no LikeDislike entry, for example 0 and 2.
     */
    val image by lazy { LikeDislike.byPoints(info.points, info.mutualPoints) }

    /**
     * Surname comes first and null or blank parts are dropped, so only a surname gives just that
     * surname, and both missing gives an empty string.
     */
    val name by lazy { listOf(info.surName, info.firstName).filter { !it.isNullOrBlank() }.joinToString(" ") }

    override fun getViewHolder(v: View): UserContactVh {
        return UserContactVh(ComponentUserContactsListItemBinding.bind(v))
    }

    fun onPhoneClick() {
        // The stored number is prefixed with a plus to form a tel URI.
        DCCommandManager.execute(DCActionFactory.createActionView("tel:+${info.phone}"))
    }

    fun onEmailClick() {
        // A null email becomes an empty string before the action is built.
        val email = info.email.orEmpty()
        DCCommandManager.execute(DCActionFactory.createActionSendEmail(email))
    }

    override fun bindView(holder: UserContactVh?, payloads: MutableList<Any>?) {
        super.bindView(holder, payloads)
        holder?.bindView(this, payloads)
    }

    override fun unbindView(holder: UserContactVh?) {
        super.unbindView(holder)
        holder?.unbindView(this)
    }

    override fun getLayoutRes(): Int = R.layout.component_user_contacts_list_item

    override fun getType(): Int = R.id.component_user_contacts_list_item
}
