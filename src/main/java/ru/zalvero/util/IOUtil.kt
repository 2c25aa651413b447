package ru.zalvero.util

import java.io.InputStream
import java.io.OutputStream

object IOUtil {

    /**
     * Copies everything left in the input to the output; neither is closed.
     */
    @JvmStatic
    fun fastCopy(input: InputStream, output: OutputStream) {
        input.copyTo(output, 64 * 1024)
    }
}
