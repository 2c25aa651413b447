/*
 * Commands a list screen accepts from its presenter. With AddToEndSingleStrategy, each command
 * type is kept once in the view state, with the newest call replacing the old one, and is replayed
 * when the view reattaches.
 */
package biz.i20.fire_android.base.listcomponent;

import android.support.annotation.NonNull;

import biz.i20.fire_android.base.component.BaseView;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface ListView<Model> extends BaseView {
    void setRefreshing(boolean refreshing);

    void setRawData(@NonNull List<Model> data);

    void onLoadMoreRawData(@NonNull List<Model> data);

    void onItemClick(BaseItem item, int position);

    void onItemLongClick(BaseItem item, int position);
}
