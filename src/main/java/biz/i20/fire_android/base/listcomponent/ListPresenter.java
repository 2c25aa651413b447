/*
 * Presenter base that pushes list data and the refreshing state to its view state. It also shows
 * or hides the empty-list gap.
 */
package biz.i20.fire_android.base.listcomponent;

import biz.i20.fire_android.R;
import biz.i20.fire_android.base.component.BasePresenter;

import java.util.List;

public abstract class ListPresenter<Model, View extends ListView<Model>>
        extends BasePresenter<View> {

    public void setData(List<Model> data) {
        ListView listComponent = getViewState();
        // Data goes to the view before the gap state is set, so an empty list both clears the
        // items and shows the gap.
        listComponent.setRawData(data);
        if (data.isEmpty()) {
            listComponent.setGapVisibility(true);
            // An empty list shows the no_data text by default; subclasses can override this hook
            // to show other text.
            onDataEmpty();
        } else {
            listComponent.setGapVisibility(false);
        }
    }

    public void onLoadMoreComplete(List<Model> data) {
        ListView listComponent = getViewState();
        // Appended pages do not change the gap visibility, so it keeps whatever the last setData
        // chose.
        listComponent.onLoadMoreRawData(data);
    }

    public void onDataEmpty() {
        getViewState().setGapText(R.string.no_data);
    }

    public void setRefreshing(boolean refreshing) {
        ListView listComponent = getViewState();
        listComponent.setRefreshing(refreshing);
    }

    public void onItemClick(BaseItem item, int position) {

    }

    public void onItemLongClick(BaseItem item, int position) {

    }
}
