/*
 * Paints one scene's segment as a filled rectangle in a single color. The rectangle starts empty,
 * so nothing shows until setRect supplies bounds, and the given RectF is kept by reference.
 * setAlpha and setEnabled both write the paint's alpha, so whichever runs last wins.
 */
package biz.i20.fire_android.widget.firegram.scenebar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;

import biz.i20.fire_android.widget.firegram.model.Scene;

public class ScenePart {

    private RectF rect = new RectF();
    private Paint paint = new Paint();

    private final Scene scene;

    public ScenePart(Scene scene, @ColorInt int color) {
        this.scene = scene;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    void draw(Canvas canvas) {
        canvas.drawRect(rect, paint);
    }

    public void setRect(RectF rect) {
        this.rect = rect;
    }

    public Scene getScene() {
        return scene;
    }

    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public void setEnabled(boolean enabled) {
        int alpha = (int) ((enabled ? 1f : 0.3f) * 255);
        paint.setAlpha(alpha);
    }
}
