/*
 * Default sizes, tick range, colors and measure modes for the range bar, held as static fields.
 * Those marked final are constants; the rest are plain public statics, so reassigning one at
 * runtime changes the value seen by every later reader.
 */
package ru.zalvero.ui.widget.rangebar;

import android.view.View.MeasureSpec;

/**
 * A class containing the default values used in the range bar.
 */

public class RangeBarDefaults
{

    public static final int DEFAULT_WIDTH = 500;
    public static final int DEFAULT_HEIGHT = 150;
    /**
     * Integer.MIN_VALUE has the same bit value as MeasureSpec.AT_MOST.
     */
    public static final int DEFAULT_MEASURED_MODE = Integer.MIN_VALUE;

    public static final float DEFAULT_TICK_START = 0f;
    public static final float DEFAULT_TICK_END = 5f;
    public static final float DEFAULT_TICK_INTERVAL = 1f;

    /**
     * Colors are ARGB ints with alpha in the top byte; the circle color's 0x40 alpha makes it
     * partly transparent.
     */
    public static int DEFAULT_BAR_COLOR = 0xffcccccc;
    public static int DEFAULT_TICK_COLOR = 0xff000000;
    public static int DEFAULT_CIRCLE_COLOR = 0x40000000;
    public static int DEFAULT_TEXT_COLOR = 0xffffffff;
    public static final int DEFAULT_PIN_COLOR = 0xff3f51b5;
    public static final int DEFAULT_CONNECTING_LINE_COLOR = 0xff3f51b5;

    public static final float DEFAULT_PIN_PADDING = 150f;
    public static final float DEFAULT_BAR_PADDING_BOTTOM = 150f;

    /**
     * The _DP and _PX suffixes name each size's unit; dp values need scaling by display density
     * before use as pixels, as ZalveroBar does for its bar weight.
     */
    public static final float DEFAULT_BAR_WEIGHT_PX = 2f;
    public static final float DEFAULT_PIN_PADDING_DP = 16f;
    public static final float DEFAULT_BAR_PADDING_BOTTOM_DP = 24f;
    public static final float DEFAULT_TICK_HEIGHT_DP = 1f;
    public static final float DEFAULT_CONNECTING_LINE_WEIGHT_PX = 4f;
    public static final float DEFAULT_CIRCLE_SIZE_DP = 5f;
    public static final float DEFAULT_EXPANDED_PIN_RADIUS_DP = 14f;

    public static int CUSTOM_MEASURED_MODE = MeasureSpec.EXACTLY;
    public static int MINIMUM_TARGET_RADIUS_DP = 24;
    public static float TEXT_SIZE = 15f;
    public static float TEXT_PADDING = 3.5f;
    public static int DISABLED_COLOR = 0xffcccccc;
    public static int MIN_VALID_TICK_COUNT = 0xffcccccc;
    public static int ONE = 1;
    public static float PIN_PADDING = 15f;

}
