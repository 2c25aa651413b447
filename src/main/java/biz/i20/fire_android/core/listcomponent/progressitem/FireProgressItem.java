/*
 * Defines a list item for the Fire usage progress view. It wraps a fresh empty FireProgress,
 * inflates view_fire_progress, and reports item_fire_progress as its type id. It builds its holder
 * from the binding it is given.
 */
package biz.i20.fire_android.core.listcomponent.progressitem;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import biz.i20.fire_android.R;
import biz.i20.fire_android.base.listcomponent.BaseItem;
import biz.i20.fire_android.databinding.ViewFireProgressBinding;

import java.util.List;

/**
 * Компонент отображающий прогресс пользования Файрами
 */
public class FireProgressItem
        extends BaseItem<FireProgress, FireProgressItem, FireProgressViewHolder> {

    public FireProgressItem() {
        super(new FireProgress());
    }

    @Override
    protected FireProgressViewHolder createViewHolder(ViewDataBinding bind, Activity context) {
        // The cast throws ClassCastException if the binding came from a layout other than
        // getLayoutRes.
        return new FireProgressViewHolder((ViewFireProgressBinding) bind);
    }

    @Override
    public void bindView(@NonNull FireProgressViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
    }

    @Override
    public int getType() {
        return R.id.item_fire_progress;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_fire_progress;
    }
}
