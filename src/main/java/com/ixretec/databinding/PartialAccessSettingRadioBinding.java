/*
 * Declares the access-setting radio row binding: an arrow image, a radio button and a description
 * text view, plus three bindable variables (description string, value string, click listener). The
 * subclass implements the setters, and the getters return the protected fields those setters
 * write. Inflate and bind helpers target R.layout.partial_access_setting_radio, and the overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that do the
 * work.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixretec.R;

public abstract class PartialAccessSettingRadioBinding extends ViewDataBinding {

    /**
     * In the subclass, arrow is found by id only and never written. button and description receive
     * the bound values.
     */
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final RadioButton button;
    @NonNull
    public final TextView description;

    /**
     * Stores the views mapped from the inflated layout. _localFieldCount is how many observables
     * the subclass tracks.
     */
    protected PartialAccessSettingRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , RadioButton button
        , TextView description
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.button = button;
        this.description = description;
    }
    /**
     * In the subclass this string becomes the radio button's label, not the description view's
     * text.
     */
    public abstract void setVarDescription(@Nullable java.lang.String varDescription);

    @Nullable
    public String getVarDescription() { return mVarDescription; }

    @Bindable
    protected String mVarDescription;
    /**
     * In the subclass value is shown in the description view and also decides whether the button
     * is checked.
     */
    public abstract void setValue(@Nullable java.lang.String value);

    @Nullable
    public String getValue() { return mValue; }

    @Bindable
    protected String mValue;
    /**
     * Set on the row's root layout by the subclass. null is accepted.
     */
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

    @Nullable
    public android.view.View.OnClickListener getOnClick() { return mOnClick; }

    @Bindable
    protected android.view.View.OnClickListener mOnClick;

    @NonNull
    public static PartialAccessSettingRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialAccessSettingRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.partial_access_setting_radio producing a binding of this
        // type.
        return (PartialAccessSettingRadioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_access_setting_radio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PartialAccessSettingRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartialAccessSettingRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (PartialAccessSettingRadioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.partial_access_setting_radio, null, false, bindingComponent);
    }
    public static PartialAccessSettingRadioBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartialAccessSettingRadioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout.
        return (PartialAccessSettingRadioBinding)bind(bindingComponent, view, R.layout.partial_access_setting_radio);
    }
}
