/*
 * Declares the guide slide binding: image and progress are fixed at construction, and static
 * factories build or wrap views of R.layout.view_guide_slide. inflate creates a new view tree,
 * with or without a parent, and bind wraps one already inflated; overloads without a component
 * pass DataBindingUtil's default one. getVm reads mVm here while the subclass implements setVm.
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

/**
 * Binding for R.layout.view_guide_slide. It exposes image and progress and holds a
 * GuideSlideVm in mVm.
 */
public abstract class ViewGuideSlideBinding extends android.databinding.ViewDataBinding  {

	@NonNull
	public final android.widget.ImageView image;
	@NonNull
	public final com.github.rahatarmanahmed.cpv.CircularProgressView progress;
	@Bindable
	protected ru.zalvero.ng.engine.component.guide.GuideSlideVm mVm;

	protected ViewGuideSlideBinding(Object bindingComponent, View root, int localFieldCount
			, android.widget.ImageView image
			, com.github.rahatarmanahmed.cpv.CircularProgressView progress
	) {
		// localFieldCount sets how many observable fields the base class tracks; the
		// implementation passes 0.
		super(bindingComponent, root, localFieldCount);
		this.image = image;
		this.progress = progress;
	}
	public abstract void setVm(@Nullable ru.zalvero.ng.engine.component.guide.GuideSlideVm Vm);
	@Nullable
	public ru.zalvero.ng.engine.component.guide.GuideSlideVm getVm() {
		// Null until setVm stores a model.
		return mVm;
	}

	@NonNull
	public static ViewGuideSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, a non-null root only supplies layout parameters.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ViewGuideSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ViewGuideSlideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_guide_slide, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ViewGuideSlideBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ViewGuideSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// No parent, so the root view gets no layout parameters from a container.
		return (ViewGuideSlideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_guide_slide, null, false, bindingComponent);
	}
	public static ViewGuideSlideBinding bind(@NonNull View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ViewGuideSlideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes view was inflated from this layout.
		return (ViewGuideSlideBinding)bind(bindingComponent, view, R.layout.view_guide_slide);
	}
}
