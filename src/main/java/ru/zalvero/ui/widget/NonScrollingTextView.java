/*
 * A text view whose scrolling through scrollTo is switched off.
 */
package ru.zalvero.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class NonScrollingTextView extends AppCompatTextView {

    public NonScrollingTextView(final Context context) {
        super(context);
    }

    public NonScrollingTextView(final Context context,
                                final AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollingTextView(final Context context,
                                final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Ignoring every scrollTo call keeps the content at its current offset even when code or the
     * framework asks for a horizontal or vertical scroll.
     */
    @Override
    public void scrollTo(final int horizontal, final int vertical) {
        // do nothing
    }
}
