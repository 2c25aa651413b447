package ru.zalvero.util.imagepicker

import android.support.v4.app.FragmentActivity
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import io.reactivex.Single
import java.io.File

/**
 * Picks the photo of a news item being written, from the gallery.
 */
object NewsPhotoLoader {
    fun pickImage(activity: FragmentActivity): Single<File> =
        RxPaparazzoResultMapper.toFile(RxPaparazzo.single(activity).usingGallery())
}
