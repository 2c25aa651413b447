/*
 * Lays out up to five attached-image cells of a chat post inside one ConstraintLayout and loads
 * each picture into its cell with Glide. arrange picks between a single legacy image URL on the
 * post and its list of asset images. It rebuilds the cell constraints only when the image count
 * differs from the last call, then loads the pictures and rebinds the click handlers. Each layout
 * routine first wipes a cell's constraints through getCleanConstrainsLayoutParams, then chains the
 * cells to the parent and to each other, and sets visibility last. The instance keeps
 * prevImageCount between calls, so one arranger serves one binding across many posts.
 */
package ru.zalvero.ng.engine.component.channel.discussion

import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pelnelor.exoplayerdelegate.extensions.toPx
import com.ixretec.databinding.PartialAttachedImageBinding
import com.ixretec.databinding.PartialAttachedImagesBinding
import ru.zalvero.base.util.getContext
import ru.zalvero.database.`object`.wrap.assets.AssetImage
import ru.zalvero.ng.engine.component.channel.vm.chat.PostVm

class ImageArranger(binding: PartialAttachedImagesBinding) {

    /**
     * Gap between neighbouring cells. Each shared edge gets it as a margin on exactly one of its
     * two cells, so the gap is never doubled.
     */
    private val dp1 = 1.toPx
    private val ctx = binding.getContext()

    private val image1 = binding.image1
    private val image2 = binding.image2
    private val image3 = binding.image3
    private val image4 = binding.image4
    private val image5 = binding.image5

    /**
     * Image count of the layout currently applied. -1 matches no real count, so the first arrange
     * always builds a layout. The legacy single image also records 1.
     */
    private var prevImageCount = -1

    /**
     * A non-blank attachedImage wins over assetImages even when the list is non-empty. Cells 2 to
     * 5 are cropped to fill on every call. Cell 1's scale type is left to the layout routines,
     * because the single-image layouts let it take the picture's own height through
     * adjustViewBounds.
     */
    fun arrange(postVm: PostVm) {
        if (postVm.post.attachedImage.isNotBlank())
            arrangeOld(postVm)
        else
            arrangeNew(postVm)

        image2.image.scaleType = ImageView.ScaleType.CENTER_CROP
        image3.image.scaleType = ImageView.ScaleType.CENTER_CROP
        image4.image.scaleType = ImageView.ScaleType.CENTER_CROP
        image5.image.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Loads the legacy URL string into cell 1 and wraps the same string with AssetImage.from, so
     * the click callback receives an AssetImage just as in the asset-list path.
     */
    private fun arrangeOld(postVm: PostVm) {
        // Rebuilds only when the current layout is not already a one-image layout.
        if (prevImageCount != 1) show1ImageOld()
        prevImageCount = 1
        with(postVm.post.attachedImage) {
            Glide.with(ctx).load(this).into(image1.image)
            image1.root.setOnClickListener { postVm.onImageClick.invoke(AssetImage.from(this)) }
        }
    }

    /**
     * The layout changes only when the count changes. Pictures and click listeners are rebound on
     * every call, because the same count can carry different images.
     */
    private fun arrangeNew(postVm: PostVm) {
        val images = postVm.post.assetImages
        val newImageCount = images.size
        if (prevImageCount != newImageCount) {
            prevImageCount = newImageCount
            // Any count above four uses the five-cell layout; for example, 7 images give
            // show5Images.
            when (newImageCount) {
                0 -> showNoImages()
                1 -> show1Image(images.first())
                2 -> show2Images()
                3 -> show3Images()
                4 -> show4Images()
                else -> show5Images()
            }
        }

        // Loads at most five pictures. With 7 images, indices 0 to 4 are loaded and the last two
        // are never shown.
        for (index in 0 until minOf(images.size, 5)) {
            val image = when (index) {
                0 -> image1
                1 -> image2
                2 -> image3
                3 -> image4
                else -> image5
            }.image
            Glide.with(ctx).load(images[index].imageUrl).into(image)
        }

        // Listeners are replaced on each call so that they capture this post's list. getOrNull
        // makes a tap on a cell beyond the list do nothing instead of throwing.
        image1.root.setOnClickListener { images.getOrNull(0)?.let { postVm.onImageClick.invoke(it) } }
        image2.root.setOnClickListener { images.getOrNull(1)?.let { postVm.onImageClick.invoke(it) } }
        image3.root.setOnClickListener { images.getOrNull(2)?.let { postVm.onImageClick.invoke(it) } }
        image4.root.setOnClickListener { images.getOrNull(3)?.let { postVm.onImageClick.invoke(it) } }
        image5.root.setOnClickListener { images.getOrNull(4)?.let { postVm.onImageClick.invoke(it) } }
    }

    private fun showNoImages() {
        hideImage(image1)
        hideImage(image2)
        hideImage(image3)
        hideImage(image4)
        hideImage(image5)
    }

    /**
     * Cell 1 spans the parent horizontally, and its height follows the picture. The width stays 0
     * from the clean params, which makes it a match-constraint between both parent edges. The
     * square ratio is cleared so that the wrap_content height applies.
     */
    private fun show1Image(image: AssetImage) {
        image1.root.layoutParams = image1.getCleanConstrainsLayoutParams().apply {
            leftToLeft = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            rightToRight = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            dimensionRatio = null
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        // Changes the inner ImageView's existing params in place. Together with adjustViewBounds,
        // this makes the view's height follow the image's aspect ratio at full width.
        image1.image.layoutParams.apply {
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        image1.image.adjustViewBounds = true

        showImage(image1)
        hideImage(image2)
        hideImage(image3)
        hideImage(image4)
        hideImage(image5)
    }

    /**
     * Same full-width, picture-height layout as show1Image, with the zero width set explicitly.
     */
    private fun show1ImageOld() {
        image1.root.layoutParams = image1.getCleanConstrainsLayoutParams().apply {
            leftToLeft = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            rightToRight = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            dimensionRatio = null
            width = 0
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        image1.image.layoutParams.apply {
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        image1.image.adjustViewBounds = true

        showImage(image1)
        hideImage(image2)
        hideImage(image3)
        hideImage(image4)
        hideImage(image5)
    }

    /**
     * Two square cells side by side, chained between the parent's left and right edges. Cell 1
     * fills its cell with a centre crop.
     */
    private fun show2Images() {
        image1.root.layoutParams = image1.getCleanConstrainsLayoutParams().apply {
            leftToLeft = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            rightToLeft = image2.root.id
            bottomToBottom = ConstraintSet.PARENT_ID
        }
        image1.image.layoutParams.apply {
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            height = ConstraintLayout.LayoutParams.MATCH_PARENT
        }
        image1.image.adjustViewBounds = false
        image1.image.scaleType = ImageView.ScaleType.CENTER_CROP

        image2.root.layoutParams = image2.getCleanConstrainsLayoutParams().apply {
            leftToRight = image1.root.id
            topToTop = ConstraintSet.PARENT_ID
            rightToRight = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            // This left margin on cell 2 is the only gap between the two cells.
            leftMargin = dp1
        }

        showImage(image1)
        showImage(image2)
        hideImage(image3)
        hideImage(image4)
        hideImage(image5)
    }

    /**
     * Cell 1 sits on the left, and cells 2 and 3 are stacked on its right. Each cell keeps the
     * square ratio from the clean params.
     */
    private fun show3Images() {
        image1.root.layoutParams = image1.getCleanConstrainsLayoutParams().apply {
            leftToLeft = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
        }
        image1.image.layoutParams.apply {
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            height = ConstraintLayout.LayoutParams.MATCH_PARENT
        }
        image1.image.adjustViewBounds = false
        image1.image.scaleType = ImageView.ScaleType.CENTER_CROP

        image2.root.layoutParams = image2.getCleanConstrainsLayoutParams().apply {
            leftToRight = image1.root.id
            topToTop = ConstraintSet.PARENT_ID
            rightToRight = ConstraintSet.PARENT_ID
            // This bottomToTop, together with topToBottom on cell 3, forms a vertical chain
            // between the parent's top and bottom.
            bottomToTop = image3.root.id
            leftMargin = dp1
        }

        image3.root.layoutParams = image3.getCleanConstrainsLayoutParams().apply {
            leftToRight = image1.root.id
            topToBottom = image2.root.id
            rightToRight = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            leftMargin = dp1
            topMargin = dp1
        }

        showImage(image1)
        showImage(image2)
        showImage(image3)
        hideImage(image4)
        hideImage(image5)
    }

    /**
     * Two-by-two grid of square cells, with cells 1 and 2 on top and cells 3 and 4 below.
     */
    private fun show4Images() {
        image1.root.layoutParams = image1.getCleanConstrainsLayoutParams().apply {
            leftToLeft = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            rightToLeft = image2.root.id
            bottomToTop = image3.root.id
            rightMargin = dp1
        }
        image1.image.layoutParams.apply {
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            height = ConstraintLayout.LayoutParams.MATCH_PARENT
        }
        image1.image.adjustViewBounds = false
        image1.image.scaleType = ImageView.ScaleType.CENTER_CROP

        image2.root.layoutParams = image2.getCleanConstrainsLayoutParams().apply {
            leftToRight = image1.root.id
            topToTop = ConstraintSet.PARENT_ID
            rightToRight = ConstraintSet.PARENT_ID
            bottomToTop = image4.root.id
        }

        image3.root.layoutParams = image3.getCleanConstrainsLayoutParams().apply {
            leftToLeft = ConstraintSet.PARENT_ID
            topToBottom = image1.root.id
            rightToLeft = image4.root.id
            bottomToBottom = ConstraintSet.PARENT_ID
            topMargin = dp1
            rightMargin = dp1
        }

        image4.root.layoutParams = image4.getCleanConstrainsLayoutParams().apply {
            leftToRight = image3.root.id
            topToBottom = image2.root.id
            rightToRight = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            topMargin = dp1
        }

        showImage(image1)
        showImage(image2)
        showImage(image3)
        showImage(image4)
        hideImage(image5)
    }

    /**
     * Two square cells across the top row and three across the bottom row. Because every cell
     * keeps the square ratio and the bottom row splits the width three ways, the bottom cells come
     * out smaller than the top ones.
     */
    private fun show5Images() {
        image1.root.layoutParams = image1.getCleanConstrainsLayoutParams().apply {
            leftToLeft = ConstraintSet.PARENT_ID
            topToTop = ConstraintSet.PARENT_ID
            rightToLeft = image2.root.id
            rightMargin = dp1
        }
        image1.image.layoutParams.apply {
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            height = ConstraintLayout.LayoutParams.MATCH_PARENT
        }
        image1.image.adjustViewBounds = false
        image1.image.scaleType = ImageView.ScaleType.CENTER_CROP

        image2.root.layoutParams = image2.getCleanConstrainsLayoutParams().apply {
            leftToRight = image1.root.id
            topToTop = ConstraintSet.PARENT_ID
            rightToRight = ConstraintSet.PARENT_ID
        }

        // The bottom row hangs below the top row: cell 3 sits under cell 1, and cells 4 and 5 sit
        // under cell 2.
        image3.root.layoutParams = image3.getCleanConstrainsLayoutParams().apply {
            leftToLeft = ConstraintSet.PARENT_ID
            topToBottom = image1.root.id
            rightToLeft = image4.root.id
            bottomToBottom = ConstraintSet.PARENT_ID
            topMargin = dp1
            rightMargin = dp1
        }

        image4.root.layoutParams = image4.getCleanConstrainsLayoutParams().apply {
            leftToRight = image3.root.id
            topToBottom = image2.root.id
            rightToLeft = image5.root.id
            bottomToBottom = ConstraintSet.PARENT_ID
            topMargin = dp1
            rightMargin = dp1
        }

        image5.root.layoutParams = image5.getCleanConstrainsLayoutParams().apply {
            leftToRight = image4.root.id
            topToBottom = image2.root.id
            rightToRight = ConstraintSet.PARENT_ID
            bottomToBottom = ConstraintSet.PARENT_ID
            topMargin = dp1
        }

        showImage(image1)
        showImage(image2)
        showImage(image3)
        showImage(image4)
        showImage(image5)
    }

    private fun showImage(vararg images: PartialAttachedImageBinding) =
        setVisible(true, *images)

    private fun hideImage(vararg images: PartialAttachedImageBinding) =
        setVisible(false, *images)

    /**
     * Hidden cells use GONE rather than INVISIBLE, so they take no space in the parent.
     */
    private fun setVisible(visible: Boolean, vararg images: PartialAttachedImageBinding) =
        images.forEach { it.root.visibility = if (visible) View.VISIBLE else View.GONE }

    // Drops all constraints and margins, leaving a zero-sized square cell to be constrained anew
    private fun PartialAttachedImageBinding.getCleanConstrainsLayoutParams() =
        (root.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Changes and returns the cell's current params object rather than a copy. Callers
            // assign it back to root.layoutParams, which makes the view request a new layout. The
            // cast requires each cell root to sit directly in a ConstraintLayout.
            leftToLeft = ConstraintSet.UNSET
            leftToRight = ConstraintSet.UNSET
            rightToRight = ConstraintSet.UNSET
            topToTop = ConstraintSet.UNSET
            topToBottom = ConstraintSet.UNSET
            bottomToTop = ConstraintSet.UNSET
            bottomToBottom = ConstraintSet.UNSET
            rightToLeft = ConstraintSet.UNSET
            leftMargin = 0
            topMargin = 0
            bottomMargin = 0
            rightMargin = 0
            // The ratio "1", with both sizes 0, makes every cell a square match-constraint by
            // default. The single-image layouts override it with null.
            dimensionRatio = "1"
            width = 0
            height = 0
        }
}
