/*
 * Concrete binding for the exhibit entity layout: it maps six views, one of them the included
 * item_place binding, and sends clicks on website to the view model. Three dirty bits live in
 * mDirtyFlags: 0x1 when the place binding reports a change, 0x2 when setVm stores a new model, and
 * 0x4 for the full refresh that invalidateAll sets. executeBindings takes and clears the bits
 * under the lock and applies the website listener and drawable only on a full refresh. It then
 * always runs the place binding's own pass, and the lifecycle owner and invalidation are also
 * passed on to place.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public class ComponentExhibitEntityBindingImpl extends ComponentExhibitEntityBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots: 0 the root ConstraintLayout, 1 website, 2 the included place, 3 logo, 4 name, 5 info.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The item_place include sits directly under the root (index 0) and fills slot 2.
    sIncludes.setIncludes(0, 
            new String[] {"item_place"},
            new int[] {2},
            new int[] {com.ixretec.R.layout.item_place});
    sViewsWithIds = new android.util.SparseIntArray();
    // logo, name and info are found by view id, not by binding tags.
    sViewsWithIds.put(com.ixretec.R.id.logo, 3);
    sViewsWithIds.put(com.ixretec.R.id.name, 4);
    sViewsWithIds.put(com.ixretec.R.id.info, 5);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback91;

  public ComponentExhibitEntityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ComponentExhibitEntityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1: the place binding is observed as local field 0, so its changes are
    // routed to onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (com.ixretec.databinding.ItemPlaceBinding) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and website carry binding tags here, so only their tags are cleared.
    this.website.setTag(null);
    setRootTag(root);
    // listeners
    mCallback91 = new com.ixretec.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment overwrites any pending bits with 0x4, the full-refresh bit.
        mDirtyFlags = 0x4L;
    }
    place.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (place.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setVm((ru.zalvero.ng.engine.component.entity.ExhibitEntityComponent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ru.zalvero.ng.engine.component.entity.ExhibitEntityComponent Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x2 marks a new model, but executeBindings tests only 0x4; the click callback reads mVm at
      // click time, so the new model is used without any view update.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    place.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is place, matching the count of 1 given to the base constructor; other ids
    // return false.
    switch (localFieldId) {
      case 0 :
        return onChangePlace((com.ixretec.databinding.ItemPlaceBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlace(com.ixretec.databinding.ItemPlaceBinding Place, int fieldId) {
    // Field id 0 stands for a change to the whole object; only then is bit 0x1 set and true
    // returned, so the base class schedules a rebind.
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
    ru.zalvero.ng.engine.component.entity.ExhibitEntityComponent vm = mVm;
    if ((dirtyFlags & 0x4L) != 0) {

        this.website.setOnClickListener(mCallback91);
        // Passes ic_website to setDrawableLeft with a color value of 0, where the workshop-users
        // binding passes a color resource.
        ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.website, getDrawableFromResource(this.website, R.drawable.ic_website), 0);
    }
    // The nested place pass runs every time, so its changes apply even when this binding's own
    // bits hold only 0x1 or 0x2.
    executeBindingsOn(place);
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    ru.zalvero.ng.engine.component.entity.ExhibitEntityComponent vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // The model is copied to a local once, and a null model makes the click a no-op.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.onWebSiteClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
