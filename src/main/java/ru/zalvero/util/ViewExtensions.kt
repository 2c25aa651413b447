package ru.zalvero.util

import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixretec.R
import ru.zalvero.base.util.viewutil.ColorStateLinkSpan
import ru.zalvero.ng.engine.manager.DCCommandManager
import ru.zalvero.ng.factory.DCActionFactory

/**
 * The direct children, in order.
 */
val ViewGroup.children: List<View> get() = (0 until childCount).map { getChildAt(it) }

fun ViewGroup.children(): List<View> = children

/**
 * This view and every view under it, parents before their children.
 */
fun View.flatViewTree(): List<View> =
    if (this is ViewGroup) listOf<View>(this) + children.flatMap { it.flatViewTree() } else listOf(this)

private val HASH_TAG = Regex("#[\\p{L}\\p{N}]+")

/**
 * Colours the hashtags in the text ("#word", not "#123") and makes each open the search of
 * synopses by that tag.
 */
@JvmOverloads
fun highlightHashTags(textView: TextView, @ColorRes colorRes: Int = R.color.zalvero_text_color_link_selector) {
    val text = textView.text ?: return
    val colors = ContextCompat.getColorStateList(textView.context, colorRes) ?: return
    val spannable = SpannableString(text)
    HASH_TAG.findAll(text)
        .filterNot { TextUtils.isDigitsOnly(it.value.substring(1)) }
        .forEach { match ->
            val tag = match.value
            spannable.setSpan(ColorStateLinkSpan(colors, View.OnClickListener {
                DCCommandManager.execute(DCActionFactory.makeGoToSynopsesSearchScreenAction(tag))
            }), match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    textView.text = spannable
    textView.movementMethod = LinkMovementMethod.getInstance()
}
