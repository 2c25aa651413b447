/*
 * Holds the load-more list row, which carries no data, so its item type is Unit and it just passes
 * binding and activity on.
 */
package ru.zalvero.ui.adapter.viewholder;

import android.app.Activity;

import com.ixretec.databinding.ItemLoadMoreBinding;

import kotlin.Unit;

import ru.zalvero.base.listcomponent.BaseViewHolder;

public class LoadMoreVh extends BaseViewHolder<Unit, ItemLoadMoreBinding> {
    public LoadMoreVh(ItemLoadMoreBinding binding, Activity activity) {
        super(binding, activity);
    }
}
