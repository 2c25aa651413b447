/*
 * Draws a whole-number percentage label centred over a circular progress ring. On every measure
 * the text size is recomputed so that the widest label, "100%", fits inside the square inscribed
 * in the ring's inner area. Progress only moves upward until reset() sets it back to zero. Colour
 * changes apply to both the ring and the label.
 */
package ru.zalvero.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.FloatRange;
import android.util.AttributeSet;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.ixretec.R;

public class CircularNumberProgressView extends CircularProgressView {

    /**
     * Scales the 0..1 progress to a percentage, and also supplies the "100" used as the widest
     * label when sizing the text.
     */
    private static final int HUNDRED_PERCENT = 100;
    @FloatRange(from = 0, to = 1)
    private float mProgress = 0;
    private Paint mPaint = new Paint();
    private boolean showZero;

    public CircularNumberProgressView(Context context) {
        this(context, null);
    }

    public CircularNumberProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularNumberProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // Starts at size 0 so nothing readable is drawn before the first measure runs
        // computeTextSize().
        mPaint.setTextSize(0);
        mPaint.setAntiAlias(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CircularNumberProgressView, 0, 0);
        try {
            // Reads index 0 of the styleable; when the attribute is absent the default true keeps
            // the "0%" label visible.
            showZero = typedArray.getBoolean(0, true);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rounds to the nearest whole percent, e.g. 0.456 becomes 45.6 and then 46.
        int result = Math.round(mProgress * HUNDRED_PERCENT);
        // With showZero false, a rounded value of 0 (any progress below 0.005) draws no label at
        // all, while the ring is still drawn by super.
        if (result != 0 || showZero) {
            String resultText = String.valueOf(result).concat("%");

            float w = mPaint.measureText(resultText);

            // X centres the measured text width; ascent is negative, so subtracting half of
            // descent+ascent moves the baseline down enough to centre the glyphs vertically.
            canvas.drawText(resultText,
                    (canvas.getWidth() - w) / 2,
                    (int) ((canvas.getHeight() / 2) - (mPaint.descent() + mPaint.ascent()) / 2), mPaint);
        }
    }

    private void computeTextSize() {
        double availableWidthPx =
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - getThickness() * 2;

        // Dividing by the square root of 2 gives the side of the square inscribed in the inner
        // circle, e.g. 200 px of inner width gives 141.
        int size = (int) (availableWidthPx / Math.sqrt(2));

        float currentSizePx = 0;
        //assume "100%" worst case
        float textWidth = 0;
        // Grows the size 1 px at a time until "100%" is at least as wide as the square, then steps
        // back one pixel so the label stays just inside it.
        while (textWidth < size) {
            mPaint.setTextSize(++currentSizePx);
            textWidth = mPaint.measureText(String.valueOf(HUNDRED_PERCENT).concat("%"));
        }
        mPaint.setTextSize(currentSizePx - 1);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure because it reads the measured width that call sets.
        computeTextSize();
    }

    public void setProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        // Only larger values are accepted, so a smaller value leaves the label unchanged until
        // reset(); values above 1 are clamped, e.g. 1.3 is stored as 1.
        if (progress > mProgress) {
            if (progress > 1) {
                progress = 1;
            }

            mProgress = progress;
        }
        invalidate();
    }

    /**
     * Does not invalidate, so the cleared value only appears on the next redraw.
     */
    public void reset(){
        mProgress = 0;
    }

    public void setColor(int color) {
        super.setColor(color);
        // Keeps the label in the same colour as the ring.
        mPaint.setColor(color);
    }
}
