package ru.zalvero.ui.util;

import android.support.annotation.ColorInt;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable text drawn in one colour, and in another with a background colour while
 * LinkTouchMovementMethod holds it pressed. It is not underlined.
 */
public abstract class TouchableSpan extends ClickableSpan {
    private boolean mIsPressed;
    @ColorInt
    private final int mNormalTextColor;
    @ColorInt
    private final int mPressedTextColor;
    @ColorInt
    private final int mPressedBackgroundColor;

    public TouchableSpan(@ColorInt int normalTextColor, @ColorInt int pressedTextColor, @ColorInt int pressedBackgroundColor) {
        mNormalTextColor = normalTextColor;
        mPressedTextColor = pressedTextColor;
        mPressedBackgroundColor = pressedBackgroundColor;
    }

    public void setPressed(boolean isSelected) {
        mIsPressed = isSelected;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
        // A background colour of 0 is transparent, so nothing shows behind the text.
        ds.bgColor = mIsPressed ? mPressedBackgroundColor : 0;
        ds.setUnderlineText(false);
    }
}
