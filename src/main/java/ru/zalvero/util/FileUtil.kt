package ru.zalvero.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import io.reactivex.Observable
import java.io.File
import java.io.InputStream
import java.net.URLConnection

object FileUtil {

    /**
     * Writes the stream into the file, emitting the part written so far (0 to 1; only 1 when the
     * length is not known) and 1f exactly once at the end. The stream is closed afterwards.
     */
    fun saveFile(file: File, stream: InputStream, contentLength: Long): Observable<Float> =
        Observable.create { emitter ->
            stream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var written = 0L
                    while (!emitter.isDisposed) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        written += read
                        if (contentLength > 0 && written < contentLength) {
                            emitter.onNext(written.toFloat() / contentLength)
                        }
                    }
                }
            }
            emitter.onNext(1f)
            emitter.onComplete()
        }

    /**
     * The file path behind a file: or content: Uri, when it has one on disk; null otherwise.
     */
    fun getPath(context: Context, uri: Uri): String? = when (uri.scheme) {
        ContentResolver.SCHEME_FILE -> uri.path
        ContentResolver.SCHEME_CONTENT -> try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
            }
        } catch (e: Exception) {
            null
        }
        else -> null
    }

    /**
     * By the file's extension; "application/octet-stream" when it tells nothing.
     */
    fun getMimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: URLConnection.guessContentTypeFromName(file.name)
            ?: "application/octet-stream"
}
