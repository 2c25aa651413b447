/*
 * Base for option customizer fragments. The save and cancel buttons call replaceable listeners,
 * which do nothing until a factory sets them. oSaveEnabled takes the value of the subclass's
 * isSaveEnabled only when updateSaveEnabledState is called.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option

import android.databinding.ViewDataBinding
import biz.i20.fire_android.base.component.BaseFragment
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty
import ru.zalvero.ng.engine.component.pushworkshop.PushWorkshopItem

abstract class PushWorkshopCustomizerFragment<Binding : ViewDataBinding> : BaseFragment<Binding>(), PushWorkshopItem {
    protected var onSaveClickListener = {}
    protected  var onCancelClickListener = {}

    val oSaveEnabled = ObservableBool()
    val oChecked = ObservableBoolProperty()

    fun onSaveClick() {
        onSaveClickListener()
    }

    fun onCancelClick() {
        onCancelClickListener()
    }

    /**
     * Call this after any change that can alter isSaveEnabled, since oSaveEnabled is not refreshed
     * otherwise.
     */
    fun updateSaveEnabledState() {
        oSaveEnabled.set(isSaveEnabled())
    }

    abstract fun isSaveEnabled(): Boolean
}
