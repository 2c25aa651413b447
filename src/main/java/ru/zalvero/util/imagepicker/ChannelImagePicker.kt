package ru.zalvero.util.imagepicker

import android.support.v4.app.FragmentActivity
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import io.reactivex.Single
import java.io.File

/**
 * Picks an image from the gallery to attach to a chat message.
 */
object ChannelImagePicker {
    fun pickImage(activity: FragmentActivity): Single<File> =
        RxPaparazzoResultMapper.toFile(RxPaparazzo.single(activity).usingGallery())
}
