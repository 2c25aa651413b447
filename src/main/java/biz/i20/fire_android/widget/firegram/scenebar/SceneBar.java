/*
 * Draws a seek bar whose track is split into colored segments, one per scene, and reports user
 * seeks as fractions of the bar. Scenes and colors feed rebuild, which pairs each scene with a
 * color as a ScenePart; onDraw paints a background band, then each part, then the standard seek
 * bar on top. Playback time comes in through setDuration and setPassed, which map elapsed time
 * onto a fixed 10000-step progress scale, while touches and drags go out through the three
 * listeners as fractions from 0 to 1.
 */
package biz.i20.fire_android.widget.firegram.scenebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

import biz.i20.fire_android.R;
import biz.i20.fire_android.widget.firegram.OnFiregramProgressChangeListener;
import biz.i20.fire_android.widget.firegram.OnFiregramTouchDownListener;
import biz.i20.fire_android.widget.firegram.OnFiregramTouchUpListener;
import biz.i20.fire_android.widget.firegram.ProgressChanger;
import biz.i20.fire_android.widget.firegram.TimeProcess;
import biz.i20.fire_android.widget.firegram.model.Scene;

import java.util.ArrayList;
import java.util.List;

public class SceneBar extends AppCompatSeekBar implements ProgressChanger, TimeProcess {

    private List<Scene> scenes = new ArrayList<>();
    private List<ScenePart> sceneParts = new ArrayList<>();
    /**
     * Palette cycled over the scenes by rebuild; filled from the SceneBar_colors attribute when
     * inflated from XML.
     */
    private List<Integer> colors = new ArrayList<>();

    private long duration;
    private long passed;

    private final Paint noScenesPaint = new Paint();
    private int progressWidth;

    private OnFiregramProgressChangeListener onProgressChanged;
    private OnFiregramTouchDownListener onTouchDownListener;
    private OnFiregramTouchUpListener onTouchUpListener;


    public SceneBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SceneBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SceneBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Layout previews get a fixed sample of three parts; colors stays empty there, so the
        // background paint below falls back to black.
        if (isInEditMode()) {
            duration = 120000;
            sceneParts.add(new ScenePart(new Scene(0, 20000), Color.GREEN));
            sceneParts.add(new ScenePart(new Scene(20000, 60000), Color.YELLOW));
            sceneParts.add(new ScenePart(new Scene(60000), Color.BLUE));
        } else if (attrs != null) {
            final TypedArray typedArray = context.getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.SceneBar, defStyleAttr, 0);
            // Without the attribute the default scene_bar array is read; any entry that is not a
            // color becomes red.
            int colorsRes = typedArray.getResourceId(R.styleable.SceneBar_colors,
                    R.array.scene_bar);
            final TypedArray colorsArray = context.getResources().obtainTypedArray(colorsRes);
            for (int i = 0; i < colorsArray.length(); i++) {
                colors.add(colorsArray.getColor(i, Color.RED));
            }
            colorsArray.recycle();
            typedArray.recycle();
        }

        noScenesPaint.setStyle(Paint.Style.FILL);
        noScenesPaint.setColor(colors.isEmpty() ? Color.BLACK : colors.get(0));
        progressWidth = getResources().getDimensionPixelSize(R.dimen.scene_bar_progress_width);

        // Fixed scale independent of duration: progress 2500 always means a quarter of the bar.
        setMax(10000);

        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are forwarded, so progress set by setPassed does not echo back
                // to the listener.
                if (fromUser && onProgressChanged != null) {
                    float progressPerc = (float) progress / getMax();
                    onProgressChanged.onProgressChange(progressPerc);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onTouchDownListener != null) {
                    float progressPerc = (float) seekBar.getProgress() / getMax();
                    onTouchDownListener.onTouchDown(progressPerc);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onTouchUpListener != null) {
                    onTouchUpListener.onTouchUp();
                }
            }
        });
    }

    public void setScenes(List<Scene> scenes) {
        // The caller's list is kept as is; if empty, one scene starting at 0 is added to it, so at
        // least one part is built.
        this.scenes = scenes;
        if (this.scenes.isEmpty()) {
            this.scenes.add(new Scene(0));
        }
        rebuild();
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
        rebuild();
    }

    private void rebuild() {
        sceneParts.clear();
        // Keeps the palette non-empty so the modulo below never divides by zero; the red goes into
        // the caller's list.
        if (this.colors.isEmpty()) {
            this.colors.add(Color.RED);
        }

        for (int i = 0; i < scenes.size(); i++) {
            Scene scene = scenes.get(i);
            // Colors repeat when scenes outnumber them: 5 scenes and 2 colors give colors 0, 1, 0,
            // 1, 0.
            int color = colors.get(i % colors.size());
            sceneParts.add(new ScenePart(scene, color));
        }

        for (ScenePart scenePart : sceneParts) {
            // New parts take the current enabled state, since setEnabled only reached the parts
            // that existed then.
            scenePart.setEnabled(isEnabled());
        }
        rearrange();
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabled dims to 30 percent: 0.3 times 255 truncates to 76.
        int alpha = (int) ((enabled ? 1f : 0.3f) * 255);
        noScenesPaint.setAlpha(alpha);
        for (ScenePart scenePart : sceneParts) {
            scenePart.setEnabled(enabled);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing order sets stacking: the parts cover the band, and super draws the bar's own
        // progress and thumb over both.
        drawBackground(canvas);
        for (int i = 0; i < sceneParts.size(); i++) {
            ScenePart part = sceneParts.get(i);
            part.draw(canvas);
        }
        super.onDraw(canvas);
    }

    private void drawBackground(Canvas canvas) {
        // Band is progressWidth tall, centered vertically and inset by horizontal padding; integer
        // halving drops one pixel when progressWidth is odd.
        int centerY = canvas.getHeight() / 2;
        canvas.drawRect(getPaddingLeft(),
                centerY - progressWidth / 2,
                getWidth() - getPaddingRight(),
                centerY + progressWidth / 2,
                noScenesPaint);
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        rearrange();
        invalidate();
    }

    @Override
    @UiThread
    public void setPassed(long passed) {
        this.passed = passed;
        // Elapsed time becomes a share of 10000, e.g. 30000 of 120000 gives 0.25 times 10000,
        // which is 2500.
        setProgress((int) ((float) passed / duration * getMax()));
    }

    @Override
    public void setOnTouchDownListener(OnFiregramTouchDownListener onTouchDownListener) {
        this.onTouchDownListener = onTouchDownListener;
    }

    @Override
    public void setOnTouchUpListener(OnFiregramTouchUpListener onTouchUpListener) {
        this.onTouchUpListener = onTouchUpListener;
    }

    @Override
    public void setOnProgressChanged(OnFiregramProgressChangeListener onProgressChanged) {
        this.onProgressChanged = onProgressChanged;
    }

    private void rearrange() {
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        rearrange();
    }
}
