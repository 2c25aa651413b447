package ru.zalvero.ui.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet

import com.ixretec.R

/**
 * The like button beside the fire button: a tap gives a short press bounce and tells every
 * listener in [onLikeListeners]. A disabled view takes no taps.
 */
class FireLikeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnLikeListener {
        fun onLike()
    }

    val onLikeListeners: MutableList<OnLikeListener> = mutableListOf()

    init {
        // The layout may give its own image; the thumb is the default.
        if (drawable == null) {
            setImageResource(R.drawable.ic_like_thumb_up)
        }
        isClickable = true
        setOnClickListener { like() }
    }

    private fun like() {
        animate().cancel()
        scaleX = PRESSED_SCALE
        scaleY = PRESSED_SCALE
        animate().scaleX(1f).scaleY(1f).setDuration(BOUNCE_DURATION_MS).start()

        onLikeListeners.toList().forEach { it.onLike() }
    }

    companion object {
        private const val PRESSED_SCALE = 0.8f
        private const val BOUNCE_DURATION_MS = 150L
    }
}
