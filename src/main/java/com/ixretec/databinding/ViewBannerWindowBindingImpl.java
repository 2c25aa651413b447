/*
 * Keeps the banner window's info text and button label in step with two ObservableString fields of
 * the bound BannerDialogFragment, and forwards button clicks to it. mDirtyFlags holds one bit per
 * source, as mapped at the end of the class. Observable changes arrive through onFieldChange, and
 * setVm and invalidateAll set their own bits. executeBindings then reads and clears the bits,
 * re-reads only the affected values, re-registers the observables and writes the texts. Clicks
 * pass through _internalCallbackOnClick to btnClicked.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ui.BannerDialogFragment;

public class ViewBannerWindowBindingImpl extends ViewBannerWindowBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only the banner image is found by id, since it has no binding expression. The root, info and
    // button are tagged at slots 0 to 2.
    sViewsWithIds.put(R.id.banner, 3);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback157;

  public ViewBannerWindowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewBannerWindowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: 0 watches vm.info and 1 watches vm.btnText, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.btn.setTag(null);
    this.info.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback157 = new com.ixretec.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6: id of the vm variable
    if (6 == variableId) {
      setVm((BannerDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable BannerDialogFragment Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Marks the vm bit. That bit lies in both the 0xd and 0xe masks, so both texts are re-read
      // from the new vm.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmInfo((ObservableString) object, fieldId);
        case 1 :
            return onChangeVmBtnText((ObservableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmInfo(ObservableString VmInfo, int fieldId) {
    switch (fieldId) {
      // 0: the whole observable changed
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class the change matters, so it schedules a rebind.
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVmBtnText(ObservableString VmBtnText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmBtnTextGet = null;
    BannerDialogFragment vm = mVm;
    ObservableString vmInfo = null;
    java.lang.String vmGetVmInfoGet = null;
    ObservableString vmBtnText = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // Mask 0xd covers info, vm and setup. Example: after vm.btnText changes, the flags are
        // 0x2. Since 0x2 & 0xd is 0, info is skipped; 0x2 & 0xe is nonzero, so only the button
        // label is re-read and set.
        if ((dirtyFlags & 0xdL) != 0) {
                // read vm.info
                vmInfo = ((vm != null) ? vm.getInfo() : null);
            // Moves the slot 0 watch to the current observable. A null vm or info passes null,
            // which stops watching the old one.
            updateRegistration(0, vmInfo);

            if (vmInfo != null) {
                    // read vm.info.get()
                    vmGetVmInfoGet = vmInfo.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read vm.btnText
                vmBtnText = ((vm != null) ? vm.getBtnText() : null);
            updateRegistration(1, vmBtnText);

            if (vmBtnText != null) {
                    // read vm.btnText.get()
                    vmBtnTextGet = vmBtnText.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {
        // Set once per invalidateAll. The listener reads mVm at click time, so replacing the vm
        // needs no re-attach.
        this.btn.setOnClickListener(mCallback157);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // When the vm or its btnText is null, null is passed and the button shows empty text.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.btn, vmBtnTextGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.info, vmGetVmInfoGet);
    }
  }
  // Listeners
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    BannerDialogFragment vm = mVm;

    vmJavaLangObjectNull = (vm) != (null);
    // Clicks while no vm is set are dropped.
    if (vmJavaLangObjectNull) {
      vm.btnClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): vm.info
      flag 1 (0x2L): vm.btnText
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
  flag mapping end*/
}
