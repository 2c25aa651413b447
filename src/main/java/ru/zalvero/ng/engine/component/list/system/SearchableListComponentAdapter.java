/*
 * Adds case-insensitive text filtering and alphabetical section headers to the component list
 * adapter. setData turns each component into an EntityInfo that holds a lowercased searchable
 * name, keeps that full list, and passes it on to the base adapter. filterData matches a query
 * against the full list on a background thread and pushes the result to the base adapter on the
 * main thread. Every time data reaches the base adapter, the header maps are rebuilt so each
 * content position maps to the first letter of its section.
 */
package ru.zalvero.ng.engine.component.list.system;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.annimon.stream.Objects;
import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import ru.zalvero.base.util.CollectionUtils;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.interfaces.ListHeaderProvider;
import ru.zalvero.ng.engine.component.entity.user.UserDelegate;
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent;

/**
 * List adapter for components of {@link EntityObject} items.
 * Allows filtering by searchable name
 */
public class SearchableListComponentAdapter extends ListComponentAdapter implements ListHeaderProvider {

    /**
     * Full unfiltered list. Every query is matched against it, so a new query does not narrow the
     * previous result.
     */
    private List<EntityInfo> mSearchableInfo;
    /**
     * Maps a content position to a header index.
     */
    private SparseIntArray mHeadersIndexesMap;
    /**
     * Maps a header index to its uppercase letter.
     */
    private SparseArray<String> mHeadersMap;

    /**
     * The pending filter run, disposed before a new one starts and on pause so a stale result is
     * not delivered.
     */
    private Disposable mFilterSubscription;

    public SearchableListComponentAdapter(@NonNull Context context) {
        super(context);
        mSearchableInfo = new ArrayList<>();
        mHeadersIndexesMap = new SparseIntArray();
        mHeadersMap = new SparseArray<>();
    }

    /**
     * Each component must carry an entity, because its searchable name is read from that entity.
     */
    @Override
    public void setData(List<ListEntityComponent> entities) {
        List<EntityInfo> searchableInfo = new ArrayList<>();
        Stream.of(entities)
                .forEach(listEntityComponent -> {
                    String name = getSearchableNameFrom(listEntityComponent.getEntity());
                    searchableInfo.add(new EntityInfo(name, listEntityComponent));
                });
        mSearchableInfo = searchableInfo;
        setDataToSuper(mSearchableInfo);
    }

    /**
     * Get string for filtering by type of entity
     * @param entity entity
     * @return string for filtering
     */
    @NonNull
    private static String getSearchableNameFrom(@NonNull EntityObject entity) {
        // Users are searched by UserDelegate's search string, and every other type by its name
        // field.
        switch (entity.getType()) {
            case "user":
                return UserDelegate.getSearchString(entity);
            default:
                return entity.getString("name");
        }
    }

    /**
     * A new header starts only when an item's first letter differs from the previous item's
     * letter. Example: anna, alex, bob gives headers 0 A and 1 B, with positions 0, 1, 2 mapped to
     * 0, 0, 1; the order A, B, A adds a third header A. Each name needs at least one character for
     * substring(0, 1).
     */
    private void fillHeadersMaps(List<EntityInfo> info) {
        mHeadersIndexesMap.clear();
        mHeadersMap.clear();

        String lastKey = "";

        for (int i = 0; i < info.size(); i++) {
            String key = info.get(i).getSearchableName().substring(0, 1).toUpperCase();

            if (i == 0) {
                mHeadersMap.put(0, key);
            } else {
                if (!Objects.equals(key, lastKey)) {
                    mHeadersMap.put(mHeadersMap.size(), key);
                }
            }

            mHeadersIndexesMap.put(i, mHeadersMap.size() - 1);
            lastKey = key;
        }
    }

    /**
     * Filters the list by a query string
     * @param query query string
     * @param onFilteredListener on filtered listener
     */
    public void filterData(@Nullable final String query, OnFilteredListener onFilteredListener) {
        invalidateFilterSubscription();
        mFilterSubscription = Observable
                .just(query)
                .subscribeOn(Schedulers.newThread())
                .map(this::filterBy)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filtered -> onUsersFiltered(filtered, onFilteredListener));
    }

    /**
     * A null or empty query returns the full list; otherwise the lowercased query is matched as a
     * substring of the already lowercased names.
     */
    @NonNull
    private List<EntityInfo> filterBy(@Nullable String query) {
        if (TextUtils.isEmpty(query)) {
            return mSearchableInfo;
        } else {
            String lowerQuery = query.toLowerCase();
            return Stream.of(mSearchableInfo)
                    .filter(info -> info.getSearchableName().contains(lowerQuery))
                    .toList();
        }
    }

    /**
     * Returns early when the adapter was empty and the result is also empty, so the listener is
     * not called in that case.
     */
    private void onUsersFiltered(List<EntityInfo> filtered, OnFilteredListener onFilteredListener) {
        int oldSize = getContentItemCount();
        if (oldSize <= 0 && filtered.isEmpty()) {
            return;
        }
        setDataToSuper(filtered);
        int newSize = filtered.size();
        onFilteredListener.onFiltered(newSize);

        notifyContentItemRangeRemoved(0, oldSize);

        if (newSize > 0) {
            notifyContentItemRangeInserted(0, newSize);
        }
    }

    private void setDataToSuper(List<EntityInfo> filtered) {
        fillHeadersMaps(filtered);
        super.setData(CollectionUtils.map(filtered, EntityInfo::getListComponent));
    }

    /**
     * SparseIntArray returns 0 for a position that has no entry.
     */
    @Override
    public int getHeaderIndex(int position) {
        return mHeadersIndexesMap.get(position);
    }

    @Override
    public String getHeaderText(int position) {
        position = getHeaderIndex(position);
        return mHeadersMap.get(position);
    }

    @Override
    public void onPause() {
        super.onPause();
        invalidateFilterSubscription();
    }

    private void invalidateFilterSubscription() {
        if (mFilterSubscription != null) {
            mFilterSubscription.dispose();
        }
    }

    /**
     * Filtered callback
     */
    public interface OnFilteredListener {
        void onFiltered(int filteredListCount);
    }

    private class EntityInfo {

        String mSearchableName;
        ListEntityComponent mEntityComponent;

        EntityInfo(@NonNull String searchableName, ListEntityComponent entityComponent) {
            // Stored lowercased so filterBy can compare it with a lowercased query.
            mSearchableName = searchableName.toLowerCase();
            mEntityComponent = entityComponent;
        }

        String getSearchableName() {
            return mSearchableName;
        }

        ListEntityComponent getListComponent() {
            return mEntityComponent;
        }
    }
}
