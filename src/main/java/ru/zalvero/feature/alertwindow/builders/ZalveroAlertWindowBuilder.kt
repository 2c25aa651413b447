/*
 * Collects the settings for an alert dialog through chained setters: icon image and its
 * background, their tints, title, message, button text and listeners. Each setter takes at most
 * one non-null source for its group and throws IllegalStateException otherwise. Every call
 * overwrites the whole group, so calling a setter with no arguments clears that group. create()
 * returns a ZalveroAlertWindow that holds this builder. bind() copies the stored values onto a
 * ZalveroAlertDialogBinding, loads images with Glide and makes the OK button dismiss the window
 * before running onOkListener.
 */
package ru.zalvero.feature.alertwindow.builders

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.support.v4.widget.ImageViewCompat
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ZalveroAlertDialogBinding

import java.io.File
import java.net.UnknownHostException

import org.jetbrains.anko.backgroundDrawable

import ru.zalvero.base.util.context
import ru.zalvero.feature.alertwindow.ZalveroAlertWindow
import ru.zalvero.network.ZalveroApiManager

@Suppress("unused")
class ZalveroAlertWindowBuilder {
    /**
     * Icon sources: icon() keeps at most one of these five set, and bind() loads the first
     * non-null one in the order res, bitmap, drawable, url, file.
     */
    @DrawableRes
    private var iconRes: Int? = null

    private var iconBitmap: Bitmap? = null

    private var iconDrawable: Drawable? = null

    private var iconUrl: String? = null

    private var iconFile: File? = null

    /**
     * Background sources for the icon view: iconBg() keeps at most one set, and bind() loads it
     * asynchronously as the icon view's background.
     */
    @DrawableRes
    private var bgRes: Int? = null

    private var bgBitmap: Bitmap? = null

    private var bgDrawable: Drawable? = null

    private var bgUrl: String? = null

    private var bgFile: File? = null

    /**
     * In bind() the colour resource takes precedence over the raw colour int; with neither set,
     * the existing tint is left as it is.
     */
    @ColorRes
    private var iconTintRes: Int? = null

    @ColorInt
    private var iconTintColor: Int? = null

    @ColorRes
    private var iconBgTintRes: Int? = null

    @ColorInt
    private var iconBgTintColor: Int? = null

    @StringRes
    private var titleRes: Int? = null
    private var title: CharSequence? = null

    @StringRes
    private var messageRes: Int? = null
    private var message: CharSequence? = null

    /**
     * Defaults to android.R.string.ok, so the button reads OK unless replaced.
     * buttonText(buttonText = "Retry") nulls this resource so the plain text is used instead.
     */
    @StringRes
    private var buttonTextRes: Int? = android.R.string.ok
    private var buttonText: CharSequence? = null

    var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Runs after window.dismiss() when the OK button is clicked.
     */
    var onOkListener: (() -> Unit)? = null

    fun icon(
        @DrawableRes iconRes: Int? = null,
        iconBitmap: Bitmap? = null,
        iconDrawable: Drawable? = null,
        iconUrl: String? = null,
        iconFile: File? = null
    ): ZalveroAlertWindowBuilder {
        // For example, icon(iconRes = x, iconUrl = y) counts 2 non-null values and throws. All
        // five fields are then assigned, so a previous source of another type is cleared.
        if (listOf(iconRes, iconBitmap, iconDrawable, iconUrl, iconFile).count { it != null } > 1)
            throw IllegalStateException("Only one icon parameter may be set as non-null")
        this.iconRes = iconRes
        this.iconBitmap = iconBitmap
        this.iconDrawable = iconDrawable
        this.iconUrl = iconUrl
        this.iconFile = iconFile

        return this
    }

    fun iconBg(
        @DrawableRes bgRes: Int? = null,
        bgBitmap: Bitmap? = null,
        bgDrawable: Drawable? = null,
        bgUrl: String? = null,
        bgFile: File? = null
    ): ZalveroAlertWindowBuilder {
        if (listOf(bgRes, bgBitmap, bgDrawable, bgUrl, bgFile).count { it != null } > 1)
            throw IllegalStateException("Only one bg parameter may be set as non-null")
        this.bgRes = bgRes
        this.bgBitmap = bgBitmap
        this.bgDrawable = bgDrawable
        this.bgUrl = bgUrl
        this.bgFile = bgFile

        return this
    }

    /**
     * The first positional argument is iconTintRes, so iconTint(android.R.color.white) passes a
     * colour resource, not a colour int.
     */
    fun iconTint(
        @ColorRes iconTintRes: Int? = null,
        @ColorInt iconTintColor: Int? = null
    ): ZalveroAlertWindowBuilder {
        if (listOf(iconTintRes, iconTintColor).count { it != null } > 1)
            throw IllegalStateException("Only one tint parameter may be set as non-null")
        this.iconTintRes = iconTintRes
        this.iconTintColor = iconTintColor

        return this
    }

    fun iconBgTint(
        @ColorRes iconBgTintRes: Int? = null,
        @ColorInt iconBgTintColor: Int? = null
    ): ZalveroAlertWindowBuilder {
        if (listOf(iconBgTintRes, iconBgTintColor).count { it != null } > 1)
            throw IllegalStateException("Only one tint bg parameter may be set as non-null")
        this.iconBgTintRes = iconBgTintRes
        this.iconBgTintColor = iconBgTintColor

        return this
    }

    fun title(@StringRes titleRes: Int? = null, title: CharSequence? = null): ZalveroAlertWindowBuilder {
        if (listOf(titleRes, title).count { it != null } > 1)
            throw IllegalStateException("Only one title parameter may be set as non-null")
        this.titleRes = titleRes
        this.title = title

        return this
    }

    fun message(@StringRes messageRes: Int? = null, message: CharSequence? = null): ZalveroAlertWindowBuilder {
        if (listOf(messageRes, message).count { it != null } > 1)
            throw IllegalStateException("Only one message parameter may be set as non-null")
        this.messageRes = messageRes
        this.message = message

        return this
    }

    fun buttonText(@StringRes buttonTextRes: Int? = null, buttonText: CharSequence? = null): ZalveroAlertWindowBuilder {
        if (listOf(buttonTextRes, buttonText).count { it != null } > 1)
            throw IllegalStateException("Only one buttonText parameter may be set as non-null")
        this.buttonTextRes = buttonTextRes
        this.buttonText = buttonText

        return this
    }

    fun onDismiss(listener: DialogInterface.OnDismissListener): ZalveroAlertWindowBuilder {
        dismissListener = listener

        return this
    }

    fun onOk(listener: (() -> Unit)? = null): ZalveroAlertWindowBuilder {
        this.onOkListener = listener

        return this
    }

    fun bind(window: ZalveroAlertWindow, binding: ZalveroAlertDialogBinding) {
        val context = binding.context
        with(binding) {
            // getColorStateList resolves the resource against the binding's context, while valueOf
            // wraps a single colour into a state list that is the same for every state.
            val iconTint = iconTintRes?.let {
                ContextCompat.getColorStateList(context, it)
            } ?: iconTintColor?.let {
                ColorStateList.valueOf(it)
            }
            if (iconTint != null)
                ImageViewCompat.setImageTintList(icon, iconTint)
            val iconBgTint = iconBgTintRes?.let {
                ContextCompat.getColorStateList(context, it)
            } ?: iconBgTintColor?.let {
                ColorStateList.valueOf(iconBgTintColor!!)
            }
            if (iconBgTint != null)
                // This tints the background of the icon view, which is the drawable the background
                // load below assigns.
                ViewCompat.setBackgroundTintList(icon, iconBgTint)

            // listOfNotNull plus firstOrNull picks the single configured source. Glide takes each
            // of these types as a load model. When nothing is set, `it` is null and the icon view
            // is hidden.
            listOfNotNull(iconRes, iconBitmap, iconDrawable, iconUrl, iconFile)
                .firstOrNull()
                .also {
                    icon.visibleOrGone(it != null)
                    Glide.with(icon)
                        .load(it)
                        .into(icon)
                }

            // The result goes into a SimpleTarget instead of the view, because the drawable
            // becomes the icon view's background rather than its image. Glide.with(icon) ties the
            // request to that view's lifecycle.
            listOfNotNull(bgRes, bgBitmap, bgDrawable, bgUrl, bgFile)
                .firstOrNull()
                .also {
                    Glide.with(icon)
                        .load(it)
                        .into(object : SimpleTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                icon.backgroundDrawable = resource
                            }
                        })
                }

            // The qualified this is needed because inside with(binding) the bare names title and
            // message resolve to the binding's views, not the builder's fields.
            bindText(titleRes, this@ZalveroAlertWindowBuilder.title, binding.title)
            bindText(messageRes, this@ZalveroAlertWindowBuilder.message, binding.message)
            bindText(buttonTextRes, buttonText, binding.ok)

            // The window is dismissed before the listener runs, so the listener sees a closed
            // dialog.
            binding.ok.setOnClickListener {
                window.dismiss()
                onOkListener?.invoke()
            }
        }
    }

    // The string resource wins over the plain text; with neither set the view is left untouched
    private fun bindText(@StringRes textRes: Int?, text: CharSequence?, view: TextView) {
        val context = view.context
        (textRes?.let { context.getString(it) } ?: text)?.let { view.setTextOrGone(it) }
    }

    /**
     * The window keeps a reference to this builder, not a copy, so setter calls made after
     * create() still change what bind() applies.
     */
    fun create(): ZalveroAlertWindow {
        return ZalveroAlertWindow().apply {
            builder = this@ZalveroAlertWindowBuilder
        }
    }

    companion object {
        /**
         * Shared preset for error dialogs: a close icon tinted white on a white circle background
         * tinted with the dark red colour resource.
         */
        private fun errorIcon() = ZalveroAlertWindowBuilder()
            .icon(iconRes = R.drawable.ic_close)
            .iconTint(android.R.color.white)
            .iconBg(bgRes = R.drawable.white_circle)
            .iconBgTint(iconBgTintRes = R.color.saas_red_dark)

        /**
         * Connection failures, meaning UnknownHostException or NoConnectionException, get the
         * network-error preset. Any other throwable shows a generic error title with its own
         * message. If err.message is null, both message fields stay null and bindText leaves the
         * message view untouched.
         */
        fun error(err: Throwable) = when (err) {
            is UnknownHostException,
            is ZalveroApiManager.NoConnectionException -> errorNoInternetException()
            else -> errorIcon()
                .title(titleRes = R.string.error)
                .message(message = err.message)
        }

        /**
         * Uses only string resources, so the dialog text does not depend on the throwable.
         */
        fun errorNoInternetException() = errorIcon()
            .title(titleRes = R.string.network_error)
            .message(messageRes = R.string.check_connection_and_try_again)
    }
}
