/*
 * Turns avatar strings into images for chat dialogs and also builds those strings from users and
 * channels, so the producers and loadImage must agree on the formats. loadImage tries, in order, a
 * "letter:id" string drawn as a round coloured letter, then a resource URI in the form
 * resourceIdToUri builds, shown as a drawable directly, then the two sentinel strings mapped to
 * vector placeholders, and otherwise a circle-cropped Glide load. Static images are looked up in
 * internal file storage first and then fall back to a resource id wrapped into that URI.
 */
package ru.zalvero.ng.engine.component.channel.discussion

import android.graphics.Color
import android.support.v4.content.res.ResourcesCompat
import android.text.TextUtils
import android.widget.ImageView
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixretec.R
import com.stfalcon.chatkit.commons.ImageLoader
import kotlin.jvm.JvmStatic
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.util.loadVector
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.util.ImageEntityLoader
import ru.zalvero.util.Util
import ru.zalvero.util.filesystem.FileSystem
import ru.zalvero.util.parseResourceName

object ChannelDialogImageLoader : ImageLoader {

    private const val ANDROID_RESOURCE = "android.resource://"
    /**
     * This must match exactly what resourceIdToUri produces; group 1 holds the decimal resource
     * id, and find means the pattern can match anywhere in the string.
     */
    val RESOURCE_REGEX = Regex("${ANDROID_RESOURCE}org.zalvero.bgrs/(\\d+)")
    /**
     * This is the application context, used only to resolve resource names into ids.
     */
    private val context = ZalveroApplication.getInstance()

    override fun loadImage(imageView: ImageView, url: String?, payload: Any?) {
        val targetContext = imageView.context
        // Letter avatars are checked first, so a string such as "A:7" returns here before the
        // regex or Glide are reached.
        val textDrawable = url?.toTextDrawable()

        if (textDrawable != null) {
            imageView.setImageDrawable(textDrawable)
            return
        }

        // A null url is searched as an empty string, which cannot match, so it falls through to
        // the else branch of the when.
        val match = RESOURCE_REGEX.find(url ?: "")
        if (match != null) {
            // The group is all digits, so only a number too large for Int makes toIntOrNull return
            // null; in that case nothing is set and the view keeps its previous drawable.
            match.groupValues
                .getOrNull(1)
                ?.toIntOrNull()
                ?.let { resourceId ->
                    imageView.setImageDrawable(
                        ResourcesCompat.getDrawable(targetContext.resources, resourceId, null),
                    )
                }
        } else when (url) {
            "ANONYMOUS_AVATAR" -> Glide.with(targetContext)
                .loadVector(R.drawable.ic_avatar_anonymous)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)
            "NO_AVATAR" -> Glide.with(targetContext)
                .loadVector(R.drawable.ic_my_profile_ava_placeholder)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)
            else -> Glide.with(targetContext)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView)
        }
    }

    // Parses "<letter>:<id>" into a round letter avatar coloured by the id.
    private fun String.toTextDrawable(): TextDrawable? {
        val parts = split(":")
        if (parts.size != 2) return null
        val (letter, colorId) = parts
        return if ((letter.length == 1) && TextUtils.isDigitsOnly(colorId)) {
            val associatedLetter = letter.toUpperCase()
            // The bubble colour comes from Util.getBubbleColorById using the numeric part.
            val bubbleColor = Util.getBubbleColorById(colorId.toInt())
            TextDrawable.builder().beginConfig()
                .textColor(Color.WHITE)
                .toUpperCase()
                .bold()
                .endConfig()
                .buildRound(associatedLetter, bubbleColor)
        } else {
            null
        }
    }

    @JvmStatic
    fun getImageFromUser(user: User): String? {
        // An explicit imageUrl wins; otherwise the user's "image" id is resolved through
        // DCContentManager. If that param is present but resolves to nothing, the result is null
        // rather than "NO_AVATAR".
        val entity = user.entity
        var url: String? = entity.getStringNullable("imageUrl")
        if (url.isNullOrBlank()) {
            url = if (entity.hasParam("image")) {
                entity.getIntNullable("image")
                    ?.let { DCContentManager.getImage(it) }
                    ?.getUrlFromImageEntity()
            } else {
                "NO_AVATAR"
            }
        }
        return url
    }

    @JvmStatic
    fun getImageFromChannel(channel: Channel): String? {
        // For a channel named "Sports" with id 42, this yields "S:42", which loadImage draws as a
        // letter avatar; an empty name yields "".
        return if (channel.isType(Channel.Type.PERSONAL)) {
            val companion = channel.companion
            if (companion == null) "ANONYMOUS_AVATAR" else getImageFromUser(companion)
        } else channel.name.firstOrNull()?.let { "$it:${channel.id}" } ?: ""
    }

    private fun EntityObject.getUrlFromImageEntity(): String {
        val imageId = getString("image")
        // A blank id yields "", which loadImage passes on to Glide as an ordinary string.
        if (imageId.isBlank()) {
            return ""
        }
        return getString("type").let { type ->
            if (type == "static") {
                val otherResourceName = imageId.parseResourceName()
                val imageFile = FileSystem.internal.images.getImage(otherResourceName)
                imageFile?.absolutePath
                    ?: resourceIdToUri(Util.getResourceId(context, otherResourceName))
            } else {
                // Any type other than "static" gets a URL from ImageEntityLoader.
                ImageEntityLoader.generateUrl(imageId)
            }
        }
    }

    /**
     * The output format must stay in step with RESOURCE_REGEX, or loadImage will hand these URIs
     * to Glide instead of loading the drawable.
     */
    private fun resourceIdToUri(resourceId: Int): String =
        "${ANDROID_RESOURCE}org.zalvero.bgrs/$resourceId"
}
