/*
 * Turns a user-chosen Uri into an Attach that holds the file's bytes as Base64 text, its name and
 * its MIME type, which Gson writes under the keys data, name and type. createFileBody first tries
 * a filesystem path from FileUtil. If there is no usable path, it asks the ContentResolver for the
 * display name and reads either a URL taken from the DATA column or the content stream itself.
 * Every failure along the way returns null instead of throwing.
 */
package ru.zalvero.ng.model

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Base64

import com.google.gson.annotations.SerializedName

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URL
import java.net.URLConnection

import okio.Okio
import okio.Source

import ru.zalvero.util.FileUtil

data class Attach(
    @SerializedName("data") val base64: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
) {

    companion object {

        fun createEmpty() = Attach("", "", "")

        fun createFileBody(ctx: Context, uri: Uri): Attach? {

            val filePath = FileUtil.getPath(ctx, uri)
            val mime: String
            val name: String
            var fileData: Source

            // TextUtils.isEmpty also treats a null path as empty, so File(filePath) is only built
            // for a non-empty path; the content-resolver branch also covers paths that no longer
            // exist on disk.
            if (TextUtils.isEmpty(filePath) || !File(filePath).exists()) {

                val resolver = ctx.contentResolver

                val cursor = resolver.query(uri, null, null, null, null) ?: return null

                // The query must return at least one row that has a display name column, because
                // the display name is the only source of the attachment name here.
                if (!cursor.moveToFirst() || cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) < 0) {
                    cursor.close()
                    return null
                }

                cursor.getColumnIndex(OpenableColumns.SIZE)
                name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))

                var picasaPath: String? = null

                cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    .also {
                        if (it > -1) {
                            picasaPath = cursor.getString(it)
                        }
                    }

                cursor.close()

                // Uris whose text contains "picasa" are read from the DATA column value opened as
                // a URL; if that column was absent, URL(null) throws and the catch returns null.
                if (uri.toString().contains("picasa")) {

                    val inputStream = try {
                        URL(picasaPath).openStream()
                    } catch (e: Exception) {
                        // TODO: генерировать сообщение, что не удалось обработать фотку из Google Photo
                        return null
                    }

                    fileData = Okio.source(inputStream ?: return null)
                    // The MIME type is guessed from the display name's extension, for example
                    // "photo.jpg" gives "image/jpeg", and falls back to application/octet-stream.
                    mime = URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"

                } else {

                    val fileInputStream = try {
                        resolver.openInputStream(uri)
                    } catch (e: Exception) {
                        // TODO: генерировать сообщение о неудачном получении данных из выбранного файла
                        return null
                    }

                    fileData = Okio.source(fileInputStream ?: return null)

                    mime = URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"

                }

            } else {

                val file = File(filePath).apply {
                    // This branch stores the name without its extension, unlike the content
                    // branch, which keeps the full display name.
                    name = nameWithoutExtension
                    mime = FileUtil.getMimeType(this)
                }

                fileData = try {
                    Okio.source(file)
                } catch (e: FileNotFoundException) {
                    return null
                }
            }

            val fileBytes = try {
                // The whole file is read into memory, and use closes the buffer, which also closes
                // the stream underneath it.
                Okio.buffer(fileData).use { it.readByteArray() }
            } catch (e: IOException) {
                // TODO: генерировать сообщение о неудачном получении данных из выбранного файла
                return null
            }

            // NO_WRAP keeps the Base64 text on one line with no embedded newlines.
            val base64 = Base64.encodeToString(fileBytes, Base64.NO_WRAP)

            return Attach(base64, name, mime)
        }

    }
}
