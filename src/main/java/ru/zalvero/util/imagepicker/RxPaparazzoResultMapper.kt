package ru.zalvero.util.imagepicker

import android.app.Activity
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.PermissionDeniedException
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.miguelbcr.ui.rx_paparazzo2.entities.UserCanceledException
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/**
 * Turns an RxPaparazzo pick into the picked file, or into an error the caller can tell apart:
 * UserCanceledException, PermissionDeniedException, or PermissionDeniedNeverAskException when the
 * permission has to be given in the system settings.
 */
object RxPaparazzoResultMapper {

    class PermissionDeniedNeverAskException : RuntimeException("Permission denied with never ask again")

    fun <T> toFile(pick: Observable<Response<T, FileData>>): Single<File> =
        pick.firstOrError().map { response ->
            when (response.resultCode()) {
                Activity.RESULT_OK -> response.data().file
                RxPaparazzo.RESULT_DENIED_PERMISSION -> throw PermissionDeniedException()
                RxPaparazzo.RESULT_DENIED_PERMISSION_NEVER_ASK -> throw PermissionDeniedNeverAskException()
                else -> throw UserCanceledException()
            }
        }
}
