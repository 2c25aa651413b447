/*
 * Plain RecyclerView holder for a title row; bind puts the caller's text straight into the layout
 * binding.
 */
package ru.zalvero.ui.adapter.viewholder;

import android.support.v7.widget.RecyclerView;

import com.ixretec.databinding.ItemTitleBinding;

public class TitleVh extends RecyclerView.ViewHolder {

    private final ItemTitleBinding binding;

    public TitleVh(ItemTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(String text) {
        binding.setText(text);
    }
}
