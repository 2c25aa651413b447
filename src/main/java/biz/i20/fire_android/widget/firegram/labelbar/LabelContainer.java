/*
 * Custom Android view that draws labels along a timeline whose width stands for a duration. Labels
 * are stored sorted, and every change to labels, duration, offset or measured size runs cluster.
 * cluster merges labels closer than about one and a half icon radii, wraps each group in a
 * LabelDrawable and re-records everything into a Picture. onDraw replays that Picture, except in
 * the layout editor, where labels are drawn directly. setPassed fades labels that lie beyond the
 * elapsed time. Touches press the topmost label under the finger and, on release, report either a
 * single label or a cluster to the listeners.
 */
package biz.i20.fire_android.widget.firegram.labelbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import biz.i20.fire_android.R;
import biz.i20.fire_android.widget.firegram.TimeProcess;
import biz.i20.fire_android.widget.firegram.model.Clusterable;
import biz.i20.fire_android.widget.firegram.model.Label;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class LabelContainer extends View implements TimeProcess {

    /**
     * Unclustered source labels, kept in position order by setLabels; putLabel appends without
     * re-sorting.
     */
    private List<Label> labels = new ArrayList<>();
    private long duration, passed, offset = 0;
    private List<LabelDrawable> labelDrawables = new ArrayList<>();
    private OnLabelClickListener onLabelClickListener;
    private OnClusterClickListener onClusterClickListener;
    /**
     * Read from the cluster_text_style attribute; 0 and 1 select the dark and light text styles in
     * LabelDrawable.
     */
    private final int clusterTextStyle;
    /**
     * Holds all label drawings recorded at the current measured size, so onDraw can replay them in
     * one call.
     */
    private Picture picture;

    public LabelContainer(Context context) {
        this(context, null);
    }

    public LabelContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.LabelContainer, 0, 0);
        clusterTextStyle = ta.getInt(R.styleable.LabelContainer_cluster_text_style, 0);
        // Gives the layout editor sample labels over a 10 second timeline with half of it passed.
        if (isInEditMode()) {
            duration = 10000;
            int[] ds = new int[]{0, 4000, 5000, 6000, 8000, 10000};
            List<Label> trial = new ArrayList<>();
            for (int d : ds) {
                trial.add(new Label(d));
            }
            setLabels(trial);
            setPassed(5000);
        }
        // Renders this view in a software layer, where replaying a Picture is supported on all API
        // levels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minW = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        int w = resolveSizeAndState(minW, widthMeasureSpec, 1);
        // The view asks for no height while there are no label drawables, and the label height
        // plus padding otherwise.
        int minH = labelDrawables.isEmpty()
                ? 0
                : getPaddingBottom() + getPaddingTop() + getResources()
                    .getDimensionPixelSize(R.dimen.label_container_height);
        int h = resolveSizeAndState(minH, heightMeasureSpec, 0);
        int oldW = getMeasuredWidth();
        int oldH = getMeasuredHeight();
        setMeasuredDimension(w, h);
        // The minimum label distance depends on the measured width, so clusters are rebuilt
        // whenever the measured size changes; otherwise only the Picture is re-recorded.
        if (picture == null || oldW != getMeasuredWidth() || oldH != getMeasuredHeight()) {
            cluster(labels);
        } else {
            redrawPicture();
        }
    }

    /**
     * The layout editor skips recording and draws the drawables straight onto the canvas in
     * onDraw.
     */
    void redrawPicture() {
        if (!isInEditMode()) {
            picture = createPicture();
        }
        invalidate();
    }

    void setLabelDrawables(List<LabelDrawable> labels) {
        this.labelDrawables = labels;
        // Shows the pressed look on the first label in the layout editor.
        if (isInEditMode() && !labels.isEmpty()) labels.get(0).setPressed(true);
    }

    private List<LabelDrawable> createLabelDrawables(List<? extends Clusterable<Label>> labels) {
        List<LabelDrawable> ret = new ArrayList<>();
        for (Clusterable<Label> label : labels) {
            ret.add(createFireLabel(label));
        }
        return ret;
    }

    private Picture createPicture() {
        Picture picture = new Picture();
        drawLabelsOn(picture.beginRecording(getMeasuredWidth(), getMeasuredHeight()));
        picture.endRecording();
        return picture;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            drawLabelsOn(canvas);
        } else {
            canvas.drawPicture(picture);
        }
    }

    private void drawLabelsOn(Canvas canvas) {
        for (LabelDrawable d : labelDrawables) {
            d.draw(canvas);
        }
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        cluster(labels);
    }

    public long getPassed() {
        return passed;
    }

    /**
     * Each drawable reports whether its faded state flipped, and the Picture is re-recorded only
     * if at least one did.
     */
    @Override
    public void setPassed(long passed) {
        this.passed = passed;
        boolean invalidate = false;
        for (LabelDrawable fireLabel : labelDrawables) {
            invalidate |= fireLabel.setPassed(passed);
        }
        if (invalidate) redrawPicture();
    }

    public void putLabel(Label label) {
        labels.add(label);
        cluster(labels);
    }

    /**
     * Sorts the caller's list in place before copying it.
     */
    public void setLabels(List<Label> labels) {
        Collections.sort(labels, Label::compare);
        this.labels.clear();
        this.labels.addAll(labels);
        cluster(labels);
    }

    public void setOffset(long offset) {
        this.offset = offset;
        cluster(labels);
    }

    /**
     * Keeps only the first label of each whole second and assumes sorted input. With positions
     * 500, 900 and 1200 it keeps 500 and 1200.
     */
    private List<Label> corruptLabels(List<Label> labels) {
        List<Label> out = new ArrayList<>();
        int lastSec = -1;
        for (Label label : labels) {
            int sec = (int) (label.getPositionMillis() / 1000);
            if (sec > lastSec) {
                out.add(label);
                lastSec = sec;
            }
        }
        return out;
    }

    /**
     * Regrouping needs a positive width and duration to turn pixels into milliseconds. Until both
     * exist the old drawables remain, but a new layout and redraw are still requested.
     */
    private void cluster(List<Label> labels) {
        if (getMeasuredWidth() > 0 && duration > 0) {
            Clusterer clusterer = new Clusterer(computeMinLabelDistance());
            List<? extends Clusterable<Label>> regrouped = clusterer.cluster(labels);
            List<LabelDrawable> drawables = createLabelDrawables(regrouped);
            setLabelDrawables(drawables);
        }
        requestLayout();
        redrawPicture();
    }

    /**
     * Converts 1.5 label radii from pixels into milliseconds. For example, a 20px radius gives u =
     * 30; at a width of 1000px and a duration of 60000 the minimum distance is 60000 * 30 / 1000 =
     * 1800 ms.
     */
    private long computeMinLabelDistance() {
        int u = getResources().getDimensionPixelSize(R.dimen.user_label_radius) * 2 * 3 / 4;
        return duration * u / getMeasuredWidth();
    }

    private LabelDrawable createFireLabel(Clusterable<Label> labelCluster) {
        Context ctx = getContext();
        LabelDrawable labelDrawable = new LabelDrawable(ctx, this, labelCluster, clusterTextStyle);
        labelDrawable.setPassed(passed);
        return labelDrawable;
    }

    /**
     * Always returns true, so the view keeps receiving the rest of each gesture after ACTION_DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                LabelDrawable pushed = findPressedLabel(x, y);
                if (pushed != null) {
                    pushed.setPressed(true);
                    redrawPicture();
                }
                break;
            case MotionEvent.ACTION_CANCEL: // fall through
            // Only the first pressed drawable is released. A click fires only on ACTION_UP inside
            // that drawable, and only when a label listener is set, even for clusters. Progress is
            // position over duration; a label at 15000 of 60000 reports 0.25.
            case MotionEvent.ACTION_UP: {
                boolean check = action == MotionEvent.ACTION_UP;
                for (LabelDrawable d : labelDrawables) {
                    if (d.isPressed()) {
                        d.setPressed(false);
                        redrawPicture();
                        check &= onLabelClickListener != null && d.intersects(x, y);
                        if (check) {
                            List<Label> labels = d.getLabels();
                            if (labels.size() == 1) { // one single label
                                Label label = labels.get(0);
                                onLabelClickListener.onClick(label, (float) label.getPositionMillis() / duration);
                                // Leaves the loop so that a single label never also reaches the
                                // cluster listener.
                                break;
                            }
                            if (onClusterClickListener != null) { // cluster of labels
                                onClusterClickListener.onClick(d.getLabelCluster());
                            }
                        }
                        break;
                    }
                }
            }
        }
        return true;
    }

    @Nullable
    private LabelDrawable findPressedLabel(float x, float y) {
        Collection<LabelDrawable> pushedLabels = new ArrayList<>();
        for (LabelDrawable label : labelDrawables) {
            if (label.intersects(x, y)) pushedLabels.add(label);
        }
        if (pushedLabels.isEmpty()) return null;
        return Collections.max(pushedLabels, LabelDrawable::compare);
    }

    public void putLabelAt(long pos) {
        putLabelAt(pos, false);
    }

    /**
     * Creates a label at pos, in milliseconds, with the self flag set, and re-clusters.
     */
    public void putLabelAt(long pos, boolean self) {
        putLabel(new Label(pos, self));
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    public void setOnClusterClickListener(OnClusterClickListener onClusterClickListener) {
        this.onClusterClickListener = onClusterClickListener;
    }

    /**
     * Receives the clicked label and its position as a fraction of the duration.
     */
    public interface OnLabelClickListener {
        void onClick(Label label, float progress);
    }

    /**
     * Receives the whole cluster when the clicked drawable holds more than one label.
     */
    public interface OnClusterClickListener {
        void onClick(Clusterable<Label> cluster);
    }
}
