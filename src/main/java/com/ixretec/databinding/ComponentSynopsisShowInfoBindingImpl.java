/*
 * Binds a ShowSynopsisComponent to the synopsis info layout. It watches the model's isFullScreen
 * ObservableBool to paint the video container black or transparent, and it sends clicks on the
 * share button container to the model's onShareClick. setVm and onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears those bits under the
 * lock and applies only the changes that the bits call for.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

public class ComponentSynopsisShowInfoBindingImpl extends ComponentSynopsisShowInfoBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no includes, so mapBindings gets null here.
    sIncludes = null;
    // Id-only views fill slots 3 to 7; the constructor also reads slots 0, 1 and 2, which this map
    // does not assign.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 3);
    sViewsWithIds.put(R.id.dummy_seek_bar, 4);
    sViewsWithIds.put(R.id.list_constraint, 5);
    sViewsWithIds.put(R.id.save_btn, 6);
    sViewsWithIds.put(R.id.share_icon, 7);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback100;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
flag 0 (0x1L): vm.isFullScreen
flag 1 (0x2L): vm
flag 2 (0x4L): null
flag 3 (0x8L): vm.isFullScreen.get() ? @android:color/black : @android:color/transparent
flag 4 (0x10L): vm.isFullScreen.get() ? @android:color/black : @android:color/transparent
  flag mapping end*/

  public ComponentSynopsisShowInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 8-element array, one entry per slot from 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ComponentSynopsisShowInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Uses one observed slot, slot 0, which holds isFullScreen.
    super(bindingComponent, root, 1
        , (android.widget.SeekBar) bindings[4]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.support.constraint.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.shareButtonContainer.setTag(null);
    this.videoContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback100 = new com.ixretec.generated.callback.OnClickListener(this, 1);
    // invalidateAll sets 0x4, which starts the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is in mask 0x7 and is also the listener test, so one bit refreshes the
        // background and sets the share click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // With no includes, only this binding's own flags count as pending.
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
    // Variable id 6 is vm; other ids return false.
    if (6 == variableId) {
      setVm((ru.zalvero.ng.engine.component.ShowSynopsisComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ru.zalvero.ng.engine.component.ShowSynopsisComponent Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x2 falls in mask 0x7, so a new vm rereads isFullScreen and the background, but the
        // click listener is not set again.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmIsFullScreen((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmIsFullScreen(ru.zalvero.base.databinding.model.ObservableBool VmIsFullScreen, int fieldId) {
    // Only fieldId 0 marks isFullScreen dirty; other ids return false and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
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
    boolean vmIsFullScreenGet = false;
    int vmIsFullScreenInt0ActivityDataBindingAndroidColorVmIsFullScreenInt0ColorColorTransparent = 0;
    ru.zalvero.ng.engine.component.ShowSynopsisComponent vm = mVm;
    ru.zalvero.base.databinding.model.ObservableBool vmIsFullScreen = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isFullScreen
                    vmIsFullScreen = vm.isFullScreen;
                }
            // Called with null too, so slot 0 always follows the current model's observable.
            updateRegistration(0, vmIsFullScreen);


                if (vmIsFullScreen != null) {
                    // read vm.isFullScreen.get()
                    vmIsFullScreenGet = vmIsFullScreen.get();
                }
           if (vmIsFullScreenGet) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }

        // read vm.isFullScreen.get() ? @android:color/black : @android:color/transparent
        vmIsFullScreenInt0ActivityDataBindingAndroidColorVmIsFullScreenInt0ColorColorTransparent = ((vmIsFullScreenGet) ? (getColorFromResource(videoContainer, android.R.color.black)) : (getColorFromResource(videoContainer, android.R.color.transparent)));
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.shareButtonContainer.setOnClickListener(mCallback100);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The resolved color int is wrapped as a drawable and set as the video container's
      // background.
      android.databinding.adapters.ViewBindingAdapter.setBackground(this.videoContainer, android.databinding.adapters.Converters.convertColorToDrawable(vmIsFullScreenInt0ActivityDataBindingAndroidColorVmIsFullScreenInt0ColorColorTransparent));
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    ru.zalvero.ng.engine.component.ShowSynopsisComponent vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // vm != null
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.onShareClick();
    }
  }
}
