/*
 * Keeps each user's local pushes as a JSON file named by the user id inside the wrapped directory,
 * read and written with Util.gson. A save replaces the whole file, and the userId inside the
 * pushes object picks which file.
 */
package ru.zalvero.util.filesystem

import java.io.File
import ru.zalvero.data.myschedule.model.pushes.LocalPushes
import ru.zalvero.util.Util

class PushesDirectory(dir: File) : Directory(dir) {

    fun getLocalPushesFor(userId: Int): File = File(asFile(), "pushes_$userId.json")

    /**
     * An empty set for a user with no file yet.
     */
    fun getLocalPushes(userId: Int): LocalPushes =
        getLocalPushesFor(userId).takeIf { it.exists() }
            ?.let { Util.gson.fromJson(it.readText(), LocalPushes::class.java) }
            ?: LocalPushes(userId)

    fun savePushesFor(pushes: LocalPushes) {
        getLocalPushesFor(pushes.userId).writeText(Util.gson.toJson(pushes))
    }
}
