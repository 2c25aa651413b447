/*
 * Base activity for list screens that owns a FastItemAdapter and an observable refreshing flag for
 * layouts to bind. Raw models from the presenter pass through the subclass's mapRawData into
 * items, and each item gets this activity before the adapter sees it. setData replaces the adapter
 * contents, while onLoadMoreData appends to them. Click and long-click events go to the
 * overridable item hooks.
 */
package biz.i20.fire_android.base.listcomponent;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import biz.i20.fire_android.base.binding.ObservableBool;
import biz.i20.fire_android.base.component.BaseActivity;
import biz.i20.fire_android.base.util.CollectionUtils;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.List;

public abstract class BaseListActivity<Model, Binding extends ViewDataBinding>
        extends BaseActivity<Binding>
        implements ListView<Model> {
    public FastItemAdapter<BaseItem> adapter;
    public ObservableBool isRefreshing;

    public BaseListActivity() {
        // The flag is created in the constructor, not in init, so it already exists before any
        // binding reads it.
        isRefreshing = new biz.i20.fire_android.base.binding.ObservableBool();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The adapter only exists after init, so calls to setData or onLoadMoreData before then
        // have no adapter to use.
        adapter = new FastItemAdapter<>();
        // The customization hook runs before the click listeners are attached, so a subclass can
        // configure the adapter first.
        customizeAdapter(adapter);
        adapter.withOnClickListener((v, adapter, item, position) -> {
            onItemClick(item, position);
            // Returning false reports the event as not consumed, so FastAdapter's other click
            // handling still runs.
            return false;
        });

        adapter.withOnLongClickListener((view, iAdapter, item, position) -> {
            onItemLongClick(item, position);
            return false;
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        isRefreshing.set(refreshing);
    }

    @Override
    public void setRawData(@NonNull List<Model> data) {
        setData(mapRawData(data));
    }

    public void setData(List<? extends BaseItem> items) {
        // Each item needs this activity before the adapter builds view holders, because
        // getViewHolder passes it into createViewHolder.
        CollectionUtils.forEach(items, item -> item.setActivity(this));
        // The adapter's set call replaces the whole list, whereas onLoadMoreData below appends.
        adapter.set((List<BaseItem>) items);
    }

    @Override
    public void onLoadMoreRawData(@NonNull List<Model> data) {
        onLoadMoreData(mapRawData(data));
    }

    public void onLoadMoreData(@NonNull List<? extends BaseItem> items) {
        CollectionUtils.forEach(items, item -> item.setActivity(this));
        adapter.add((List<BaseItem>) items);
    }

    protected abstract List<? extends BaseItem> mapRawData(@NonNull List<Model> data);

    protected void customizeAdapter(FastAdapter<BaseItem> adapter) {

    }

    @Override
    public void onItemClick(@NonNull BaseItem item, int position) {

    }

    @Override
    public void onItemLongClick(@NonNull BaseItem item, int position) {

    }
}
