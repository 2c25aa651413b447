/*
 * Draws value columns above a thin progress strip and colours them by position. Columns before the
 * position use the passed colour, the one under it fades from the coming to the passed colour, and
 * later ones keep the coming colour. Layout changes from onMeasure, setMinColumnWidth and
 * setColumnValues go through rebuild, which lets Params fit the values to the width, builds the
 * rectangles, and then runs recomputeProgress and checkColumnsSets, the same steps setDuration and
 * setPassed use. These methods share the rectangle state with onDraw under the view's lock and
 * post repaints to the main thread. Touches become 0..1 fractions of the content width for the
 * listeners.
 */
package biz.i20.fire_android.widget.firegram;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import biz.i20.fire_android.R;
import biz.i20.fire_android.base.util.Utils;
import biz.i20.fire_android.base.util.ViewUtil;

import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FireBar extends View implements ProgressChanger, TimeProcess {

    private static final float GAP_COLUMN_VALUE = 70f;
    /**
     * Spacing between columns as a share of column width; a 10 px minimum width gives a 3 px
     * minimum gap.
     */
    private static final float COLUMN_SPACING_PART = 0.3f;

    /**
     * Smallest width a column may have; Params fits as many slots of this width plus
     * minColumnSpacing as the content width allows.
     */
    private float minColumnWidth;

    private float minColumnSpacing;

    /**
     * Measured view width. It stays 0 until the first onMeasure, and rebuild does nothing while it
     * is 0.
     */
    private int width;

    /**
     * Height of the bottom progress strip, taken from the default column width dimension rather
     * than from the styled attribute.
     */
    private int bottomProgressHeight;

    /**
     * Raw data, one value per entry. When each value gets its own column, it is drawn directly as
     * a percentage of the free height.
     */
    private List<Float> columnValues = new ArrayList<>();

    /**
     * Rectangles for every column in left-to-right order; checkColumnsSets cuts columnsPassed,
     * columnCurrent and columnsComing from this list.
     */
    private List<RectF> columns = new ArrayList<>();

    private List<RectF> columnsPassed = new ArrayList<>();

    private RectF columnCurrent = new RectF();

    private List<RectF> columnsComing = new ArrayList<>();

    private Paint passedColumnPaint = new Paint();
    private Paint currentColumnPaint = new Paint();
    private Paint comingColumnPaint = new Paint();

    private RectF bottomCurrProgress = new RectF();

    private RectF bottomFullProgress = new RectF();

    private Paint fullProgressPaint = new Paint();
    private Paint currProgressPaint = new Paint();

    private OnFiregramProgressChangeListener onProgressChanged;
    private OnFiregramTouchDownListener onTouchDownListener;
    private OnFiregramTouchUpListener onTouchUpListener;

    /**
     * Overall column opacity from the column_alpha attribute, scaled to 0..255 when applied to the
     * column paints.
     */
    @FloatRange(from = 0.0, to = 1.0) private float columnAlpha = 1f;

    /**
     * Stored exactly as given to setDuration and setPassed; their ratio drives both the strip and
     * the split of the columns.
     */
    private double duration;
    private double passed;


    public FireBar(Context context) {
        this(context, null);
    }

    public FireBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FireBar(Context context,
                   @Nullable AttributeSet attrs,
                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final Resources res = getResources();

        initPaints();

        minColumnWidth = (float) res.getDimensionPixelSize(R.dimen.firegram_column_width_default);
        bottomProgressHeight = (int) minColumnWidth;
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FireBar, 0, 0);

        // The layout preview gets a fixed duration of 120000 with 40000 passed, plus a random
        // count (10 to 299) of random values. Width is still 0 at this point, so rebuild waits for
        // onMeasure.
        if(isInEditMode()) {
            duration = 120 * 1000.0;
            passed = 40 * 1000.0;
            setColumnValues(Stream.range(0, (int) (Math.random() * (300 - 10) + 10))
                .map(i -> (float)Math.random() * 100.0f).toList());

        } else {
            minColumnWidth = ViewUtil.getDimen(a, res,
                    R.styleable.FireBar_minFireBarColumnWidth, R.dimen.firegram_column_width_default);
        }

        // Alpha is applied after initPaints because Paint.setColor also replaces the alpha.
        columnAlpha = a.getFloat(R.styleable.FireBar_column_alpha, 1f);

        currentColumnPaint.setAlpha((int)(columnAlpha * 255));
        comingColumnPaint.setAlpha((int)(columnAlpha * 255));
        passedColumnPaint.setAlpha((int)(columnAlpha * 255));

        // Derived here, after minColumnWidth has its final value, so the spacing follows an
        // attribute override.
        minColumnSpacing = minColumnWidth * COLUMN_SPACING_PART;

        a.recycle();
    }

    private void initPaints() {
        Resources resources = getResources();
        currentColumnPaint.setStyle(Paint.Style.FILL);
        comingColumnPaint.setStyle(Paint.Style.FILL);
        passedColumnPaint.setStyle(Paint.Style.FILL);
        fullProgressPaint.setStyle(Paint.Style.FILL);
        currProgressPaint.setStyle(Paint.Style.FILL);
        comingColumnPaint.setColor(resources.getColor(R.color.fire_bar_column_coming));
        passedColumnPaint.setColor(resources.getColor(R.color.fire_bar_column_passed));
        currentColumnPaint.setColor(resources.getColor(R.color.fire_bar_column_coming));
        fullProgressPaint.setColor(resources.getColor(R.color.fire_bar_full_progress));
        currProgressPaint.setColor(resources.getColor(R.color.fire_bar_curr_progress));
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Every measure pass rebuilds the layout for the new width.
        width = getMeasuredWidth();
        rebuild();
    }

    public synchronized void setMinColumnWidth(float minColumnWidth) {
        this.minColumnWidth = minColumnWidth;
        // Keeps the spacing in step with the new width before rebuilding.
        minColumnSpacing = minColumnWidth * COLUMN_SPACING_PART;
        rebuild();
    }

    public synchronized void setColumnValues(@NonNull List<Float> columnValues) {
        // The list is kept by reference, so later changes to it only appear after the next
        // rebuild.
        this.columnValues = columnValues;
        rebuild();
    }

    private void invalidateOnMainThread() {
        // The emitted value is ignored; the chain only moves invalidate onto the main thread, so
        // the setters can be called from any thread.
        Observable.just(passed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(passedValue -> invalidate());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < columnsPassed.size(); i++) {
            canvas.drawRect(columnsPassed.get(i), passedColumnPaint);
        }

        // The current column is painted in the passed colour first and then with the current paint
        // on top. checkColumnsSets lowers that paint's alpha as the column's time slot elapses, so
        // the column blends from the coming to the passed colour.
        canvas.drawRect(columnCurrent, passedColumnPaint);
        canvas.drawRect(columnCurrent, currentColumnPaint);

        for (int i = 0; i < columnsComing.size(); i++) {
            canvas.drawRect(columnsComing.get(i), comingColumnPaint);
        }

        // Full strip first, then the played part drawn over it.
        canvas.drawRect(bottomFullProgress, fullProgressPaint);
        canvas.drawRect(bottomCurrProgress, currProgressPaint);
    }

    private synchronized void rebuild() {
        if (width > 0) {
            final Params params = Params.compute(this);
            columns = computeColumns(params);
            // Emptied so that checkColumnsSets sees zero passed columns and recuts all three sets
            // from the new rectangles.
            columnsPassed = new ArrayList<>();
            recomputeProgress();
            checkColumnsSets();
            invalidateOnMainThread();
        }
    }

    private void checkColumnsSets() {
        // Each column covers an equal share of duration. Example: duration 120000 over 30 columns
        // gives 4000 per column; passed 41000 gives 10.25, so columns 0..9 are passed, 10 is
        // current and 11..29 are coming, and the current paint keeps 75% of columnAlpha.
        final double timeInColumn = duration / columns.size();
        final double passedExactly = passed / timeInColumn;
        final int passedTarget = (int) Math.floor(passedExactly);
        final int passedCurrent = columnsPassed.size();

        // The sets are recut only when none are marked passed yet or the passed count has changed.
        // A negative target, from a negative passed value, leaves them as they are.
        if ((passedCurrent == 0 || passedCurrent != passedTarget) && passedTarget >= 0) {
            columnsPassed = Stream.of(columns)
                    .limit(passedTarget)
                    .toList();

            // Once the position reaches or passes the last column, no current or coming column
            // remains.
            if(columns.size() > passedTarget) {
                columnCurrent = columns.get(passedTarget);
                columnsComing = Stream.of(columns).skip(passedTarget + 1).toList();
            } else {
                columnCurrent = new RectF();
                columnsComing = new ArrayList<>();
            }
        }

        // Runs on every update, so the fade follows the position even when the sets stay the same.
        currentColumnPaint.setAlpha((int)(columnAlpha * 255 *(1.0 - (passedExactly - (double)passedTarget))));
    }

    private void recomputeProgress() {
        bottomFullProgress = computeBottomFullProgress();
        bottomCurrProgress = computeBottomCurrentProgress(bottomFullProgress);
    }

    private List<RectF> computeColumns(@NonNull Params params) {
        List<RectF> result = new ArrayList<>();
        for (int i = 0; i < params.columnsCount; i++) {
            result.add(computeColumn(i, params.columnsSpacing, params.columnsWidth,
                    params.columnValues.get(i)));
        }
        return result;
    }

    private RectF computeColumn(int index, float margin, float width, float value) {
        RectF column = new RectF();

        final int paddingTop = getPaddingTop();
        final int paddingBottom = getPaddingBottom();

        final int height = getMeasuredHeight();

        // вот эта высота - доступная вотака область
        final float newHeight = height -
                (paddingTop + paddingBottom + bottomProgressHeight);

        // Column i starts i slots of width plus spacing to the right of the left padding; the
        // first column sits right at the padding.
        final float left = index == 0 ? 0f : index * (margin + width);
        // Example: height 200, padding 10 top and bottom and a 4 px strip leave 176 free. A value
        // of 50 makes the column 88 high, with its bottom at 186, right on top of the strip.
        final float colHeight = (newHeight * value) / 100f;
        final float top = height - (paddingBottom + colHeight + bottomProgressHeight);

        column.left = left + getPaddingLeft();
        column.top = top;
        column.right = column.left + width;
        column.bottom = top + colHeight;

        return column;
    }

    /**
     * Spans the content width, rests on the bottom padding and is bottomProgressHeight tall.
     */
    private RectF computeBottomFullProgress() {
        RectF rect = new RectF();
        int paddingBottom = getPaddingBottom();
        int paddingRight = getPaddingRight();
        rect.left = getPaddingLeft();
        rect.right = width - paddingRight;
        rect.bottom = getMeasuredHeight() - paddingBottom;
        rect.top = rect.bottom - bottomProgressHeight;
        return rect;
    }

    private RectF computeBottomCurrentProgress(RectF bottomFullProgress) {
        RectF rect = new RectF(bottomFullProgress);
        // The right edge moves by passed / duration of the strip width; 40000 of 120000 fills a
        // third.
        double p = (passed / duration);
        rect.right = rect.left + (float)((double)(bottomFullProgress.right - bottomFullProgress.left) * p);
        return rect;
    }

    /**
     * Maps a touch x to a fraction of the content width, clamped to 0 and 1 outside the padding.
     * Example: width 210 with paddings of 10 and x 60 gives 50 / 190 ≈ 0.26.
     */
    @FloatRange(from = 0.0, to = 1.0)
    public float computePassPartBy(float x) {
        int paddingRight = getPaddingRight();
        int paddingLeft = getPaddingLeft();

        if (x < (float) paddingLeft) {
            return 0f;
        }

        if (x > (float) width - paddingRight) {
            return 1f;
        }

        return (x - paddingLeft) /
                (float) (width - (paddingLeft + paddingRight));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float p = computePassPartBy(x);

        // Down reports the position and stops parents from taking over the gesture; up or cancel
        // gives control back. Move only reports the new position and returns false, while every
        // other action returns true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (onTouchDownListener != null) {
                    onTouchDownListener.onTouchDown(p);
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onTouchUpListener != null) {
                    onTouchUpListener.onTouchUp();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                if (onProgressChanged != null) {
                    onProgressChanged.onProgressChange(p);
                }
                return false;
        }
        return true;
    }

    @Override
    public void setOnProgressChanged(OnFiregramProgressChangeListener listener) {
        this.onProgressChanged = listener;
    }

    @Override
    public void setOnTouchDownListener(OnFiregramTouchDownListener listener) {
        this.onTouchDownListener = listener;
    }

    @Override
    public void setOnTouchUpListener(OnFiregramTouchUpListener listener) {
        this.onTouchUpListener = listener;
    }

    public double getDuration() {
        return duration;
    }

    @Override
    public synchronized void setDuration(@IntRange(from = 0) long duration) {
        // Negative durations are logged and treated as 0.
        if (duration < 0) {
            Timber.e("trying to set negative duration!!! %d", duration);
            duration = 0;
        }

        this.duration = duration;
        recomputeProgress();
        checkColumnsSets();
        invalidateOnMainThread();
    }

    public double getPassed() {
        return passed;
    }

    @Override
    public synchronized void setPassed(long passed) {
        // No range check here, unlike setDuration.
        this.passed = passed;
        recomputeProgress();
        checkColumnsSets();

        invalidateOnMainThread();
    }

    /**
     * Layout result for one width: the column count, the column width and spacing, and the values
     * the columns show.
     */
    private static class Params {

        int columnsCount;

        List<Float> columnValues = new ArrayList<>();

        float columnsWidth;

        float columnsSpacing;

        static Params compute(@NonNull FireBar model) {
            Params result = new Params();

            // высчитываем количество колонок

            float sum = model.minColumnWidth + model.minColumnSpacing;
            float actualWidth = (float) model.width - (model.getPaddingLeft() + model.getPaddingRight());

            // Counts whole width-plus-spacing slots, then adds one more column if the remainder
            // fits a column without a trailing gap. Example: content 100, width 10, spacing 3
            // gives 7 slots using 91; the 9 left is too small, so there are 7 columns and the
            // spacing becomes (100 - 70) / 6 = 5.
            int columnsMax =  (int) (actualWidth / sum);
            final float lastColumn = actualWidth - (columnsMax * sum);
            result.columnsCount = lastColumn >= model.minColumnWidth ? columnsMax + 1 : columnsMax;
            result.columnsWidth = model.minColumnWidth;

            result.columnsSpacing = (actualWidth - result.columnsCount * result.columnsWidth) / (result.columnsCount - 1);

            // проверяем на сколько близко наше количество колонок к количеству фактических данных
            int dataCnt = model.columnValues.size();
            // No data means no columns at all.
            if (dataCnt == 0) {
                result.columnValues = new ArrayList<>();
                result.columnsCount = 0;
            } else if (result.columnsCount < dataCnt){
                result.columnValues = normalize(approximate(result.columnsCount, model.columnValues));
                result.columnsCount = result.columnValues.size();
            } else {
                result.columnValues = model.columnValues;
                result.columnsCount = result.columnValues.size();
                int gapCount = result.columnsCount  - 1;
                result.columnsWidth = (actualWidth - (gapCount * result.columnsSpacing)) / result.columnsCount;
            }

            return result;
        }

        /**
         * Splits the values into consecutive groups about size / columnsMax long and reduces each
         * group with Utils.average. acc carries the rounding remainder, so group lengths
         * alternate; 10 values into 4 gives a period of 2.5 and groups of 3, 2, 3 and 2. The loop
         * runs until the input is used up, which is why compute reads the count back from the
         * result.
         */
        private static List<Float> approximate(int columnsMax, List<Float> dataIn) {
            if (dataIn.size() <= columnsMax) {
                return dataIn;
            }

            List<Float> result = new ArrayList<>();

            float acc = 0f;
            final float period = (float) dataIn.size() / columnsMax;
            List<Float> copy = dataIn;

            while (!copy.isEmpty()) {
                acc += period;
                int round = Math.round(acc);
                acc -= round;
                List<Float> sub = Stream.of(copy).limit(round).toList();
                copy = Stream.of(copy).skip(sub.size()).toList();
                result.add(Utils.average(sub));
            }

            return result;
        }

        /**
         * Scales every value by 100 / max so the largest becomes exactly 100, the top of the free
         * height in computeColumn; works on a copy of the list.
         */
        private static List<Float> normalize(List<Float> values) {
            float max = Stream.of(values).max(Float::compare).orElse(0f);
            final float k = 100f / max;
            return Stream.of(new ArrayList<>(values))
                    .map(x -> x * k)
                    .toList();
        }
    }
}
