/*
 * Loads post author avatars with Glide, mapping the two sentinel strings to vector placeholders
 * and loading anything else as a URL.
 */
package ru.zalvero.ng.engine.component.channel.discussion

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.ixretec.R
import com.stfalcon.chatkit.commons.ImageLoader
import ru.zalvero.base.util.loadVector

object ChannelPostImageLoader : ImageLoader {

    override fun loadImage(imageView: ImageView, url: String?, payload: Any?) {
        val request = Glide
            .with(imageView.context)
            .run {
                // Only the two sentinels are special here; "letter:id" strings and resource URIs
                // get no parsing and go to load like any other string.
                when (url) {
                    "NO_AVATAR" -> loadVector(R.drawable.ic_my_profile_ava_placeholder)
                    "ANONYMOUS_AVATAR" -> loadVector(R.drawable.ic_avatar_anonymous)
                    else -> load(url)
                }
            }
        // The options are applied after the branch, so all three paths get the same circle crop
        // with no animation.
        request
            .apply(
                RequestOptions()
                    .dontAnimate()
                    .transform(CircleCrop())
            )
            .into(imageView)
    }
}
