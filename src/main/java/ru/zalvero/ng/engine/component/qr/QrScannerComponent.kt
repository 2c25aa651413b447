/*
 * Turns camera QR scans into navigation: each decoded code is parsed as a Zalveroo URI, its first
 * path segment selects an entity type and its second an id, and the loaded entity opens in a
 * content component. getView must run first because it assigns scannerView. onResume asks for
 * camera permission and, once granted, subscribes to the next scan and starts the camera; onPause
 * stops the camera. Each subscription handles exactly one scan, so a failed scan subscribes again
 * to keep scanning.
 */
package ru.zalvero.ng.engine.component.qr

import android.Manifest
import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ixretec.R
import com.ixretec.databinding.ComponentAccessCheckByQrBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.reactivestreams.Subscription
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.util.PermissionUtils
import ru.zalvero.base.util.inflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.userpoint.qr.ZalveroUriParser
import ru.zalvero.ng.engine.component.userpoint.qr.QRCodeFormatException
import ru.zalvero.ng.engine.component.userpoint.qr.UnknownEntityException
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.factory.DCActionFactory
import timber.log.Timber

class QrScannerComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCComponent(componentObject, parentComponent) {

    companion object {
        /**
         * Lowercased first path segments accepted as entity types; any other segment is rejected
         * as a format error.
         */
        val SUPPORTED_ENTITIES = hashSetOf("program", "event", "user", "exhibit", "place", "organization")
    }

    lateinit var binding: ComponentAccessCheckByQrBinding

    lateinit var scannerView: ZXingScannerView

    public val progressVisible = ObservableBool()

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.inflater, R.layout.component_access_check_by_qr, parent, false)
        scannerView = binding.scanner

        // Restricted to QR so other barcode types are not decoded.
        scannerView.setFormats(listOf(BarcodeFormat.QR_CODE))
        return binding.root
    }

    fun listenScanner() {
        (
                this.getScannerResult()
                        .map { it.text }
                        .map { ZalveroUriParser.getZalveroUri(it) }
                        .doOnSuccess { progressVisible.set(true) }
                        .map { uri ->
                            val pathSegments = uri.pathSegments
                            // For example, path /event/42 yields segments ["event", "42"] and
                            // loads entity "event" with id 42, while /event alone is a format
                            // error.
                            if (pathSegments.size >= 2) {
                                val entityKey = pathSegments[0].toLowerCase()
                                if (SUPPORTED_ENTITIES.contains(entityKey)) {
                                    // A non-numeric id throws here and is handled by the error
                                    // branch like any other failure.
                                    val id = pathSegments[1].toInt()

                                    // An id that the content manager does not return becomes
                                    // UnknownEntityException.
                                    DCContentManager.get(entityKey, id) ?: throw UnknownEntityException()
                                } else {
                                    throw QRCodeFormatException()
                                }
                            } else {
                                throw QRCodeFormatException()
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { progressVisible.set(false) }
                        .subscribe({ entity ->
                            val action = DCActionFactory.goToEntityComponent(entity, null, "content")
                            action.execute()
                        }, {
                            // The Single has already ended, so scanning resumes only by
                            // subscribing again; the error itself is only logged.
                            this.listenScanner()
                            Timber.e(it)
                        })).connect(
                "SUBSCRIPTION_QR_LISTEN"
        )
    }

    fun getScannerResult(): Single<Result> {
        // Adapts the scanner's one-shot callback to a Single; the subscription ignores request and
        // cancel.
        return Single.fromPublisher<Result> { subscriber ->
            subscriber.onSubscribe(object : Subscription {
                override fun request(n: Long) {}
                override fun cancel() {}
            })
            // Registers the handler for the next decoded result only, so each subscription
            // receives one scan.
            scannerView.resumeCameraPreview { result ->
                subscriber.onNext(result)
                // Completing right after the first value lets the Single emit it.
                subscriber.onComplete()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refusing permission navigates back instead of scanning.
        PermissionUtils.request(currentActivity)
                .withPermission(Manifest.permission.CAMERA)
                .withMessage(R.string.component_user_point_search_by_qr_need_camera_permission)
                .onRejected { DCCommandManager.execute(DCActionFactory.createActionBack()) }
                .onGranted {
                    listenScanner()
                    // The result handler is registered before the camera starts.
                    scannerView.startCamera()
                }
                .request()
    }

    override fun onPause() {
        super.onPause()
        scannerView.stopCamera()
    }
}
