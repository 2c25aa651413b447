package ru.zalvero.util

/**
 * A map from a key to the values put under it, in the order they were put.
 */
class MultiMap<K, V> {

    private val map = LinkedHashMap<K, MutableList<V>>()

    val values: Collection<List<V>> get() = map.values

    fun putItem(key: K, value: V) {
        map.getOrPut(key) { mutableListOf() }.add(value)
    }

    /**
     * Drops the key with all its values; nothing for a key that is not there.
     */
    fun remove(key: K?) {
        if (key != null) map.remove(key)
    }
}
