/*
 * Binds comment and like counts to views, and gives Glide loaders that load a bitmap drawn from a
 * drawable resource using the application instance as context.
 */
package ru.zalvero.base.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.widget.CompoundButton
import android.widget.TextView

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.ixretec.R

import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.wrap.commentable.Commentable
import ru.zalvero.database.`object`.wrap.likeable.Likeable
import ru.zalvero.util.ZalveroUtil

fun appContext(): ZalveroApplication = ZalveroApplication.getInstance()

fun Commentable.bindCommentsWith(tv: TextView) {
    val context = tv.context
    // Zero or fewer comments show the post-comment prompt; otherwise the plural string is chosen
    // and formatted with the count, e.g. 3 selects and fills the plural form for 3.
    val text = if (commentsCount > 0) {
        context.resources.getQuantityString(R.plurals.comments, commentsCount, commentsCount)
    } else {
        context.getString(R.string.post_comment)
    }
    tv.text = text
}

fun Likeable.bindLikesWith(cb: CompoundButton) {
    // Zero or negative likes give empty text rather than "0"; 5 shows "5".
    val text = likes.takeIf { it > 0 }?.toString() ?: ""
    cb.text = text
    cb.isChecked = liked
}

/**
 * Glide receives the rendered bitmap, not the resource id, so the request's own context is not
 * used for the drawable.
 */
fun <TranscodeType> RequestBuilder<TranscodeType>.loadVector(@DrawableRes resourceId: Int):
        RequestBuilder<TranscodeType> = this.load(
        ZalveroUtil.getBitmapFromDrawable(ZalveroApplication.getInstance(), resourceId))

fun RequestManager.loadVector(@DrawableRes resourceId: Int): RequestBuilder<Drawable> = this.load(
        ZalveroUtil.getBitmapFromDrawable(ZalveroApplication.getInstance(), resourceId))
