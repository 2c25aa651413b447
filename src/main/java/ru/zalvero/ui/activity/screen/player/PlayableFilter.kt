/*
 * Predicate that passes only FileProgress items whose file is already set, dropping those with
 * null.
 */
package ru.zalvero.ui.activity.screen.player

import io.reactivex.functions.Predicate

import ru.zalvero.ng.engine.component.pdf.FileProgress

internal object PlayableFilter : Predicate<FileProgress> {
    override fun test(progress: FileProgress): Boolean {
        return progress.file != null
    }
}
