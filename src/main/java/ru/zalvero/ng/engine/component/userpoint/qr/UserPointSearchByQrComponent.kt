/*
 * Reads a QR code with the camera, turns its text into a user number, fetches that user and then
 * opens a modal to add them. onResume asks for camera permission; on grant, listenScanner arms a
 * one-shot scan, the parsed number goes to requestUser, and success goes back and opens the add
 * modal. Every alert shown on failure re-arms scanning from its OK button. getView must run first,
 * because it sets binding and scannerView. Subscriptions are tracked by key, so starting a new one
 * replaces the earlier one.
 */
package ru.zalvero.ng.engine.component.userpoint.qr

import android.Manifest
import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ixretec.R
import com.ixretec.databinding.ComponentUserPointSearchByQrBinding

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import me.dm7.barcodescanner.zxing.ZXingScannerView

import ru.zalvero.base.util.PermissionUtils
import ru.zalvero.base.util.getContext
import ru.zalvero.base.util.getInflater
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.base.util.trackReplace
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.Dialogs
import ru.zalvero.util.ViewUtil

class UserPointSearchByQrComponent(componentObject: DCComponentObject<*>, parent: DCComponent?) : DCComponent(componentObject, parent) {

    companion object {
        const val REQUEST_GET_USER_BY_NUMBER = "REQUEST_GET_USER_BY_NUMBER"
        const val SUBSCRIPTION_QR_LISTEN = "SUBSCRIPTION_QR_LISTEN"
        /**
         * Server error code that selects the "user not found" message in onUserNumberObtainFailed;
         * any other code shows the generic server error.
         */
        const val ERROR_CODE_USER_NOT_FOUND = 40418
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ComponentUserPointSearchByQrBinding>(getInflater(context), R.layout.component_user_point_search_by_qr, parent, false)
        this.binding = binding
        binding.vm = this
        scannerView = binding.componentUserPointSearchByQrScannerView
        // Only QR codes are decoded; other barcode formats are ignored.
        scannerView.setFormats(mutableListOf(BarcodeFormat.QR_CODE))
        return binding.root
    }

    /**
     * Each call handles a single scan, because the Single ends after one result. If the parser or
     * the own-number check throws, the chain errors into onListenScannerError instead of
     * requesting the user.
     */
    private fun listenScanner() {
        getScannerObservable()
                .map({ it.text })
                .map(ZalveroUriParser::parseUniqueNumberFromUri)
                // scanning one's own QR code is not allowed
                .doOnSuccess({ if (it == DCUserManager.getMyUniqueNumber()) throw NumberEqualsMyNumberException() })
                .subscribe(::requestUser, ::onListenScannerError)
                .trackReplace(SUBSCRIPTION_QR_LISTEN, this)
    }

    private fun onListenScannerError(err: Throwable) {
        // Any failure other than the own-number check, including a parse failure, shows the
        // generic read error.
        val errRes = if (err is NumberEqualsMyNumberException) R.string.component_user_point_search_by_qr_own_qr_denied else R.string.component_user_point_search_by_qr_read_error
        Dialogs.alert(getContext(binding), errRes)
                .setPositiveButton(R.string.ok, { _, _ -> listenScanner() })
                .setCancelable(false)
                .show()
    }

    private fun getScannerObservable(): Single<Result> {
        return Single.create({
            // The handler gets the next decoded result and emits it once through the emitter.
            scannerView.resumeCameraPreview({ result -> it.onSuccess(result) })
        })
    }

    private fun requestUser(id: Int) {
        ViewUtil.showProgressBar(binding.progressRoot)
        ZalveroApiManager.getUserByNumber(id)
                .mapErrorsToNetworkException()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally({ ViewUtil.hideProgressBar(binding.progressRoot) })
                .subscribe({
                    // The current screen is popped before the modal opens, passing both the
                    // scanned number and the fetched user.
                    DCCommandManager.execute(DCActionFactory.createActionBack())
                    DCCommandManager.execute(DCActionFactory.createModalToUserPointAdd(id, it))
                }, ::onUserNumberObtainFailed)
                .trackReplace(REQUEST_GET_USER_BY_NUMBER, this)
    }

    private fun onUserNumberObtainFailed(err: Throwable) {
        // Errors that are not NetworkException show no alert and do not re-arm the scanner, so
        // scanning stays idle.
        if (err !is NetworkException) return
        // A missing response or error body gives a null code, which falls through to server_error.
        val code = err.response?.error?.code
        val messageId = when (code) {
            ERROR_CODE_USER_NOT_FOUND -> R.string.component_user_point_search_user_not_found
            else -> R.string.server_error
        }
        Dialogs.alert(getContext(binding), R.string.error, messageId)
                .setPositiveButton(R.string.ok, { _, _ -> listenScanner() })
                .setCancelable(false)
                .show()
    }

    override fun onResume() {
        super.onResume()
        // If the permission is rejected, the screen navigates back. Scanning is armed before the
        // camera starts.
        PermissionUtils.request(getCurrentActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withMessage(R.string.component_user_point_search_by_qr_need_camera_permission)
                .onRejected({ DCCommandManager.execute(DCActionFactory.createActionBack()) })
                .onGranted({
                    listenScanner()
                    scannerView.startCamera()
                })
                .request()
    }

    override fun onPause() {
        super.onPause()
        // The camera is restarted and scanning re-armed in the next onResume.
        scannerView.stopCamera()
    }

    /**
     * Set in getView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ComponentUserPointSearchByQrBinding
    lateinit var scannerView: ZXingScannerView
}
