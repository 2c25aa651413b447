/*
 * Builds a component view that shows the current user's personal QR code. Each call to getView
 * inflates a fresh layout and computes the QR payload again. It then renders the payload into a
 * bitmap and places it in the layout's image view.
 */
package ru.zalvero.ng.engine.component.access

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.toPx
import com.google.zxing.EncodeHintType
import com.ixretec.R
import com.ixretec.databinding.ComponentListQrCodeBinding
import net.glxn.qrgen.android.QRCode
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.myprofile.QRCodeItem
import ru.zalvero.util.ZalveroQrUtils

class MyQrComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCComponent(componentObject, parentComponent) {
    override fun getView(context: Context, parent: ViewGroup?): View {
        // The layout is inflated without attaching it to the parent, so the caller adds the
        // returned root itself.
        val binding = DataBindingUtil.inflate<ComponentListQrCodeBinding>(context.getInflater(), R.layout.component_list_qr_code, parent, false)
        val data = ZalveroQrUtils.computePersonalQr()
        // The QR image is a 120 by 120 square, converted to pixels for the current screen density.
        // Margin and error correction come from the config's own values.
        val qrConfig = QRCodeItem.QrConfig(120.toPx, 120.toPx)

        // The payload string is encoded into a QR bitmap of the configured size, with the margin
        // and error-correction hints applied before rendering.
        val bitmap = QRCode.from(data).withSize(qrConfig.width, qrConfig.height).withHint(EncodeHintType.MARGIN, qrConfig.margin).withHint(EncodeHintType.ERROR_CORRECTION, qrConfig.errorCorrectionLevel).bitmap()
        binding.qrCode.setImageBitmap(bitmap)
        return binding.root
    }
}
