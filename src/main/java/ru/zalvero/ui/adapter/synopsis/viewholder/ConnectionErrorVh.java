/*
 * Holder for a row with no item data, typed on Unit, that only passes its connection-error binding
 * and activity to BaseViewHolder.
 */
package ru.zalvero.ui.adapter.synopsis.viewholder;

import android.app.Activity;

import com.ixretec.databinding.ItemConnectionErrorBinding;

import kotlin.Unit;

import ru.zalvero.base.listcomponent.BaseViewHolder;

public class ConnectionErrorVh extends BaseViewHolder<Unit, ItemConnectionErrorBinding> {
    public ConnectionErrorVh(ItemConnectionErrorBinding binding, Activity activity) {
        super(binding, activity);
    }
}
