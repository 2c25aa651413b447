/*
 * Holds the views of the exhibit slider item layout and three bindable values that drive them: the
 * view model, the indoor button background and the indoor click action. Subclasses implement the
 * setters, which store the value and schedule a rebind. The getters return the last value set, or
 * null before any setter runs. Every static inflate and bind method goes through ViewDataBinding
 * with the component_exhibit_slider_item layout. The overloads without a component argument fill
 * in DataBindingUtil's default component.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.slider.entity.SliderExhibitComponent;

public abstract class ComponentExhibitSliderItemBinding extends android.databinding.ViewDataBinding {

    /**
     * The nine public view fields are assigned once in the constructor from the views a subclass
     * maps out of the layout. They are final, so callers can keep references to them for the
     * binding's lifetime.
     */
    @NonNull
    public final LinearLayout actionButtonsLayout;
    @NonNull
    public final RelativeLayout childViewToMatch;
    @NonNull
    public final ImageView exhibitImage;
    @NonNull
    public final TextView exhibitInfo;
    @NonNull
    public final TextView exhibitName;
    @NonNull
    public final ImageView goToIndoorIcon;
    @NonNull
    public final FrameLayout goToIndoorLayout;
    @NonNull
    public final Button goToIndoorText;
    @NonNull
    public final Button goToSite;
    /**
     * Protected backing fields for the three bindable values. Only subclass setters write them,
     * and the getters below return them unchanged.
     */
    @Bindable
    protected Drawable mGoToIndoorBackground;
    @Bindable
    protected SliderExhibitComponent mVm;
    @Bindable
    protected View.OnClickListener mGoToIndoorAction;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. The view arguments are stored
     * without checks, so they must be the matching views from this layout.
     */
    protected ComponentExhibitSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout actionButtonsLayout, RelativeLayout childViewToMatch, ImageView exhibitImage, TextView exhibitInfo, TextView exhibitName, ImageView goToIndoorIcon, FrameLayout goToIndoorLayout, Button goToIndoorText, Button goToSite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtonsLayout = actionButtonsLayout;
        this.childViewToMatch = childViewToMatch;
        this.exhibitImage = exhibitImage;
        this.exhibitInfo = exhibitInfo;
        this.exhibitName = exhibitName;
        this.goToIndoorIcon = goToIndoorIcon;
        this.goToIndoorLayout = goToIndoorLayout;
        this.goToIndoorText = goToIndoorText;
        this.goToSite = goToSite;
    }

    /**
     * Implementations store vm and request a rebind. A null vm is accepted and is handled where it
     * is used.
     */
    public abstract void setVm(@Nullable SliderExhibitComponent vm);

    @Nullable
    public SliderExhibitComponent getVm() {
        return mVm;
    }

    public abstract void setGoToIndoorBackground(@Nullable Drawable goToIndoorBackground);

    @Nullable
    public Drawable getGoToIndoorBackground() {
        return mGoToIndoorBackground;
    }

    public abstract void setGoToIndoorAction(@Nullable View.OnClickListener goToIndoorAction);

    @Nullable
    public View.OnClickListener getGoToIndoorAction() {
        return mGoToIndoorAction;
    }

    /**
     * Inflates with the default binding component; root and attachToRoot act as they do in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ComponentExhibitSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentExhibitSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ComponentExhibitSliderItemBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_exhibit_slider_item, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static ComponentExhibitSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ComponentExhibitSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ComponentExhibitSliderItemBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_exhibit_slider_item, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from component_exhibit_slider_item instead of inflating a new
     * one, using the default component.
     */
    public static ComponentExhibitSliderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the single-argument bind, but with an explicit binding component that may be null.
     */
    @Deprecated
    public static ComponentExhibitSliderItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ComponentExhibitSliderItemBinding)bind(_bindingComponent, view, R.layout.component_exhibit_slider_item);
    }
}
