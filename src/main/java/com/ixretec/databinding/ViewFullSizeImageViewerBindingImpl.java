/*
 * Drives the full-size image viewer from a FullSizeImageViewer model. executeBindings reads the
 * model's progressVisible flag, showing the progress background and bar while it is true and the
 * close button, dismiss area, share area and share button while it is false. Field slot 0 watches
 * that ObservableBool, so a change to it sets bit 0x1 and leads to a rebind with no new setVm.
 * Clicks on the dismiss and share areas return through _internalCallbackOnClick as ids 1 and 2 and
 * reach the model's dismiss and onShareClick.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

public class ViewFullSizeImageViewerBindingImpl extends ViewFullSizeImageViewerBinding implements OnClickListener.Listener {


	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// Only image is located by id, into slot 7 of the eight-slot array; the other views come
		// from slots 0 to 6.
		sViewsWithIds.put(R.id.image, 7);
	}
	@NonNull
	private final android.support.constraint.ConstraintLayout rootLayout;
	@NonNull
	private final android.view.View progressBackground;
	@NonNull
	private final android.widget.ProgressBar progressBar;
	@NonNull
	private final android.view.View dismissArea;
	@NonNull
	private final android.view.View shareArea;
	@Nullable
	private final android.view.View.OnClickListener mCallback1;
	@Nullable
	private final android.view.View.OnClickListener mCallback2;

	public ViewFullSizeImageViewerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ViewFullSizeImageViewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Field count 1 reserves slot 0 for watching vm.progressVisible.
		super(bindingComponent, root, 1
				, (android.widget.ImageView) bindings[4]
				, (android.widget.ImageView) bindings[7]
				, (android.widget.ImageView) bindings[6]
		);
		this.closeBtn.setTag(null);
		this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.progressBackground = (android.view.View) bindings[1];
		this.progressBackground.setTag(null);
		this.progressBar = (android.widget.ProgressBar) bindings[2];
		this.progressBar.setTag(null);
		this.dismissArea = (android.view.View) bindings[3];
		this.dismissArea.setTag(null);
		this.shareArea = (android.view.View) bindings[5];
		this.shareArea.setTag(null);
		this.shareBtn.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new OnClickListener(this, 1);
		mCallback2 = new OnClickListener(this, 2);
		// Runs after both callbacks exist, because the rebind it requests attaches them.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is the full-refresh bit; 0x2 marks a new model and 0x1 a change in
			// progressVisible.
			mDirtyFlags = 0x4L;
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
			setVm((ru.zalvero.ng.engine.component.channel.discussion.FullSizeImageViewer) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(@Nullable ru.zalvero.ng.engine.component.channel.discussion.FullSizeImageViewer Vm) {
		this.mVm = Vm;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				// Slot 0 is registered in executeBindings with the model's progressVisible, so
				// object is that ObservableBool.
				return onChangeVmProgressVisible((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
			}
		}
		return false;
	}
	private boolean onChangeVmProgressVisible(biz.i20.fire_android.base.binding.ObservableBool VmProgressVisible, int fieldId) {
		// Only field id 0 sets the dirty bit and reports a change; any other id is ignored.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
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
		// vm.progressVisible != null
		boolean vmProgressVisibleJavaLangObjectNull = false;
		// vm.progressVisible.get()
		boolean vmProgressVisibleGet = false;
		// vm.progressVisible
		biz.i20.fire_android.base.binding.ObservableBool vmProgressVisible = null;
		// vm
		ru.zalvero.ng.engine.component.channel.discussion.FullSizeImageViewer vm = mVm;
		// vm.progressVisible.get()?false:true
		boolean vmProgressVisibleGetVmProgressVisibleGetBooleanFalseBooleanTrue = false;

		// 0x7 covers all three bits, so any change re-reads both the model and its flag.
		if ((dirtyFlags & 0x7L) != 0) {



			vmJavaLangObjectNull = (vm) != (null);
			if (vmJavaLangObjectNull) {




				vmProgressVisible = vm.getProgressVisible();
			}
			// Re-points the slot-0 watch at the current flag, even when it is null, so a replaced
			// model or flag stops driving these views.
			updateRegistration(0, vmProgressVisible);

			vmProgressVisibleJavaLangObjectNull = (vmProgressVisible) != (null);
			if (vmProgressVisibleJavaLangObjectNull) {




				// A null model or null flag leaves this false, which hides the progress views and
				// shows the controls.
				vmProgressVisibleGet = vmProgressVisible.get();
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// Example: get() true hides the close, dismiss and share views and shows the progress
			// views; false does the reverse.
			if(vmProgressVisibleGet) {
				vmProgressVisibleGetVmProgressVisibleGetBooleanFalseBooleanTrue = false;
			} else {
				vmProgressVisibleGetVmProgressVisibleGetBooleanFalseBooleanTrue = true;
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.closeBtn, vmProgressVisibleGetVmProgressVisibleGetBooleanFalseBooleanTrue);
			ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.progressBackground, vmProgressVisibleGet);
			ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.progressBar, vmProgressVisibleGet);
			ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.dismissArea, vmProgressVisibleGetVmProgressVisibleGetBooleanFalseBooleanTrue);
			ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.shareArea, vmProgressVisibleGetVmProgressVisibleGetBooleanFalseBooleanTrue);
			ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.shareBtn, vmProgressVisibleGetVmProgressVisibleGetBooleanFalseBooleanTrue);
		}
		// Listeners go on only with the full-refresh bit; they read mVm at click time, so a new
		// model needs no rebinding of them.
		if ((dirtyFlags & 0x4L) != 0) {

			this.dismissArea.setOnClickListener(mCallback1);
			this.shareArea.setOnClickListener(mCallback2);
		}
	}

	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// sourceId is the id given to each OnClickListener, 1 for the dismiss area and 2 for the
		// share area; a null model makes either click do nothing.
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// vm != null
				boolean vmJavaLangObjectNull = false;
				// vm
				ru.zalvero.ng.engine.component.channel.discussion.FullSizeImageViewer vm = mVm;

				vmJavaLangObjectNull = (vm) != (null);
				if (vmJavaLangObjectNull) {


					vm.dismiss();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// vm != null
				boolean vmJavaLangObjectNull = false;
				// vm
				ru.zalvero.ng.engine.component.channel.discussion.FullSizeImageViewer vm = mVm;

				vmJavaLangObjectNull = (vm) != (null);
				if (vmJavaLangObjectNull) {


					vm.onShareClick();
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
