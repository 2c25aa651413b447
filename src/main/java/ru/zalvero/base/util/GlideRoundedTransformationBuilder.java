package ru.zalvero.base.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.makeramen.roundedimageview.RoundedDrawable;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Collects rounding options and turns them into a Glide transformation. A built transformation
 * keeps reading this builder, so setter calls made after build still change its output.
 */
public final class GlideRoundedTransformationBuilder {

    // corner radii in order: top left, top right, bottom right, bottom left
    private float[] mCornerRadii = new float[] {0, 0, 0, 0};
    private boolean mOval = false;
    private float mBorderWidth = 0;
    private ColorStateList mBorderColor = ColorStateList.valueOf(Color.BLACK);
    private final DisplayMetrics mDisplayMetrics;
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_CENTER;

    public GlideRoundedTransformationBuilder() {
        // Uses the system display metrics for dp conversion. For example, 8dp at density 2.0 gives
        // 16px.
        mDisplayMetrics = Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Controls how the image should be resized or moved to match the size
     * of the ImageView. Any scaling or panning will happen within the bounds
     * of the ImageView.
     *
     * @return the builder for chaining.
     */
    public GlideRoundedTransformationBuilder scaleType(ImageView.ScaleType scaleType) {
        mScaleType = scaleType;
        return this;
    }

    /**
     * Set all the corners to the same radius.
     *
     * @param radius the radius to use in pixels.
     * @return the builder for chaining.
     */
    public GlideRoundedTransformationBuilder cornerRadius(float radius) {
        // Writes into the current array, which may be one returned by corners(). Corners that had
        // a 0 multiplier get this radius as well.
        mCornerRadii[0] = radius;
        mCornerRadii[1] = radius;
        mCornerRadii[2] = radius;
        mCornerRadii[3] = radius;
        return this;
    }

    /**
     * Set the corner at the specified index to the specified radius.
     *
     * @param index the corner index to set.
     * @param radius the radius to use in pixels.
     * @return the builder for chaining.
     */
    public GlideRoundedTransformationBuilder cornerRadius(int index, float radius) {
        // Index must be 0 to 3 in the order listed above, where 2 is bottom right. Any other value
        // throws ArrayIndexOutOfBoundsException.
        mCornerRadii[index] = radius;
        return this;
    }

    /**
     * Sets the radius of the requested corners.
     *
     * @param corners Which corners to set the radius of.
     * @param radius The radius to use in pixels.
     * @return the builder for chaining.
     */
    public GlideRoundedTransformationBuilder corners(Corners corners, float radius) {
        // Replaces the whole array, so radii set earlier by index are discarded. Whichever call
        // comes later in the chain wins.
        mCornerRadii = corners.getAll(radius);
        return this;
    }

    /**
     * Set all the corners to the same radius.
     *
     * @param dp the radius in display pixels.
     * @return the builder for chaining.
     */
    public GlideRoundedTransformationBuilder cornerRadiusDp(float dp) {
        return cornerRadius(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDisplayMetrics));
    }

    /**
     * Set the corner at the specified index to the specified radius.
     *
     * @param index the corner index to set.
     * @param dp the radius in display pixels.
     * @return the builder for chaining.
     */
    public GlideRoundedTransformationBuilder cornerRadiusDp(int index, float dp) {
        return cornerRadius(index,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDisplayMetrics));
    }

    /**
     * Set the border width in pixels
     *
     * @param width the border width in pixels
     * @return the builder for chaining.
     */
    public GlideRoundedTransformationBuilder borderWidth(float width) {
        mBorderWidth = width;
        return this;
    }

    /**
     * Set the border width in display pixels.
     *
     * @param dp the border width in display pixels.
     * @return the builder for chaining.
     */
    public GlideRoundedTransformationBuilder borderWidthDp(float dp) {
        mBorderWidth =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDisplayMetrics);
        return this;
    }

    /**
     * Set the border color for all states (normal, selected, focused, etc.) to the same value.
     *
     * @param color The color to use for the border for all states.
     * @return the builder for chaining.
     */
    public GlideRoundedTransformationBuilder borderColor(int color) {
        mBorderColor = ColorStateList.valueOf(color);
        return this;
    }

    /**
     * Set the border color for various states (normal, selected, focused, etc.).
     *
     * @param colors The color state list for the border.
     * @return the builder for chaining.
     */
    public GlideRoundedTransformationBuilder borderColor(ColorStateList colors) {
        mBorderColor = colors;
        return this;
    }

    /**
     * Sets the image to be an oval or circle, depending on whether the image is square or not.
     *
     * @param oval Whether or not to circle-crop the image.
     * @return the builder for chaining.
     */
    public GlideRoundedTransformationBuilder oval(boolean oval) {
        mOval = oval;
        return this;
    }

    /**
     * Constructs a transformation for Glide with the given set options.
     */
    public BitmapTransformation build() {
        // The anonymous class holds this builder, and options are read when the transform runs
        // rather than copied here.
        return new BitmapTransformation() {
            @Override
            protected Bitmap transform(
                    @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                // pool, outWidth and outHeight are unused. In ImageLoader a CenterCrop runs before
                // this and scales the bitmap to the target size.
                return GlideRoundedTransformationBuilder.this.transform(toTransform);
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                // Builders whose getId strings are equal share disk cache entries.
                messageDigest.update(getId().getBytes(Charset.forName("UTF-8")));
            }
        };
    }

    /**
     * @return the configuration ID
     */
    private String getId() {
        // For example, cornerRadius(8) gives an id starting "r:[8.0, 8.0, 8.0, 8.0]b:0.0c:".
        return "r:" + Arrays.toString(mCornerRadii) + "b:" + mBorderWidth + "c:" + mBorderColor + "o:" + mOval;
    }

    private Bitmap transform(Bitmap resource) {
        // Indices follow the field's order: top left, top right, bottom right, bottom left.
        return RoundedDrawable.fromBitmap(resource)
                .setScaleType(mScaleType)
                .setCornerRadius(
                        mCornerRadii[0],
                        mCornerRadii[1],
                        mCornerRadii[2],
                        mCornerRadii[3])
                .setBorderWidth(mBorderWidth)
                .setBorderColor(mBorderColor)
                .setOval(mOval)
                .toBitmap();
    }

    /**
     * Used to specify which corners to round.
     */
    public enum Corners {
        /**
         * Multipliers are 0 or 1. They are listed as top left, top right, bottom left, bottom
         * right, which differs from the array order.
         */
        ALL(1, 1, 1, 1),
        TOP_LEFT(1, 0, 0, 0),
        TOP_RIGHT(0, 1, 0, 0),
        BOTTOM_LEFT(0, 0, 1, 0),
        BOTTOM_RIGHT(0, 0, 0, 1),
        TOP(1, 1, 0, 0),
        BOTTOM(0, 0, 1, 1),
        LEFT(1, 0, 1, 0),
        RIGHT(0, 1, 0, 1),
        OTHER_TOP_LEFT(0, 1, 1, 1),
        OTHER_TOP_RIGHT(1, 0, 1, 1),
        OTHER_BOTTOM_LEFT(1, 1, 0, 1),
        OTHER_BOTTOM_RIGHT(1, 1, 1, 0),
        DIAGONAL_FROM_TOP_LEFT(1, 0, 0, 1),
        DIAGONAL_FROM_TOP_RIGHT(0, 1, 1, 0);

        public final float topLeftMultiplier;
        public final int topRightMultiplier, bottomLeftMultiplier, bottomRightMultiplier;

        Corners(int topLeft, int topRight, int bottomLeft, int bottomRight) {
            topLeftMultiplier = topLeft;
            topRightMultiplier = topRight;
            bottomLeftMultiplier = bottomLeft;
            bottomRightMultiplier = bottomRight;
        }

        public float topLeft(float radius) {
            return radius * topLeftMultiplier;
        }

        public float topRight(float radius) {
            return radius * topRightMultiplier;
        }

        public float bottomLeft(float radius) {
            return radius * bottomLeftMultiplier;
        }

        public float bottomRight(float radius) {
            return radius * bottomRightMultiplier;
        }

        /**
         * For example, BOTTOM_LEFT with radius 10 gives {0, 0, 0, 10}, and LEFT gives {10, 0, 0,
         * 10}.
         */
        public float[] getAll(float radius) {
            float[] result = new float[4];
            result[0] = topLeft(radius);
            result[1] = topRight(radius);
            // Bottom left goes to index 3 and bottom right to index 2, matching the builder's
            // array order.
            result[3] = bottomLeft(radius);
            result[2] = bottomRight(radius);
            return result;
        }
    }
}
