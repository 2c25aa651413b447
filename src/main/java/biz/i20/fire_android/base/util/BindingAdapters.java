package biz.i20.fire_android.base.util;

import android.databinding.BindingAdapter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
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
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.annimon.stream.Stream;

import timber.log.Timber;

/**
 * Custom data-binding adapters.
 */
public class BindingAdapters {

    /**
     * Sets visibility of the view using binding. View will appear/disappear with alpha animation.
     *
     * @param view    view to set visibility.
     * @param visible true - visible; false - gone.
     */
    @BindingAdapter(value = "visibleAnimated")
    public static void setVisibilityAnimated(View view, boolean visible) {
        AnimationUtils.animateAlpha(view, visible);
    }

    /**
     * Sets visibility of the view using binding.
     *
     * @param view    view to set visibility.
     * @param visible true - visible; false - gone.
     */
    @BindingAdapter(value = "visible")
    public static void setVisibility(View view, boolean visible) {
        // false uses GONE, so the view also stops taking layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Set right drawable of a TextView.
     */
    @BindingAdapter(value = "drawableRight")
    public static void setDrawableRight(TextView view, Drawable drawableRight) {
        // The array is always left, top, right, bottom. The other three sides are passed back
        // unchanged, and every drawable gets its intrinsic bounds again. The three adapters below
        // follow the same pattern.
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawableRight, drawables[3]);
    }

    /**
     * Set left drawable of a TextView.
     */
    @BindingAdapter(value = "drawableLeft")
    public static void setDrawableLeft(TextView view, Drawable drawableLeft) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Set top drawable of a TextView.
     */
    @BindingAdapter(value = "drawableTop")
    public static void setDrawableTop(TextView view, Drawable drawableTop) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawableTop, drawables[2], drawables[3]);
    }

    /**
     * Set bottom drawable of a TextView.
     */
    @BindingAdapter(value = "drawableBottom")
    public static void setDrawableBottom(TextView view, Drawable drawableBottom) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawableBottom);
    }

    @BindingAdapter("srcCompat")
    public static void setDrawable(ImageButton imageButton, Drawable drawable) {
        imageButton.setImageDrawable(drawable);
    }

    /**
     * Set input type for EditText. It will also set transformation method and input filters.
     *
     * @param editText  edit text to set input type.
     * @param inputType input type.
     */
    @BindingAdapter(value = "inputType")
    public static void setInputType(EditText editText, int inputType) {
        editText.setInputType(inputType);
        // Only an exact value of 128 (password) or 32 (email address) is matched; an input type
        // that combines other flags gets neither branch.
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if (inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
            // Replaces any filters already set. A chunk containing a space is dropped whole, so
            // pasting "a b" inserts nothing. Returning null keeps the input as typed.
            editText.setFilters(new InputFilter[]{
                    (source, start, end, dest, dstart, dend) -> source.toString().contains(" ") ? "" : null
            });
        }
    }

    @BindingAdapter("html")
    public static void setHtmlText(TextView textview, String text) {
        textview.setText(Html.fromHtml(text));
    }

    /**
     * Sets color to progress bar using binding.
     *
     * @param progressBar progress bar to set color into.
     * @param color       color.
     */
    @BindingAdapter("pb_color")
    public static void setColor(ProgressBar progressBar, @ColorInt int color) {
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        Drawable progressDrawable = progressBar.getProgressDrawable();

        // Either drawable may be null, depending on the bar; nulls are skipped. SRC_IN keeps each
        // drawable's shape and replaces its color.
        Stream.of(indeterminateDrawable, progressDrawable)
                .withoutNulls()
                .forEach(drawable -> {
                    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                });
    }

    /**
     * Sets progress to SeekBar
     *
     * @param seekBar SeekBar
     * @param progress progress as a fraction of the SeekBar's max
     * */
    @BindingAdapter("seek_bar_progress")
    public static void setSeekBarProgress(SeekBar seekBar, float progress) {
        // The product is truncated toward zero: 0.5 with max 100 gives 50, and 0.999 gives 99.
        seekBar.setProgress((int) (progress * (float) seekBar.getMax()));
    }


    /**
     * Sets color to SeekBar's progress and thumb using binding.
     *
     * @param seekBar SeekBar to set color into.
     * @param color   color.
     */
    @BindingAdapter("progress_color")
    public static void setProgressColor(SeekBar seekBar, @ColorInt int color) {
        // For a layered drawable only the progress layer is tinted, so the track keeps its own
        // color. Otherwise the whole drawable is tinted.
        if (seekBar.getProgressDrawable() instanceof LayerDrawable) {
            Drawable progressDrawable = ((LayerDrawable) seekBar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
            if (progressDrawable != null) progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        } else {
            seekBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        // The thumb is tinted in both cases.
        seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Sets color to SeekBar's thumb using binding.
     *
     * @param seekBar SeekBar to set thumb color into.
     * @param color   color.
     */
    @BindingAdapter("thumb_color")
    public static void setThumbColor(SeekBar seekBar, @ColorInt int color) {
        Drawable thumb = seekBar.getThumb();
        thumb.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        seekBar.setThumb(thumb);
    }

    /**
     * Sets rounded background color to view.
     *
     * @param view  view to set background color.
     * @param color color.
     */
    @BindingAdapter(value = "roundedBackgroundColor")
    public static void setRoundedBackgroundColor(View view, int color) {
        setRoundedBackgroundColor(view, color, 9999);
    }


    /**
     * Sets background color to view with specified corners radius.
     *
     * @param view   view to set background color.
     * @param color  color.
     * @param radius corners radius.
     */
    @BindingAdapter(value = {"roundedBackgroundColor", "radius"})
    public static void setRoundedBackgroundColor(View view, int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The radius is in pixels. Each call builds a new drawable that replaces the whole
        // background.
        drawable.setCornerRadius(radius);
        view.setBackgroundDrawable(drawable);
    }

    @BindingAdapter("backgroundTint")
    public static void setBackgroundTint(View view, int color) {
        // color is a color resource id, not a color int: it is resolved through getColorStateList.
        ViewCompat.setBackgroundTintList(view, ContextCompat.getColorStateList(view.getContext(), color));
    }

    /**
     * Set activation state for editText. Mainly used for styling hints.
     *
     * @param editText  EditText;
     * @param activated whether EditText should be activated.
     */
    @BindingAdapter(value = "activated")
    public static void setActivated(EditText editText, boolean activated) {
        editText.setActivated(activated);
    }

    /**
     * Sets image tint to ImageView.
     *
     * @param view  image view.
     * @param color color.
     */
    @BindingAdapter(value = "tint")
    public static void setImageTint(ImageView view, @ColorInt int color) {
        // Uses ImageView's default SRC_ATOP mode.
        view.setColorFilter(color);
    }


    /**
     * Sets a simple divider using a drawable with {@link DividerItemDecoration}
     *
     * @param recyclerView RecyclerView
     * @param divider      Divider drawable
     */
    @BindingAdapter("divider")
    public static void divider(RecyclerView recyclerView, Drawable divider) {
        // Orientation comes from the layout manager, so it must be set before this binding runs.
        // With none set, the else branch only logs and no divider is added.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            DividerItemDecoration decoration = new DividerItemDecoration(
                    recyclerView.getContext(),
                    ((LinearLayoutManager) manager).getOrientation()
            );
            decoration.setDrawable(divider);
            // Each call adds another decoration and earlier ones stay, so binding again adds a
            // second divider.
            recyclerView.addItemDecoration(decoration);
        } else {
            Timber.d("You cannot apply divider to StaggeredLayoutManager");
        }
    }

    /**
     * Sets a number as text to TextView.
     *
     * @param textView    TextView;
     * @param number      number to show as text.
     */
    @BindingAdapter("text")
    public static void setText(TextView textView, int number) {
        // The int is shown as its decimal digits, not looked up as a resource: 42 shows "42".
        textView.setText(String.valueOf(number));
    }

}
