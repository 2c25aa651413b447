/*
 * Concrete binding for an exhibit list item that fills exhibitImage and a private label from the
 * bound EntityObject. setEntity sets dirty bit 0x4 and requests a rebind, and invalidateAll sets
 * 0x8. executeBindings clears the flags under the lock and, if either bit was set, passes the
 * entity to the image and text adapters with the keys image and name. setVm and setTextField only
 * store their values.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ComponentExhibitListItemBindingImpl extends ComponentExhibitListItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no includes and no id-only views, so mapBindings finds all three views by their
    // binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView2;

  public ComponentExhibitListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 the root RelativeLayout, 1 exhibitImage, 2 the label TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ComponentExhibitListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      );
    this.componentExhibitListItem.setTag(null);
    this.exhibitImage.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x8, the full-refresh bit.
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
    // Ids 6, 17 and 92 select vm, textField and entity; any other id returns false.
    if (6 == variableId) {
      setVm((ru.zalvero.ng.engine.component.list.entity.ListExhibitComponent) variable);
    }
    else if (17 == variableId) {
      setTextField((java.lang.String) variable);
    }
    else if (92 == variableId) {
      setEntity((ru.zalvero.database.object.EntityObject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the model: no dirty bit and no rebind, and no view in executeBindings reads it.
   */
  public void setVm(@Nullable ru.zalvero.ng.engine.component.list.entity.ListExhibitComponent Vm) {
    this.mVm = Vm;
  }
  public void setTextField(@Nullable String TextField) {
    this.mTextField = TextField;
  }
  /**
   * Bit 0x4 marks a new entity, and notifyPropertyChanged(92) tells listeners on the entity
   * property.
   */
  public void setEntity(@Nullable ru.zalvero.database.object.EntityObject Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(92);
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
      mDirtyFlags = 0;
    }
    ru.zalvero.database.object.EntityObject entity = mEntity;
    // 0xc is 0x8 | 0x4, so the views update on a full refresh or after setEntity; with flags 0x4,
    // 0x4 & 0xc = 0x4, which is non-zero, so the adapters run.
    if ((dirtyFlags & 0xcL) != 0) {

        // Passes the entity and the key image to setImage; a null entity is handed on as is.
        ru.zalvero.util.BindingAdapters.ImageBindingAdapters.setImage(this.exhibitImage, entity, "image");
        // Passes the entity and the key name to setText for the label view.
        ru.zalvero.util.BindingAdapters.TextBindingAdapters.setText(this.mboundView2, entity, "name");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
