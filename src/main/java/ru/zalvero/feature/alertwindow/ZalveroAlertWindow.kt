package ru.zalvero.feature.alertwindow

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.FragmentActivity

import biz.i20.fire_android.base.component.BaseMvpDialogFragment

import com.ixretec.R
import com.ixretec.databinding.ZalveroAlertDialogBinding

import ru.zalvero.feature.alertwindow.builders.ZalveroAlertWindowBuilder

class ZalveroAlertWindow : BaseMvpDialogFragment<ZalveroAlertDialogBinding>() {

    override fun getLayoutId(): Int = R.layout.zalvero_alert_dialog

    /**
     * Must be set before the dialog shows; init reads it and throws if unset. A window that the
     * system rebuilds has none: it closes in init, and onDismiss runs no listener.
     */
    lateinit var builder: ZalveroAlertWindowBuilder

    override fun init(savedInstanceState: Bundle?) {
        // Rebuilt by the system with its empty constructor, it has lost its builder, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        binding.vm = this
        builder.bind(this, binding)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clears the default window background so only the layout draws.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Runs the builder's optional listener after the fragment's own dismiss handling.
        if (::builder.isInitialized) builder.dismissListener?.onDismiss(dialog)
    }

    fun show(activity: FragmentActivity?) {
        show(activity!!.supportFragmentManager, null)
    }
}
