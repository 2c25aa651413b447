/*
 * Base list item that holds one model and an optional Activity. FastAdapter asks it for a view
 * holder, and it builds one from the data binding of the inflated view plus that Activity. On each
 * bind it forwards the model to the holder.
 */
package biz.i20.fire_android.base.listcomponent;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.annimon.stream.Objects;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public abstract class BaseItem
        <Model,
                Item extends BaseItem<Model, Item, VH>,
                VH extends BaseViewHolder<Model, ? extends ViewDataBinding>>
        extends AbstractItem<Item, VH> {
    private Model model;
    private Activity activity;

    public BaseItem(Model model) {
        this.model = model;
    }

    /**
     * Equality looks only at the models, through Objects.equals, so two items with null models are
     * equal and the concrete item subclass is never compared.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BaseItem && Objects.equals(model, ((BaseItem) o).model);
    }

    @Override
    public void bindView(@NonNull VH holder, List<Object> payloads) {
        // The FastAdapter base binding runs first, then the holder receives the current model,
        // which setModel may have replaced since construction.
        super.bindView(holder, payloads);
        holder.bind(model);
    }

    @Override
    public VH getViewHolder(View v) {
        ViewDataBinding binding = DataBindingUtil.bind(v);
        // The activity must already be set, as BaseListActivity.setData does for each item;
        // otherwise the subclass receives null here.
        return createViewHolder(binding, activity);
    }

    protected abstract VH createViewHolder(@NonNull ViewDataBinding binding, Activity activity);

    @NonNull
    public Model getModel() {
        return model;
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
