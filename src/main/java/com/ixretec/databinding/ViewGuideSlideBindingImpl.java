/*
 * Implements the guide slide binding for a layout with no bound expressions. The constructor
 * locates the root, progress and image views, and setVm only stores the model, since
 * executeBindings clears the dirty flags without writing to any view.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public class ViewGuideSlideBindingImpl extends ViewGuideSlideBinding {


	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// progress and image are found by id into slots 1 and 2 of the three-slot array; slot 0
		// holds the root.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.progress, 1);
		sViewsWithIds.put(R.id.image, 2);
	}
	@NonNull
	private final android.support.constraint.ConstraintLayout rootLayout;

	public ViewGuideSlideBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ViewGuideSlideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[2]
				, (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[1]
		);
		this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Requests a first pass, which here only clears the flags.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (6 == variableId) {
			setVm((ru.zalvero.ng.engine.component.guide.GuideSlideVm) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(@Nullable ru.zalvero.ng.engine.component.guide.GuideSlideVm Vm) {
		// No dirty bit, notifyPropertyChanged or rebind follows, so listeners of property 6 are
		// not told of the change.
		this.mVm = Vm;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so no change is ever reported.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Clearing the flags is all a pass does, so hasPendingBindings turns false after it.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
