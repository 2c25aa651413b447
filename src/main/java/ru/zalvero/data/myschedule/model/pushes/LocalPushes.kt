/*
 * Holds one user's push subscriptions as a set of Push objects, read and written through the
 * internal pushes storage keyed by user id; add and remove change only memory until save is
 * called.
 */
package ru.zalvero.data.myschedule.model.pushes

import com.google.gson.annotations.SerializedName
import java.io.File
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.util.filesystem.FileSystem

/**
 * Модель для хранения и получения локальных подписок на пуши
 */
class LocalPushes(
  @SerializedName("user_id")
  val userId: Int = 0
) {
  @SerializedName("pushes")
  val pushes = HashSet<Push>()

  fun add(push: Push): Boolean {
    return pushes.add(push)
  }

  fun remove(push: Push) = remove(push.id)

  /**
   * Matches on push id only and returns false when none is found.
   */
  fun remove(id: Int): Boolean {
    val push = pushes.find { it.id == id } ?: return false
    return pushes.remove(push)
  }

  fun save() {
    STORAGE.savePushesFor(this)
  }

  fun asFile(): File = STORAGE.getLocalPushesFor(userId)

  companion object {
    private val STORAGE = FileSystem.internal.pushes

    fun get(userId: Int) = STORAGE.getLocalPushes(userId)
  }
}
