/*
 * Builds a row of tag views inside a FlexboxLayout from the entity's related "track" and "term"
 * objects. Each "term" item is looked up for an image through DCContentManager. Items that find
 * one become tinted image tags; the rest, together with all "track" items, become text tags with a
 * coloured span. A single tag that has an image also gets its name beside it. The layout's bottom
 * margin is set from whether any tag was built.
 */
package ru.zalvero.ng.engine.component.list.entity

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v4.widget.ImageViewCompat
import android.support.v7.widget.AppCompatImageView
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.pelnelor.exoplayerdelegate.extensions.setTextWithVisibility
import com.pelnelor.exoplayerdelegate.extensions.toDp
import com.google.android.flexbox.FlexboxLayout
import com.ixretec.R

import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColor

import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.util.ThemeUtil
import ru.zalvero.util.loadImage

/**
 * Holds one entity; each buildTags call rebuilds its tags from scratch.
 */
class EventTagsDelegate(private val entity: EntityObject) {

    /**
     * TODO Не оптимально. Каждый раз при создании будет пересоздаваться весь набор View
     */
    fun buildTags(termsAndTracks: FlexboxLayout) {
        // The layout's params must be RelativeLayout.LayoutParams or the margin cast throws; old
        // children are removed first so repeated calls don't stack duplicate tags.
        val ctx = termsAndTracks.context
        termsAndTracks.removeAllViews()

        val terms = entity.getRelated("track")
        val tracksAndTerms = entity.getRelated("term")
        // Counted before the image split, so it is 1 only when the entity has exactly one related
        // item of either kind.
        val totalTagCount = terms.size + tracksAndTerms.size

        // groupBy has no key for an empty group, so a missing true or false entry is read as an
        // empty list below.
        val tracksAndImages = tracksAndTerms
                .map { track -> track to track.getInt("image") }
                .map { trackToImageId -> trackToImageId.first to DCContentManager.getImage(trackToImageId.second) }
                .groupBy { it.second != null }
        // The !! cannot throw because the true group holds only pairs whose image is non-null.
        val tracksWithImage: List<Pair<EntityObject, EntityObject>> = (tracksAndImages[true] ?: emptyList())
                .map { trackToImage -> trackToImage.first to trackToImage.second!! }
        val tracksR: List<EntityObject> = (tracksAndImages[false] ?: emptyList())
                .map { track -> track.first }
        val tags = ArrayList<View>()

        // Example: no "track" items and one "term" item with an image gives an image tag followed
        // by that item's name.
        if (totalTagCount == 1 && tracksWithImage.isNotEmpty()) {
            val single = tracksWithImage[0]
             tags.add(createImageTag(ctx, single.second))
            tags.add(createTextTag(ctx, single.first))
        } else {
            // With several items, those with images show only the image; order is images, then
            // imageless "term" items, then "track" items.
            val images: List<ImageView> = tracksWithImage.map { trackToImage -> createImageTag(ctx, trackToImage.second) }
            val tracksAndTerms = tracksR + terms
            val textTags: List<TextView> = tracksAndTerms.map { createTextTag(ctx, it) }
            tags.addAll(images + textTags)
        }

        (termsAndTracks.layoutParams as RelativeLayout.LayoutParams).bottomMargin =
                if (tags.isNotEmpty()) 8.toDp else 0

        // Margin is 8dp when any tag exists and 0 when both related lists are empty.
        tags.forEach(termsAndTracks::addView)
    }


    private fun createTextTag(ctx: Context, entity: EntityObject): TextView {
        return createTag(ctx, createTextForTag(entity))
    }

    /**
     * A blank colorHEX yields the bare name with Color.WHITE as the contrast colour, which scores
     * 255 and gives dark text; a malformed non-blank value makes Color.parseColor throw
     * IllegalArgumentException.
     */
    private fun createTextForTag(entity: EntityObject): Pair<CharSequence, Int> {
        val name = entity.getString("name")
        val hexRepresentation = entity.getString("colorHEX")
        val text = if (hexRepresentation.isBlank()) name to Color.WHITE
        else createTextWithBg(" $name ", Color.parseColor(hexRepresentation))
        return text
    }

    /**
     * Returns the spanned text and the alpha-adjusted colour, so createTag picks the text colour
     * from the same value that is painted.
     */
    fun createTextWithBg(text: String, colorInt: Int): Pair<CharSequence, Int> {
        val backgroundColor = ThemeUtil.getColorWithAlpha(colorInt, 0.7f)
        val backgroundSpan = BackgroundColorSpan(backgroundColor)
        val text = SpannableString(text)
        // The span covers the whole string, including the spaces around the name, so the colour
        // extends slightly past the letters.
        text.setSpan(backgroundSpan, 0, text.length, 0)
        return text to backgroundColor
    }

    private fun computeSpaceBetweenTags(ctx: Context) = ctx.resources.getDimensionPixelSize(R.dimen.component_list_event_tag_space_between)

    /**
     * Color.red, green and blue ignore alpha, so the 0.7 alpha does not change the contrast
     * choice; pure red scores 255 × 0.299 ≈ 76 and gets white text, while yellow scores about 226
     * and gets dark text.
     */
    fun createTag(ctx: Context, tagTextAndBgColor: Pair<CharSequence, Int>): TextView {
        val (text, backgroundColor) = tagTextAndBgColor

        val spaceBetweenTags = computeSpaceBetweenTags(ctx)

        // Only a right margin is set, so the last tag in a row also carries trailing space.
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            rightMargin = spaceBetweenTags
        }


        val tv = TextView(ctx).apply {
            setTextWithVisibility(text)
            textAppearance = R.style.EventHeaderTextTag
            this.layoutParams = layoutParams
            // Pads only the left and bottom edges by 2dp.
            setPadding(2.toDp, 0, 0, 2.toDp)
            // Perceived brightness of the background: dark text on light backgrounds, white otherwise
            textColor = if ((Color.red(backgroundColor) * 0.299 +
                            Color.green(backgroundColor) * 0.587 +
                            Color.blue(backgroundColor) * 0.114) > 186)
                ctx.resources.getColor(R.color.text_dark_primary)
            else ctx.resources.getColor(R.color.white)
        }

        return tv
    }

    /**
     * Glide loads the image asynchronously, so the view is returned and added before its picture
     * appears.
     */
    private fun createImageTag(ctx: Context, image: EntityObject) : ImageView {
        val imageTag = createImageForTag(ctx)
        Glide.with(ctx)
                .loadImage(image)
                .into(imageTag)
        return imageTag
    }

    private fun createImageForTag(ctx: Context) : ImageView {

        // Image tags are square at the configured size and use their own spacing dimension, not
        // the text-tag spacing.
        val tagsImageSize = ctx.resources.getDimensionPixelSize(R.dimen.component_list_event_tag_image_size)
        val tagsSpaceBetweenImages = ctx.resources.getDimensionPixelSize(R.dimen.component_list_event_tag_space_between_image)
        val layoutParams = ViewGroup.MarginLayoutParams(tagsImageSize, tagsImageSize).apply {
            rightMargin = tagsSpaceBetweenImages
        }

        val tintColors = ContextCompat.getColorStateList(ctx, R.color.event_header_img_tag_color)

        return AppCompatImageView(ctx).apply {
            this.layoutParams = layoutParams
            ImageViewCompat.setImageTintList(this, tintColors)
        }
    }
}
