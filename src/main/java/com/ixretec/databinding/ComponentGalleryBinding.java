/*
 * Declares the public face of the gallery layout binding: one bindable variable, mVm, holding a
 * gallery component, and the layout's ViewPager exposed as pager. The static inflate and bind
 * methods create or attach a binding for the component_gallery layout through the library's shared
 * path, using the default binding component unless one is given. The concrete subclass implements
 * setVm.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.gallery.core.GalleryComponent;

public abstract class ComponentGalleryBinding extends ViewDataBinding {

	// variables
	@android.databinding.Bindable
	protected GalleryComponent mVm;

	// views
	@NonNull
	public final android.support.v4.view.ViewPager pager;

	/**
	 * The ViewPager is passed in already resolved; _localFieldCount tells the base class how many
	 * observable slots to reserve.
	 */
	protected ComponentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.v4.view.ViewPager pager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pager = pager;
	}

	public abstract void setVm(@Nullable GalleryComponent Vm);

	@Nullable
	public GalleryComponent getVm() {
		return mVm;
	}

	@NonNull
	public static ComponentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
	public static ComponentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the gallery layout, attaching to root only when attachToRoot is true; the cast
        // depends on that layout's binding being this type.
        return (ComponentGalleryBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_gallery, root, attachToRoot, bindingComponent);
    }
	@NonNull
	public static ComponentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	@NonNull
	public static ComponentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return (ComponentGalleryBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.component_gallery, null, false, bindingComponent);
    }
	public static ComponentGalleryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
	public static ComponentGalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ComponentGalleryBinding)bind(bindingComponent, view, R.layout.component_gallery);
    }
}
