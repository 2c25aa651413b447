/*
 * Holds one user's favorites as a set of id/type entries, read and written through the internal
 * pending-favorites storage keyed by user id. Changes made with add and remove stay in memory
 * until save is called; consume moves another set's entries into this one, empties and deletes
 * that set's file, then saves.
 */
package ru.zalvero.data.myschedule.model.favorites

import com.google.gson.annotations.SerializedName
import java.io.File
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.util.filesystem.FileSystem

/**
 * Модель для хранения и получения локальных избранных
 */
class LocalFavorites(
  @SerializedName("user_id")
  val userId: Int = 0
) {
  @SerializedName("favorites")
  val favorites = HashSet<LocalFavorite>()

  fun add(entity: EntityObject) = add(entity.id, entity.type)

  fun add(id: Int, type: String): Boolean {
    return favorites.add(LocalFavorite(id, type, false))
  }

  fun remove(entity: EntityObject) = remove(entity.id, entity.type)

  fun remove(id: Int, type: String): Boolean {
    val favorite = favorites.find { it.id == id && it.type == type } ?: return false
    return favorites.remove(favorite)
  }

  fun consume(other: LocalFavorites) {
    favorites.addAll(other.favorites)
    other.favorites.clear()
    other.asFile().delete()
    save()
  }

  fun save() {
    STORAGE.saveFavoritesFor(this)
  }

  fun asFile(): File = STORAGE.getPendingFavoritesFileFor(userId)

  companion object {
    private val STORAGE = FileSystem.internal.pendingFavorites

    fun get(userId: Int) = STORAGE.getPendingFavoritesFor(userId)

    // Anonymous favorites are those stored under user id 0.
    fun anonymous() = get(0)
  }
}
