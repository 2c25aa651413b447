/*
 * Renders the item's text as a QR code image in a list row, using a QrConfig for size, margin and
 * error correction level. The bitmap is rebuilt on every bind, and the holder is kept out of
 * recycling. The item implements ValidatableItem, but validate() returns true and required
 * defaults to false.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.view.View
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ixretec.R
import com.ixretec.databinding.ItemMyProfileQrCodeBinding
import net.glxn.qrgen.android.QRCode
import ru.zalvero.ZalveroApplication
import ru.zalvero.util.ViewUtil

class QRCodeItem(
        private val text: String,
        private val qrConfig: QrConfig = QrConfig()
) : SimpleItem<ItemMyProfileQrCodeBinding>(), ValidatableItem {
    override var required: Boolean = false

    /**
     * Backing observable for `wrong`, which delegates to it, so setting `wrong` writes through to
     * this property.
     */
    val oWrong = ObservableBoolProperty()

    override var wrong: Boolean by oWrong

    override fun getViewHolder(view: View): SimpleVh<ItemMyProfileQrCodeBinding> {
        // Asks RecyclerView not to recycle this holder.
        return super.getViewHolder(view).apply { setIsRecyclable(false) }
    }

    override fun bindView(holder: SimpleVh<ItemMyProfileQrCodeBinding>, payloads: List<Any>?) {
        super.bindView(holder, payloads)
        with(holder.binding) {
            // Encoding runs on each bind. With the default config on a 1080 px wide screen, the
            // bitmap is 540x540.
            qrCode.setImageBitmap(QRCode.from(text)
                    .withSize(qrConfig.width, qrConfig.height)
                    .withHint(EncodeHintType.MARGIN, qrConfig.margin)
                    .withHint(EncodeHintType.ERROR_CORRECTION, qrConfig.errorCorrectionLevel)
                    .bitmap())
        }
    }

    override fun getLayoutRes() = R.layout.item_my_profile_qr_code

    override fun validate(): Boolean {
        return true
    }

    /**
     * The width and height defaults read the screen width when a QrConfig is built, so
     * ZalveroApplication.getInstance() must be ready by then.
     */
    data class QrConfig(
            val width: Int = ViewUtil.getScreenWidth(ZalveroApplication.getInstance()) / 2,
            val height: Int = ViewUtil.getScreenWidth(ZalveroApplication.getInstance()) / 2,
            val margin: Int = 0,
            val errorCorrectionLevel: ErrorCorrectionLevel = ErrorCorrectionLevel.H
    )
}
