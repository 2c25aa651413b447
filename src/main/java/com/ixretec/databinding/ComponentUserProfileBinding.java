/*
 * Binding for the user profile layout. Public final fields give direct access to the avatar, the
 * background, the option text views, the user name and the spacer and backdrop views. A bindable
 * UserProfileComponent is held in mVm for subclasses that implement setVm. Every inflate and bind
 * overload resolves to R.layout.component_user_profile: those without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.UserProfileComponent;

public abstract class ComponentUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final ru.zalvero.ui.widget.TopCropImageView background;
    @NonNull
    public final android.widget.TextView favoriteFragments;
    @NonNull
    public final android.widget.TextView optionAccesses;
    @NonNull
    public final android.widget.TextView optionExit;
    @NonNull
    public final android.widget.TextView optionFeedback;
    @NonNull
    public final android.widget.TextView optionGuide;
    // variables
    @Bindable
    protected UserProfileComponent mVm;
    @NonNull
    public final android.widget.Space topPadding;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final android.widget.ImageView whiteBg;

    /**
     * The views are stored exactly as passed, so a subclass must supply them in this parameter
     * order; they are final and set only here.
     */
    protected ComponentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar, ru.zalvero.ui.widget.TopCropImageView background, android.widget.TextView favoriteFragments
        , android.widget.TextView optionAccesses, android.widget.TextView optionExit, android.widget.TextView optionFeedback
        , android.widget.TextView optionGuide, android.widget.Space topPadding, android.widget.TextView userName
        , android.widget.ImageView whiteBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.background = background;
        this.favoriteFragments = favoriteFragments;
        this.optionAccesses = optionAccesses;
        this.optionExit = optionExit;
        this.optionFeedback = optionFeedback;
        this.optionGuide = optionGuide;
        this.topPadding = topPadding;
        this.userName = userName;
        this.whiteBg = whiteBg;
    }
    /**
     * Implementations store the component in mVm and decide whether the views refresh.
     */
    public abstract void setVm(@Nullable UserProfileComponent vm);
    @Nullable
    public UserProfileComponent getVm() {
        return mVm;
    }
    @NonNull
    public static ComponentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ComponentUserProfileBinding)inflateInternal(inflater, R.layout.component_user_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ComponentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ComponentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ComponentUserProfileBinding)inflateInternal(inflater, R.layout.component_user_profile, null, false, bindingComponent);
    }
    /**
     * Binds an existing view; the cast assumes it was inflated from the profile layout.
     */
    public static ComponentUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ComponentUserProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentUserProfileBinding)bind(bindingComponent, view, R.layout.component_user_profile);
    }
}
