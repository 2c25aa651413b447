package ru.zalvero.util.filesystem

import java.io.File
import ru.zalvero.ZalveroApplication

/**
 * The app's folders. Internal ones live under the app's private files directory.
 */
object FileSystem {

    @get:JvmName("internalStorage")
    val internal: InternalStorage by lazy { InternalStorage(ZalveroApplication.getInstance().filesDir) }

    fun getInternal(): InternalStorage = internal

    class InternalStorage(root: File) {
        /** Static images downloaded in the images zip. */
        val images = ImagesDirectory(File(root, "images"))
        /** Pushes the user composed, one JSON file per user. */
        val pushes = PushesDirectory(File(root, "pushes"))
        /** Favorites not yet sent to the server, one JSON file per user. */
        val pendingFavorites = FavoritesDirectory(File(root, "pending_favorites"))
        /** Map marker bitmaps. */
        val geoMarkers = MarkersDirectory(File(root, "geo_markers"))
        /** Downloaded documents (PDF), named by the hash of their URL. */
        val docs = Directory(File(root, "docs"))
        /** Downloaded audio files, named by the hash of their URL. */
        val audios = Directory(File(root, "audios"))
    }
}
