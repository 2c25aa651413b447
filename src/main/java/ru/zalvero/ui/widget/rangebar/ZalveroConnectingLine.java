package ru.zalvero.ui.widget.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Line connecting the two thumb points of the bar (for ranges).
 */

public class ZalveroConnectingLine {

    // Paint for drawing the line between selected elements.
    private final Paint mPaint;
    // Y-coordinate for drawing this line.
    private final float mY;

    public ZalveroConnectingLine(Context context, float y, float connectingLineWeight, int connectingLineColor) {

        // The weight is taken in dp and converted to pixels for the stroke width.
        float connectingLineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                connectingLineWeight, context.getResources().getDisplayMetrics());

        // Initialize the paint.
        mPaint = new Paint();
        mPaint.setColor(connectingLineColor);
        mPaint.setStrokeWidth(connectingLineHeight);
        // Round caps extend the line by half its stroke width past each thumb's x.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);

        // Store the y-coordinate.
        mY = y;
    }

    public void draw(Canvas canvas, ZalveroPinView leftThumb, ZalveroPinView rightThumb) {
        canvas.drawLine(
                leftThumb.getX(), // left
                mY, // top
                rightThumb.getX(), // right
                mY, // bottom
                mPaint);
    }

    /**
     * Same line, but starting from a fixed x coordinate rather than a left thumb.
     */
    public void draw(Canvas canvas, float pinStart, ZalveroPinView rightThumb) {
        canvas.drawLine(
                pinStart, // Left thumb coordinate.
                mY, // y-coordinate of the line (same as ticks' y-coordinate)
                rightThumb.getX(), // Right thumb coordinate.
                mY, // y-coordinate of the line (same as ticks' y-coordinate)
                mPaint);
    }

}
