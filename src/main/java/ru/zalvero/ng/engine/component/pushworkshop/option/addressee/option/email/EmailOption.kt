/*
 * Addressee option that targets a push by an email list: adjustTo and modify move the list between
 * the push and this option, goPickValue opens EmailInputDialog seeded with the current list, and
 * the picked list is stored before the parent is told that the user chose this option.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.email

import com.ixretec.R

import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.pushworkshop.PushDisplayUtils
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.AddresseeCustomizeFragment
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.AddresseeOption

class EmailOption(fragment: AddresseeCustomizeFragment) : AddresseeOption(fragment) {

    override val title: Int = R.string.with_email
    var emails: List<String> = ArrayList()

    override fun modify(push: Push) {
        push.emails = emails
    }

    override fun goPickValue() {
        val dialog = EmailInputDialog.newInstance(emails) { this.onEmailsPicked(it) }
        dialog.show(parent.activity!!.supportFragmentManager,null)
    }

    private fun onEmailsPicked(emails: List<String>) {
        this.emails = emails
        parent.onOptionSelectedByUser(this)
    }

    override fun adjustTo(push: Push) {
        super.adjustTo(push)
        emails = push.emails
    }

    override fun getDisplayValue(): CharSequence {
        // When displayEmails returns null, the row falls back to the not-selected label.
        return PushDisplayUtils.displayEmails(emails) ?: notSelectedValue
    }

    override fun somethingSelected(): Boolean {
        return emails.isNotEmpty()
    }

    override fun clear() {
        emails = ArrayList()
    }
}
