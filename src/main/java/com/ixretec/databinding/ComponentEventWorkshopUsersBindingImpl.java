/*
 * Concrete binding for the workshop-users layout: it locates six views, wires two included
 * select-option bindings into the groups container and sends clicks on add to the view model.
 * Changes are tracked in mDirtyFlags: invalidateAll sets bit 0x2, setVm sets bit 0x1, and
 * requestRebind later runs executeBindings, which clears the flags under the lock and applies the
 * refresh work only when 0x2 was set. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both included bindings so the children stay in step with the
 * parent. Clicks return through _internalCallbackOnClick, which reads mVm at the moment of the
 * click.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public class ComponentEventWorkshopUsersBindingImpl extends ComponentEventWorkshopUsersBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots in the bindings array: 0 the root, 1 groups, 2 add, 3 and 4 the two included
    // layouts, 5 title.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Both includes sit inside the view at index 1 (groups) and fill slots 3 and 4, each inflated
    // from the same select-option layout.
    sIncludes.setIncludes(1, 
            new String[] {"component_event_workshop_select_option", "component_event_workshop_select_option"},
            new int[] {3, 4},
            new int[] {com.ixretec.R.layout.component_event_workshop_select_option,
                    com.ixretec.R.layout.component_event_workshop_select_option});
    sViewsWithIds = new android.util.SparseIntArray();
    // title is found by its view id rather than by a binding tag and goes into slot 5.
    sViewsWithIds.put(com.ixretec.R.id.title, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.ixretec.databinding.ComponentEventWorkshopSelectOptionBinding mboundView1;
  @Nullable
  private final com.ixretec.databinding.ComponentEventWorkshopSelectOptionBinding mboundView11;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback147;

  public ComponentEventWorkshopUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the six-slot array that the private
    // constructor casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ComponentEventWorkshopUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[5]
      );
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.add.setTag(null);
    this.groups.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.ixretec.databinding.ComponentEventWorkshopSelectOptionBinding) bindings[3];
    // Registering each included binding as a contained child lets the base class treat it as part
    // of this binding.
    setContainedBinding(this.mboundView1);
    this.mboundView11 = (com.ixretec.databinding.ComponentEventWorkshopSelectOptionBinding) bindings[4];
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    // listeners
    mCallback147 = new com.ixretec.generated.callback.OnClickListener(this, 1);
    // Starts with the full-refresh bit, so the first executeBindings attaches the click listener
    // and the drawable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces any pending bits with 0x2, the bit that
        // executeBindings treats as a full refresh.
        mDirtyFlags = 0x2L;
    }
    mboundView1.invalidateAll();
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding also counts, so a caller waiting for settled views
    // also waits for the children.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 6 is vm; any other id returns false, so the caller knows the value was not
    // applied here.
    if (6 == variableId) {
      setVm((ru.zalvero.ng.engine.component.eventworkshop.part.users.UsersPart) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ru.zalvero.ng.engine.component.eventworkshop.part.users.UsersPart Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x1 records a new model, but executeBindings tests only 0x2, so the new model takes
      // effect through the click callback, which reads mVm when a click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means a setVm that arrives during the pass sets
      // fresh bits and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.zalvero.ng.engine.component.eventworkshop.part.users.UsersPart vm = mVm;
    if ((dirtyFlags & 0x2L) != 0) {

        this.add.setOnClickListener(mCallback147);
        // Passes the ic_add_circled drawable and the saas_blue color to setDrawableLeft, once per
        // full refresh.
        ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.add, getDrawableFromResource(this.add, R.drawable.ic_add_circled), getColorFromResource(this.add, R.color.saas_blue));
    }
    // Children are executed on every pass, whatever this binding's own bits were.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView11);
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ru.zalvero.ng.engine.component.eventworkshop.part.users.UsersPart vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // mVm is read once into a local, so a concurrent setVm cannot turn it null between the check
    // and onAddClick; with no model the click is ignored.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.onAddClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
