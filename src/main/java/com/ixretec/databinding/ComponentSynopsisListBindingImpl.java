/*
 * Connects a ListSynopsesComponent to the synopsis list layout. It watches three ObservableBool
 * fields of the model to show or hide the empty-data block, the no-connection block and an
 * included progress layout, and it routes clicks on the create and refresh buttons back to the
 * model. setVm and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views that
 * each bit covers. The included progress binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

public class ComponentSynopsisListBindingImpl extends ComponentSynopsisListBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for the 13 binding slots; the partial_progress include under root slot 0 lands in slot
    // 6, which the constructor reads as mboundView01.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
            new String[] {"partial_progress"},
            new int[] {6},
            new int[] {R.layout.partial_progress});
    // Views that have ids but no expressions map to slots 7 to 12, so the constructor can take
    // them from the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
    sViewsWithIds.put(R.id.list, 8);
    sViewsWithIds.put(R.id.empty_icon, 9);
    sViewsWithIds.put(R.id.no_connect_icon, 10);
    sViewsWithIds.put(R.id.no_connect_title, 11);
    sViewsWithIds.put(R.id.no_connect_message, 12);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  @Nullable
  private final com.ixretec.databinding.PartialProgressBinding mboundView01;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback49;
  @Nullable
  private final android.view.View.OnClickListener mCallback50;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
flag 0 (0x1L): vm.showProgress
flag 1 (0x2L): vm.showConnectErrorMessage
flag 2 (0x4L): vm.showEmptyDataMessage
flag 3 (0x8L): vm
flag 4 (0x10L): null
  flag mapping end*/

  public ComponentSynopsisListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a 13-element array indexed by the slot numbers
    // used in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ComponentSynopsisListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Uses 3 observed slots: 0, 1 and 2 hold showProgress, showConnectErrorMessage and
    // showEmptyDataMessage, matching updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Button) bindings[5]
        , (android.support.v4.widget.SwipeRefreshLayout) bindings[7]
        );
    this.createSynopsis.setTag(null);
    this.emptyMessage.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.ixretec.databinding.PartialProgressBinding) bindings[6];
    // Registers the included progress binding as a child of this binding.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.refresh.setTag(null);
    setRootTag(root);
    // listeners
    mCallback49 = new com.ixretec.generated.callback.OnClickListener(this, 1);
    mCallback50 = new com.ixretec.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x10 is set, but every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c,
        // 0x10) contains it, so this one bit refreshes all three visibilities and both click
        // listeners.
        mDirtyFlags = 0x10L;
    }
    // The include keeps its own dirty bits, so it has to be invalidated on its own.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Bindings are pending if either this binding or the include still has dirty bits.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 6 is vm; any other id returns false and leaves this binding unchanged.
    if (6 == variableId) {
      setVm((ru.zalvero.ng.engine.component.ListSynopsesComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ru.zalvero.ng.engine.component.ListSynopsesComponent Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new vm rereads all three observables, but
        // it is not in 0x10, so the click listeners are not set again.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
    // causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmShowProgress((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
      case 1 :
        return onChangeVmShowConnectErrorMessage((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
      case 2 :
        return onChangeVmShowEmptyDataMessage((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmShowProgress(ru.zalvero.base.databinding.model.ObservableBool VmShowProgress, int fieldId) {
    // Only fieldId 0 marks showProgress dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmShowConnectErrorMessage(ru.zalvero.base.databinding.model.ObservableBool VmShowConnectErrorMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmShowEmptyDataMessage(ru.zalvero.base.databinding.model.ObservableBool VmShowEmptyDataMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean vmShowProgress = false;
    ru.zalvero.base.databinding.model.ObservableBool vmShowEmptyDataMessage = null;
    boolean vmShowConnectErrorMessage_Int1 = false;
    boolean vmShowEmptyDataMessage_Int2 = false;
    ru.zalvero.ng.engine.component.ListSynopsesComponent vm = mVm;
    ru.zalvero.base.databinding.model.ObservableBool vmShowProgress_Int0 = null;
    ru.zalvero.base.databinding.model.ObservableBool vmShowConnectErrorMessage = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // For example, after setVm the flags are 0x8, and 0x8 & 0x19 = 0x8, so showProgress is
        // read again.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.showProgress
                    vmShowProgress_Int0 = vm.getShowProgress();
                }
            // This runs even when vm is null, so slot 0 always ends up registered to whatever the
            // current model returns.
            updateRegistration(0, vmShowProgress_Int0);


                // A null vm or a null observable leaves vmShowProgress false, which hides the
                // progress include.
                if (vmShowProgress_Int0 != null) {
                    // read vm.showProgress.get()
                    vmShowProgress = vmShowProgress_Int0.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.showConnectErrorMessage
                    vmShowConnectErrorMessage = vm.getShowConnectErrorMessage();
                }
            updateRegistration(1, vmShowConnectErrorMessage);


                if (vmShowConnectErrorMessage != null) {
                    // read vm.showConnectErrorMessage.get()
                    vmShowConnectErrorMessage_Int1 = vmShowConnectErrorMessage.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.showEmptyDataMessage
                    vmShowEmptyDataMessage = vm.getShowEmptyDataMessage();
                }
            updateRegistration(2, vmShowEmptyDataMessage);


                if (vmShowEmptyDataMessage != null) {
                    // read vm.showEmptyDataMessage.get()
                    vmShowEmptyDataMessage_Int2 = vmShowEmptyDataMessage.get();
                }
        }
    }
    // Listeners are set only on a full invalidate: both callbacks are fixed objects and read mVm
    // at click time, so a new vm needs no new listener.
    if ((dirtyFlags & 0x10L) != 0) {

      this.createSynopsis.setOnClickListener(mCallback49);
      this.refresh.setOnClickListener(mCallback50);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // One boolean drives both the empty-data text and its container mboundView1.
      ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.emptyMessage, vmShowEmptyDataMessage_Int2);
      ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView1, vmShowEmptyDataMessage_Int2);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The include's visibility goes through its own setVisible rather than the common adapter.
      this.mboundView01.setVisible(vmShowProgress);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView4, vmShowConnectErrorMessage_Int1);
    }
    // Runs the include's pending bindings in the same pass as this binding.
    executeBindingsOn(mboundView01);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean vmJavaLangObjectNull = false;
    boolean vmJavaLangObjectNull1 = false;



    // sourceId is the id given to each OnClickListener in the constructor; any other id is
    // ignored.
    switch(sourceId) {
      case 1: {
        // mVm is read at click time, so the current model gets the click; with a null vm the click
        // does nothing.
        ru.zalvero.ng.engine.component.ListSynopsesComponent vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.onCreateSynopsisClick();
        }
        break;
      }
      case 2: {
        ru.zalvero.ng.engine.component.ListSynopsesComponent vm = mVm;
        // vm != null
        vmJavaLangObjectNull1 = (vm) != (null);
        if (vmJavaLangObjectNull1) {


          vm.refresh();
        }
        break;
      }
    }
  }
}
