package ru.zalvero.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;

import ru.zalvero.ng.engine.manager.DCScreenManager;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;

/**
 * View helpers. onGlobalLayout, removeOnGlobalLayoutListener and measureHeightOfView come from
 * the Fire module's ViewUtil.
 */
public class ViewUtil extends biz.i20.fire_android.base.util.ViewUtil {

    /**
     * The views that show a progress overlay. Each overlay is tagged with its view, so the
     * matching hide call finds it.
     */
    private static final Map<View, View> PROGRESS_OVERLAYS = new WeakHashMap<>();

    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of the activity's focused view. DCComponent.onPause passes null when its
     * screen has no activity (the side menu's screen): then there is no keyboard to hide.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            biz.i20.fire_android.base.util.ViewUtil.hideSoftKeyboard(activity);
        }
    }

    /**
     * Hides the keyboard opened for the given view, then whatever the activity's focused view
     * holds.
     */
    public static void hideSoftKeyboard(Activity activity, View view) {
        hideSoftKeyboard(view);
        hideSoftKeyboard(activity);
    }

    /**
     * Shows a progress over the view, on a transparent layer that takes the touches.
     */
    public static void showProgressBar(View root) {
        showProgressBar(root, Color.TRANSPARENT);
    }

    /**
     * Shows a progress over the view on a layer of the given colour (-1 is white). The layer goes
     * into the view itself when it can hold one on top of its content (a frame, relative,
     * constraint or coordinator layout), otherwise over the whole activity. A second call for
     * the same view does nothing.
     */
    public static void showProgressBar(View root, @ColorInt int backgroundColor) {
        if (PROGRESS_OVERLAYS.containsKey(root)) {
            return;
        }
        ViewGroup host = overlayHost(root);
        if (host == null) {
            return;
        }
        View overlay = createProgressOverlay(root.getContext(), backgroundColor);
        overlay.setTag(root);
        host.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PROGRESS_OVERLAYS.put(root, null);
    }

    public static void hideProgressBar(View root) {
        if (!PROGRESS_OVERLAYS.containsKey(root)) {
            return;
        }
        PROGRESS_OVERLAYS.remove(root);
        ViewGroup host = overlayHost(root);
        if (host == null) {
            return;
        }
        for (int i = host.getChildCount() - 1; i >= 0; i--) {
            View child = host.getChildAt(i);
            if (child.getTag() == root) {
                host.removeView(child);
                break;
            }
        }
    }

    /**
     * Shows a progress over the whole top screen.
     */
    public static void showProgressBarAboveWholeScreen() {
        Activity screen = DCScreenManager.getTopScreen();
        if (screen != null) {
            showProgressBar(screen.findViewById(android.R.id.content), Color.TRANSPARENT);
        }
    }

    public static void hideProgressBarAboveWholeScreen() {
        Activity screen = DCScreenManager.getTopScreen();
        if (screen != null) {
            hideProgressBar(screen.findViewById(android.R.id.content));
        }
    }

    private static ViewGroup overlayHost(View root) {
        boolean scrolls = root instanceof ScrollView || root instanceof NestedScrollView
                || root instanceof HorizontalScrollView;
        if (!scrolls && (root instanceof FrameLayout || root instanceof RelativeLayout
                || root instanceof ConstraintLayout || root instanceof CoordinatorLayout)) {
            return (ViewGroup) root;
        }
        View content = root.getRootView().findViewById(android.R.id.content);
        return content instanceof ViewGroup ? (ViewGroup) content : null;
    }

    private static View createProgressOverlay(Context context, @ColorInt int backgroundColor) {
        FrameLayout overlay = new FrameLayout(context);
        overlay.setBackgroundColor(backgroundColor);
        // Takes the touches, so nothing under the progress can be pressed.
        overlay.setClickable(true);
        ViewCompat.setElevation(overlay, Util.convertDpToPx(context.getResources(), 16));
        ProgressBar progressBar = new ProgressBar(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(
                    ThemeManager.getColor(ThemeManager.ColorType.LOADER_COLOR)));
        }
        overlay.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return overlay;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * GONE when visible, VISIBLE otherwise.
     */
    public static void toggleViewVisibility(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * The drawable a ClipDrawable clips (its getter exists from API 23 on).
     */
    public static Drawable getClipDrawableChild(ClipDrawable clipDrawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return clipDrawable.getDrawable();
        }
        try {
            Field stateField = ClipDrawable.class.getDeclaredField("mClipState");
            stateField.setAccessible(true);
            Object state = stateField.get(clipDrawable);
            Field drawableField = state.getClass().getDeclaredField("mDrawable");
            drawableField.setAccessible(true);
            return (Drawable) drawableField.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The height of the text view with all its lines, measured at the given width spec; its
     * line limit is put back afterwards.
     */
    public static int getTextViewMaxHeight(TextView textView, int widthMeasureSpec) {
        int maxLines = textView.getMaxLines();
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = textView.getMeasuredHeight();
        textView.setMaxLines(maxLines);
        return height;
    }

    /**
     * From API 24 the tiled star layers of a (Material)RatingBar drawn in hardware lose their
     * tiling; they are drawn in software there.
     */
    public static void applyRatingBarApi24Bugfix(RatingBar ratingBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ratingBar.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static void highlightHashTags(TextView textView) {
        ViewExtensionsKt.highlightHashTags(textView);
    }
}
