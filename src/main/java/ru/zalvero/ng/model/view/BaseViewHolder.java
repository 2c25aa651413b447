/*
 * List view holder whose item view must be a ViewGroup; the holder stores itself as that view's
 * tag, so code holding only the view can get back to it.
 */
package ru.zalvero.ng.model.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Базовый класс ViewHolder для списков
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup root;

    protected BaseViewHolder(View itemView) {
        super(itemView);
        root = (ViewGroup)itemView;
        root.setTag(this);
    }
}
