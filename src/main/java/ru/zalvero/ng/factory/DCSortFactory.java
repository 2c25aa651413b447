/*
 * Builds sort descriptors that order entities by a named key: each has type "key" and stores the
 * key name in the "key" param. Users sort by surName, then by name through a nested internal sort;
 * other orders use dateStart, weight, or name or any given key for alphabetical order.
 */
package ru.zalvero.ng.factory;

import ru.zalvero.database.object.sort.DCSortObject;

public class DCSortFactory {
    public static DCSortObject createUsersSortObject() {
        final DCSortObject result = new DCSortObject();
        final DCSortObject internalSort = new DCSortObject();
        result.setType("key");
        result.setParam("key", "surName");
        result.setParam("type", "key");
        internalSort.setType("key");
        internalSort.setParam("key", "name");
        internalSort.setParam("type", "key");
        result.setInternalSort(internalSort);
        return result;
    }

    public static DCSortObject createEventsSortObject() {
        final DCSortObject result = new DCSortObject();
        result.setType("key");
        result.setParam("key", "dateStart");
        result.setParam("type", "key");
        return result;
    }

    public static DCSortObject createWeightSortObject() {
        final DCSortObject result = new DCSortObject();
        result.setType("key");
        result.setParam("key", "weight");
        result.setParam("type", "key");
        return result;
    }

    public static DCSortObject createAlphabetSortObject() {
        return createAlphabetSortObject("name");
    }

    /**
     * Unlike the other sorts, this one sets only the "key" param and no "type" param.
     */
    public static DCSortObject createAlphabetSortObject(String keyName) {
        final DCSortObject result = new DCSortObject();
        result.setType("key");
        result.setParam("key", keyName);
        return result;
    }
}
