/*
 * Fetches a zip of images from the API, unpacks every entry into the internal images directory in
 * place of what was there, and answers lookups by name. The caller passes the body from download()
 * to saveToDisk(), and the unpacking runs on the io scheduler only once the Completable is
 * subscribed.
 */
package ru.zalvero.ng.engine.manager

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.zip.ZipInputStream

import kotlin.jvm.JvmStatic

import okhttp3.ResponseBody

import retrofit2.Response

import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.util.filesystem.FileSystem
import ru.zalvero.util.filesystem.ImagesDirectory

import timber.log.Timber

object ImageProcessor {

    private val IMAGES: ImagesDirectory = FileSystem.internal.images

    @JvmStatic
    fun download(): Single<Response<ResponseBody>> {
        return ZalveroApiManager.getInstance().images
    }

    @JvmStatic
    fun saveToDisk(responseBody: ResponseBody): Completable {

        return Completable.fromAction {

            val networkStream = responseBody.byteStream()
            val zipInputStream = ZipInputStream(networkStream)
            try {
                // The directory is emptied before the first entry is read, so a stream that fails
                // midway leaves only the images written so far.
                clearImages()

                val images = FileSystem.internal.images

                var zipEntry = zipInputStream.nextEntry
                while (zipEntry != null) {
                    Timber.tag("ImageProcessor").d("Writing file " + zipEntry.name + " to disk")
                    // The zip stream is positioned at this entry, so saveImage reads only this
                    // entry's bytes from it.
                    val file = images.saveImage(zipEntry, zipInputStream)
                    Timber.tag("ImageProcessor").d(zipEntry.name + " saved to " + file.absolutePath)
                    zipEntry = zipInputStream.nextEntry
                }
            } finally {
                // Both streams close even when an entry fails; the exception then reaches
                // subscribers as the Completable's error.
                zipInputStream.close()
                networkStream.close()
            }
        }.subscribeOn(Schedulers.io())
    }

    @JvmStatic
    fun getImageFile(name: String): File? {
        return IMAGES.getImage(name)
    }

    @JvmStatic
    fun isImageExists(name: String): Boolean {
        return IMAGES.isImageExists(name)
    }

    @JvmStatic
    fun clearImages() {
        IMAGES.clear()
    }
}
