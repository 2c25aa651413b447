/*
 * Shows audio assets with a fixed audio icon and their name as the title, and plays the asset
 * through the current screen's activity when the row is tapped.
 */
package ru.zalvero.feature.media

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.ixretec.R
import ru.zalvero.base.util.loadVector
import ru.zalvero.database.`object`.wrap.assets.AssetAudio
import ru.zalvero.ng.engine.manager.DCScreenManager

class AudioMediaVm(asset: AssetAudio) : MediaVm<AssetAudio>(asset) {

    override fun provideDrawableRequest(ctx: Context): RequestBuilder<Drawable> =
        Glide.with(ctx).loadVector(R.drawable.ic_media_item_audio)

    override fun obtainTitle(): CharSequence = asset.name

    override fun onClick(ctx: Context) {
        super.onClick(ctx)
        playAudio(asset)
    }

    fun playAudio(audio: AssetAudio) {
        // If the current screen component has no activity, the safe call skips playback.
        DCScreenManager.currentScreenComponent.activity?.playAudio(audio)
    }
}
