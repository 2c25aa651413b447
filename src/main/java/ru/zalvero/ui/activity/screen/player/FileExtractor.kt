/*
 * Maps a FileProgress to its file; a null file throws, so filter beforehand.
 */
package ru.zalvero.ui.activity.screen.player

import io.reactivex.functions.Function

import java.io.File

import ru.zalvero.ng.engine.component.pdf.FileProgress

internal object FileExtractor : Function<FileProgress, File> {
    override fun apply(progress: FileProgress): File {
        return progress.file!!
    }
}
