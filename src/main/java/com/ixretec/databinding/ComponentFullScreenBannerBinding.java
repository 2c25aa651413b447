/*
 * Declares the public face of the full-screen banner layout binding: one bindable variable, mVm,
 * holding a banner component, and the layout's ImageView exposed as banner. The static inflate and
 * bind methods create or attach a binding for the component_full_screen_banner layout through the
 * library's shared inflation path, using the default binding component unless one is passed. The
 * concrete subclass supplies setVm and the binding logic.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.FullScreenBannerComponent;

public abstract class ComponentFullScreenBannerBinding extends ViewDataBinding {

	// variables
	@android.databinding.Bindable
	protected FullScreenBannerComponent mVm;

	// views
	@NonNull
	public final android.widget.ImageView banner;

	/**
	 * Views arrive already resolved from the subclass; _localFieldCount is the number of
	 * observable slots the subclass will register.
	 */
	protected ComponentFullScreenBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView banner) {
		super(_bindingComponent, _root, _localFieldCount);
		this.banner = banner;
	}

	public abstract void setVm(@Nullable FullScreenBannerComponent Vm);

	@Nullable
	public FullScreenBannerComponent getVm() {
		return mVm;
	}

	@NonNull
	public static ComponentFullScreenBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
	public static ComponentFullScreenBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the banner layout into root (attached only if attachToRoot) and
        // returns the binding the library created for it; the cast relies on that layout producing
        // this binding type.
        return (ComponentFullScreenBannerBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_full_screen_banner, root, attachToRoot, bindingComponent);
    }
	@NonNull
	public static ComponentFullScreenBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
	public static ComponentFullScreenBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied.
        return (ComponentFullScreenBannerBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_full_screen_banner, null, false, bindingComponent);
    }
	public static ComponentFullScreenBannerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static ComponentFullScreenBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to an already inflated view, checked by the library against the
        // banner layout id.
        return (ComponentFullScreenBannerBinding)bind(bindingComponent, view, R.layout.component_full_screen_banner);
    }
}
