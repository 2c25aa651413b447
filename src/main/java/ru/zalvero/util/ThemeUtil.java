package ru.zalvero.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;

import com.annimon.stream.function.Consumer;

import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;

/**
 * Colours of the server's theme (ThemeManager) and entities made into state lists, tints,
 * gradients and backgrounds.
 *
 * State arrays (getStateList, getTintedStateList) are array resources with one item per drawable,
 * in the same order: the state attribute that drawable is for (e.g. @android:attr/state_checked),
 * or 0 for the drawable used in any other state.
 */
public class ThemeUtil {

    @ColorInt
    public static int getColorWithAlpha(ThemeManager.ColorType colorType, @FloatRange(from = 0, to = 1) float alpha) {
        return getColorWithAlpha(ThemeManager.getColor(colorType), alpha);
    }

    /**
     * The colour with its alpha replaced, e.g. 0.25f gives a quarter opaque.
     */
    @ColorInt
    public static int getColorWithAlpha(@ColorInt int color, @FloatRange(from = 0, to = 1) float alpha) {
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * The entity's colour under the key ("#RRGGBB" or "#AARRGGBB"), or the default when it has
     * none or it cannot be parsed.
     */
    @Nullable
    public static Integer parseColorSafely(EntityObject entity, String key, @Nullable Integer defaultColor) {
        String hex = entity.getStringNullable(key);
        if (hex == null || hex.trim().isEmpty()) {
            return defaultColor;
        }
        try {
            return Color.parseColor(hex.trim());
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /**
     * Gives the consumer the entity's colour under the key, if it has a valid one.
     */
    public static void processColorSafely(EntityObject entity, String key, Consumer<Integer> consumer) {
        Integer color = parseColorSafely(entity, key, null);
        if (color != null) {
            consumer.accept(color);
        }
    }

    /**
     * Gives the consumer the entity's colour under the key, or the theme's colour of the given type.
     */
    public static void processColorSafely(EntityObject entity, String key, ThemeManager.ColorType fallback,
                                          Consumer<Integer> consumer) {
        consumer.accept(parseColorSafely(entity, key, ThemeManager.getColor(fallback)));
    }

    /**
     * The programme's own colour, or the one its id picks (Util.getBubbleColorById).
     */
    @ColorInt
    public static int extractColorFromProgram(EntityObject program) {
        Integer color = parseColorSafely(program, "colorHEX", null);
        return color != null ? color : Util.getBubbleColorById(program.getId());
    }

    /**
     * Backgrounds that show the colour while pressed and nothing otherwise.
     */
    public static void setSelector(@ColorInt int pressedColor, View... views) {
        for (View view : views) {
            ViewCompat.setBackground(view, getStateListForSelector(Color.TRANSPARENT, pressedColor));
        }
    }

    public static void setSelector(ThemeManager.ColorType pressedColor, View... views) {
        setSelector(ThemeManager.getColor(pressedColor), views);
    }

    /**
     * Backgrounds of the normal colour that show the pressed one while pressed.
     */
    public static void setSelector(ThemeManager.ColorType normalColor, ThemeManager.ColorType pressedColor, View... views) {
        for (View view : views) {
            ViewCompat.setBackground(view, getStateListForSelector(
                    ThemeManager.getColor(normalColor), ThemeManager.getColor(pressedColor)));
        }
    }

    /**
     * The pressed colour while pressed or selected, the normal one otherwise.
     */
    public static StateListDrawable getStateListForSelector(@ColorInt int normalColor, @ColorInt int pressedColor) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        states.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(pressedColor));
        states.addState(new int[]{}, new ColorDrawable(normalColor));
        return states;
    }

    public static ColorStateList getColorStateList(ThemeManager.ColorType colorType) {
        return ColorStateList.valueOf(ThemeManager.getColor(colorType));
    }

    /**
     * The pressed colour while pressed, the normal one otherwise.
     */
    public static ColorStateList getColorStateList(@ColorInt int normalColor, @ColorInt int pressedColor) {
        return new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{pressedColor, normalColor});
    }

    /**
     * The pressed colour while pressed, the checked one while checked, the normal one otherwise
     * (e.g. a switch: grey off, the theme's colour on).
     */
    public static ColorStateList getColorStateList(@ColorInt int normalColor, @ColorInt int pressedColor,
                                                   @ColorInt int checkedColor) {
        return new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_checked}, {}},
                new int[]{pressedColor, checkedColor, normalColor});
    }

    /**
     * The active colour while selected (e.g. the current tab), the other one otherwise.
     */
    public static ColorStateList getColorStateSelectedList(@ColorInt int notActiveColor, @ColorInt int activeColor) {
        return new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{activeColor, notActiveColor});
    }

    public static Drawable getTintedDrawable(Resources resources, @DrawableRes int drawableRes, @ColorInt int tint) {
        return getTintedDrawable(resources, ResourcesCompat.getDrawable(resources, drawableRes, null), tint);
    }

    /**
     * A tinted copy; the drawable itself, shared with others of its resource, is left as it was.
     */
    public static Drawable getTintedDrawable(Resources resources, Drawable drawable, @ColorInt int tint) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, tint);
        return wrapped;
    }

    /**
     * A rounded button of the colour, darker while pressed.
     */
    public static Drawable getButtonBackgroundDrawable(@ColorInt int color) {
        float radius = 4 * Resources.getSystem().getDisplayMetrics().density;
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, roundedRect(ThemeManager.getDarkerColor(color), radius));
        states.addState(new int[]{}, roundedRect(color, radius));
        return states;
    }

    private static GradientDrawable roundedRect(@ColorInt int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable getGradient(GradientDrawable.Orientation orientation,
                                               ThemeManager.ColorType startColor, ThemeManager.ColorType endColor) {
        return new GradientDrawable(orientation,
                new int[]{ThemeManager.getColor(startColor), ThemeManager.getColor(endColor)});
    }

    /**
     * Each drawable for the state the array gives it (see the class comment).
     */
    public static StateListDrawable getStateList(Resources resources, @ArrayRes int statesArray, Drawable... drawables) {
        int[] states = readStates(resources, statesArray);
        StateListDrawable stateList = new StateListDrawable();
        for (int i = 0; i < drawables.length; i++) {
            int state = i < states.length ? states[i] : 0;
            stateList.addState(state == 0 ? new int[]{} : new int[]{state}, drawables[i]);
        }
        return stateList;
    }

    /**
     * The same as getStateList, every drawable tinted with the colour.
     */
    public static StateListDrawable getTintedStateList(Resources resources, @ArrayRes int statesArray,
                                                       @ColorInt int tint, Drawable... drawables) {
        Drawable[] tinted = new Drawable[drawables.length];
        for (int i = 0; i < drawables.length; i++) {
            tinted[i] = getTintedDrawable(resources, drawables[i], tint);
        }
        return getStateList(resources, statesArray, tinted);
    }

    /**
     * The items of the array as numbers: an attribute reference gives the attribute's id.
     */
    private static int[] readStates(Resources resources, @ArrayRes int statesArray) {
        TypedArray array = resources.obtainTypedArray(statesArray);
        int[] states = new int[array.length()];
        for (int i = 0; i < states.length; i++) {
            android.util.TypedValue value = array.peekValue(i);
            states[i] = value == null ? 0 : value.data;
        }
        array.recycle();
        return states;
    }
}
