/*
 * Supplies static data-binding adapters that turn layout attributes such as visible, html, tint or
 * divider into calls on the view they are set on. The Android data binding library calls each
 * method when its bound expression changes. The methods keep no state of their own and act only on
 * the view passed in. The four compound-drawable adapters pass their sides to one private helper
 * that tints and installs them, and the one-argument roundedBackgroundColor adapter forwards to
 * the two-argument one with a fixed radius.
 */
package biz.i20.fire_android;

import android.databinding.BindingAdapter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import biz.i20.fire_android.base.util.Utils;

import com.annimon.stream.Stream;

public class BindingAdapters {

    @BindingAdapter("visible")
    public static void setVisibility(View v, boolean visible) {
        // False maps to GONE rather than INVISIBLE, so a hidden view also gives up its space in
        // the layout.
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibleIfNotBlank")
    public static void setVisibleIfNotBlank(View v, String data) {
        // The view is visible exactly when Utils.isEmpty reports the string as not empty;
        // otherwise it is GONE.
        v.setVisibility(!Utils.isEmpty(data) ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibleIfBlank")
    public static void setVisibleIfBlank(View v, String data) {
        // This is the inverse of visibleIfNotBlank, so two views bound to the same string with the
        // two attributes never show at the same time.
        v.setVisibility(Utils.isEmpty(data) ? View.VISIBLE : View.GONE);
    }

    /**
     * With requireAll false either attribute may be left out; a missing drawable arrives as null
     * and clears that side, and a missing drawableTint arrives as 0, which setDrawables treats as
     * no tint.
     */
    @BindingAdapter(requireAll = false, value = {"drawableRight", "drawableTint"})
    public static void setDrawableRight(TextView textView, Drawable drawable, @ColorInt int color) {
        final Drawable[] drawables = textView.getCompoundDrawables();
        // getCompoundDrawables returns the sides in the order left, top, right, bottom, so only
        // index 2 is replaced and the other three sides are passed through unchanged.
        setDrawables(textView, drawables[0], drawables[1], drawable, drawables[3], color);
    }

    @BindingAdapter(requireAll = false, value = {"drawableLeft", "drawableTint"})
    public static void setDrawableLeft(TextView textView, Drawable drawable, @ColorInt int color) {
        final Drawable[] drawables = textView.getCompoundDrawables();
        setDrawables(textView, drawable, drawables[1], drawables[2], drawables[3], color);
    }

    @BindingAdapter(requireAll = false, value = {"drawableTop", "drawableTint"})
    public static void setDrawableTop(TextView textView, Drawable drawable, @ColorInt int color) {
        final Drawable[] drawables = textView.getCompoundDrawables();
        setDrawables(textView, drawables[0], drawable, drawables[2], drawables[3], color);
    }

    @BindingAdapter(requireAll = false, value = {"drawableBottom", "drawableTint"})
    public static void setDrawableBottom(TextView textView, Drawable drawable, @ColorInt int color) {
        final Drawable[] drawables = textView.getCompoundDrawables();
        final Drawable left = drawables[0];
        final Drawable top = drawables[1];
        final Drawable right = drawables[2];
        textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, drawable);
        setDrawables(textView, left, top, right, drawable, color);
    }

    private static void setDrawables(TextView textView, @Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom, @ColorInt int color) {
        // A color of 0 means no tint, so fully transparent black cannot be applied as a tint
        // through these adapters.
        if (color != 0) {
            final PorterDuffColorFilter tintFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            Stream.of(left, top, right, bottom)
                    .withoutNulls()
                    .forEach(drawable -> drawable.mutate().setColorFilter(tintFilter));
        }
        // Each drawable is sized to its intrinsic width and height.
        textView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    @BindingAdapter("srcCompat")
    public static void setDrawable(ImageButton imageButton, Drawable drawable) {
        imageButton.setImageDrawable(drawable);
    }

    @BindingAdapter("inputType")
    public static void setInputType(EditText editText, int inputType) {
        editText.setInputType(inputType);
        // The checks test for equality, so each branch runs only when the bound value is exactly
        // that variation constant; any other value gets only the setInputType call above.
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if (inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
            // Rejects any input containing spaces
            editText.setFilters(new InputFilter[] { (source, start, end, dest, dstart, dend) -> {
                // Returning an empty string drops the whole inserted chunk, not just the space:
                // pasting "a b" inserts nothing, while returning null keeps the typed text as it
                // is.
                if (source.toString().contains(" ")) {
                    return "";
                }
                return null;
            }});

        }
    }


    @BindingAdapter("html")
    public static void setHtmlText(TextView view, String text) {
        // A null string clears the text; otherwise the markup is parsed into styled text.
        view.setText(text == null ? null : Html.fromHtml(text));
    }

    @BindingAdapter("seek_bar_progress")
    public static void setSeekBarProgress(SeekBar view, float percents) {
        // The progress is a fraction of the maximum and the cast truncates: with max 100, 0.37
        // gives 37 and 0.999 gives 99.
        view.setProgress((int) (view.getMax() * percents));
    }

    @BindingAdapter("progress_color")
    public static void setProgressColor(SeekBar view, @ColorInt int progressColor) {
        final Drawable progressDrawable = view.getProgressDrawable();
        // For a layered drawable only the progress layer is tinted, so the background track keeps
        // its color; any other drawable is tinted as a whole.
        if (progressDrawable instanceof LayerDrawable) {
            final Drawable innerDrawable = ((LayerDrawable) view.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
            if (innerDrawable != null) {
                innerDrawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
            }
        } else {
            progressDrawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
        }
        // The thumb is tinted with the progress color as well.
        view.getThumb().setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
    }

    @BindingAdapter("thumb_color")
    public static void setThumbColor(SeekBar view, @ColorInt int thumbColor) {
        final Drawable thumb = view.getThumb();
        thumb.setColorFilter(thumbColor, PorterDuff.Mode.SRC_IN);
        view.setThumb(thumb);
    }

    @BindingAdapter("roundedBackgroundColor")
    public static void setRoundedBackgroundColor(View view, @ColorInt int backgroundColor) {
        // A very large radius makes the shape fully rounded
        setRoundedBackgroundColor(view, backgroundColor, 9999);
    }

    @BindingAdapter({"roundedBackgroundColor", "radius"})
    public static void setRoundedBackgroundColor(View view, @ColorInt int backgroundColor, int radius) {
        // A new drawable is built on each call and replaces whatever background the view had
        // before.
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setCornerRadius(radius);
        view.setBackgroundDrawable(gradientDrawable);
    }

    @BindingAdapter("activated")
    public static void setActivated(EditText editText, boolean activated) {
        editText.setActivated(activated);
    }

    @BindingAdapter("tint")
    public static void setImageTint(ImageView imageView, @ColorInt int color) {
        // The single-color setColorFilter overload of ImageView applies the color in SRC_ATOP mode
        // over the image.
        imageView.setColorFilter(color);
    }

    @BindingAdapter("divider")
    public static void divider(RecyclerView recycler, Drawable drawable) {
        final RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        // The divider is added only if a LinearLayoutManager, or a subclass such as
        // GridLayoutManager, is already set when this runs; otherwise nothing happens. Its
        // orientation decides whether the divider lines run horizontally or vertically.
        if (layoutManager instanceof LinearLayoutManager) {
            final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler.getContext(), ((LinearLayoutManager) layoutManager).getOrientation());
            dividerItemDecoration.setDrawable(drawable);
            recycler.addItemDecoration(dividerItemDecoration);
        }
    }

    @BindingAdapter("text")
    public static void setText(TextView view, int number) {
        // The number is turned into a string first, because TextView.setText(int) would treat it
        // as a string resource id.
        view.setText(String.valueOf(number));
    }
}
