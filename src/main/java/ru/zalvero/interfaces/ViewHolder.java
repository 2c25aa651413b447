/*
 * from returns the holder cached in a View's tag, else builds one through newInstance without
 * storing it in the tag.
 */
package ru.zalvero.interfaces;

import android.view.View;

public interface ViewHolder<T extends ViewHolder> {

    T newInstance(View convertView);

    default T from(View convertView) {
        T viewHolder = (T)convertView.getTag();
        return viewHolder == null ? newInstance(convertView) : viewHolder;
    }

}
