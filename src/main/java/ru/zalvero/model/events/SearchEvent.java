/*
 * Holds a search string, a minimum search length and a flag for the default empty search; it has
 * no setters and runs no checks, storing the values exactly as given.
 */
package ru.zalvero.model.events;

public class SearchEvent {
    private String mSearchString;
    private int mMinSearchLength;
    private boolean mIsDefaultEmptySearch;

    public SearchEvent(String searchString, int minSearchLength, boolean isDefaultEmptySearch) {
        mSearchString = searchString;
        mMinSearchLength = minSearchLength;
        mIsDefaultEmptySearch = isDefaultEmptySearch;
    }

    public String getSearchString() {
        return mSearchString;
    }

    public int getMinSearchLength() {
        return mMinSearchLength;
    }

    public boolean isDefaultEmptySearch() {
        return mIsDefaultEmptySearch;
    }
}
