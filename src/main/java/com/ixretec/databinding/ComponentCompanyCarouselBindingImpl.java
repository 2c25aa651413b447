/*
 * Concrete carousel binding: the constructor maps the root, pager and arrows into a four-slot
 * array, passes them up and schedules a first rebind. The dirty flags are guarded by the instance
 * lock, but executeBindings only clears them, since no view in this layout is set by the binding,
 * and setVm just stores the view model. A rebind here only makes hasPendingBindings false again.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.carousel.CompanyCarouselComponent;

/**
 * Company carousel
 * <p>
 * <b>Vm:</b> {@link ru.zalvero.ng.engine.component.carousel.CompanyCarouselComponent}
 */
public class ComponentCompanyCarouselBindingImpl extends ComponentCompanyCarouselBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and slots 1 to 3 are the id-mapped views; there are no tagged views to
    // clear.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager, 1);
    sViewsWithIds.put(R.id.arrow_left, 2);
    sViewsWithIds.put(R.id.arrow_right, 3);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  public ComponentCompanyCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ComponentCompanyCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] and bindings[3] become the left and right arrows, bindings[1] the pager.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.support.v4.view.ViewPager) bindings[1]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2, the full-rebind bit; executeBindings tests no bit, so the value only keeps
        // hasPendingBindings true until the pass runs.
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
    // Id 6 is the one routed to setVm; other ids return false.
    if (6 == variableId) {
      setVm((CompanyCarouselComponent) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVm(@Nullable CompanyCarouselComponent Vm) {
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
    // Snapshot and clear under the lock; clearing is the whole effect of the pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
