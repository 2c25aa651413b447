/*
 * Adds two helpers to AssetVideo: play opens INTERNAL sources in VideoActivity and passes the url
 * of EXTERNAL or OTHER sources to Util.goToWebSite, and loadPreview builds a Glide request for
 * previewUrl.
 */
package ru.zalvero.util

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions

import ru.zalvero.database.`object`.wrap.assets.Asset
import ru.zalvero.database.`object`.wrap.assets.AssetVideo
import ru.zalvero.ui.activity.video.VideoActivity

fun AssetVideo.play(ctx: Context) {
    when(sourceType) {
        Asset.SourceType.INTERNAL -> ctx.startActivity(VideoActivity.with(ctx, this))
        Asset.SourceType.EXTERNAL,
        Asset.SourceType.OTHER -> Util.goToWebSite(ctx, url)
    }
}

fun AssetVideo.loadPreview(ctx: Context, vararg transforms: BitmapTransformation): RequestBuilder<Drawable> {
    var builder = Glide.with(ctx).load(previewUrl)
    // Transforms are applied only when some are given, and the builder comes back unstarted, so
    // the caller still has to set a target.
    if (transforms.isNotEmpty()) {
        builder = builder.apply(RequestOptions().transforms(*transforms))
    }
    return builder
}
