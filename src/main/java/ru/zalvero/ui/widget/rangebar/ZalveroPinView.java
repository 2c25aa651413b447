package ru.zalvero.ui.widget.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.util.TypedValue;

/**
 * One pin (thumb) of ZalveroRangeBar, drawn by the bar on its own canvas: a dot on the bar line
 * and, above it, a bubble with the pin's value. While pressed it gets a translucent halo.
 */
public class ZalveroPinView {

    private final float mBarY;
    private final float mBubbleY;
    private final float mCircleRadius;
    private final float mBubbleRadius;
    private final float mTargetRadius;

    private final Paint mPinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHaloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();

    private float mX;
    private boolean mIsPressed;

    /**
     * @param barY    y of the bar line, where the dot sits
     * @param bubbleY y of the centre of the value bubble
     */
    public ZalveroPinView(Context context, float barY, float bubbleY, @ColorInt int pinColor, @ColorInt int textColor) {
        mBarY = barY;
        mBubbleY = bubbleY;
        mCircleRadius = dpToPx(context, RangeBarDefaults.DEFAULT_CIRCLE_SIZE_DP);
        mBubbleRadius = dpToPx(context, RangeBarDefaults.DEFAULT_EXPANDED_PIN_RADIUS_DP);
        mTargetRadius = dpToPx(context, RangeBarDefaults.MINIMUM_TARGET_RADIUS_DP);

        mPinPaint.setColor(pinColor);
        mHaloPaint.setColor(RangeBarDefaults.DEFAULT_CIRCLE_COLOR);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                RangeBarDefaults.TEXT_SIZE * 0.8f, context.getResources().getDisplayMetrics()));
    }

    private static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public float getX() {
        return mX;
    }

    public void setX(float x) {
        mX = x;
    }

    public boolean isPressed() {
        return mIsPressed;
    }

    public void press() {
        mIsPressed = true;
    }

    public void release() {
        mIsPressed = false;
    }

    /**
     * True for a touch within the target radius of the dot or on the bubble.
     */
    public boolean isInTargetZone(float x, float y) {
        boolean onDot = Math.abs(x - mX) <= mTargetRadius && Math.abs(y - mBarY) <= mTargetRadius;
        boolean onBubble = Math.abs(x - mX) <= mBubbleRadius && Math.abs(y - mBubbleY) <= mBubbleRadius;
        return onDot || onBubble;
    }

    public void draw(Canvas canvas, String label) {
        if (mIsPressed) {
            canvas.drawCircle(mX, mBarY, mTargetRadius, mHaloPaint);
        }
        canvas.drawCircle(mX, mBarY, mCircleRadius, mPinPaint);
        canvas.drawCircle(mX, mBubbleY, mBubbleRadius, mPinPaint);

        // The text is centred vertically on the bubble by its own bounds.
        mTextPaint.getTextBounds(label, 0, label.length(), mTextBounds);
        canvas.drawText(label, mX, mBubbleY - mTextBounds.exactCenterY(), mTextPaint);
    }
}
