/*
 * Feeds the all-photos RecyclerView from a PhotosFragment model. setVm stores the model and adds
 * bit 0x1, invalidateAll sets bit 0x2, and executeBindings on either bit hands the model's
 * ItemAdapter to list. Nothing is observed, so a different adapter from the model reaches list
 * only after setVm or invalidateAll.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewGalleryAllPhotosModeBindingImpl extends ViewGalleryAllPhotosModeBinding {


	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// With no id map, both slots come from tagged views: slot 0 the root, slot 1 the list.
		sViewsWithIds = null;
	}
	@NonNull
	private final android.support.constraint.ConstraintLayout rootLayout;

	public ViewGalleryAllPhotosModeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ViewGalleryAllPhotosModeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.support.v7.widget.RecyclerView) bindings[1]
		);
		this.list.setTag(null);
		this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Schedules the first pass, which sets the list's adapter.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any pending bits with the full-refresh bit 0x2.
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
		// Any other id returns false; a value of another type throws ClassCastException.
		if (6 == variableId) {
			setVm((ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.PhotosFragment) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(@Nullable ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.PhotosFragment Vm) {
		this.mVm = Vm;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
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
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// vm != null
		boolean vmJavaLangObjectNull = false;
		// vm
		ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.PhotosFragment vm = mVm;
		// vm.adapter
		com.mikepenz.fastadapter.adapters.ItemAdapter vmAdapter = null;

		if ((dirtyFlags & 0x3L) != 0) {



				// vm != null
				vmJavaLangObjectNull = (vm) != (null);
				if (vmJavaLangObjectNull) {




					// getAdapter is read only here, once per pass.
					vmAdapter = vm.getAdapter();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// With a null model vmAdapter stays null, so list is left with no adapter.
			this.list.setAdapter(vmAdapter);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
