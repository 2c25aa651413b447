/*
 * Stores each user's unsent favorites as one JSON file through Util's shared Gson; a missing file
 * reads as an empty set.
 */
package ru.zalvero.util.filesystem

import java.io.File
import ru.zalvero.data.myschedule.model.favorites.LocalFavorites
import ru.zalvero.util.Util

class FavoritesDirectory(dir: File) : Directory(dir) {

    fun getPendingFavoritesFileFor(userId: Int): File = File(asFile(), "favorites_$userId.json")

    /**
     * An empty set for a user with no file yet.
     */
    fun getPendingFavoritesFor(userId: Int): LocalFavorites =
        getPendingFavoritesFileFor(userId).takeIf { it.exists() }
            ?.let { Util.gson.fromJson(it.readText(), LocalFavorites::class.java) }
            ?: LocalFavorites(userId)

    fun saveFavoritesFor(favorites: LocalFavorites) {
        // Replaces the whole file; the name comes from favorites.userId, so user 7 writes
        // favorites_7.json.
        getPendingFavoritesFileFor(favorites.userId).writeText(Util.gson.toJson(favorites))
    }
}
