/*
 * Searches synopses by a tag typed into a search field and lists up to LIMIT results in a
 * FastAdapter-backed list. newInstance builds the screen description, carrying the optional
 * starting text. getView inflates the layout, wires the text, icon-click and pull-to-refresh
 * streams, and starts the first search when that text is present. Each search goes through
 * refresh, which clears the list and calls initLoadingItems; results arrive on the main thread,
 * and checkAdapterIsEmpty then sets the empty-data flag. Deleting a row goes through the shared
 * synopsis manager, and a SYNOPSIS_DELETED event only re-runs the emptiness check.
 */
package ru.zalvero.ng.engine.component;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Optional;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.ixretec.R;
import com.ixretec.databinding.ComponentSearchSynopsesBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ru.zalvero.ZalveroApplication;
import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.listcomponent.BaseItem;
import ru.zalvero.base.model.ObservableModel;
import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.database.object.DCComponentObject;
import ru.zalvero.database.object.DCScreenComponentObject;
import ru.zalvero.database.object.DCViewComponentObject;
import ru.zalvero.model.synopsis.Synopsis;
import ru.zalvero.network.ProtobrainApiManager;
import ru.zalvero.network.ZalveroApiManager;
import ru.zalvero.network.response.ServerResponse;
import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager;
import ru.zalvero.ng.factory.DCActionFactory;
import ru.zalvero.ng.model.EventObject;
import ru.zalvero.ui.adapter.item.ProgressItem;
import ru.zalvero.ui.adapter.synopsis.item.SynopsisItem;
import ru.zalvero.util.DCMessageManagerWrapper;
import ru.zalvero.util.ThemeUtil;
import ru.zalvero.util.Util;

import timber.log.Timber;

public class SynopsesSearchComponent extends DCComponent {
    /**
     * Page size of the single request in initLoadingItems, which always asks from offset 0, so one
     * search shows at most 100 synopses.
     */
    private static final int LIMIT = 100;

    private ProgressItem progressItem;
    private ComponentSearchSynopsesBinding binding;
    private ItemAdapter<BaseItem> synopsesAdapter;
    private Disposable searchDisposable;
    // Built with the screen, as the synopsis screen's is, so it knows the user's synopses by the
    // time one is deleted here.
    private SynopsisManager synopsisManager = ZalveroApplication.getInstance().getMainComponent().getMySynopsisManager();

    /**
     * The public ObservableBool flags are read by the layout through binding.setVm(this); the
     * methods below only flip them.
     */
    public ObservableBool fullscreenProgressVisible = new ObservableBool();

    public ObservableBool showEmptyDataMessage = new ObservableBool();

    public ObservableBool showConnectErrorMessage = new ObservableBool();

    /**
     * True while the search field holds non-empty text, set from the text stream in getView.
     */
    public ObservableBool showHashtags = new ObservableBool();

    public SynopsesSearchComponent(DCComponentObject componentObject, DCComponent parent) {
        super(componentObject, parent);
        synopsesAdapter = new ItemAdapter<>();
        // The ItemAdapter is wrapped here, so it already has its FastAdapter and click listener
        // before getView attaches it to the list.
        synopsesAdapter.wrap(new FastAdapter<>());
        synopsesAdapter.getFastAdapter().withOnClickListener((v, adapter, item, position) -> {
            // As in the user's synopsis list: an invalid synopsis is not opened.
            if (item instanceof SynopsisItem && !((SynopsisItem) item).getFragment().isInvalid()) {
                execute(DCActionFactory.createShowSynopsisAction(((SynopsisItem) item).getFragment(), "SCREEN_STREAM"));
            }
            // Returning false marks the click as not consumed.
            return false;
        });
    }

    public static DCScreenComponentObject newInstance(String searchText) {
        DCScreenComponentObject screenComponentObject = new DCScreenComponentObject(
                "content");

        screenComponentObject.setParam("name", Util.getString(R.string.search_by_hashtags_title));

        // If the new object has no content region, the screen is returned without a view
        // component.
        Optional.ofNullable(screenComponentObject.getRegion("content"))
                .ifPresent(region -> {
                    DCViewComponentObject viewComponentObject = new DCViewComponentObject();
                    viewComponentObject.setType("search_conspects");
                    region.addViewComponentObjects(CollectionUtils.asList(viewComponentObject));
                    // SEARCH_TEXT is put only for non-empty text; getView reads this param to fill
                    // the field and to decide on the first search.
                    if (!Util.isEmpty(searchText)) {
                        viewComponentObject.setParam("SEARCH_TEXT", searchText);
                    }
                });

        return screenComponentObject;
    }

    @Override
    public View getView(@NonNull Context context, ViewGroup viewRoot) {
        binding = (ComponentSearchSynopsesBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.component_search_synopses, viewRoot, false);
        binding.setVm(this);

        progressItem = new ProgressItem(getCurrentActivity());

        binding.list.setAdapter(synopsesAdapter);

        // The list's loading state is shown by fullscreenProgressVisible, so the swipe spinner is
        // stopped at once while refresh runs.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
            binding.swipeRefreshLayout.setRefreshing(false);
        });

        fullscreenProgressVisible.set(true);

        // distinctUntilChanged passes only changes between empty and non-empty: typing "a" then
        // "ab" gives one true, and clearing the field gives one false. That one value drives both
        // the hashtag flag and the search icon's enabled state.
        Disposable hashtagsDisposable = RxTextView.textChanges(binding.search)
                .map(Util::isEmpty).map(isEmpty -> !isEmpty).distinctUntilChanged()
                .doOnNext(showHashtags::set).observeOn(AndroidSchedulers.mainThread())
                .subscribe(binding.searchIcon::setEnabled);
        track(hashtagsDisposable);
        // Runs before the field gets SEARCH_TEXT, so it sees only the layout's own text; when that
        // is blank it just hides the progress set above. The search for SEARCH_TEXT is started by
        // refresh below.
        initLoadingItems();

        String searchText = getComponentObject().getString("SEARCH_TEXT");

        binding.search.setText(searchText);
        if (!Util.isEmpty(searchText)) {
            refresh();
        }
        binding.list.setAdapter(synopsesAdapter);

        // throttleWithTimeout emits a click only after a full second with no further click, so a
        // burst of taps leads to one refresh, one second after the last tap.
        Disposable clicksDisposable = RxView.clicks(binding.searchIcon)
                .throttleWithTimeout(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> refresh());
        track(clicksDisposable);
        // Pairs the two search drawables with the state_enabled array, so the icon's look can
        // follow the setEnabled calls from the text stream.
        binding.searchIcon.setImageDrawable(getEnabledSearchButton());

        return binding.getRoot();
    }

    public void onClearClick() {
        // Setting empty text fires the text stream, which disables the icon and hides hashtags;
        // listed results stay until the next refresh.
        binding.search.setText("");
    }

    private void loadMoreItems() {
        showLoadMore(false);
        showEmptyDataMessage.set(false);
    }

    @Override
    public void onEvent(EventObject eventObject) {
        super.onEvent(eventObject);
        String type = eventObject.getEventType();
        switch (type) {
            case "SYNOPSIS_DELETED":
                // The event data is cast to Long and unboxed; the id itself is not used, only the
                // emptiness check runs.
                onItemDeleted((Long)eventObject.getEventData());
                break;
        }
    }

    private void onItemDeleted(long itemId) {
        checkAdapterIsEmpty();
    }


    /**
     * When the list is empty, returns true and disables pull-to-refresh, so an empty result can't
     * be pulled again; otherwise clears the empty message and re-enables it.
     */
    private boolean checkAdapterIsEmpty() {
        if (synopsesAdapter.getItemCount() == 0) {
            showEmptyDataMessage.set(true);
            binding.swipeRefreshLayout.setEnabled(false);
            return true;
        }

        showEmptyDataMessage.set(false);
        binding.swipeRefreshLayout.setEnabled(true);
        return false;
    }

    private void handleListError(ObservableModel result) {
        fullscreenProgressVisible.set(false);

        Throwable error = result.getException();

        Timber.e(error);

        // Without a connection the error message is shown only over an empty list; existing rows
        // stay visible with no message.
        if (error instanceof ZalveroApiManager.NoConnectionException) {
            showEmptyDataMessage.set(false);

            if (synopsesAdapter.getItemCount() == 0) {
                showConnectErrorMessage(true);
            } else {
                showConnectErrorMessage(false);
            }
        } else {
            ServerResponse serverResponse = result.getServerResponse();

            if (serverResponse != null) {
                // Error code 0 is treated as a valid answer with nothing in it, so the empty-data
                // message shows only if nothing is listed.
                if (serverResponse.getError().getCode() == 0) {
                    if (synopsesAdapter.getItemCount() == 0) {
                        showEmptyDataMessage(true);
                    }
                } else {
                    showEmptyDataMessage(false);
                }
            } else {
                showEmptyDataMessage(false);
            }
        }
    }

    /**
     * Keeps the empty message and the load-more state opposite to each other.
     */
    private void showEmptyDataMessage(boolean isShow) {
        showEmptyDataMessage.set(isShow);
        showLoadMore(!isShow);
    }

    private void showConnectErrorMessage(boolean isShow) {
        showConnectErrorMessage.set(isShow);
    }

    private void showLoadMore(boolean isShow) {

    }

    private void initLoadingItems() {
        // Trimmed, so a field of only spaces counts as empty and sends no request.
        String tag = binding.search.getText().toString().trim();
        // Disposing the previous search first keeps a late earlier response from appending into a
        // list that refresh has just cleared.
        if (searchDisposable != null) searchDisposable.dispose();
        if (Util.isEmpty(tag)) {
            fullscreenProgressVisible.set(false);
            return;
        }
        searchDisposable = ProtobrainApiManager.getInstance().searchSynopsesByTag(tag, LIMIT, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    fullscreenProgressVisible.set(false);
                    // Results are appended; clearing the old rows is left to refresh.
                    for (Synopsis synopsis : result.getData()) synopsesAdapter.add(new SynopsisItem(this, synopsis, this::onDeleteClick));
                    checkAdapterIsEmpty();
                }, e -> handleListError(new ObservableModel<>(e)));
        track(searchDisposable);
    }

    /**
     * Deletes through the user's synopsis manager, as the user's synopsis list does, and drops the
     * row once the server has removed it. The uuid is the one the tapped row shows.
     */
    private void onDeleteClick(String uuid) {
        track(synopsisManager.deleteSynopsis(uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On a failed response the row stays and the server's error is shown.
                    if (!response.getSuccess()) {
                        DCMessageManagerWrapper.error(response.getError());
                        return;
                    }
                    // Iterates over a copy because removing rows changes the adapter's own list;
                    // every row with a matching uuid is removed. The cast holds because only
                    // SynopsisItem rows are added to this adapter in this class.
                    for (BaseItem item : new ArrayList<>(synopsesAdapter.getAdapterItems())) {
                        if (uuid.equals(((SynopsisItem) item).getFragment().getUuid())) synopsesAdapter.remove(synopsesAdapter.getAdapterPosition(item));
                    }
                    checkAdapterIsEmpty();
                }, DCMessageManagerWrapper::error));
    }

    public void refresh() {
        // Order matters: the list is cleared and progress shown before initLoadingItems, which
        // hides the progress itself when the tag is empty.
        synopsesAdapter.clear();
        fullscreenProgressVisible.set(true);
        initLoadingItems();
    }

    private Drawable getEnabledSearchButton() {
        Resources resources = binding.getRoot().getResources();
        Drawable def = resources.getDrawable(R.drawable.ic_search_gray_v);
        Drawable src = resources.getDrawable(R.drawable.ic_search_v);

        return ThemeUtil.getStateList(resources, R.array.state_enabled, src, def);
    }
}
