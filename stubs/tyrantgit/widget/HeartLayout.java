// Replaces HeartLayout (tyrantgit:HeartLayout), which no reachable registry serves: a RelativeLayout
// from whose bottom centre each added heart floats up, drifting sideways and fading, and is removed
// when it has gone.
package tyrantgit.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

public class HeartLayout extends RelativeLayout {
    private static final long FLOAT_DURATION_MS = 3000;
    private final Random random = new Random();

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The heart drawable is tinted with the colour and drawn over the untinted border drawable. */
    public void addHeart(int color, int heartResId, int heartBorderResId) {
        Drawable border = ContextCompat.getDrawable(getContext(), heartBorderResId);
        Drawable heart = ContextCompat.getDrawable(getContext(), heartResId).mutate();
        heart.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        ImageView view = new ImageView(getContext());
        view.setImageDrawable(new LayerDrawable(new Drawable[]{border, heart}));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(view, params);

        float drift = (random.nextFloat() - 0.5f) * getWidth() / 2;
        view.animate()
                .translationY(-getHeight())
                .translationX(drift)
                .alpha(0f)
                .setDuration(FLOAT_DURATION_MS)
                .withEndAction(() -> removeView(view))
                .start();
    }
}
