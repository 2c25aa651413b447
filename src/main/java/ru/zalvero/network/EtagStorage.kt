/*
 * Keeps entity tags per request URL, with single and bulk removal.
 */
package ru.zalvero.network

interface EtagStorage {

    fun getEtag(url: String): String?

    fun saveEtag(url: String, etag: String)

    fun clearEtags()

    fun clearEtag(url: String)

}
