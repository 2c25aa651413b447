/*
 * Wraps a LocalDate as a list item that inflates the date-divider layout and hands its binding to
 * DateVh for display.
 */
package ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.items

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemGalleryDateDividerBinding

import org.threeten.bp.LocalDate

import ru.zalvero.base.listcomponent.BaseItem

class DateItem(model: LocalDate, activity: Activity) : BaseItem<LocalDate, DateItem, DateVh>(model, activity) {

    /**
     * The unchecked cast needs an ItemGalleryDateDividerBinding; a binding of any other type
     * throws ClassCastException here.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity) =
            DateVh(binding as ItemGalleryDateDividerBinding, activity)

    override fun getLayoutRes() = R.layout.item_gallery_date_divider
}
