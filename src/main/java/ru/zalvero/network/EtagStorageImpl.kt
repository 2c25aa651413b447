/*
 * Stores entity tags in a private SharedPreferences file named etag through PreferencesWrapper.
 */
package ru.zalvero.network

import android.content.Context

import biz.i20.fire_android.base.crud.PreferencesWrapper

class EtagStorageImpl(
    context: Context
) : PreferencesWrapper(
    context.getSharedPreferences("etag", Context.MODE_PRIVATE)
), EtagStorage {

    override fun getEtag(url: String): String? = getString(getKey(url), null)

    override fun saveEtag(url: String, etag: String) = save(getKey(url), etag)

    override fun clearEtags() = clear()

    override fun clearEtag(url: String) = delete(getKey(url))

    /**
     * Prefixes the URL, so a tag for /items is kept under the key etag_/items.
     */
    fun getKey(url: String): String = "etag_$url"
}
