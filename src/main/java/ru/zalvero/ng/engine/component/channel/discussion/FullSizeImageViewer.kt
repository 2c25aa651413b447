/*
 * The dialog is built through newInstance, which puts the image URL in its arguments. imageUrl
 * reads the URL back lazily, once, and both the Glide load in init and the download in
 * onShareClick use it. The layout is bound to this object as vm. progressVisible and
 * trackSubscription come from BaseMvpDialogFragment.
 */
package ru.zalvero.ng.engine.component.channel.discussion

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.support.v4.app.FragmentActivity

import biz.i20.fire_android.base.component.BaseMvpDialogFragment

import com.bumptech.glide.Glide
import com.ixretec.R
import com.ixretec.databinding.ViewFullSizeImageViewerBinding

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import ru.zalvero.feature.alert.AlertManager

/**
 * A post's image over the whole screen. A tap outside the image closes it; share sends the image
 * itself, downloaded and put into the gallery first, while the progress shows.
 */
class FullSizeImageViewer : BaseMvpDialogFragment<ViewFullSizeImageViewerBinding>() {

    companion object {
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"
        private const val TAG = "FullSizeImageViewer"

        fun newInstance(imageUrl: String): FullSizeImageViewer {
            return FullSizeImageViewer().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_IMAGE_URL, imageUrl)
                }
            }
        }
    }

    /**
     * Missing arguments or a missing URL give an empty string instead of null, so Glide and
     * Uri.parse always get a non-null value.
     */
    private val imageUrl by lazy { arguments?.getString(EXTRA_IMAGE_URL) ?: "" }

    override fun getLayoutId() = R.layout.view_full_size_image_viewer

    override fun init(savedInstanceState: Bundle?) {
        binding.vm = this
        Glide.with(this)
                .load(imageUrl)
                .into(binding.image)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background leaves only the image drawn over the screen behind it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, TAG)
    }

    fun onShareClick() {
        // Without an attached activity there is no context to download or save with, so the click
        // does nothing and the progress stays hidden.
        val ctx = activity ?: return
        progressVisible.set(true)
        trackSubscription(Single
                .fromCallable {
                    // submit().get() blocks until Glide has the bitmap, which is why the callable
                    // runs on the io scheduler.
                    val bitmap = Glide.with(ctx).asBitmap().load(imageUrl).submit().get()
                    // insertImage returns the new gallery item's URI as a string, or null when
                    // saving fails. A null becomes an IOException, so the error branch shows an
                    // alert. The last path segment of the URL becomes the gallery title.
                    MediaStore.Images.Media.insertImage(ctx.contentResolver, bitmap, Uri.parse(imageUrl).lastPathSegment, null)
                            ?: throw IOException("The image could not be saved for sharing")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { progressVisible.set(false) }
                .subscribe({ uri ->
                    val intent = Intent(Intent.ACTION_SEND)
                            .setType("image/*")
                            .putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
                    // The stream extra carries the gallery URI parsed back from its string, and
                    // the chooser lets the user pick the app that receives it.
                    startActivity(Intent.createChooser(intent, null))
                }, { AlertManager.error(it) }))
    }
}
