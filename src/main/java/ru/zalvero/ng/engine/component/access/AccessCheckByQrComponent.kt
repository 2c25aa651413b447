/*
 * Turns a camera scan of a QR code into a user lookup. getView inflates the layout and sets up the
 * scanner, onResume asks for camera permission and then starts both the listening chain and the
 * camera, and onPause stops the camera. listenScanner wraps one scan as a Single, parses a user id
 * from its text, fetches that user and, on success, records a transaction and opens a user dialog.
 * After a failed lookup scanning resumes at once, while after a success it waits for the
 * dialog-dismissed event.
 */
package ru.zalvero.ng.engine.component.access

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
import ru.zalvero.base.util.trackReplace
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.userpoint.qr.ZalveroUriParser
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.ActionFactoryKt.createActionModalToAccessSettings
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.ng.model.EventObject
import timber.log.Timber

class AccessCheckByQrComponent(
    componentObject: DCComponentObject<*>,
    parentComponent: DCComponent?
) :
    DCComponent(componentObject, parentComponent) {

    companion object {
        /**
         * Event type handled in onEvent to start a new scan once the user dialog has been closed.
         */
        const val EVENT_USER_DIALOG_DISMISSED = "EVENT_USER_DIALOG_DISMISSED"
    }

    /**
     * Assigned in getView, together with scannerView; reading either earlier throws, so
     * listenScanner and the lifecycle callbacks depend on the view having been created first.
     */
    lateinit var binding: ComponentAccessCheckByQrBinding

    lateinit var scannerView: ZXingScannerView

    /**
     * Set true only after a user id has been parsed and the lookup begins, and reset in doFinally
     * on either outcome.
     */
    val progressVisible = ObservableBool()

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            context.inflater,
            R.layout.component_access_check_by_qr,
            parent,
            false
        )
        scannerView = binding.scanner
        // Limits decoding to QR codes, so other barcode types produce no result.
        scannerView.setFormats(listOf(BarcodeFormat.QR_CODE))
        // Asks the top bar to show a settings icon whose action opens the access settings modal.
        post(DCEventFactory.createAddIconToTopBarEvent(EntityObject().apply {
            setParam("imageName", "ic_filter_settings")
            action = createActionModalToAccessSettings()
        }))
        return binding.root
    }

    fun listenScanner() {
        getScannerResult()
            .map { it.text }
            .map { ZalveroUriParser.parseUserIdFromUri(it) }
            .doOnSuccess { progressVisible.set(true) }
            .flatMap { AccessInteractor.getUser(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { progressVisible.set(false) }
            .subscribe(
                { user ->
                    AccessInteractor.writeTransaction(user)
                    // No new scan is started on success; scanning restarts only when
                    // EVENT_USER_DIALOG_DISMISSED arrives through onEvent.
                    val dialog = UserInfoDialogFragment.newInstance(userId = user.id)
                    dialog.show(currentActivity?.supportFragmentManager, null)
                }, {
                    // Keep scanning after a failed lookup
                    listenScanner()
                    // Only a missing user and network errors show an alert; any other failure is
                    // just logged.
                    if (it is AccessInteractor.UserNotFoundException) {
                        AlertManager.error(R.string.component_access_check_by_qr_user_not_found)
                    } else if (it is NetworkException) {
                        AlertManager.error(R.string.check_connection_and_try_again)
                    }
                    Timber.e(it)
                }
            ).trackReplace("SUBSCRIPTION_QR_LISTEN", this)
    }

    override fun onEvent(eventObject: EventObject) {
        super.onEvent(eventObject)
        when (eventObject.eventType) {
            EVENT_USER_DIALOG_DISMISSED -> listenScanner()
        }
    }

    fun getScannerResult(): Single<Result> {
        // Bridges the scanner callback into a Single by emitting the first result and then
        // completing. request and cancel do nothing, so disposing the Single does not unregister
        // the callback.
        return Single.fromPublisher { subscriber ->
            subscriber.onSubscribe(object : Subscription {
                override fun request(n: Long) {}
                override fun cancel() {}
            })
            scannerView.resumeCameraPreview { result ->
                subscriber.onNext(result)
                subscriber.onComplete()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rejecting the camera permission navigates back; granting it starts listening before the
        // camera itself is started.
        PermissionUtils.request(currentActivity)
            .withPermission("android.permission.CAMERA")
            .withMessage(R.string.component_user_point_search_by_qr_need_camera_permission)
            .onRejected {
                DCCommandManager.execute(DCActionFactory.createActionBack())
            }
            .onGranted {
                listenScanner()
                scannerView.startCamera()
            }
            .request()
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera; the next onResume starts it again once the permission check passes.
        scannerView.stopCamera()
    }
}
