/*
 * newInstance stores the URL in the fragment's arguments, and onCreateView reads it back and has
 * Glide load it into an ImageView that is the whole view. show adds the fragment under a fixed
 * tag.
 */
package ru.zalvero.util

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * An image shown over the whole screen on black; a tap closes it.
 */
class FullImageDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen black theme is set in onCreate, before the dialog is built, so the image
        // fills the screen with no title bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { dismiss() }
            Glide.with(this).load(arguments?.getString(EXTRA_URL)).into(this)
        }

    fun show(activity: AppCompatActivity) {
        show(activity.supportFragmentManager, TAG)
    }

    companion object {
        private const val TAG = "FullImageDialogFragment"
        private const val EXTRA_URL = "EXTRA_URL"

        fun newInstance(url: String) = FullImageDialogFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_URL, url) }
        }
    }
}
