/*
 * Base class for one date option row in the push workshop, which shows a text value and an enabled
 * flag through data binding. bindWith must run before updateValue or invalidate, because it loads
 * the localized "right now" and "not selected" strings into lateinit fields and attaches this
 * object as the view model. adjustTo copies the push's right-now flag. invalidate then disables
 * the row while that flag is set and shows the right-now label in place of the subclass's
 * getDisplayValue result.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.date.option

import com.ixretec.R
import com.ixretec.databinding.ComponentPushWorkshopDateOptionBinding
import org.jetbrains.anko.textResource
import org.threeten.bp.LocalDateTime
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableCharSequence
import ru.zalvero.base.util.context
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.pushworkshop.PushWorkshopItem
import ru.zalvero.ng.engine.component.pushworkshop.option.date.DateCustomizeFragment

abstract class WorkshopDateOption(val parent: DateCustomizeFragment) : PushWorkshopItem {

    val oValue = ObservableCharSequence()
    val oEnabled = ObservableBool()
    /**
     * Filled in by bindWith and available to subclasses, presumably as their text when nothing is
     * chosen; reading it before binding throws.
     */
    protected lateinit var notSelectedValue: String
    private lateinit var rightNowDisplay: String
    var rightNow = false

    abstract val title: Int

    /**
     * Получить [CharSequence], отображаемое как значение параметра даты.
     *
     * @return готовое значение параметра даты для отображения
     */
    abstract fun getDisplayValue(): CharSequence

    /**
     * Computed again on each read, so two reads can differ.
     */
    protected val now: LocalDateTime
        get() = LocalDateTime.now()

    fun bindWith(binding: ComponentPushWorkshopDateOptionBinding) {
        val context = binding.context

        rightNowDisplay = context.getString(R.string.push_right_now)
        notSelectedValue = context.getString(R.string.not_selected)

        binding.setVm(this)
        binding.title.textResource = title
        binding.root.setOnClickListener { onClick() }
    }

    override fun adjustTo(push: Push) {
        rightNow = push.rightNow
    }

    fun setValue(value: CharSequence) {
        oValue.set(value)
    }

    fun setEnabled(enabled: Boolean) {
        oEnabled.set(enabled)
    }

    fun updateValue() {
        // While rightNow is set, the subclass's display value is never requested.
        val fullValue = if (rightNow) rightNowDisplay else getDisplayValue()
        oValue.set(fullValue)
    }

    /**
     * Метод вызывается в момент клика по опции.
     */
    abstract fun onClick()

    fun invalidate() {
        // Disabling comes before the value refresh, so a right-now push leaves the row inactive
        // and showing the right-now label.
        oEnabled.set(!rightNow)
        updateValue()
    }

}
