/*
 * Shows a drawable scaled uniformly to cover the whole padded view, anchored at the top-left so
 * any overflow is cut off on the right or at the bottom. The constructors force the matrix scale
 * type, and the image matrix is rebuilt on every frame change and layout.
 */
package ru.zalvero.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TopCropImageView extends ImageView
{

    public TopCropImageView(Context context)
    {
        super(context);
        // super.setScaleType sets MATRIX so the view applies the custom image matrix instead of a
        // built-in scaling mode.
        super.setScaleType(ScaleType.MATRIX);
    }

    public TopCropImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TopCropImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
    {
        super(context, attrs, defStyle, defStyleRes);
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        // Recomputes once the new bounds are in place, since the call in setFrame runs before they
        // change.
        recomputeImgMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b)
    {
        // Runs before super.setFrame, so getWidth and getHeight still report the previous size at
        // this point.
        recomputeImgMatrix();
        return super.setFrame(l, t, r, b);
    }

    private void recomputeImgMatrix()
    {
        final Drawable d = getDrawable();
        if (d != null) {
            final Matrix m = getImageMatrix();
            // Padding is excluded so the scale fits the content area rather than the whole view.
            final float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            final float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            final float dWidth = d.getIntrinsicWidth();
            final float dHeight = d.getIntrinsicHeight();
            // Cross-multiplying avoids division; a 400x200 drawable in a 100x100 view gives 40000
            // > 20000, so the scale is 100/200 = 0.5, giving 200x100 with the right 100 px cut
            // off.
            final boolean scaleToFitHeight = dWidth * viewHeight > dHeight * viewWidth; // dWidth/dHeight > viewWidth/viewHeight
            final float scale;
            if (scaleToFitHeight) {
                // the drawable is relatively wider than the view, so scale it
                // to the view's height.
                scale = viewHeight / dHeight;
            } else {
                // the drawable is relatively taller than the view, so scale it
                // to the view's width.
                scale = viewWidth / dWidth;
            }
            // setScale replaces the whole matrix with a pure scale and no translation, which keeps
            // the image pinned to the top-left corner.
            m.setScale(scale, scale);
            setImageMatrix(m);
        }
    }
}
