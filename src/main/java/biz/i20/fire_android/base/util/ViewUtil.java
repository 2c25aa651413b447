/*
 * Static helpers for Android views and activities: the soft keyboard, height animation, status bar
 * and action bar sizes, one-shot layout callbacks, walking view trees, measuring views and faking
 * a tap on a WebView. No state is kept between calls, and each method works only on its arguments.
 * onGlobalLayout relies on removeOnGlobalLayoutListener to detach its wrapper after the first
 * layout pass.
 */
package biz.i20.fire_android.base.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.DimenRes;
import android.support.annotation.StyleableRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import biz.i20.fire_android.R;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import java.lang.reflect.Field;

public class ViewUtil {

    /**
     * Hides the keyboard using the window token of whichever view has focus; with no focused view
     * nothing happens.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Asks the input method to show the keyboard for the focused view, with flag 0 as a plain
     * request; with no focused view nothing happens.
     */
    public static void showSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            inputMethodManager.showSoftInput(
                    currentFocus, 0);
        }
    }

    /**
     * Builds, but does not start, an animator that steps the view's layout height from start to
     * end pixels over duration milliseconds; for example, 0 to 200 over 300 grows a collapsed view
     * to 200 px. The view must already have layout params, since each frame edits them in place.
     */
    public static ValueAnimator slideAnimator(final int start, int end, final View view, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(valueAnimator -> {
            //Update Height
            int value = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = value;
            // Setting the params back and requesting layout is what makes the new height apply on
            // every frame.
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        });

        animator.setDuration(duration);
        return animator;
    }

    /**
     * A method to find height of the status bar
     */
    public static int getStatusBarHeight(Context context) {
        final Resources resources = context.getResources();
        // Looks up the platform's own status_bar_height dimen by name; getIdentifier returns 0
        // when it is absent, which selects the fallback below.
        final int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }

        // The fallback takes 24 dp from API 23 on and 25 dp before, converts it to pixels and
        // rounds up; at density 2.0 on API 23+ that gives 48 px.
        final int defaultHeightInDP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 24 : 25;
        final float scale = resources.getDisplayMetrics().density;
        return (int) Math.ceil(defaultHeightInDP * scale);
    }

    /**
     * Needs an activity with a support action bar, because getSupportActionBar is dereferenced
     * directly. Before the bar is laid out its height is 0, so the theme's actionBarSize attribute
     * is resolved instead; if that also fails, 0 is returned.
     */
    public static int getActionBarHeight(AppCompatActivity activity) {
        int actionBarHeight;
        actionBarHeight = activity.getSupportActionBar().getHeight();
        if (actionBarHeight != 0)
            return actionBarHeight;
        final TypedValue tv = new TypedValue();
        Resources.Theme theme = activity.getTheme();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                // complexToDimensionPixelSize turns the packed dimension in tv.data into pixels
                // for the current display metrics.
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, dm);
                return actionBarHeight;
            }
        } else {
            if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, dm);
                return actionBarHeight;
            }
        }
        return actionBarHeight;
    }

    /**
     * Registers a one-shot wrapper around listener: on the first global layout pass it runs the
     * listener and then unregisters itself, so later passes never call it. A null listener
     * registers nothing.
     */
    public static void onGlobalLayout(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (listener != null)
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    listener.onGlobalLayout();
                    // this is the anonymous wrapper, which is the object actually registered, so
                    // it is what has to be removed.
                    removeOnGlobalLayoutListener(view, this);
                }
            });
    }

    @SuppressWarnings("deprecation")
    public static void removeOnGlobalLayoutListener(View v,
                                                    ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();

        // From API 16 the correctly spelled method is used; older releases only offer
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener);
        } else {
            viewTreeObserver.removeGlobalOnLayoutListener(listener);
        }
    }

    /**
     * Width left for text, in pixels; before layout getWidth is 0, so the result is the negated
     * horizontal padding.
     */
    public static float getContentWidth(TextView view) {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    /**
     * Expands the search field permanently. It then uses reflection on TextView's private
     * mCursorDrawableRes to drop the custom cursor drawable, so the platform draws the cursor in
     * the text colour. If the field cannot be found or set, the exception is caught and only the
     * expansion takes effect.
     */
    public static void setSearchViewCursorColoredByText(SearchView searchView) {
        searchView.setIconifiedByDefault(false);
        SearchView.SearchAutoComplete searchTextView = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, 0); //This sets the cursor resource ID to 0 or @null
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
    }

    /**
     * Depth-first: the same listener replaces any existing one on v and on every descendant.
     */
    public static void setFocusListenerRecursive(View v, final View.OnFocusChangeListener listener) {
        v.setOnFocusChangeListener(listener);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                setFocusListenerRecursive(child, listener);
            }
        }
    }

    /**
     * Pre-order walk: the action runs on a parent before its children, and recursion covers the
     * whole subtree. Stream.range excludes its end, so indices run from 0 to childCount minus 1.
     */
    public static void executeRecursive(View v, Consumer<View> action) {
        action.accept(v);
        if (v instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) v;

            Stream.range(0, parentView.getChildCount())
                    .forEach(i -> {
                        View child = ((ViewGroup) v).getChildAt(i);
                        executeRecursive(child, action);
                    });
        }
    }

    /**
     * Reads a styled dimension in pixels and falls back to the dimen resource when the attribute
     * is unset. The fallback is resolved on every call, so that resource must exist even when the
     * attribute is present.
     */
    public static float getDimen(TypedArray typedArray, Resources resources, @StyleableRes int styledId,
                                 @DimenRes int dimenResId) {
        return typedArray.getDimensionPixelSize(styledId,
                resources.getDimensionPixelSize(dimenResId));
    }

    /**
     * Returns the height the view wants when it is exactly as wide as its parent, with no height
     * limit. The parent must be a ViewGroup that is already laid out; otherwise the cast fails or
     * the width is 0.
     */
    public static int measureHeightOfView(View view) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                ((ViewGroup) view.getParent()).getWidth(),
                View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        return view.getMeasuredHeight();
    }

    /**
     * Posts a synthetic tap at the view's centre: a down event 100 ms after the call and an up
     * event at 200 ms. Both events share the same downTime, so they read as one gesture.
     */
    public static void emulateClick(WebView v) {
        long downTime = SystemClock.uptimeMillis();
        float down_X = v.getLeft() + (v.getWidth() / 2);
        float down_Y = v.getTop() + (v.getHeight() / 2);
        long downHoldTime = 100;
        long upClickTime = 200;
        long first = downHoldTime;
        long second = upClickTime;

        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime + downHoldTime, MotionEvent.ACTION_DOWN, down_X, down_Y, 0);
        final MotionEvent upEvent = MotionEvent.obtain(downTime + downHoldTime + 1, downTime + upClickTime, MotionEvent.ACTION_UP, down_X, down_Y, 0);
        Runnable firstAction = () -> {
            if (v != null)
                v.dispatchTouchEvent(downEvent);
        };
        Runnable secondAction = () -> {
            if (v != null)
                v.dispatchTouchEvent(upEvent);
        };
        v.postDelayed(firstAction, first);
        v.postDelayed(secondAction, second);
    }
}
