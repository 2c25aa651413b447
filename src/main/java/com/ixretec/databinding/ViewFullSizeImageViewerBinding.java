/*
 * Declares the binding for the full-size image viewer layout: three image views fixed at
 * construction and a nullable FullSizeImageViewer model in mVm, whose setter the subclass
 * supplies. The static inflate methods build a view tree from R.layout.view_full_size_image_viewer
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

public abstract class ViewFullSizeImageViewerBinding extends android.databinding.ViewDataBinding  {

	@NonNull
	public final android.widget.ImageView closeBtn;
	@NonNull
	public final android.widget.ImageView image;
	@NonNull
	public final android.widget.ImageView shareBtn;
	@Bindable
	protected ru.zalvero.ng.engine.component.channel.discussion.FullSizeImageViewer mVm;

	protected ViewFullSizeImageViewerBinding(Object bindingComponent, View root, int localFieldCount
			, android.widget.ImageView closeBtn
			, android.widget.ImageView image
			, android.widget.ImageView shareBtn
	) {
		// localFieldCount is the number of observable fields the subclass may watch; the
		// implementation passes 1.
		super(bindingComponent, root, localFieldCount);
		this.closeBtn = closeBtn;
		this.image = image;
		this.shareBtn = shareBtn;
	}
	public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.channel.discussion.FullSizeImageViewer Vm);
	@Nullable
	public ru.zalvero.ng.engine.component.channel.discussion.FullSizeImageViewer getVm() {
		// Null until setVm stores a model.
		return mVm;
	}

	@NonNull
	public static ViewFullSizeImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ViewFullSizeImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ViewFullSizeImageViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_full_size_image_viewer, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ViewFullSizeImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ViewFullSizeImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// No parent, so the returned root view carries no layout parameters from a container.
		return (ViewFullSizeImageViewerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_full_size_image_viewer, null, false, bindingComponent);
	}
	public static ViewFullSizeImageViewerBinding bind(@NonNull View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ViewFullSizeImageViewerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes view was inflated from this layout.
		return (ViewFullSizeImageViewerBinding)bind(bindingComponent, view, R.layout.view_full_size_image_viewer);
	}
}
