/*
 * Common supertype for the picker's list items; it ties item and view holder to one model type and
 * adds no behaviour.
 */
package ru.zalvero.feature.userpicker.item

import android.app.Activity
import android.databinding.ViewDataBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.base.listcomponent.BaseViewHolder

abstract class UserPickerListItem<
        Model : Any,
        Item : BaseItem<Model, Item, VH>,
        VH : BaseViewHolder<Model, out ViewDataBinding>>(
    model: Model,
    activity: Activity
) : BaseItem<Model, Item, VH>(model, activity)
