/*
 * Declares the binding for the all-photos gallery layout: one RecyclerView fixed at construction
 * and a nullable PhotosFragment model in mVm, with setVm left to the subclass. The static inflate
 * methods build a view tree from R.layout.view_gallery_all_photos_mode, with or without a parent,
 * and bind wraps a view already inflated from it; overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.ixretec.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixretec.R;

public abstract class ViewGalleryAllPhotosModeBinding extends android.databinding.ViewDataBinding  {

	@NonNull
	public final android.support.v7.widget.RecyclerView list;
	@Bindable
	protected ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.PhotosFragment mVm;

	protected ViewGalleryAllPhotosModeBinding(Object bindingComponent, View root, int localFieldCount
			, android.support.v7.widget.RecyclerView list
	) {
		// localFieldCount tells the base class how many observable fields may be watched; the
		// implementation passes 0.
		super(bindingComponent, root, localFieldCount);
		this.list = list;
	}
	public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.PhotosFragment Vm);
	@Nullable
	public ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.PhotosFragment getVm() {
		// Null until setVm stores a model.
		return mVm;
	}

	@NonNull
	public static ViewGalleryAllPhotosModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, a non-null root only supplies layout parameters.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ViewGalleryAllPhotosModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ViewGalleryAllPhotosModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_gallery_all_photos_mode, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ViewGalleryAllPhotosModeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ViewGalleryAllPhotosModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// No parent, so the root view gets no layout parameters from a container.
		return (ViewGalleryAllPhotosModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_gallery_all_photos_mode, null, false, bindingComponent);
	}
	public static ViewGalleryAllPhotosModeBinding bind(@NonNull View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ViewGalleryAllPhotosModeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes view was inflated from this layout.
		return (ViewGalleryAllPhotosModeBinding)bind(bindingComponent, view, R.layout.view_gallery_all_photos_mode);
	}
}
