/*
 * Connects custom layout attributes to view changes through Android data binding: visibility,
 * text, HTML, dates, images, tints, margins, progress colors and range bars. Many adapters take an
 * EntityObject with a field name, read the value through getString, getInt, getLong or hasParam,
 * then either show it or set the view to GONE when it is missing. The forcedGone overloads hide
 * the view when the flag is set and otherwise hand off to the overload without the flag, so the
 * logic sits in one place. In several color adapters a color of 0 means no color was bound. The
 * nested classes share two static fields: a weak map of text watchers and a compiled HTML pattern.
 */
package ru.zalvero.util;

import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.Dimension;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixretec.R;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import ru.zalvero.base.util.viewutil.ColoredLinkSpan;
import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.manager.DCContentManager;
import ru.zalvero.ng.engine.manager.theme.ThemeManager;
import ru.zalvero.ui.widget.rangebar.ZalveroRangeBar;

public class BindingAdapters {
    private static final String TAG = "BindingAdapters";

    /**
     * With requireAll false, attributes that are not bound come in as null or 0, so a missing
     * linkColor arrives as 0 and falls back to R.color.green.
     */
    @BindingAdapter(value = {"linkText", "onClick", "linkColor"}, requireAll = false)
    public static void setLink(TextView textView, String text, View.OnClickListener action, @ColorInt int color) {
        // The link is located inside the view's current text, so the plain text has to be bound
        // before this adapter runs; only the first occurrence is turned into a link.
        String textViewText = textView.getText().toString();
        int indexOfTerms = textViewText.indexOf(text);
        boolean linkExists = indexOfTerms >= 0;
        if (linkExists) {
            // Worked example: current text "Read the Terms now" with text "Terms" gives index 9,
            // so the view is rebuilt as "Read the " + span + the substring from 9 + 5 = 14, which
            // is " now".
            Spannable spannableTermsText = new SpannableString(text);
            int linkColor = color == 0 ? textView.getResources().getColor(R.color.green) : color;
            spannableTermsText.setSpan(new ColoredLinkSpan(linkColor, action), 0, spannableTermsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The text is cleared and rebuilt with append calls so the span sits between the
            // untouched prefix and suffix.
            textView.setText("");
            textView.append(textViewText.substring(0, indexOfTerms));
            textView.append(spannableTermsText);
            textView.append(textViewText.substring(indexOfTerms + spannableTermsText.length()));
            // LinkMovementMethod is set so that link spans in the text react to taps; without it
            // the span is only drawn.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * This only works inside a ConstraintLayout, because other parent layouts have no percent
     * width field. Setting the layout params again requests a new layout so the new percent takes
     * effect.
     */
    @BindingAdapter("layout_constraintWidth_percent")
    public static void setConstraintWidthPercent(View view, float percent) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).matchConstraintPercentWidth = percent;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * The font is swapped only when the attribute is true and Util.appIs returns true for its
     * string argument; in every other case the switch keeps its current typeface.
     */
    @BindingAdapter("override_switch_font")
    public static void setLabelTypeface(final SwitchCompat view, boolean needOverride) {
        if (needOverride && Util.appIs("gazprom")) {
            view.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.helios));
        }
    }

    public static abstract class CommonBindingAdapters {

        /**
         * "bold" keeps the current family and adds the BOLD style. Any other value builds a NORMAL
         * variant of the current typeface, which removes bold or italic styling.
         */
        @BindingAdapter("typeface")
        public static void setTypeface(TextView view, String style) {
            switch (style) {
                case "bold":
                    view.setTypeface(view.getTypeface(), Typeface.BOLD);
                    break;
                default:
                    view.setTypeface(Typeface.create(view.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            }
        }

        /**
         * false gives GONE, so the view takes up no space in the layout. Compare visible2, which
         * keeps the space.
         */
        @BindingAdapter({"visible"})
        public static void setVisible(View view, boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        /**
         * false gives INVISIBLE, so the view keeps its space in the layout and neighbors do not
         * move.
         */
        @BindingAdapter({"visible2"})
        public static void setVisible2(View view, boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Enabling is only visual plus clickability; setEnabled is never called. A click listener
         * must already be attached before this runs, or the view stays unclickable even when
         * enabled is true.
         */
        @BindingAdapter({"enable"})
        public static void setEnabled(View view, boolean enabled) {
            view.setAlpha(enabled ? 1.0f : 0.3f);
            view.setClickable(enabled && view.hasOnClickListeners());
        }

        /**
         * An input type of -1 on the field causes the bound type to be skipped.
         */
        @BindingAdapter({"inputType"})
        public static void setInputType(EditText text, int type) {
            if (text.getInputType() != -1) text.setInputType(type);
        }

        /**
         * jumpDrawablesToCurrentState makes the button drawable show the new tint at once instead
         * of animating toward it.
         */
        @BindingAdapter("buttonTint")
        public static void setButtonTint(CompoundButton button, ColorStateList tint) {
            CompoundButtonCompat.setButtonTintList(button, tint);
            button.jumpDrawablesToCurrentState();
        }

        /**
         * getCompoundDrawables returns left, top, right and bottom in that order. Only the right
         * slot is replaced; the other three are kept and also receive the tint.
         */
        @BindingAdapter(value = {"drawableRight", "drawableTint"}, requireAll = false)
        public static void setDrawableRight(TextView view, Drawable drawableRight, @ColorInt int tint) {
            Drawable[] drawables = view.getCompoundDrawables();
            setDrawables(view, drawables[0], drawables[1], drawableRight, drawables[3], tint);
        }

        /**
         * Same slot logic as setDrawableRight, but the left slot (index 0) is replaced.
         */
        @BindingAdapter(value={"drawableLeft", "drawableTint"}, requireAll=false)
        public static void setDrawableLeft(TextView textView, Drawable drawable, @ColorInt int colorByAttr) {
            Drawable[] drawables = textView.getCompoundDrawables();
            BindingAdapters.CommonBindingAdapters.setDrawables(textView, drawable, drawables[1], drawables[2], drawables[3], colorByAttr);
        }

        /**
         * Replaces the top slot (index 1) and keeps the other three drawables.
         */
        @BindingAdapter(value = {"drawableTop", "drawableTint"}, requireAll = false)
        public static void setDrawableTop(TextView view, Drawable drawableTop, @ColorInt int tint) {
            Drawable[] drawables = view.getCompoundDrawables();
            setDrawables(view, drawables[0], drawableTop, drawables[2], drawables[3], tint);
        }

        /**
         * Replaces the bottom slot (index 3) and keeps the other three drawables.
         */
        @BindingAdapter(value = {"drawableBottom", "drawableTint"}, requireAll = false)
        public static void setDrawableBottom(TextView view, Drawable drawableBottom, @ColorInt int tint) {
            Drawable[] drawables = view.getCompoundDrawables();
            setDrawables(view, drawables[0], drawables[1], drawables[2], drawableBottom, tint);
        }

        /**
         * All four drawable setters share this method. Any slot may be null and is then left
         * empty. A tint of 0 leaves the drawables untouched.
         */
        private static void setDrawables(TextView view, @Nullable Drawable left, @Nullable Drawable top, @Nullable Drawable right, @Nullable Drawable bottom, @ColorInt int tint) {
            if (tint != 0) {
                // SRC_IN paints the tint color through the drawable's own alpha, so the shape
                // stays and only its color changes.
                final PorterDuffColorFilter filter = new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN);
                // mutate gives each drawable its own state, so the color filter does not spread to
                // other views that load the same resource.
                if (left != null) left = left.mutate();
                if (top != null) top = top.mutate();
                if (right != null) right = right.mutate();
                if (bottom != null) bottom = bottom.mutate();

                Stream.of(left, top, right, bottom)
                        .withoutNulls()
                        .forEach(drawable -> drawable.setColorFilter(filter));
            }

            // The intrinsic-bounds setter sizes each drawable to its natural size, so callers do
            // not need to call setBounds.
            view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }

        /**
         * The filter is applied to the view's current background; a view with no background is
         * skipped.
         */
        @BindingAdapter("backgroundColorFilter")
        public static void setBackgroundColorFilter(View view, @ColorInt int color) {
            Drawable background = view.getBackground();
            if (background != null) {
                background.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }

        @BindingAdapter("backgroundTintColor")
        public static void setBackgroundTintColor(View view, @ColorInt int color) {
            // The tint list is built from the bound color and ThemeManager's darker version of it,
            // so the state-dependent tint is derived from one input color.
            ViewCompat.setBackgroundTintList(view, ThemeUtil.getColorStateList(color, ThemeManager.getDarkerColor(color)));
        }

        /**
         * setMargins writes the left margin and sets top, right and bottom to 0, so any margins
         * set in XML on those sides are lost. Views whose params are not MarginLayoutParams are
         * skipped.
         */
        @BindingAdapter("android:layout_marginLeft")
        public static void setMarginLeft(View view, @Dimension int margin) {
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                final ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
                marginParams.setMargins(margin, 0, 0, 0);
                view.setLayoutParams(marginParams);
            }
        }

        /**
         * The start margin goes through setMarginLeft, so it is stored as a left margin rather
         * than a relative start margin, and the other sides are zeroed in the same way.
         */
        @BindingAdapter("android:layout_marginStart")
        public static void setMarginStart(View view, @Dimension int margin) {
            setMarginLeft(view, margin);
        }

        /**
         * This can only hide the view; false leaves the visibility as it is so that other adapters
         * on the same view decide.
         */
        @BindingAdapter("forcedGone")
        public static void setVisibility(View view, boolean isForcedGone) {
            if (isForcedGone) {
                view.setVisibility(View.GONE);
            }
        }

        /**
         * Only shape backgrounds (GradientDrawable) are recolored, which keeps their corners and
         * stroke; other backgrounds are left as they are.
         */
        @BindingAdapter(value = "backgroundShapeSolidColor", requireAll = true)
        public static void setBackgroundShapeSolidColor(View view, @ColorInt int color) {
            Drawable background = view.getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(color);
            }
        }

        /**
         * The background tint list exists only from LOLLIPOP on, so older devices keep their track
         * color. MULTIPLY blends the color with the existing drawable pixels instead of replacing
         * them, and null drawables are skipped.
         */
        @BindingAdapter(value = {"pb_color", "pb_back_color"}, requireAll = true)
        public static void setColor2(ProgressBar progressBar, @ColorInt int color, @ColorInt int backColor) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(backColor));
            }

            final PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;
            Stream.of(progressBar.getIndeterminateDrawable(), progressBar.getProgressDrawable())
                    .withoutNulls()
                    .forEach(drawable -> drawable.setColorFilter(color, mode));
        }

        /**
         * For a LayerDrawable only the layer with android.R.id.progress is tinted, so the
         * background track keeps its color; a progress drawable of any other type is tinted as a
         * whole.
         */
        @BindingAdapter("seek_bar_color")
        public static void setProgressColor(SeekBar seekBar, @ColorInt int color) {
            Drawable progressDrawable = seekBar.getProgressDrawable();
            if (progressDrawable instanceof LayerDrawable) {
                Drawable drawableByLayerId = ((LayerDrawable)
                        seekBar.getProgressDrawable()).findDrawableByLayerId(android.R.id.progress);
                if (drawableByLayerId != null) {
                    drawableByLayerId.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            } else {
                progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            // The thumb is tinted with the same color as the progress.
            seekBar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        /**
         * Single-attribute form; the ColorType is passed directly to ThemeUtil.setSelector.
         */
        @BindingAdapter(value = "backgroundPressedColor")
        public static void setPressedColor(View view, ThemeManager.ColorType colorType) {
            ThemeUtil.setSelector(colorType, view);
        }

        /**
         * Resolves the ColorType to a color through ThemeManager, applies the alpha (0 to 1) with
         * ThemeUtil.getColorWithAlpha, then builds the selector from that color.
         */
        @BindingAdapter(value = {"backgroundPressedColor", "alpha"}, requireAll = true)
        public static void setPressedColor(View view, ThemeManager.ColorType colorType, @FloatRange(from=0, to=1) float alpha) {
            final int color = ThemeManager.getColor(colorType);
            final int colorWithAlpha = ThemeUtil.getColorWithAlpha(color, alpha);
            ThemeUtil.setSelector(colorWithAlpha, view);
        }

        /**
         * The field value is read with getInt as the color, but only when hasParam reports it. A
         * null entity or a missing field falls back to the theme's GRADIENT_START_COLOR.
         */
        @BindingAdapter({"entity", "backgroundColorFieldIfExists"})
        public static void setBackgroundColor(View view, @Nullable EntityObject entity, @NonNull String backgroundColorField) {
            if (entity != null && entity.hasParam(backgroundColorField)) {
                view.setBackgroundColor(entity.getInt(backgroundColorField));
            } else {
                view.setBackgroundColor(ThemeManager.getColor(ThemeManager.ColorType.GRADIENT_START_COLOR));
            }
        }

        /**
         * Inverse logic: a true field gives GONE. A null entity or a false field leaves the view
         * VISIBLE.
         */
        @BindingAdapter({"entity", "inverseVisibilityField"})
        public static void setVisibilityByField(View view, @Nullable EntityObject entity, @NonNull String field) {
            view.setVisibility(entity != null && entity.getBoolean(field) ? View.GONE : View.VISIBLE);
        }

        /**
         * The ColorType is resolved through ThemeManager.getColor and then handed to the int-color
         * overload.
         */
        @BindingAdapter(value = "roundedCornerBackground")
        public static void setRoundedBackgroundColor(View view, ThemeManager.ColorType colorType) {
            setRoundedBackgroundColor(view, ThemeManager.getColor(colorType));
        }

        @BindingAdapter(value = "roundedCornerBackground")
        public static void setRoundedBackgroundColor(View view, @ColorInt int color) {
            // The default radius is 5, which goes through the same conversion as an explicitly
            // bound roundRadius.
            setRoundedBackgroundColor(view, color, 5);
        }

        @BindingAdapter(value = {"roundedCornerBackground", "roundRadius"}, requireAll = true)
        public static void setRoundedBackgroundColor(View view, ThemeManager.ColorType colorType, @Dimension int roundRadius) {
            setRoundedBackgroundColor(view, ThemeManager.getColor(colorType), roundRadius);
        }

        /**
         * A new GradientDrawable is created on each bind and replaces the whole background, so any
         * existing background or selector is lost. The radius passes through Util.convertDpToPx
         * with the view's resources.
         */
        @BindingAdapter(value = {"roundedCornerBackground", "roundRadius"}, requireAll = true)
        public static void setRoundedBackgroundColor(View view, @ColorInt int color, @Dimension int roundRadius) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(color);
            gradientDrawable.setCornerRadius(Util.convertDpToPx(view.getResources(), roundRadius));
            view.setBackgroundDrawable(gradientDrawable);
        }

        @BindingAdapter({"entity", "linkFieldIfExists"})
        public static void setLinkMovementIfExists(View view, @Nullable EntityObject entity, @NonNull String linkField) {
            // The link is read once at bind time and captured by the listener, so a later change
            // to the entity field does not reach the click until the next bind.
            if (entity != null) {
                String link = entity.getString(linkField);
                view.setOnClickListener(view1 -> {
                    Util.goToWebSite(view.getContext(), link);
                });

                // The click listener is attached even when the link is empty, but the view is then
                // GONE and cannot be tapped.
                view.setVisibility(!TextUtils.isEmpty(link) ? View.VISIBLE : View.GONE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        /**
         * Same result as the visible attribute: false gives GONE.
         */
        @BindingAdapter("isVisible")
        public static void setIsVisible(View view, boolean isVisible) {
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        /**
         * Highlighting runs only when the flag is true, and it works on the text that is in the
         * view at that time.
         */
        @BindingAdapter("highlight_hash_tags")
        public static void highlightHashTags(TextView textView, boolean notNull) {
            if (notNull) {
                ViewUtil.highlightHashTags(textView);
            }
        }
    }

    public static abstract class EditTextAdapters {
        /**
         * The map is keyed weakly by the EditText, so an entry does not keep a discarded view
         * alive. It records the watcher from the previous bind so it can be removed later.
         */
        private static final Map<EditText, TextWatcher> sWatchers = new WeakHashMap<>();

        @BindingAdapter("onTextChangeListener")
        public static void setTextChangeWatcher(EditText textView, TextWatcher watcher) {
            // The watcher set by the previous bind is removed, so only the latest one stays
            // attached.
            TextWatcher oldWatcher = sWatchers.put(textView, watcher);
            if (oldWatcher != null) {
                textView.removeTextChangedListener(oldWatcher);
            }
            textView.addTextChangedListener(watcher);
        }
    }

    public static abstract class TextBindingAdapters {
        /**
         * The pattern matches a whole string that contains a '<', at least one non-'>' character
         * and a '>'. DOTALL lets '.' cross newlines, so multi-line markup matches. "a<b>c"
         * matches, while "a < b" and "<>" do not, and those are set as plain text.
         */
        private static Pattern sHtmlPattern = Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL);

        /**
         * With a lone entity attribute the "info" field is shown; a null entity leaves the current
         * text unchanged.
         */
        @BindingAdapter({"entity"})
        public static void setText(TextView view, EntityObject entity) {
            if (entity != null) {
                view.setText(entity.getString("info"));
            }
        }

        /**
         * A null entity leaves the text as it is rather than clearing it, so a recycled view can
         * keep old text.
         */
        @BindingAdapter({"entity", "textField"})
        public static void setText(TextView view, EntityObject entity, String fieldName) {
            if (entity != null) {
                view.setText(entity.getString(fieldName));
            }
        }

        /**
         * Both attributes are required; true routes the text through setUnderlinedText.
         */
        @BindingAdapter(value = {"textValue", "needUnderline"}, requireAll = true)
        public static void setText(TextView view, String text, boolean needUnderline) {
            if (needUnderline) {
                setUnderlinedText(view, text);
            } else {
                view.setText(text);
            }
        }

        /**
         * A null entity or an empty or null field value gives GONE; otherwise the text is set and
         * the view made VISIBLE, so visibility always follows the data.
         */
        @BindingAdapter({"entity", "textFieldIfExists"})
        public static void setTextIfExists(TextView view, EntityObject entity, String fieldName) {
            if (entity == null || TextUtils.isEmpty(entity.getString(fieldName))) {
                view.setVisibility(View.GONE);
            } else {
                setText(view, entity, fieldName);
                view.setVisibility(View.VISIBLE);
            }
        }

        /**
         * When isForcedGone is true the field is never read; otherwise the entity check above
         * decides.
         */
        @BindingAdapter({"entity", "textFieldIfExists", "forcedGone"})
        public static void setTextIfExists(TextView view, EntityObject entity, String fieldName, boolean isForcedGone) {
            if (isForcedGone) {
                view.setVisibility(View.GONE);
            } else {
                setTextIfExists(view, entity, fieldName);
            }
        }

        /**
         * Same visibility rule as the entity form, applied to a plain string.
         */
        @BindingAdapter("textValueIfExists")
        public static void setTextIfExists(TextView view, String text) {
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(text);
                view.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Markup found by sHtmlPattern is parsed with Html.fromHtml and its links are made
         * tappable; anything else is set as plain text. A null entity leaves the view unchanged
         * and never changes its visibility.
         */
        @BindingAdapter({"entity", "htmlField"})
        public static void setHtml(TextView view, EntityObject entity, String fieldName) {
            if(entity != null) {
                String text = entity.getString(fieldName);
                if (sHtmlPattern.matcher(text).matches()) {
                    view.setText(Html.fromHtml(text));
                    view.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    setText(view, entity, fieldName);
                }
            }
        }

        /**
         * Null text skips the pattern check and is passed to setText as it is.
         */
        @BindingAdapter({"html"})
        public static void setHtml(TextView view, String text) {
            if (text != null && sHtmlPattern.matcher(text).matches()) {
                view.setText(Html.fromHtml(text));
                view.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                view.setText(text);
            }
        }

        // TODO: понять зачем тут два метода

        @BindingAdapter({"entity", "htmlFieldIfExists"})
        public static void setHtmlIfExists(TextView view, EntityObject entity, String fieldName) {
            // A non-empty markup value is set here and the view made VISIBLE. Plain text goes to
            // setTextIfExists, which reads the field again and makes the view VISIBLE. An empty
            // value or a null entity gives GONE.
            if (entity != null) {
                String text = entity.getString(fieldName);

                if (!TextUtils.isEmpty(text)) {
                    if (sHtmlPattern.matcher(text).matches()) {
                        view.setText(Html.fromHtml(text));
                        view.setMovementMethod(LinkMovementMethod.getInstance());
                        view.setVisibility(View.VISIBLE);
                    } else {
                        setTextIfExists(view, entity, fieldName);
                    }
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }

        /**
         * When isForcedGone is true the entity is never inspected.
         */
        @BindingAdapter({"entity", "htmlFieldIfExists", "forcedGone"})
        public static void setHtmlIfExists(TextView view, EntityObject entity, String fieldName, boolean isForcedGone) {
            if (isForcedGone) {
                view.setVisibility(View.GONE);
            } else {
                setHtmlIfExists(view, entity, fieldName);
            }
        }

        /**
         * Same rule as the background color adapter: the field is used when hasParam reports it,
         * and the fallback is the theme's TINT_COLOR.
         */
        @BindingAdapter({"entity", "textColorFieldIfExists"})
        public static void setTextColorIfExists(TextView view, @Nullable EntityObject entity, @NonNull String colorField) {
            if (entity != null && entity.hasParam(colorField)) {
                view.setTextColor(entity.getInt(colorField));
            } else {
                view.setTextColor(ThemeManager.getColor(ThemeManager.ColorType.TINT_COLOR));
            }
        }

        /**
         * One UnderlineSpan covers the whole string, with flags 0.
         */
        @BindingAdapter("underlinedText")
        public static void setUnderlinedText(TextView view, String text) {
            SpannableString spanString = new SpannableString(text);
            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            view.setText(spanString);
        }

        /**
         * typedValue is the unit argument of TextView.setTextSize(int, float), such as a
         * TypedValue COMPLEX_UNIT constant, so size is read in that unit.
         */
        @BindingAdapter({"textSize", "typedValue"})
        public static void setTextSize(TextView textView, float size, int typedValue) {
            textView.setTextSize(typedValue, size);
        }

        /**
         * Values below the maximum are shown as they are; a value equal to or above it shows the
         * maximum with a plus. With maxValue 99: 98 gives "98", 99 gives "99+", 250 gives "99+".
         */
        @BindingAdapter({"count", "maxValue"})
        public static void setCounterValue(TextView textView, int realValue, int maxValue) {
            String value;
            if (realValue < maxValue) {
                value = String.valueOf(realValue);
            } else {
                value = String.valueOf(maxValue) + "+";
            }

            textView.setText(value);
        }
    }

    /**
     * Each date adapter reads the entity field with getLong and passes it through
     * Util.secondsToMillis before formatting; a null entity leaves the text unchanged.
     */
    public static abstract class DateBindingAdapters {
        /**
         * Use system date pattern
         */
        @BindingAdapter({"entity", "dateField"})
        public static void setDateWithOutFormat(TextView view, EntityObject entity, String fieldName) {
            if (entity != null) {
                // The date pattern comes from the device's locale settings through the view's
                // context, so no pattern attribute is needed.
                java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(view.getContext());
                view.setText(dateFormat.format(Util.secondsToMillis(entity.getLong(fieldName))));
            }
        }

        /**
         * Always reads the field named "date" and formats it with the bound pattern through
         * android.text.format.DateFormat.
         */
        @BindingAdapter({"entity", "dateFormat"})
        public static void setDateFromDefaultField(TextView view, EntityObject entity, String pattern) {
            if (entity != null) {
                view.setText(DateFormat.format(pattern, Util.secondsToMillis(entity.getLong("date"))));
            }
        }

        /**
         * requireAll is false, so an unbound field arrives as null and falls back to "startTime",
         * and an unbound format falls back to R.string.default_time_format.
         */
        @BindingAdapter(value = {"entity", "timeField", "timeFormat"}, requireAll = false)
        public static void setDateFromDefaultField(TextView view, EntityObject entity, String field, String timeFormat) {
            if (entity != null) {
                String timeField = (field == null) ? "startTime" : field;
                String time = (timeFormat == null) ? view.getResources().getString(R.string.default_time_format) : timeFormat;
                view.setText(DateFormat.format(time, Util.secondsToMillis(entity.getLong(timeField))));
            }
        }

        @BindingAdapter({"entity", "dateField", "dateFormat"})
        public static void setDate(TextView view, EntityObject entity, String fieldName, String pattern) {
            if (entity != null) {
                view.setText(DateFormat.format(pattern, Util.secondsToMillis(entity.getLong(fieldName))));
            }
        }

        /**
         * A stored value of 0 counts as no date, so the view is GONE rather than showing the
         * epoch.
         */
        @BindingAdapter({"entity", "dateFieldIfExists"})
        public static void setDateWithOutFormatIfExists(TextView view, EntityObject entity, String fieldName) {
            if (entity != null && entity.getLong(fieldName) != 0) {
                setDateWithOutFormat(view, entity, fieldName);
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }

        /**
         * When isForcedGone is true the field is not read; otherwise the zero check above applies.
         */
        @BindingAdapter({"entity", "dateFieldIfExists", "forcedGone"})
        public static void setDateWithOutFormatIfExists(TextView view, EntityObject entity, String fieldName, boolean isForcedGone) {
            if (isForcedGone) {
                view.setVisibility(View.GONE);
            } else {
                setDateWithOutFormatIfExists(view, entity, fieldName);
            }
        }

        /**
         * Presence is checked with getString emptiness, not with the zero check used by
         * setDateWithOutFormatIfExists, so the two IfExists families can treat the same field
         * value differently.
         */
        @BindingAdapter({"entity", "dateFieldIfExists", "dateFormat"})
        public static void setDateIfExists(TextView view, EntityObject entity, String fieldName, String pattern) {
            if (entity == null || TextUtils.isEmpty(entity.getString(fieldName))) {
                view.setVisibility(View.GONE);
            } else {
                setDate(view, entity, fieldName, pattern);
                view.setVisibility(View.VISIBLE);
            }
        }

        /**
         * When isForcedGone is true the view is hidden without formatting; otherwise it delegates
         * to the pattern-based IfExists variant.
         */
        @BindingAdapter({"entity", "dateFieldIfExists", "dateFormat", "forcedGone"})
        public static void setDateIfExists(TextView view, EntityObject entity, String fieldName, String pattern, boolean isForcedGone) {
            if (isForcedGone) {
                view.setVisibility(View.GONE);
            } else {
                setDateIfExists(view, entity, fieldName, pattern);
            }
        }

        /**
         * Both raw values are passed to Util.getTimeInterval without the secondsToMillis step,
         * unlike the other date adapters.
         */
        @BindingAdapter({"entity", "dateStartField", "dateEndField"})
        public static void setDateInterval(TextView view, EntityObject entity, String dateStartField, String dateEndField) {
            if(entity != null) {
                String dateInterval = Util.getTimeInterval(entity.getLong(dateStartField), entity.getLong(dateEndField));
                view.setText(dateInterval);
            }
        }
    }

    public static abstract class ImageBindingAdapters {
        /**
         * Any pending Glide request on the view is cleared first, so a recycled view does not
         * receive an image meant for an earlier entity.
         */
        @BindingAdapter({"entityWithRelatedImage", "placeHolder"})
        public static void setRelatedImage(ImageView imageView, EntityObject entity, Drawable placeHolder) {
            Glide.with(imageView).clear(imageView);

            if (entity != null) {
                // The lookup and the load run in a callback given to Util.runInUiThread rather
                // than inline. The first entry of the "image" related list is used, and an empty
                // list falls back to the placeholder.
                Util.runInUiThread(1, data -> {
                    List<EntityObject> images = entity.getRelated("image");
                    EntityObject image = images.isEmpty() ? null : images.get(0);
                    if (image != null) {
                        // fitCenter scales the image to fit inside the view. dontAnimate shows it
                        // at once, with no cross-fade from the placeholder.
                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(placeHolder)
                                .fitCenter()
                                .dontAnimate();

                        ImageEntityLoader.load(imageView.getContext(), image)
                           .apply(requestOptions)
                           .into(imageView);
                    } else {
                        imageView.setImageDrawable(placeHolder);
                    }
                });
            } else {
                imageView.setImageDrawable(placeHolder);
            }
        }

        /**
         * A null entity does nothing here, unlike the three-argument form, so the view keeps
         * whatever image it showed before.
         */
        @BindingAdapter({"entityWithRelatedImage"})
        public static void setRelatedImage(ImageView imageView, EntityObject entity) {
            if (entity != null) {
                setRelatedImage(imageView, entity, null);
            }
        }

        /**
         * Delegates with a null placeholder, so the view is cleared before the load starts.
         */
        @BindingAdapter({"entity", "imageField"})
        public static void setImage(ImageView imageView, EntityObject entity, String fieldName) {
            setImage(imageView, entity, fieldName, null);
        }

        /**
         * The placeholder is set right away, so a null entity still resets the view. It is also
         * the error image, so a failed load shows it instead of a stale image.
         */
        @BindingAdapter({"imageEntity", "placeHolder"})
        public static void setImageFromImageEntity(ImageView imageView, EntityObject imageEntity, Drawable placeHolder) {
            imageView.setImageDrawable(placeHolder);

            if (imageEntity != null) {
                RequestOptions requestOptions = new RequestOptions()
                    .dontAnimate()
                    .placeholder(placeHolder)
                    .error(placeHolder);

                ImageEntityLoader.load(imageView.getContext(), imageEntity)
                        .apply(requestOptions)
                        .into(imageView);
            }
        }

        /**
         * The field holds an integer id that DCContentManager.getImage turns into an image entity,
         * which ImageEntityLoader then loads.
         */
        @BindingAdapter({"entity", "imageField", "placeHolder"})
        public static void setImage(ImageView imageview, EntityObject entity, String imageField, Drawable placeholder) {
            imageview.setImageDrawable(placeholder);

            if (entity != null) {
                EntityObject imageEntity = DCContentManager.getImage(entity.getInt(imageField));
                RequestOptions requestOptions = new RequestOptions()
                        .dontAnimate()
                        .placeholder(placeholder)
                        .error(placeholder);

                ImageEntityLoader.load(imageview.getContext(), imageEntity)
                        .apply(requestOptions)
                        .into(imageview);
            }
        }

        /**
         * When the entity has directImageField, its string is wrapped in a new EntityObject under
         * the "image" key so ImageEntityLoader can take it; otherwise the image is looked up by
         * the integer id in imageField.
         */
        @BindingAdapter({"entity", "imageField", "placeHolder", "directImageField"})
        public static void setImage(@NonNull ImageView imageView, @Nullable EntityObject entity,
                @NonNull String imageField, @Nullable Drawable placeHolder, @NonNull String directImageField) {
            imageView.setImageDrawable(placeHolder);

            if (entity != null) {
                EntityObject image;
                if (entity.hasParam(directImageField)) {
                    image = new EntityObject();
                    image.setParam("image", entity.getString(directImageField));
                } else {
                    image = DCContentManager.getImage(entity.getInt(imageField));
                }

                RequestOptions options = new RequestOptions()
                        .dontAnimate()
                        .placeholder(placeHolder)
                        .error(placeHolder);
                ImageEntityLoader.load(imageView.getContext(), image)
                        .apply(options)
                        .into(imageView);
            }
        }

        /**
         * Delegates with a null placeholder.
         */
        @BindingAdapter({"entity", "imageFieldIfExists"})
        public static void setImageIfExists(ImageView imageview, EntityObject entity, String fieldName) {
            setImageIfExists(imageview, entity, fieldName, null);
        }

        /**
         * The view becomes VISIBLE only when the id lookup returns an image entity; a null entity
         * or a failed lookup gives GONE.
         */
        @BindingAdapter({"entity", "imageFieldIfExists", "placeHolder"})
        public static void setImageIfExists(ImageView imageview, EntityObject entity, String fieldName, Drawable placeholder) {
            if (entity != null) {
                EntityObject imageEntity = DCContentManager.getImage(entity.getInt(fieldName));

                if (imageEntity != null) {
                    setImageFromImageEntity(imageview, imageEntity, placeholder);
                    imageview.setVisibility(View.VISIBLE);
                } else {
                    imageview.setVisibility(View.GONE);
                }

            } else {
                imageview.setVisibility(View.GONE);
            }
        }

        /**
         * Same direct-or-lookup choice as setImage with directImageField, but a null result or a
         * null entity hides the view instead of loading into it.
         */
        @BindingAdapter({"entity", "imageFieldIfExists", "placeHolder", "directImageField"})
        public static void setImageIfExistsDirect(ImageView imageview, EntityObject entity, String imageField, Drawable placeholder, String directImageField) {
            if (entity != null) {
                EntityObject image;
                if (entity.hasParam(directImageField)) {
                    image = new EntityObject();
                    image.setParam("image", entity.getString(directImageField));
                } else {
                    image = DCContentManager.getImage(entity.getInt(imageField));
                }

                if (image != null) {
                    setImageFromImageEntity(imageview, image, placeholder);
                    imageview.setVisibility(View.VISIBLE);
                } else {
                    imageview.setVisibility(View.GONE);
                }

            } else {
                imageview.setVisibility(View.GONE);
            }
        }

        /**
         * Delegates with a null placeholder, keeping the forced-hide check in one overload.
         */
        @BindingAdapter({"entity", "imageFieldIfExists", "forcedGone"})
        public static void setImageIfExists(ImageView imageview, EntityObject entity, String fieldName, boolean isForcedGone) {
            setImageIfExists(imageview, entity, fieldName, null, isForcedGone);
        }

        /**
         * When isForcedGone is true the view is hidden and no image lookup happens.
         */
        @BindingAdapter({"entity", "imageFieldIfExists", "placeHolder", "forcedGone"})
        public static void setImageIfExists(ImageView imageview, EntityObject entity, String fieldName, Drawable placeholder, boolean isForcedGone) {
            if (isForcedGone) {
                imageview.setVisibility(View.GONE);
            } else {
                setImageIfExists(imageview, entity, fieldName, placeholder);
            }
        }

        @BindingAdapter("vectorRes")
        public static void setVectorDrawable(ImageView view, int imageRes) {
            view.setImageResource(imageRes);
        }

        /**
         * Re-tints the drawable the view already holds, so an image must be set before this
         * adapter runs.
         */
        @BindingAdapter("tint")
        public static void applyTintToDrawable(ImageView view, @ColorInt int tint) {
            final Drawable drawable = view.getDrawable();
            view.setImageDrawable(ThemeUtil.getTintedDrawable(view.getResources(), drawable, tint));
        }

        /**
         * A resource id of 0 or below is skipped and the current image is kept; otherwise the
         * resource is loaded and passed to the Drawable overload.
         */
        @BindingAdapter(value = {"imageResource", "tint"})
        public static void setTintedDrawable(ImageView view, @DrawableRes int drawableRes, @ColorInt int tint) {
            if (drawableRes > 0) {
                final Drawable drawable = view.getResources().getDrawable(drawableRes);
                setTintedDrawable(view, drawable, tint);
            }
        }

        /**
         * A null drawable leaves the view unchanged. A tint of 0, the default when tint is not
         * bound, shows the drawable as it is.
         */
        @BindingAdapter(value = {"imageDrawable", "tint"}, requireAll = false)
        public static void setTintedDrawable(ImageView view, Drawable drawable, @ColorInt int tint) {
            if (drawable != null) {
                final Drawable tintedDrawable;
                if (tint == 0) {
                    tintedDrawable = drawable;
                } else {
                    tintedDrawable = ThemeUtil.getTintedDrawable(view.getResources(), drawable, tint);
                }

                view.setImageDrawable(tintedDrawable);
            }
        }
    }

    /**
     * Forwards layout attributes to ZalveroRangeBar. The single-end adapters pass null for the end
     * they do not set.
     */
    public static abstract class RangeBarAdapters {
        @BindingAdapter(value = "crb_numbersInterval")
        public static void setNumbersInterval(ZalveroRangeBar rangeBar, int numbersInterval) {
            rangeBar.setNumbersInterval(numbersInterval);
        }

        @BindingAdapter("crb_numbersStart")
        public static void setNumbersStart(ZalveroRangeBar rangeBar, int numbersStart) {
            rangeBar.setBarRange(numbersStart, null);
        }
        @BindingAdapter("crb_numbersEnd")
        public static void setNumbersEnd(ZalveroRangeBar rangeBar, int numbersEnd) {
            rangeBar.setBarRange(null, numbersEnd);
        }

        @BindingAdapter({"crb_numbersStart", "crb_numbersEnd"})
        public static void setNumbers(ZalveroRangeBar rangeBar, int numbersStart, int numbersEnd) {
            rangeBar.setBarRange(numbersStart, numbersEnd);
        }

        /**
         * Pins are first clamped into [numbersStart, numbersEnd] and then turned into indices
         * counted from numbersStart. Example: start 10, end 50, pins 5 and 60 become 10 and 50,
         * which give indices 0 and 40.
         */
        @BindingAdapter({"crb_numbersStart", "crb_numbersEnd", "crb_leftPinValue", "crb_rightPinValue"})
        public static void setNumbersAndPins(ZalveroRangeBar rangeBar, int numbersStart, int numbersEnd, int pinLeftIndex, int pinRightIndex) {
            int realPinLeftIndex = numbersStart > pinLeftIndex ? numbersStart : pinLeftIndex;
            int realPinRightIndex = numbersEnd < pinRightIndex ? numbersEnd : pinRightIndex;

            // The range is set before the pins because the pin indices are counted from this new
            // range start.
            rangeBar.setBarRange(numbersStart, numbersEnd);
            rangeBar.setRangePinsByIndices(realPinLeftIndex - numbersStart, realPinRightIndex - numbersStart);
        }
    }
}
