/*
 * Connects the email input dialog layout to an EmailInputDialog model. The constructor finds the
 * views and calls invalidateAll, which marks a full refresh and asks for a rebind; executeBindings
 * then only attaches the accept button's click listener. setVm stores the model for that listener,
 * which reads it on each click and calls its onReadyClick. Every read and write of mDirtyFlags
 * holds the lock on this object.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

public class ViewEmailInputDialogBindingImpl extends ViewEmailInputDialogBinding implements OnClickListener.Listener {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Title, chips and input are located by id and land in slots 2, 3 and 4 of the five-slot
		// array; slot 0 holds the root and slot 1 the accept button.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 2);
		sViewsWithIds.put(R.id.chips, 3);
		sViewsWithIds.put(R.id.input, 4);
	}
	@NonNull
	private final ConstraintLayout rootLayout;
	@Nullable
	private final View.OnClickListener mCallback1;

	public ViewEmailInputDialogBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ViewEmailInputDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.Button) bindings[1]
				, (com.google.android.flexbox.FlexboxLayout) bindings[3]
				, (android.widget.EditText) bindings[4]
				, (android.widget.TextView) bindings[2]
		);
		this.accept.setTag(null);
		this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new OnClickListener(this, 1);
		// Runs after mCallback1 exists, because the rebind it requests attaches that listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment, not OR: bit 0x2 means a full refresh and replaces any pending bits,
			// while setVm adds bit 0x1.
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
		// Any other id returns false; a value that is not an EmailInputDialog throws
		// ClassCastException here.
		if (6 == variableId) {
			setVm((ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.email.EmailInputDialog) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(@Nullable ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.email.EmailInputDialog Vm) {
		this.mVm = Vm;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.email.EmailInputDialog vm = mVm;

		// Only the full-refresh bit attaches the listener; a new model needs no rebinding, since
		// the click reads mVm at that moment.
		if ((dirtyFlags & 0x2L) != 0) {
			this.accept.setOnClickListener(mCallback1);
		}
	}

	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// vm != null
		boolean vmJavaLangObjectNull = false;
		// vm
		ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.email.EmailInputDialog vm = mVm;

		vmJavaLangObjectNull = (vm) != (null);
		if (vmJavaLangObjectNull) {


			vm.onReadyClick();
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
