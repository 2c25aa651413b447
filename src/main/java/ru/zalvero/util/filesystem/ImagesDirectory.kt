package ru.zalvero.util.filesystem

import java.io.File
import java.io.InputStream
import java.util.zip.ZipEntry
import ru.zalvero.util.parseResourceName

/**
 * Static images from the server's images zip. A file is stored and found under its resource name
 * (parseResourceName), so "launchBackground.png", "launchbackground.png" and "launchbackground"
 * name the same image.
 */
class ImagesDirectory(dir: File) : Directory(dir) {

    fun getImage(name: String): File? = fileFor(name).takeIf { it.isFile }

    fun isImageExists(name: String): Boolean = getImage(name) != null

    /**
     * Writes the entry the zip stream is at; folders in the zip are not stored.
     */
    fun saveImage(entry: ZipEntry, zipStream: InputStream): File {
        val file = fileFor(entry.name)
        if (!entry.isDirectory) {
            file.outputStream().use { zipStream.copyTo(it) }
        }
        return file
    }

    private fun fileFor(name: String) = File(asFile(), name.parseResourceName())
}
