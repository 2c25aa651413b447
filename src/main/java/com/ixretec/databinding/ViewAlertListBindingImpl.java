/*
 * Pushes the adapter of the bound AlertVm into the recycler view. setVm and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, and when
 * either bit is set it reads vm.getAdapter() and hands the result to list.setAdapter. No
 * observable fields are watched, so only a new setVm call or invalidateAll refreshes the adapter.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ru.zalvero.feature.alert.AlertVm;
import ru.zalvero.ui.widget.OverlayRecyclerView;

public class ViewAlertListBindingImpl extends ViewAlertListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public ViewAlertListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has one bound view. With no includes and no id map, it is found only through its
    // binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewAlertListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (OverlayRecyclerView) bindings[0]
        );
    // Clears the tag that mapBindings used to locate the view.
    this.list.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2. executeBindings tests the mask 0x3, so a full invalidation still
        // re-reads the adapter.
        mDirtyFlags = 0x2L;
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
      setVm((AlertVm) variable);
    }
    else {
      // Unknown variable ids are reported as not handled rather than failing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AlertVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setVm arriving mid-bind sets a fresh
      // bit and triggers another pass.
      mDirtyFlags = 0;
    }
    com.mikepenz.fastadapter.adapters.ItemAdapter adapterVmAdapter = null;
    AlertVm vm = mVm;

    if ((dirtyFlags & 0x3L) != 0) {
        if (vm != null) {
          // read vm.adapter
          adapterVmAdapter = vm.getAdapter();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // A null vm leaves adapterVmAdapter null, which clears the list's adapter.
      this.list.setAdapter(adapterVmAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
