/*
 * Holds a download's progress, where 1 means complete, and the file, which stays null until then.
 */
package ru.zalvero.ng.engine.component.pdf

import java.io.File

data class FileProgress(var progress: Float, var file: File?)
