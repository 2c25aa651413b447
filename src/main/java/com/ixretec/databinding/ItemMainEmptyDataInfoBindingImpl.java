/*
 * Binds the empty-data info item, exposing its message TextView through the base class and holding
 * an EmptyDataMainInfoVh as vm. The constructor finds the message view by id at slot 1, then
 * invalidateAll sets bit 0x2 and requests a rebind. setVariable routes variable id 6 to setVm,
 * which stores the value in mVm. executeBindings takes and clears the dirty flags under the lock
 * but writes nothing to the views.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ui.adapter.main.EmptyDataMainInfoVh;

public class ItemMainEmptyDataInfoBindingImpl extends ItemMainEmptyDataInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts the message view in slot 1 of the bindings array; the private constructor passes that
    // slot to the base class as emptyMessage.
    sViewsWithIds.put(R.id.empty_message, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starting at -1 keeps hasPendingBindings true until executeBindings first clears the flags.
   */
  private long mDirtyFlags = -1L;

  public ItemMainEmptyDataInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills two slots: slot 0 is the root LinearLayout, and slot 1 is the view found
    // by the id registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMainEmptyDataInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((EmptyDataMainInfoVh) variable);
        }
        else {
            // Any other variable id is left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EmptyDataMainInfoVh Vm) {
        this.mVm = Vm;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Reading and zeroing happen together under the lock, so a flag set by invalidateAll on
        // another thread is never lost between the two steps.
        mDirtyFlags = 0;
    }
  }
}
