/*
 * List item that carries one title string into the flexible adapter. The adapter asks it to
 * inflate item_title into a TitleVh, then calls bindViewHolder, which hands the stored title to
 * that holder.
 */
package ru.zalvero.ui.adapter.item;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixretec.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import ru.zalvero.ui.adapter.viewholder.TitleVh;

public class TitleItem extends AbstractFlexibleItem<TitleVh> {
    private final String title;

    public TitleItem(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        // Two items are equal when both are TitleItem and their titles match; TextUtils.equals
        // also treats two null titles as equal.
        return o instanceof TitleItem && TextUtils.equals(title, ((TitleItem) o).title);
    }

    @Override
    public TitleVh createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new TitleVh(DataBindingUtil.inflate(inflater, R.layout.item_title, parent, false));
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TitleVh holder, int position, List payloads) {
        holder.bind(title);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_title;
    }
}
