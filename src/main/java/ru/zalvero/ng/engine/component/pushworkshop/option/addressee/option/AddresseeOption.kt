/*
 * Base for one addressee choice in the push editor: it binds itself as the view model of an option
 * row, keeps the shown value and enabled flag in observables, and leaves picking, clearing and
 * display text to subclasses. bindWith must run before setEnabled, updateValue or invalidate,
 * since it loads the two lateinit strings those read. adjustTo copies the push's all flag, and
 * invalidate then disables the row and shows the all-users text while that flag is set. A tap
 * either picks at once or, when the parent asks to intercept, waits for the warning dialog to
 * allow it.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option

import biz.i20.fire_android.base.trackReplace

import com.ixretec.R
import com.ixretec.databinding.ComponentPushWorkshopAddresseeOptionBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import org.jetbrains.anko.textResource

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableCharSequence
import ru.zalvero.base.util.context
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.pushworkshop.PushWorkshopItem
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.AddresseeCustomizeFragment
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.optionchangewarning.AddresseeOptionWarningDialog

import timber.log.Timber

abstract class AddresseeOption(val parent: AddresseeCustomizeFragment) : PushWorkshopItem {

    protected lateinit var notSelectedValue: String

    val oValue = ObservableCharSequence()

    var allUsers: Boolean = false
    private lateinit var allUsersDisplay: String

    val oEnabled = ObservableBool()

    abstract val title: Int

    fun bindWith(binding: ComponentPushWorkshopAddresseeOptionBinding) {
        /*  LAYOUT  */
        with(binding) {
            allUsersDisplay = context.getString(R.string.all_users)
            notSelectedValue = context.getString(R.string.not_selected)
            vm = this@AddresseeOption
            title.textResource = this@AddresseeOption.title
            root.setOnClickListener { onClick() }
        }
    }

    override fun adjustTo(push: Push) {
        allUsers = push.all
    }

    abstract fun somethingSelected(): Boolean

    abstract fun clear()

    abstract fun goPickValue()

    abstract fun getDisplayValue(): CharSequence

    fun onClick() {
        // Only a true answer from the warning dialog reaches goPickValue; a false answer is
        // filtered out, and errors are only logged.
        if (parent.interceptOptionOverriding(this)) {
            AddresseeOptionWarningDialog.intercept(parent.context!!)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { allow -> allow }
                .subscribe({ goPickValue() }, { e -> Timber.e(e) })
                .trackReplace("addressee", parent)
        } else {
            goPickValue()
        }
    }

    fun setValue(value: CharSequence) {
        oValue.set(value)
    }

    fun setEnabled(value: Boolean) {
        oEnabled.set(value)
        // A disabled row shows the not-selected text, not the all-users text that updateValue
        // uses.
        setValue(if (value) getDisplayValue() else notSelectedValue)
    }

    fun isEnabled(): Boolean {
        return oEnabled.get()
    }

    fun updateValue() {
        oValue.set(if (allUsers) allUsersDisplay else getDisplayValue())
    }

    fun invalidate() {
        oEnabled.set(!allUsers)
        updateValue()
    }
}
