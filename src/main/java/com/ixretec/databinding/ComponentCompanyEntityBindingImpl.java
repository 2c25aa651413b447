/*
 * Concrete company entity binding: the constructor maps seven views, clears the tags of the bound
 * ones and schedules a first rebind. Dirty flags use two bits under the instance lock: 0x1 for a
 * changed entity and 0x4 for a full rebind. setEntity raises 0x1, notifies property 92 and
 * requests a rebind; executeBindings then rebinds the info and website texts from the entity on
 * either bit, and the website drawable only on a full rebind. setVm only stores the view model.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.company.CompanyEntityComponent;

/**
 * Company entity view
 * <p>
 * vm: {@link CompanyEntityComponent}
 */
public class ComponentCompanyEntityBindingImpl extends ComponentCompanyEntityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 6 are id-mapped; slot 0 is the root, and slots 2 and 1 hold info and website,
    // whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.logo_website_barr, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.media_section, 6);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  public ComponentCompanyEntityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots, indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ComponentCompanyEntityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] becomes info, bindings[1] website, bindings[5] name and bindings[6]
    // mediaSection.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.support.constraint.Barrier) bindings[4]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.info.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.website.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x4, the full-rebind bit, which also satisfies the 0x5 mask so
        // everything is rebound.
        mDirtyFlags = 0x4L;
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
    // Id 92 routes to setEntity and id 6 to setVm; any other id returns false.
    if (92 == variableId) {
      setEntity((EntityObject) variable);
    }
    else if (6 == variableId) {
      setVm((CompanyEntityComponent) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setEntity(@Nullable EntityObject Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // OR keeps a pending full-rebind bit if one is already set.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the same id 92 that setVariable maps to the entity.
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable CompanyEntityComponent Vm) {
    // Stores the reference only; no flag is set and no rebind is requested.
    this.mVm = Vm;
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
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared and passed on as is, even when null.
    EntityObject entity = mEntity;

    // entity changed or full rebind
    if ((dirtyFlags & 0x5L) != 0) {
          ru.zalvero.util.BindingAdapters.TextBindingAdapters.setHtmlIfExists(this.info, entity, "info");
          ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setLinkMovementIfExists(this.website, entity, "link");
    }
    // Only a full rebind reapplies the drawable: for a 0x1 snapshot, 0x1 & 0x4 is 0 and this step
    // is skipped.
    if ((dirtyFlags & 0x4L) != 0) {

          ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.website, getDrawableFromResource(website, R.drawable.ic_website), 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
