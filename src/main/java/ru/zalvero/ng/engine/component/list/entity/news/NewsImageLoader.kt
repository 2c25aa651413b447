/*
 * Chooses an image source for one news item and loads it through Glide. Every method tries a
 * non-blank imageUrl first and falls back to imageId, so an item with both always uses the URL.
 * For the id, the method looks up an "image" record in DCContentManager, and only when the id is
 * positive. Two methods bind the image straight into a list row or an entity screen. The other two
 * wrap the result in an RxJava Single as a File or a Uri, and signal NewsHasNoImageException when
 * neither source exists.
 */
package ru.zalvero.ng.engine.component.list.entity.news

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.ixretec.databinding.ComponentNewsEntityBinding
import com.ixretec.databinding.ComponentNewsListItemBinding
import io.reactivex.Single
import java.io.File
import ru.zalvero.database.`object`.wrap.news.News
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.util.loadImage

class NewsImageLoader(val news: News) {
    fun loadToListItem(ctx: Context, binding: ComponentNewsListItemBinding) {
        var url = news.imageUrl
        var id = news.imageId
        // Clearing the view cancels any earlier request on it, so a recycled row cannot show a
        // stale image when that request finishes late.
        Glide.with(ctx).clear(binding.image)
        // isBlank treats empty and whitespace-only URLs as absent, so " " falls through to the id
        // check.
        if (!url.isBlank())
            // SIZE_ORIGINAL stops Glide from downscaling to the view's bounds. The row becomes
            // visible only when the drawable arrives. A failed load leaves visibility as it was.
            Glide.with(ctx).load(news.imageUrl).apply(RequestOptions.overrideOf(Target.SIZE_ORIGINAL)).into(object : DrawableImageViewTarget(binding.image) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.image.visibility = View.VISIBLE
                    super.onResourceReady(resource, transition)
                }
            })
        else if (id > 0) {
            // An id of zero or below never reaches this lookup. A null result hides the row, just
            // as having no id does.
            val media = DCContentManager.get("image", id)
            if (media != null) {
                val builder = Glide.with(ctx)
                        .asBitmap()
                // Decodes as a Bitmap instead of a Drawable but keeps the same rule: the row is
                // shown only on success.
                builder.loadImage(media).apply(RequestOptions.overrideOf(Target.SIZE_ORIGINAL)).into(object : BitmapImageViewTarget(binding.image) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.image.visibility = View.VISIBLE
                        super.onResourceReady(resource, transition)
                    }
                })
            }
            else
                binding.image.visibility = View.GONE
        } else
            binding.image.visibility = View.GONE
    }

    /**
     * Unlike loadToListItem, this does not clear the view or change its visibility. With no usable
     * source, the view keeps whatever it already showed.
     */
    fun loadToEntity(activity: Activity, binding: ComponentNewsEntityBinding) {
        val url = news.imageUrl
        val id = news.imageId
        if (!url.isBlank())
            Glide.with(activity).load(url).into(binding.image)
        else if (id > 0) {
            val media = DCContentManager.get("image", id)
            if (media != null) {
                val builder = Glide.with(activity)
                    .asBitmap()
                builder.loadImage(media).into(binding.image)
            }
        }
    }

    /**
     * Single.create runs this body on each subscription, so each subscriber starts its own Glide
     * request. Glide calls back exactly one of the two target methods, so each path signals the
     * Single once.
     */
    fun loadAsFile(ctx: Context): Single<File> {
        return Single.create<File> { source ->
            val url = news.imageUrl
            val id = news.imageId
            if (!url.isBlank()) {
                Glide.with(ctx)
                    .asFile().load(news.imageUrl).into(object : SimpleTarget<File>() {
                        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                            source.onSuccess(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // A generic RuntimeException marks a failed load. Subscribers can tell
                            // it apart from NewsHasNoImageException, which means there was nothing
                            // to load.
                            source.onError(RuntimeException("News image load failed"))
                        }
                    })
            } else if (id > 0) {
                val media = DCContentManager.get("image", id)
                if (media != null) {
                    val builder = Glide.with(ctx)
                        .asFile()
                    builder.loadImage(media).into(object : SimpleTarget<File>() {
                        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                            source.onSuccess(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            source.onError(RuntimeException("News image load failed"))
                        }
                    })
                } else {
                    // An id with no stored record is reported the same way as having no id at all.
                    source.onError(NewsHasNoImageException())
                }
            } else {
                source.onError(NewsHasNoImageException())
            }
        }
    }

    /**
     * On the URL path the Single succeeds at once with the parsed Uri, and nothing is fetched.
     * Only the id path runs Glide and turns the resulting File into a file Uri.
     */
    fun asUri(ctx: Context): Single<Uri> {
        return Single.create { source ->
            val url = news.imageUrl
            val id = news.imageId
            if (!url.isBlank()) {
                val uri = Uri.parse(url)
                source.onSuccess(uri)
            } else if (id > 0) {
                val media = DCContentManager.get("image", id)
                if (media != null) {
                    val builder = Glide.with(ctx)
                        .asFile()
                    builder.loadImage(media).into(object : SimpleTarget<File>() {
                        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                            source.onSuccess(Uri.fromFile(resource))
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            source.onError(RuntimeException("News image load failed"))
                        }
                    })
                } else {
                    source.onError(NewsHasNoImageException())
                }
            } else {
                source.onError(NewsHasNoImageException())
            }
        }
    }

    /**
     * A nested RuntimeException type, so callers can catch the missing-image case apart from load
     * failures.
     */
    class NewsHasNoImageException : RuntimeException("News has no image")
}
