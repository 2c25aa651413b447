/*
 * List item with a fixed layout that carries a click callback, which does nothing unless one is
 * passed in.
 */
package ru.zalvero.ng.engine.component.myprofile

import com.ixretec.R
import com.ixretec.databinding.ItemMyProfileAddNewEducationBinding

class AddNewEducationItem(
    val onAddNewEducationClick: () -> Unit = {}
) : SimpleItem<ItemMyProfileAddNewEducationBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_my_profile_add_new_education

}
