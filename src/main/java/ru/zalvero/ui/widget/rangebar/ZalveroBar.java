/*
 * Draws a horizontal hour scale: a base line, one divider per hour and hour labels every few
 * ticks, with the dividers and labels that lie between two pin x-coordinates drawn in the selected
 * color and height. The hour range lives in mFullTime; each setEventTime call replaces it and
 * reruns init(), which rebuilds the tick-to-hour map and recomputes the left and right edges and
 * tick spacing. The lookup methods convert between pin x-coordinates, tick indices and hour values
 * using those same edges and spacing, so they match only the latest init().
 */
package ru.zalvero.ui.widget.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.util.Pair;
import android.util.SparseIntArray;
import android.util.TypedValue;

import com.ixretec.R;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import ru.zalvero.ng.engine.manager.DCSettingsManager;

/**
 * Segmented scale view with graduations.
 */

public class ZalveroBar {

    private static final int FULL_TIME_LINE_COLOR = Color.parseColor("#c1c1c1");
    private static final int DEFAULT_STEP = 3;
    private static final int HOURS_IN_DAY = 24;
    private final static int SEGMENT_DIVIDER_WIDTH = 4;
    /**
     * Half of the 4 px divider width, used to center each divider on its tick position.
     */
    private static final float halfSegmentDividerWidth = SEGMENT_DIVIDER_WIDTH / 2f;

    private final Paint mNormalPaint = new Paint();
    private final Paint mSelectedPaint = new Paint();

    /**
     * Read from the settings singleton once, when the class is loaded; later changes to those
     * settings do not reach these values.
     */
    public static final int DEFAULT_START = DCSettingsManager.getInstance().getTimeLineStartValue();
    public static final int DEFAULT_END = DCSettingsManager.getInstance().getTimeLineEndValue();

    /**
     * Start and end hour of the scale; the end can exceed 24 when the range crosses midnight, and
     * labels wrap it with modulo 24.
     */
    private Pair<Integer, Integer> mFullTime = new Pair<>(DEFAULT_START, DEFAULT_END);

    private float mWidth; // Bar length in pixels.
    private float mHeight; // Bar height in pixels.
    private float mLineHeight;
    private float mTickDistance;
    private int mSegmentCount;
    private float mTextPadding;
    private float mScaleLength;
    private float mFontSize;
    private float mNormalDividerHeight;
    private float mPaintedDividerHeight;

    // Used to keep track of the left-most coordinate (offset padding) in pixels.
    private float mLeftX;
    // Used to keep track of the right-most coordinate (offset padding) in pixels
    private float mRightX;
    private @ColorInt
    int mPaintedColor;

    private int mPinPadding;
    private int mDigitsStep;

    private String mHourLiteral;

    /**
     * Time matching to ticks
     */
    private SparseIntArray mTickValues;

    public ZalveroBar(Context context, float width, float height, float barWeight, @ColorInt int selectedColor, int pinPadding) {
        this(context, width, height, barWeight, selectedColor, pinPadding, DEFAULT_STEP);
    }

    /**
     * @param context      to provide access to the resources
     * @param width        total width for this widget
     * @param height       total height for this widget
     * @param barWeight    total height for the segmented bar
     * @param selectedColor color of the ticks and labels between the two pins
     * @param pinPadding   number of no-man's-land pixels on either side of segmented bar
     * @param digitsStep   quantity of ticks between digits
     */
    public ZalveroBar(Context context, float width, float height, float barWeight, @ColorInt int selectedColor, int pinPadding, int digitsStep) {
        mHeight = height;
        mWidth = width;
        // barWeight is in dp and is converted to pixels; it is the thickness of the base line.
        mLineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, barWeight, context.getResources().getDisplayMetrics());
        mTickValues = new SparseIntArray();

        mPaintedColor = selectedColor;
        mPinPadding = pinPadding;

        // A negative step falls back to 3; a zero step is kept here and replaced with 3 at draw
        // time.
        mDigitsStep = (digitsStep < 0) ? DEFAULT_STEP : digitsStep;
        mHourLiteral = context.getResources().getString(R.string.short_hour);

        init(context);
    }

    private void init(Context context) {
        mFontSize = context.getResources().getDimensionPixelSize(R.dimen.timeline_text_size);

        mNormalPaint.setTextSize(mFontSize);
        mNormalPaint.setAntiAlias(true);
        mNormalPaint.setColor(FULL_TIME_LINE_COLOR);

        mSelectedPaint.setTextSize(mFontSize);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setColor(mPaintedColor);

        // Has to run before init(), which derives mRightX from mScaleLength.
        mScaleLength = mWidth - (mLeftX - halfSegmentDividerWidth) * 2;

        mNormalDividerHeight = context.getResources().getDimensionPixelSize(R.dimen.time_line_normal_divider_height);
        mPaintedDividerHeight = context.getResources().getDimensionPixelSize(R.dimen.time_line_painted_divider_height);

        init();
    }

    private void init() {
        mTickValues.clear();
        String maxText = String.valueOf(HOURS_IN_DAY) + " " + mHourLiteral;
        // Half the width of the widest label plus one divider, so a label centered on the first or
        // last tick stays inside the view.
        mTextPadding = (mNormalPaint.measureText(maxText) + SEGMENT_DIVIDER_WIDTH) / 2;
        // Example: hours 9 to 18 give 9 segments and 10 ticks, mapping index 0 to 9 through index
        // 9 to 18.
        mSegmentCount = mFullTime.second - mFullTime.first;
        for (int i = 0; i <= mSegmentCount; i++) {
            mTickValues.put(i, mFullTime.first + i);
        }

        mLeftX = mTextPadding + mPinPadding;
        mRightX = mTextPadding + mScaleLength - mPinPadding;
        // If start equals end, the segment count is 0 and this float division gives infinity or
        // NaN instead of throwing.
        mTickDistance = (mRightX - mLeftX) / mSegmentCount;
    }

    /**
     * Config full time line interval based on start and end event date time values
     *
     * @param eventTime pair of event start and end time
     */
    public void setEventTime(Pair<Date, Date> eventTime) {
        Calendar startCalendar = Calendar.getInstance(TimeZone.getDefault());
        Calendar endCalendar = Calendar.getInstance(TimeZone.getDefault());

        endCalendar.setTime(eventTime.second);
        startCalendar.setTime(eventTime.first);

        int start = startCalendar.get(Calendar.HOUR_OF_DAY) + (startCalendar.get(Calendar.DAY_OF_YEAR) - startCalendar.get(Calendar.DAY_OF_YEAR)) * HOURS_IN_DAY;
        // The end is counted in hours from the start day's midnight; when the year changes, the
        // start year's day count is added so the day difference stays positive.
        int end = endCalendar.get(Calendar.HOUR_OF_DAY) + (endCalendar.get(Calendar.DAY_OF_YEAR) - startCalendar.get(Calendar.DAY_OF_YEAR)
                + (endCalendar.get(Calendar.YEAR) > startCalendar.get(Calendar.YEAR) ? startCalendar.getActualMaximum(Calendar.DAY_OF_YEAR) : 0)) * HOURS_IN_DAY;

        // round the end up to the next full hour
        if (endCalendar.get(Calendar.MINUTE) != 0)
            ++end;

        // A start after the end is treated as an overnight range: the end moves one day later and
        // the caller's end Date is overwritten with it.
        if (eventTime.first.after(eventTime.second)) {
            end += HOURS_IN_DAY;
            endCalendar.add(Calendar.DAY_OF_YEAR, 1);
            eventTime.second.setTime(endCalendar.getTimeInMillis());
        }

        // The end never drops below the current scale end, so the range only grows.
        if (end < mFullTime.second)
            end = mFullTime.second;

        while ((end - start) % DEFAULT_STEP != 0) ++end;

        // Example: start 22:00, end 02:30 next day gives end 26, rounded up to 27; if the old end
        // is at most 27, padding the 5-hour span to a multiple of 3 makes the end 28.
        mFullTime = new Pair<>(start, end);

        init();
    }

    public void setEventTime(Integer start, Integer end) {
        // Unlike the Date overload, this one does no rounding, padding or comparison with the
        // current range.
        start = (start == null) ? DEFAULT_START : start;
        end = (end == null) ? DEFAULT_END : end;

        mFullTime = new Pair<>(start, end);

        init();
    }

    public void draw(Canvas canvas, float pinStart, float pinEnd) {
        drawScale(canvas, pinStart, pinEnd);
    }

    private void drawScale(Canvas canvas, float pinStart, float pinEnd) {
        if (mDigitsStep == 0)
            mDigitsStep = DEFAULT_STEP;

        int step = mDigitsStep;

        float top = mHeight - mLineHeight / 2f;
        float bottom = mHeight + mLineHeight / 2f;

        // The base line is mLineHeight thick, centered vertically on mHeight, running from just
        // left of the first divider to mRightX.
        canvas.drawRect(mLeftX - halfSegmentDividerWidth, top, mRightX, bottom, mNormalPaint);
        for (int i = 0; i <= mSegmentCount; i++) {
            float segmentLeft = mLeftX + mTickDistance * i - halfSegmentDividerWidth;
            float right = segmentLeft + SEGMENT_DIVIDER_WIDTH;
            // A divider counts as outside the selection when its right edge is left of pinStart or
            // its left edge minus half a divider is right of pinEnd; otherwise it uses the
            // selected paint and the taller height.
            boolean beyondPin = right < pinStart || segmentLeft - halfSegmentDividerWidth > pinEnd;
            Paint paint = beyondPin ? mNormalPaint : mSelectedPaint;
            float dividerHeight = beyondPin ? mNormalDividerHeight : mPaintedDividerHeight;

            float segmentTop = mHeight;
            float segmentBottom = segmentTop + dividerHeight;
            canvas.drawRect(segmentLeft, segmentTop, right, segmentBottom, paint);

            // With step 3 and 8 segments, labels go on ticks 0, 3, 6 and 8, because the last tick
            // is always labeled.
            if (i % step == 0 || i == mSegmentCount) {
                String val = String.valueOf((mFullTime.first + i) % HOURS_IN_DAY) + mHourLiteral;
                float textSize = mNormalPaint.measureText(val);
                float textX = mLeftX + i * mTickDistance - textSize / 2;
                float textY = mHeight + mNormalDividerHeight * 2;

                canvas.drawText(val, textX, textY, paint);
            }
        }
    }

    public float getTextPadding() {
        return mTextPadding;
    }

    public int getNearestTickIndex(ZalveroPinView thumb) {
        float tickPos = (thumb.getX() - mLeftX + mTickDistance / 2f) / mTickDistance;
        // Adding half a tick distance rounds to the nearest tick: with mLeftX 100, spacing 50 and
        // x 180, (80 + 25) / 50 = 2.1 gives index 2. Only the upper end is clamped.
        return Math.min((int) tickPos, mSegmentCount);
    }

    public int getPassedTickIndex(int x) {
        int i = 0;
        // Counts ticks whose position minus 4 px is at or left of x, then steps back one: with
        // mLeftX 100, spacing 50 and x 148, ticks 0 and 1 pass, so index 1 is returned. The result
        // is 0 left of the bar and is not capped at the last tick.
        while (((int) mLeftX + i * mTickDistance - SEGMENT_DIVIDER_WIDTH) <= x) {
            i++;
        }
        if (i != 0)
            --i;
        return i;
    }

    public int getPassedTickIndex(ZalveroPinView thumb) {
        return getPassedTickIndex((int) thumb.getX());
    }

    public float getLeftX() {
        return mLeftX;
    }

    public float getRightX() {
        return mRightX;
    }

    public float getNearestTickCoordinate(ZalveroPinView thumb) {
        return getTickCoordinate(getNearestTickIndex(thumb));
    }

    public float getNextTickCoordinate(ZalveroPinView thumb) {
        int nearest = getNearestTickIndex(thumb);
        // The index is not clamped, so from the last tick this returns a point one spacing beyond
        // mRightX.
        return getTickCoordinate(nearest + 1);
    }

    public float getPreviousTickCoordinate(ZalveroPinView thumb) {
        int nearest = getNearestTickIndex(thumb);
        return getTickCoordinate(nearest - 1);
    }

    private int getTickCoordinate(int tickIndex) {
        // The coordinate is truncated to a whole pixel.
        return (int) (mLeftX + (tickIndex * mTickDistance));
    }

    public int getTickValue(int value) {
        // SparseIntArray returns 0 for an index with no entry, so an index past the last tick
        // yields hour 0.
        return mTickValues.get(value);
    }

    public int getCoordinateValue(int coordinate) {
        int tickIndex = getPassedTickIndex(coordinate);
        return getTickValue(tickIndex);
    }

    public int getTickCount() {
        if (mTickValues == null)
            return 0;

        return mTickValues.size();
    }

    public float getBarWidth() {
        return mRightX - mLeftX;
    }

    public void setDigitsStep(int step) {
        // Only drawing uses the step, so it takes effect on the next draw; 0 is replaced with 3
        // there.
        mDigitsStep = step;
    }

}
