/*
 * Lays out and drives a two-pin hour picker. Setters only store state in fields and pass it to the
 * scale when it exists. onSizeChanged builds the scale, connecting line and pins from the view's
 * size and then applies that stored state, so setters called before layout still take effect.
 * During a drag, onTouchEvent moves a pin's x freely; on release it snaps the pressed pin to the
 * nearest tick and calls placePins. Listeners are told only when a release changes an index.
 */
package ru.zalvero.ui.widget.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.appyvet.rangebar.IRangeBarFormatter;

import ru.zalvero.ng.engine.manager.theme.ThemeManager;

/**
 * Time range picker: an hour scale (ZalveroBar) with two pins that snap to its ticks. Tick i is
 * the hour start + i of the range set by setBarRange. Listeners hear of the pins only when the
 * user moves them.
 */
public class ZalveroRangeBar extends View {

    /**
     * Told the pins' tick indices and their hour values as text.
     */
    public interface OnRangeBarChangeListenerFormatted {
        /**
         * Both values arrive as plain numbers in text; the formatter is not applied here.
         */
        void onRangeChangeListener(ZalveroRangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    /**
     * Told the pins' hour values in one event.
     */
    public interface OnRangeBarChangeListener {
        /**
         * The event carries the pins' tick values, not their indices.
         */
        void onRangeChangeListener(ZalveroRangeBar rangeBar, RangeBarEvent event);
    }

    /**
     * Built anew in notifyChanged for each change.
     */
    public static class RangeBarEvent {
        private final int mLeftPinValue;
        private final int mRightPinValue;

        public RangeBarEvent(int leftPinValue, int rightPinValue) {
            mLeftPinValue = leftPinValue;
            mRightPinValue = rightPinValue;
        }

        public int getLeftPinValue() {
            return mLeftPinValue;
        }

        public int getRightPinValue() {
            return mRightPinValue;
        }
    }

    /**
     * Null until setBarRange, and passed on to the scale as given.
     */
    @Nullable
    private Integer mStart;
    @Nullable
    private Integer mEnd;
    /**
     * Kept so that a scale built later in onSizeChanged gets the same step.
     */
    private int mNumbersInterval;
    private int mLeftIndex;
    /**
     * Starts past any scale, so placePins clamps it to the last tick and the right pin begins at
     * the end. For example, with 13 ticks it becomes 12.
     */
    private int mRightIndex = Integer.MAX_VALUE;

    @Nullable
    private IRangeBarFormatter mFormatter;
    @Nullable
    private OnRangeBarChangeListenerFormatted mOnRangeBarChangeListenerFormatted;
    @Nullable
    private OnRangeBarChangeListener mOnRangeBarChangeListener;

    /**
     * Built in onSizeChanged, once the width is known; null before.
     */
    @Nullable
    private ZalveroBar mBar;
    @Nullable
    private ZalveroConnectingLine mConnectingLine;
    @Nullable
    private ZalveroPinView mLeftPin;
    @Nullable
    private ZalveroPinView mRightPin;

    public ZalveroRangeBar(Context context) {
        this(context, null);
    }

    public ZalveroRangeBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZalveroRangeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * A null bound is the scale's default (the time line settings).
     */
    public void setBarRange(@Nullable Integer start, @Nullable Integer end) {
        // Stored even before layout; onSizeChanged applies it to the new scale.
        mStart = start;
        mEnd = end;
        // A new range can change the tick count, so the pins are clamped and placed again.
        if (mBar != null) {
            mBar.setEventTime(start, end);
            placePins();
        }
        invalidate();
    }

    /**
     * Tick indices, clamped to the scale; the left pin never passes the right one.
     */
    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        // Kept raw until placePins has a scale to clamp against. No listener is told, since only
        // touches notify.
        mLeftIndex = leftPinIndex;
        mRightIndex = rightPinIndex;
        placePins();
        invalidate();
    }

    /**
     * Ticks between two labels of the scale.
     */
    public void setNumbersInterval(int numbersInterval) {
        mNumbersInterval = numbersInterval;
        if (mBar != null) {
            mBar.setDigitsStep(numbersInterval);
        }
        invalidate();
    }

    /**
     * Turns a pin's value into its bubble text; without one the bare value shows.
     */
    public void setFormatter(@Nullable IRangeBarFormatter formatter) {
        // Only the bubble text changes, so a redraw is enough.
        mFormatter = formatter;
        invalidate();
    }

    public void setOnRangeBarChangeListenerFormatted(@Nullable OnRangeBarChangeListenerFormatted listener) {
        mOnRangeBarChangeListenerFormatted = listener;
    }

    public void setOnRangeBarChangeListener(@Nullable OnRangeBarChangeListener listener) {
        mOnRangeBarChangeListener = listener;
    }

    private float getBarPaddingBottom() {
        return dpToPx(RangeBarDefaults.DEFAULT_BAR_PADDING_BOTTOM_DP);
    }

    /**
     * The bubble's diameter, the pin padding and the dot size, the same parts onSizeChanged stacks
     * above the bar line.
     */
    private float getPinAreaHeight() {
        return dpToPx(RangeBarDefaults.DEFAULT_EXPANDED_PIN_RADIUS_DP) * 2
                + dpToPx(RangeBarDefaults.PIN_PADDING)
                + dpToPx(RangeBarDefaults.DEFAULT_CIRCLE_SIZE_DP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // With no width constraint the default width is used; otherwise the offered size is taken
        // whether exact or a maximum.
        int width = widthMode == MeasureSpec.UNSPECIFIED ? RangeBarDefaults.DEFAULT_WIDTH : widthSize;
        int desiredHeight = (int) Math.ceil(getPinAreaHeight() + getBarPaddingBottom());
        int height;
        // For example, a desired 60 px under AT_MOST 40 gives 40, while UNSPECIFIED gives 60.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(desiredHeight, heightSize);
        } else {
            height = desiredHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Context context = getContext();
        // The theme's base colour; the default pin colour while no theme is saved.
        int themeColor = ThemeManager.getColor(ThemeManager.ColorType.BASE_COLOR);
        int color = themeColor != 0 ? themeColor : RangeBarDefaults.DEFAULT_PIN_COLOR;
        int pinPadding = (int) dpToPx(RangeBarDefaults.DEFAULT_PIN_PADDING_DP);
        // The bar line sits the bottom padding above the view's bottom edge.
        float barY = h - getBarPaddingBottom();

        // ZalveroBar lays its scale out past the width it is given by twice its label padding
        // plus a divider; a first bar measures that overshoot, so the real one fits the view with
        // equal margins.
        ZalveroBar probe = new ZalveroBar(context, w, barY, RangeBarDefaults.DEFAULT_BAR_WEIGHT_PX, color, pinPadding);
        // For example, w = 1000 with a probe reaching from 20 to 1010 gives an overshoot of 1010 −
        // 980 = 30, so the real bar is built for 970.
        float overshoot = probe.getRightX() - (w - probe.getLeftX());
        mBar = new ZalveroBar(context, w - overshoot, barY, RangeBarDefaults.DEFAULT_BAR_WEIGHT_PX, color, pinPadding, mNumbersInterval);
        // Applies any range set before layout.
        mBar.setEventTime(mStart, mEnd);

        mConnectingLine = new ZalveroConnectingLine(context, barY, RangeBarDefaults.DEFAULT_CONNECTING_LINE_WEIGHT_PX, color);

        // The bubble centre sits above the dot by the dot size, the pin padding and the bubble
        // radius.
        float bubbleY = barY - dpToPx(RangeBarDefaults.DEFAULT_CIRCLE_SIZE_DP)
                - dpToPx(RangeBarDefaults.PIN_PADDING)
                - dpToPx(RangeBarDefaults.DEFAULT_EXPANDED_PIN_RADIUS_DP);
        mLeftPin = new ZalveroPinView(context, barY, bubbleY, color, RangeBarDefaults.DEFAULT_TEXT_COLOR);
        mRightPin = new ZalveroPinView(context, barY, bubbleY, color, RangeBarDefaults.DEFAULT_TEXT_COLOR);
        // Places the pins on the indices stored before layout, clamped to the new scale.
        placePins();
    }

    private int getLastTickIndex() {
        // No scale, or a scale with no ticks, gives 0.
        return mBar == null ? 0 : Math.max(mBar.getTickCount() - 1, 0);
    }

    private float getTickX(int index) {
        ZalveroBar bar = mBar;
        int last = getLastTickIndex();
        // With one tick or none, every index maps to the left end, and dividing by zero is
        // avoided.
        if (bar == null || last == 0) {
            return bar == null ? 0 : bar.getLeftX();
        }
        // For example, a left x of 20, a width of 960 and a last index of 12 put index 3 at 20 +
        // 960·3/12 = 260.
        return bar.getLeftX() + bar.getBarWidth() * index / last;
    }

    /**
     * Clamps the indices to the scale and puts the pins on their ticks.
     */
    private void placePins() {
        if (mBar == null || mLeftPin == null || mRightPin == null) {
            return;
        }
        int last = getLastTickIndex();
        // For example, with a last index of 12, a right index of MAX_VALUE becomes 12, and a left
        // index of 15 then becomes 12 too.
        mRightIndex = Math.max(0, Math.min(mRightIndex, last));
        mLeftIndex = Math.max(0, Math.min(mLeftIndex, mRightIndex));
        mLeftPin.setX(getTickX(mLeftIndex));
        mRightPin.setX(getTickX(mRightIndex));
    }

    private String format(int value) {
        String text = String.valueOf(value);
        // The formatter receives the value as text.
        return mFormatter == null ? text : mFormatter.format(text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBar == null || mConnectingLine == null || mLeftPin == null || mRightPin == null) {
            return;
        }
        // The scale is drawn with the pins' current x, which lets it mark the span between them.
        mBar.draw(canvas, mLeftPin.getX(), mRightPin.getX());
        mConnectingLine.draw(canvas, mLeftPin, mRightPin);
        // Labels come from the indices, which change only on release, so a dragged pin shows its
        // old tick's value until it snaps.
        mLeftPin.draw(canvas, format(mBar.getTickValue(mLeftIndex)));
        mRightPin.draw(canvas, format(mBar.getTickValue(mRightIndex)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout, and while disabled, touches are declined.
        if (!isEnabled() || mBar == null || mLeftPin == null || mRightPin == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The right pin is tried first, so two pins on one tick can still be pulled apart
                // to the right; a drag to the left then takes the left one (see ACTION_MOVE).
                if (mRightPin.isInTargetZone(x, y)) {
                    mRightPin.press();
                } else if (mLeftPin.isInTargetZone(x, y)) {
                    mLeftPin.press();
                } else {
                    return false;
                }
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;

            case MotionEvent.ACTION_MOVE:
                // With both pins on one tick, a drag to the left hands the gesture to the left pin
                // so they can separate.
                if (mRightPin.isPressed() && mLeftIndex == mRightIndex && x < mLeftPin.getX()) {
                    mRightPin.release();
                    mLeftPin.press();
                }
                if (mLeftPin.isPressed()) {
                    // Each pin is held between the bar's end and the other pin, so the pins never
                    // cross.
                    mLeftPin.setX(clamp(x, mBar.getLeftX(), mRightPin.getX()));
                } else if (mRightPin.isPressed()) {
                    mRightPin.setX(clamp(x, mLeftPin.getX(), mBar.getRightX()));
                }
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int oldLeft = mLeftIndex;
                int oldRight = mRightIndex;
                if (mLeftPin.isPressed()) {
                    // Only the pressed pin is snapped; the other keeps its index.
                    mLeftIndex = mBar.getNearestTickIndex(mLeftPin);
                } else if (mRightPin.isPressed()) {
                    mRightIndex = mBar.getNearestTickIndex(mRightPin);
                }
                mLeftPin.release();
                mRightPin.release();
                // Moves the snapped pin exactly onto its tick and clamps both indices.
                placePins();
                invalidate();
                // A tap that ends on the same tick changes no index and notifies no one.
                if (oldLeft != mLeftIndex || oldRight != mRightIndex) {
                    notifyChanged();
                }
                return true;

            default:
                // Any other action, such as a second pointer, is declined.
                return false;
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    private void notifyChanged() {
        ZalveroBar bar = mBar;
        if (bar == null) {
            return;
        }
        // Both listeners receive the scale's tick values rather than the indices alone.
        int leftValue = bar.getTickValue(mLeftIndex);
        int rightValue = bar.getTickValue(mRightIndex);
        if (mOnRangeBarChangeListenerFormatted != null) {
            mOnRangeBarChangeListenerFormatted.onRangeChangeListener(this, mLeftIndex, mRightIndex,
                    String.valueOf(leftValue), String.valueOf(rightValue));
        }
        if (mOnRangeBarChangeListener != null) {
            mOnRangeBarChangeListener.onRangeChangeListener(this,
                    new RangeBarEvent(leftValue, rightValue));
        }
    }
}
