/*
 * List item with a fixed layout that takes part in validation but always passes it and starts as
 * not required.
 */
package ru.zalvero.ng.engine.component.myprofile

import com.ixretec.R
import com.ixretec.databinding.ItemMyProfileCheckYourDataBinding

class CheckYourDataItem : SimpleItem<ItemMyProfileCheckYourDataBinding>(), ValidatableItem {

    override var required: Boolean = false
    val oWrong = ObservableBoolProperty()
    /**
     * Reads and writes go through oWrong, so every change to wrong shows up on that observable.
     */
    override var wrong: Boolean by oWrong

    override fun getLayoutRes(): Int = R.layout.item_my_profile_check_your_data
    override fun validate(): Boolean = true
}
