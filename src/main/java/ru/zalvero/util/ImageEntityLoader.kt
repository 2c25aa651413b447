/*
 * Builds Glide requests for Image entities and returns them unstarted. A STATIC image is looked up
 * first in internal image storage, then as an app resource by name. A DOWNLOAD image becomes a URL
 * under the configured asset path. The Context and EntityObject overloads pass through the
 * loadImage extensions, which call back into load(builder, Image), so every request gets the same
 * resolution and the same options. Every request carries a cache signature tied to the current
 * server.
 */
package ru.zalvero.util

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

import kotlin.jvm.JvmStatic

import ru.zalvero.ZalveroApplication
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.image.Image
import ru.zalvero.ng.engine.component.createsynopsiscomponent.FragmentCreateAlarm
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.saas.ZalveroServerInfoStorage
import ru.zalvero.ui.activity.BaseActivity
import ru.zalvero.util.filesystem.FileSystem

import timber.log.Timber

object ImageEntityLoader {
    /**
     * Shared by every request: no transition animation, and Glide caches both the source and the
     * transformed data on disk.
     */
    private val DEFAULT_OPTIONS = RequestOptions()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)

    @JvmStatic
    fun load(ctx: Context, image: Image?): RequestBuilder<Drawable> {
        return glide(ctx).loadImage(image)
    }

    @JvmStatic
    fun load(ctx: Context, image: EntityObject?): RequestBuilder<Drawable> {
        return glide(ctx).loadImage(image)
    }

    /**
     * The builder keeps its transcode type. The entity is wrapped in an Image by the extension
     * before loading.
     */
    @JvmStatic
    fun <TranscodeType> load(builder: RequestBuilder<TranscodeType>, image: EntityObject?): RequestBuilder<TranscodeType> {
        return builder.loadImage(image)
    }

    // A destroyed activity can't host Glide requests, so fall back to the application context
    private fun glide(ctx: Context) =
            if (ctx is BaseActivity && ctx.hasBeenDestroyed()) {
                Glide.with(ZalveroApplication.getInstance())
            } else {
                Glide.with(ctx)
            }

    /**
     * A null image or a blank raw name falls back to an empty-string model. Only the blank-name
     * case is logged.
     */
    fun <TranscodeType> load(builder: RequestBuilder<TranscodeType>, image: Image?): RequestBuilder<TranscodeType> {
        val result = when {
            image == null -> builder.load("")
            image.nameRaw.isNullOrBlank() -> {
                Timber.e("Error, image ${image.id} has no name.")
                builder.load("")
            }
            else -> when (image.type) {
                Image.Type.STATIC -> {
                    // An internal stored file takes priority over a bundled resource. A resource
                    // id of 0 is logged as a failure but is still handed to Glide as the model.
                    val iName = image.nameParsed!!
                    FileSystem.getInternal().images.getImage(iName)?.let { builder.load(it) }
                            ?: Util.getResourceId(FragmentCreateAlarm.ctx, iName).let {
                                if (it == 0) {
                                    Timber.e("Failed to load image=$image")
                                }
                                builder.load(it)
                            }
                }
                Image.Type.DOWNLOAD -> {
                    // The URL is built from the raw name, not from the parsed name that the STATIC
                    // branch uses.
                    builder.load(generateUrl(image.nameRaw!!))
                }
            }
        }
        // The server signature is applied first, then the shared caching and animation options.
        return result
                .apply(defaultRequestOptions)
                .apply(DEFAULT_OPTIONS)
    }

    /**
     * Built again on each access, so the key follows the server selected right now. With server id
     * 3 the key is "server3", so the same image name cached under another server is treated as a
     * different entry.
     */
    private val defaultRequestOptions: RequestOptions
        get() {
            return RequestOptions()
                    .signature(ObjectKey("server${ZalveroServerInfoStorage.getCurrentServer().id}"))
        }

    fun generateUrl(imageName: String): String =
            Util.generateUrl(imageName, DCSettingsManager.getInstance().assetPath)

    /**
     * Builds a bare entity with "image" set to the name and "type" set to the STATIC code. A null
     * name is stored as it is.
     */
    @JvmStatic
    fun createStaticImage(imageName: String?): EntityObject? {
        return EntityObject().apply {
            set("image", imageName)
            set("type", Image.Type.STATIC.type)
        }
    }

    /**
     * True only for a non-blank name that exists in internal image storage or resolves to a
     * positive resource id. These are the two sources that load tries, in the same order.
     */
    @JvmStatic
    fun hasStaticImage(imageName: String?): Boolean {
        return imageName != null && !imageName.isBlank()
                && (FileSystem.getInternal().images.isImageExists(imageName)
                || Util.getResourceId(FragmentCreateAlarm.ctx, imageName) > 0)
    }
}
