package ru.zalvero.ng.engine.component.pdf

import io.reactivex.Observable
import okhttp3.ResponseBody
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.Document
import ru.zalvero.database.`object`.wrap.assets.AssetAudio
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.util.FileUtil
import ru.zalvero.util.filesystem.Directory
import ru.zalvero.util.filesystem.FileSystem
import java.io.File

/**
 * This class helps with fetching pdf file for your pdf component from cache or from web.
 * Constructor initializes internal document directory.
 */
class DocFetcher {

    private val docsDirectory = FileSystem.internal.docs

    private val audioDirectory = FileSystem.internal.audios

    /**
     * Lookups for cached file or downloads a new one based on whether Document Entity is provided.
     *
     * @param pdfComponent housing this Fetcher
     *
     * @param entities attached entities
     *
     * @return an [Observable] wrapped [File] with progress info
     */
    fun getPdfFileFor(pdfComponent: PdfComponent, entities: List<EntityObject>): Observable<FileProgress> {
        // Only the first entity is checked. If it is missing or not of type "document", the
        // component's "link" string is used instead.
        val doc = entities.firstOrNull()
                .takeIf { it?.typeIs("document") ?: false }
                ?.let(::Document)
        val docUrl = doc?.getUrl(DCSettingsManager.getInstance().assetPath)
                ?: pdfComponent.componentObject.getString("link")

        // The cache is checked before the blank-URL check, so a null or blank URL still goes
        // through the cache lookup first.
        val cache = docsDirectory.getCached(docUrl)
        return if (cache == null) {
            if (docUrl.isNullOrBlank()) {
                Observable.error(IllegalStateException("Link parameter or doc entity must be specified"))
            } else {
                ZalveroApiManager
                        .downloadFile(docUrl)
                        .flatMapObservable { cache(docUrl, docsDirectory, it) }
            }
        } else {
            // A cached file is emitted once as complete progress, with no download.
            Observable.just(FileProgress(1f, cache))
        }
    }

    fun getAudioFileFor(audio: AssetAudio): Observable<FileProgress> {
        val docUrl = audio.audioFile

        val cache = audioDirectory.getCached(docUrl)
        return if (cache == null) {
            if (docUrl.isNullOrBlank()) {
                Observable.error(IllegalStateException("Link parameter or doc entity must be specified"))
            } else {
                ZalveroApiManager
                        .downloadFile(docUrl)
                        .flatMapObservable { cache(docUrl, audioDirectory, it) }
            }
        } else {
            Observable.just(FileProgress(1f, cache))
        }
    }


    /**
     * Saves the response body into [cacheDirectory] under the url's hash code, emitting the download progress.
     * The file is set on the emitted progress once it is complete.
     */
    private fun cache(docUrl: String, cacheDirectory: Directory, responseBody: ResponseBody): Observable<FileProgress> {
        val progress = FileProgress(0f, null)
        val stream = responseBody.byteStream()
        // The file name is the URL's hashCode, so the same URL always maps to the same file, and
        // two URLs with equal hashes share one file.
        val pdfFile = File(cacheDirectory.asFile(), docUrl.hashCode().toString())
        pdfFile.apply {
            // Recreating the file keeps leftover bytes from an earlier download out of the new
            // file.
            delete()
            createNewFile()
        }
        return FileUtil.saveFile(pdfFile, stream, responseBody.contentLength())
                .doOnNext {

                    progress.progress = it
                    // The file is attached only when progress equals exactly 1f. Until then,
                    // subscribers see a null file.
                    if (it == 1f) {
                        progress.file = pdfFile
                    }
                }
                .map { progress }
    }
}
