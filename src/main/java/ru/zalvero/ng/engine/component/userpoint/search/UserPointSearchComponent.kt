/*
 * Shows the user's own unique number and a personal QR code, and lets them look up another user by
 * number. getView inflates the data-bound layout, sets this component as its vm, and fills in the
 * number and QR bitmap. onResume fetches the user's points total into an observable field.
 * onSearchClick checks the entered number, then requests that user and opens the add-points modal
 * or an error dialog. getView must run before onSearchClick, because the search reads the lateinit
 * binding.
 */
package ru.zalvero.ng.engine.component.userpoint.search

import android.app.Activity
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableInt
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ixretec.R
import com.ixretec.databinding.ComponentUserPointSearchBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import net.glxn.qrgen.android.QRCode
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater
import ru.zalvero.base.util.mapErrorsToNetworkException
import ru.zalvero.base.util.trackReplace
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.NetworkException
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.util.ZalveroQrUtils
import ru.zalvero.util.Dialogs
import ru.zalvero.util.ViewUtil
import timber.log.Timber

class UserPointSearchComponent(componentObject: DCComponentObject<*>, parent: DCComponent?)
    : DCComponent(
        componentObject, parent
) {
    companion object {
        /**
         * These are keys handed to trackReplace for the two requests this component starts.
         */
        const val REQUEST_GET_USER_POINTS = "REQUEST_GET_USER_POINTS"
        const val REQUEST_GET_USER_BY_NUMBER = "REQUEST_GET_USER_BY_NUMBER"

        /**
         * This is the server error code for "no user has this number". Any other NetworkException
         * shows the generic server error instead.
         */
        const val ERROR_CODE_USER_NOT_FOUND = 40418

        /**
         * Same string as the view component type set in UserPointSearchGenerateScreenComponent.
         */
        const val TYPE = "pointUserSearch"
    }

    //region Fields
    lateinit var binding: ComponentUserPointSearchBinding

    /**
     * Holds the user's own unique number, set in getView and shown through the layout binding.
     */
    val myId: ObservableString = ObservableString()

    /**
     * Holds the text of the number field, which onSearchClick parses.
     */
    val enteredId: ObservableString = ObservableString()

    /**
     * Holds the points total from the server, or 0 when the response carries no data.
     */
    val myNetworkingPoints: ObservableInt = ObservableInt()
    //endregion

    //region Methods

    //region Override methods
    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(context.inflater,
                R.layout.component_user_point_search, parent, false)
        // Binding this component as vm is what connects the layout's fields and click handlers to
        // it.
        binding.vm = this

        // Pressing Done on the keyboard runs the same search as the button. Returning true
        // consumes the event; other actions are left to the field.
        binding.componentUserPointNumberTv.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The cast throws if currentActivity is not an Activity.
                ViewUtil.hideSoftKeyboard(currentActivity as Activity)
                onSearchClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        val myUniqueNumber = DCUserManager.getMyUniqueNumber()
        val uri = Uri.parse(ZalveroQrUtils.computePersonalQr())

        // The QR side is half the screen width, so a 1080 px wide screen gives a 540x540 bitmap.
        // MARGIN 0 removes the quiet zone, and level H is ZXing's highest error correction.
        val scanQrCodeSize = ViewUtil.getScreenWidth(context) / 2
        val myQr = QRCode
                .from(uri.toString())
                .withSize(scanQrCodeSize, scanQrCodeSize).withHint(EncodeHintType.MARGIN, 0).withHint(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H).bitmap()

        myId.set(myUniqueNumber)

        binding.componentUserPointSearchQrCode.setImageBitmap(myQr)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the total refreshes when the user comes back to this
        // screen. Errors are only logged, and the previous value stays.
        ZalveroApiManager.getUserPoints()
                .mapErrorsToNetworkException()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    myNetworkingPoints.set(response.data?.total ?: 0)
                }, Timber::e)
                .trackReplace(REQUEST_GET_USER_POINTS, this)
    }

    //endregion

    fun onMyContactsClick() {
        DCCommandManager.execute(DCActionFactory.createNextToUserContactsList())
    }

    fun onScanQrClick() {
        DCCommandManager.execute(DCActionFactory.createNextToUserPointSearchScanQr())
    }

    fun onSearchClick() {
        // Empty or non-numeric text becomes 0 and fails the check below. For example, "abc" gives
        // 0 and an alert, while "12" gives 12.
        val enteredId = enteredId.get().toIntOrNull() ?: 0

        if (enteredId <= 0) {
            Dialogs.alert(binding.context, R.string.error, R.string.component_user_point_search_id_must_be_greater_than_zero).show()
            return
        }

        // The user's own number is rejected before any request is made.
        if (enteredId == DCUserManager.getMyUniqueNumber()) {
            Dialogs.alert(binding.context, R.string.error, R.string.component_user_point_search_you_cannot_use_own_id).show()
            return
        }

        val progressRoot = binding.progressRoot

        ViewUtil.showProgressBar(progressRoot)

        ZalveroApiManager.getUserByNumber(enteredId)
                .mapErrorsToNetworkException()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    ViewUtil.hideProgressBar(binding.progressRoot)
                }
                .subscribe({ response ->
                    DCCommandManager.execute(DCActionFactory.createModalToUserPointAdd(enteredId, response))
                }, ::onUserNumberObtainError)
                .trackReplace(REQUEST_GET_USER_BY_NUMBER, this)
    }

    //endregion

    private fun onUserNumberObtainError(err: Throwable) {
        // Throwables that are not a NetworkException show no dialog.
        if (err is NetworkException) {
            Dialogs.alert(binding.context, R.string.error, if (err.response?.error?.code == ERROR_CODE_USER_NOT_FOUND) {
                R.string.component_user_point_search_user_not_found
            } else {
                R.string.server_error
            }).show()
        }
    }
}
