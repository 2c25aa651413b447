/*
 * Draws one label or cluster on a LabelContainer: a round icon, a rope running down to the bottom
 * of the view, and a count above the icon for clusters. rebuild maps the cluster's position to an
 * x coordinate inside the parent's padded width and loads the icon through Glide. When the icon
 * arrives, it is styled and the parent re-records its Picture. setPassed and setPressed change
 * alpha and tint in place, and the parent redraws. Hit testing uses the icon circle.
 */
package biz.i20.fire_android.widget.firegram.labelbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.text.TextUtils;

import biz.i20.fire_android.R;
import biz.i20.fire_android.widget.firegram.model.Clusterable;
import biz.i20.fire_android.widget.firegram.model.Label;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class LabelDrawable {

    /**
     * Counts above this are shown as "99+".
     */
    private static final int MAX_SEEABLE_CLUSTER_SIZE = 99;
    /**
     * Values of the parent's cluster_text_style attribute.
     */
    private static final int TEXT_STYLE_DARK = 0;
    private static final int TEXT_STYLE_LIGHT = 1;

    private float x, labelCx, labelCy;
    private int labelRadius, textPadding;
    private Drawable labelIcon;
    private String text;
    /**
     * Starts as true so the constructor's setPassed call applies half alpha when the label has not
     * yet been passed.
     */
    private boolean isPassed = true;
    private LabelContainer parent;

    private final Context ctx;
    private Paint ropePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Clusterable<Label> labelCluster;
    @ColorInt private int pressedColorFilter;
    private boolean pressed;
    private int clusterTextStyle;

    public LabelDrawable(Context ctx, LabelContainer parent, Clusterable<Label> label, int clusterTextStyle) {
        this.ctx = ctx;
        this.parent = parent;
        this.labelCluster = label;
        this.clusterTextStyle = clusterTextStyle;
        init();
        setPassed(parent.getPassed());
    }

    private void init() {
        Resources res = ctx.getResources();
        labelRadius = res.getDimensionPixelSize(R.dimen.user_label_radius);
        textPadding = res.getDimensionPixelSize(R.dimen.label_cluster_text_padding);
        pressedColorFilter = res.getColor(R.color.label_bg_pressed);
        textPaint.setColor(res.getColor(
                clusterTextStyle == TEXT_STYLE_DARK ? R.color.text_dark_primary : R.color.text_light_primary)
        );
        if (clusterTextStyle == TEXT_STYLE_LIGHT) {
            textPaint.setShadowLayer(5f, 2, 2, Color.BLACK);
        }
        textPaint.setTextSize(res.getDimensionPixelSize(R.dimen.label_cluster_text_size));
        ropePaint.setColor(res.getColor(R.color.label_rope_color));
        ropePaint.setStrokeWidth(res.getDimensionPixelSize(R.dimen.label_rope_width));
        rebuild();
    }

    /**
     * Runs only once the parent has a measured width and a positive duration. x maps the position
     * proportionally. With left padding 10, a content width of 1000 and a position of 15000 out of
     * 60000, x = 10 + 250 = 260.
     */
    private void rebuild() {
        int width = parent.getMeasuredWidth()
                - parent.getPaddingLeft()
                - parent.getPaddingRight();
        long duration = parent.getDuration();
        if (width > 0 && duration > 0) {
            x = parent.getPaddingLeft() + width * ((float)getPosition() / duration);
            labelCx = x;
            // Places the circle's centre below a line of text and its padding, which leaves room
            // for the cluster count.
            labelCy = labelRadius + textPaint.getTextSize() + textPadding;
            // The icon loads asynchronously, so draw skips it until it arrives. The current passed
            // and pressed state is applied when it does.
            Glide.with(ctx)
                    .load(labelCluster.getUri(ctx))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            labelIcon = resource;
                            labelIcon.setBounds(
                                    (int)(labelCx - labelRadius),
                                    (int)(labelCy - labelRadius),
                                    (int)(labelCx + labelRadius),
                                    (int)(labelCy + labelRadius)
                            );
                            labelIcon.setAlpha((int)((isPassed ? 1 : 0.5F) * 255));
                            if (pressed) labelIcon.setColorFilter(new PorterDuffColorFilter(pressedColorFilter, PorterDuff.Mode.SRC_ATOP));
                            // The parent re-records its Picture, which would otherwise
                            // not show the icon.
                            parent.redrawPicture();
                        }
                    });
            int size = labelCluster.size();
            if (size > 1) {
                text = (size > MAX_SEEABLE_CLUSTER_SIZE) ? MAX_SEEABLE_CLUSTER_SIZE + "+" : String.valueOf(size);
            } else {
                text = null;
            }
        }
    }

    private long getPosition() {
        return labelCluster.getPositionMillis();
    }

    void draw(Canvas canvas) {
        // The rope runs from the bottom edge of the circle to the bottom of the parent.
        canvas.drawLine(x, (labelCy + labelRadius), x, parent.getMeasuredHeight(), ropePaint);
        if (labelIcon != null) labelIcon.draw(canvas);
        if (!TextUtils.isEmpty(text)) {
            float w = textPaint.measureText(text);
            float tx = x - w / 2;
            // The text baseline sits one padding above the top of the circle.
            float ty = labelCy - labelRadius - textPadding;
            canvas.drawText(text, tx, ty, textPaint);
        }
    }

    boolean isPressed() {
        return pressed;
    }

    void setPressed(boolean pressed) {
        this.pressed = pressed;
        // A transparent colour with SRC_ATOP leaves the icon's own colours unchanged.
        int color = pressed ? pressedColorFilter : 0;
        if (labelIcon != null) labelIcon.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    public int getHeight() {
        int size = computeLabelSize();
        // Clusters are taller by the height of the count text plus its padding.
        return labelCluster.size() > 1 ? (int)(size + (textPaint.getTextSize() + textPadding)) : size;
    }

    public int getWidth() {
        return computeLabelSize();
    }

    private int computeLabelSize() {
        return labelRadius * 2;
    }

    /**
     * Orders drawables by position; the long difference is narrowed to int.
     */
    int compare(LabelDrawable label) {
        return (int)(getPosition() - label.getPosition());
    }

    /**
     * A label counts as passed when passed is positive and its position is at or before it, so 0
     * passes nothing. Returns true only when the state flips, which tells the parent to redraw.
     */
    public boolean setPassed(long passed) {
        long pos = getPosition();
        boolean clear = passed > 0 && pos <= passed;
        if (clear != isPassed) {
            int alpha = (int)((clear ? 1 : 0.5F) * 255);
            if (labelIcon != null) labelIcon.setAlpha(alpha);
            textPaint.setAlpha(alpha);
            ropePaint.setAlpha(alpha);
            isPassed = clear;
            return true;
        }
        return false;
    }

    /**
     * True only strictly inside the icon circle.
     */
    boolean intersects(float x, float y) {
        return Math.pow(x - labelCx, 2) + Math.pow(y - labelCy, 2) < Math.pow(labelRadius, 2);
    }

    /**
     * Returns the individual labels of the cluster as produced by split.
     */
    public List<Label> getLabels() {
        return labelCluster.split();
    }

    Clusterable<Label> getLabelCluster() {
        return labelCluster;
    }
}
