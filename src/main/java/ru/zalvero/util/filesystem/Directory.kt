package ru.zalvero.util.filesystem

import java.io.File

/**
 * A folder of the app, made on first use.
 */
open class Directory(private val dir: File) {

    fun asFile(): File = dir.apply { mkdirs() }

    /**
     * The file downloaded earlier from [url], named by the URL's hash, if it is there.
     */
    fun getCached(url: String?): File? =
        url?.let { File(asFile(), it.hashCode().toString()) }?.takeIf { it.exists() }

    /**
     * Deletes every file in the folder.
     */
    fun clear() {
        asFile().listFiles()?.forEach { it.deleteRecursively() }
    }
}
