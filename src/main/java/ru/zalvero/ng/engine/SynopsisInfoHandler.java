/*
 * Holds the content of a synopsis list split into header, main and footer sections, each fed by
 * its own item adapter and chained into one adapter. Public methods change the backing lists
 * headerItems, items and footerItems, then a diff-based refresh pushes the matching adapterX list
 * into its adapter. Normally each adapterX field is the same list as its backing one. Full-screen
 * mode points them at empty lists, which hides every row while changes keep accumulating. Footer
 * states are items that must be set before they can be shown.
 */
package ru.zalvero.ng.engine;

import com.annimon.stream.Objects;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.zalvero.base.listcomponent.BaseItem;
import ru.zalvero.base.model.ObservableModel;
import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.model.synopsis.Synopsis;
import ru.zalvero.network.ZalveroApiManager;
import ru.zalvero.network.response.ServerResponse;
import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ui.adapter.synopsis.item.FragmentContainer;
import ru.zalvero.ui.adapter.synopsis.item.SynopsisInfoItem;
import ru.zalvero.ui.adapter.synopsis.item.SynopsisItem;
import ru.zalvero.util.BaseDiffCallback;

import timber.log.Timber;

public class SynopsisInfoHandler {

    private static final int SYNOPSIS_INFO_POSITION = 0;

    private AbstractAdapter allAdapter;

    private final ItemAdapter<BaseItem<?, ?, ?>> itemsAdapter = new ItemAdapter<>();
    private final ItemAdapter<BaseItem<?, ?, ?>> headerAdapter = new HeaderAdapter<>();
    private final ItemAdapter<BaseItem<?, ?, ?>> footerAdapter = new FooterAdapter<>();

    private List<BaseItem<?, ?, ?>> adapterHeaderItems = new ArrayList<>();
    /**
     * Each final list aliases the list its adapterX field starts with. setFullScreen only
     * reassigns the adapterX fields, so the final lists always keep the real content, and they are
     * what the public methods modify.
     */
    private final List<BaseItem<?, ?, ?>> headerItems = adapterHeaderItems;
    private List<BaseItem<?, ?, ?>> adapterFooterItems = new ArrayList<>();
    private final List<BaseItem<?, ?, ?>> footerItems = adapterFooterItems;
    private List<BaseItem<?, ?, ?>> adapterItems = new ArrayList<>();
    private final List<BaseItem<?, ?, ?>> items = adapterItems;

    private BaseItem loadMoreItem, connectionErrorItem, emptyDataInfoItem, progressItem;

    private DCComponent component;

    public SynopsisInfoHandler(DCComponent component) {
        this.component = component;
        itemsAdapter.wrap(new FastAdapter());
    }

    public AbstractAdapter getAdapter() {
        if (allAdapter == null) {
            // Built once: the header adapter wraps the footer adapter, which wraps the items
            // adapter attached to a FastAdapter in the constructor, so all three share that
            // FastAdapter.
            allAdapter = headerAdapter.wrap(footerAdapter.wrap(itemsAdapter));
        }
        return allAdapter;
    }

    public void setFullScreen(boolean fullScreenWeb) {
        if (fullScreenWeb) {
            // Swapping in empty lists and refreshing clears all three adapters. Later additions
            // still land in the backing lists and reappear when full screen is turned off.
            adapterHeaderItems = new ArrayList<>();
            adapterFooterItems = new ArrayList<>();
            adapterItems = new ArrayList<>();
            updateAll();
        } else {
            adapterHeaderItems = headerItems;
            adapterFooterItems = footerItems;
            adapterItems = items;
        }
        updateAll();
    }

    public void showSynopsisInfo(Synopsis synopsis) {
        SynopsisInfoItem item = new SynopsisInfoItem(component, synopsis);
        // Any earlier SynopsisInfoItem is dropped first, so the header holds at most one and
        // showing a new synopsis replaces the old one.
        headerItems.removeAll(CollectionUtils.select(headerItems, SynopsisInfoItem.class));
        headerItems.add(item);
        updateHeaders();
    }

    private void updateAll() {
        updateHeaders();
        updateFooters();
        updateItems();
    }

    private void updateHeaders() {
        sortHeaders();
        FastAdapterDiffUtil.set(headerAdapter, adapterHeaderItems, new BaseDiffCallback(), false);
    }

    private void updateFooters() {
        FastAdapterDiffUtil.set(footerAdapter, adapterFooterItems, new BaseDiffCallback(), false);
    }

    private void updateItems() {
        FastAdapterDiffUtil.set(itemsAdapter, adapterItems, new BaseDiffCallback(), false);
    }

    public void sortHeaders() {
        CollectionUtils.sort(headerItems, (item1, item2) -> {
            if (item1 instanceof SynopsisInfoItem) {
                return SYNOPSIS_INFO_POSITION;
            } else {
                return 0;
            }
        });
    }

    /**
     * A null list only triggers a refresh, which handleListError relies on to redraw without
     * adding anything.
     */
    public void addItems(List<? extends BaseItem<?, ?, ?>> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        updateItems();
    }

    public void setLoadMoreItem(BaseItem loadMoreItem) {
        this.loadMoreItem = loadMoreItem;
    }

    public void showLoadMoreItem(boolean show) {
        showFooterItem(show, loadMoreItem, "loadMore");
    }

    public void showProgressItem(boolean show) {
        showFooterItem(show, progressItem, "progress");
    }

    public void setConnectionErrorItem(BaseItem connectionErrorItem) {
        this.connectionErrorItem = connectionErrorItem;
    }

    public void showConnectionErrorItem(boolean show) {
        showFooterItem(show, connectionErrorItem, "connectionErrorItem");
    }

    public void setEmptyDataInfoItem(BaseItem emptyDataInfoItem) {
        this.emptyDataInfoItem = emptyDataInfoItem;
    }

    public void setProgressItem(BaseItem progressItem) {
        this.progressItem = progressItem;
    }

    public void showEmptyDataInfoItem(boolean show) {
        showFooterItem(show, emptyDataInfoItem, "emptyDataInfo");
    }

    /**
     * Throws if the item was never set, so each showX needs its matching setX first. removeAll
     * with a one-element list removes every equal copy, so repeated calls never duplicate the
     * item, and showing re-adds it at the end of the footer.
     */
    private void showFooterItem(boolean show, BaseItem footerItem, String name) {
        if (footerItem == null) {
            throw new RuntimeException("You should define " + name + " item!");
        }
        footerItems.removeAll(Collections.singletonList(footerItem));
        if (show) {
            footerItems.add(footerItem);
        }
        updateFooters();
    }

    public void setOnItemClickListener(Consumer<IItem> synopsisItemConsumer) {
        // Returning false leaves the click unconsumed in FastAdapter's terms, so other click
        // handling still runs after the consumer.
        getAdapter().getFastAdapter().withOnClickListener((view, iAdapter, item, position) -> {
            synopsisItemConsumer.accept(item);
            return false;
        });
    }

    /**
     * Counts what the items adapter holds, which comes from adapterItems; in full-screen mode that
     * is zero even when items is not empty.
     */
    public int getItemsCount() {
        return itemsAdapter.getAdapterItemCount();
    }

    public void enableAutoLoad(boolean enable) {
        showProgressItem(enable);
    }

    /**
     * Stops the progress footer, then picks the footer from the failure. With no connection,
     * empty-data is hidden and the connection error shows only if no items are loaded. With no
     * server response or a non-zero error code, empty-data is hidden and load-more is offered.
     * With error code 0 and no items, empty-data shows and the connection error is hidden.
     * Example: a no-connection failure with items already loaded keeps the connection error
     * hidden.
     */
    public void handleListError(ObservableModel model) {
        addItems(null);
        enableAutoLoad(false);
        Throwable throwable = model.getException();
        Timber.e(throwable);
        if (throwable instanceof ZalveroApiManager.NoConnectionException) {
            showEmptyDataInfoItem(false);
            showConnectionErrorItem(getItemsCount() == 0);
        } else {
            ServerResponse serverResponse = model.getServerResponse();
            if (serverResponse == null) {
                showEmptyDataInfoItem(false);
                showLoadMoreItem(true);
            } else if (serverResponse.getError().getCode() == 0) {
                if (getItemsCount() == 0) {
                    showEmptyDataInfoItem(true);
                    showConnectionErrorItem(false);
                }
            } else {
                showEmptyDataInfoItem(false);
                showLoadMoreItem(true);
            }
        }
    }

    public void reset() {
        items.clear();
        updateItems();
    }

    public void onItemDeleted(String synopsisUuid) {
        // Finds the first FragmentContainer whose synopsis UUID equals the given one, comparing
        // null-safely; the adapter is refreshed whether or not anything was removed.
        FragmentContainer synopsisUiComponent = Stream.of(items)
                .select(FragmentContainer.class)
                .filter(fragmentContainer -> Objects.equals(fragmentContainer.getSynopsis().getUuid(), synopsisUuid))
                .findFirst()
                .orElse(null);
        if (synopsisUiComponent != null && synopsisUiComponent instanceof BaseItem) {
            items.remove(synopsisUiComponent);
        }
        updateItems();
    }

    public void updateItem(Synopsis synopsisToUpdate) {
        // Each entry is cast to SynopsisItem as the stream reaches it, so entries before the match
        // must be SynopsisItem; matching uses Synopsis.equals.
        SynopsisItem itemToBeUpdated = Stream.of(items)
                .map(i -> ((SynopsisItem) i))
                .filter(item -> item.getSynopsis().equals(synopsisToUpdate))
                .findFirst()
                .orElse(null);
        // The replacement takes the same position and is wired to onItemDeleted; when no match
        // exists it is simply discarded.
        SynopsisItem newItem = new SynopsisItem(component, synopsisToUpdate, this::onItemDeleted);
        if (itemToBeUpdated != null) {
            items.set(items.indexOf(itemToBeUpdated), newItem);
        }
        updateItems();
    }

}
