/*
 * Holder for an info row whose binding needs no data: it takes Unit as its item type and adds
 * nothing to BaseViewHolder.
 */
package ru.zalvero.ui.adapter.main;

import android.app.Activity;

import com.ixretec.databinding.ItemMainEmptyDataInfoBinding;

import kotlin.Unit;

import ru.zalvero.base.listcomponent.BaseViewHolder;

public class EmptyDataMainInfoVh extends BaseViewHolder<Unit, ItemMainEmptyDataInfoBinding> {
    public EmptyDataMainInfoVh(ItemMainEmptyDataInfoBinding binding, Activity activity) {
        super(binding, activity);
    }
}
