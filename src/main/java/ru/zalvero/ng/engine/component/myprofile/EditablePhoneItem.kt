/*
 * Profile row holding a phone number entered through the ccp view, which getViewHolder links to
 * the phone field. oPhone always holds the number with a leading plus. Validity reported by ccp is
 * stored in phoneValid, which validate returns. A valid number that differs from oPhone is stored
 * and then passed to onTextChangedThis.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.view.View
import com.ixretec.R
import com.ixretec.databinding.ItemMyProfilePhoneBinding

open class EditablePhoneItem(
    val title: String,
    val phone: String,
    val onTextChangedThis: (String) -> Unit
) :
    SimpleItem<ItemMyProfilePhoneBinding>(), EditableItem, ValidatableItem {

    override var required: Boolean = false
    val oWrong = ObservableBoolProperty()
    override var wrong by oWrong
    val disabledBackground = ObservableBoolProperty()
    val phoneValid = ObservableBoolProperty()
    val oPhone = ObservableStringProperty()
    val oEditable = ObservableBoolProperty()

    init {
        setPhone(phone)
    }

    /**
     * Restores the constructor number and drops any change made through the field.
     */
    override fun reset() = setPhone(phone)
    override fun validate(): Boolean = phoneValid.value

    // An item that already has a phone number stays read-only
    override var editable
        get() = oEditable.value
        set(value) {
            if (phone.isBlank()) {
                // With a blank phone, editable follows the requested value in both directions.
                oEditable.value = value
            } else {
                oEditable.value = false
                disabledBackground.value = true
            }
        }

    override fun bindView(holder: SimpleVh<ItemMyProfilePhoneBinding>, payloads: List<Any>?) {
        super.bindView(holder, payloads)
        holder.binding.ccp.setPhoneNumberValidityChangeListener { isValid ->
            phoneValid.set(isValid)
            val fullNumber = holder.binding.ccp.fullNumber
            // Skipping an unchanged number keeps repeated validity callbacks from reporting the
            // same value again.
            if (isValid && oPhone.value != fullNumber) {
                setPhone(fullNumber)
                onTextChangedThis(fullNumber)
            }
        }
    }

    override fun getViewHolder(view: View): SimpleVh<ItemMyProfilePhoneBinding> {
        val holder = super.getViewHolder(view)
        holder.binding.ccp.registerCarrierNumberEditText(holder.binding.phone)
        return holder
    }

    fun setPhone(phone: String) {
        // For example, "79991234567" becomes "+79991234567", and an empty phone becomes "+".
        oPhone.value = if (!phone.startsWith("+")) "+$phone" else phone
    }

    override fun getLayoutRes(): Int
        = R.layout.item_my_profile_phone
}
