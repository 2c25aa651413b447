/*
 * Data binding conversions that let layouts pass a ThemeManager.ColorType, or a plain color int,
 * where an int color, a ColorDrawable or a ColorStateList is expected. The drawable conversion
 * reuses the int conversion, so both always resolve the same color.
 */
package ru.zalvero.util;

import android.content.res.ColorStateList;
import android.databinding.BindingConversion;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.ColorInt;

import ru.zalvero.ng.engine.manager.theme.ThemeManager;

public class BindingConversions {
    @BindingConversion
    public static int convertColorTypeToInt(ThemeManager.ColorType type) {
        return ThemeManager.getColor(type);
    }

    @BindingConversion
    public static ColorDrawable convertColorTypeToDrawable(ThemeManager.ColorType type) {
        return new ColorDrawable(convertColorTypeToInt(type));
    }

    @BindingConversion
    public static ColorStateList convertColorTypeToStateList(ThemeManager.ColorType type) {
        return ThemeUtil.getColorStateList(type);
    }

    /**
     * The list has a single color, so every state shows it.
     */
    @BindingConversion
    public static ColorStateList convertColorTypeToStateList(@ColorInt int color) {
        return ColorStateList.valueOf(color);
    }
}
