package ru.zalvero.util.imagepicker

import android.support.v4.app.FragmentActivity
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import io.reactivex.Single
import java.io.File

/**
 * Picks the user's photo for the profile, from the camera or from the gallery.
 */
object PortraitLoader {
    fun goPickImage(activity: FragmentActivity, fromCamera: Boolean): Single<File> {
        val builder = RxPaparazzo.single(activity)
        return RxPaparazzoResultMapper.toFile(if (fromCamera) builder.usingCamera() else builder.usingGallery())
    }
}
