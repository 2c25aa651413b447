/*
 * Concrete binding for the comments controls bar: the constructor maps the inflated views into a
 * seven-slot array, passes them to the base class and schedules a first rebind. State is one
 * dirty-flag word guarded by the instance lock. invalidateAll sets the full-rebind bit,
 * requestRebind schedules executeBindings, and executeBindings snapshots and clears the flags
 * before setting left drawables on the comment and likes-amount texts. The view model is stored
 * but never read, so only a full rebind changes the views.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.comments.targets.posttarget.PostCommentTarget;
import ru.zalvero.util.BindingAdapters;

/**
 * Controls bar: like, response, amount likes, amount messages
 * <p>
 * <b>Vm:</b> {@link ru.zalvero.ng.engine.component.comments.targets.posttarget.PostCommentTarget}
 */
public class ComponentCommentsControlsBindingImpl extends ComponentCommentsControlsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views reached by id get slots 3 to 6; slot 0 is the root, and slots 1 and 2 hold likesAmount
    // and comment, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.comments_amount, 3);
    sViewsWithIds.put(R.id.top_ui_barrier, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.like, 6);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;

  public ComponentCommentsControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count, indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ComponentCommentsControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, for example bindings[2] becomes comment and
    // bindings[1] becomes likesAmount.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.support.constraint.Barrier) bindings[4]
        );
    // Clears the tags that mapBindings read to locate these views.
    this.comment.setTag(null);
    this.likesAmount.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on root so a later bind on the same view can find it.
    setRootTag(root);
    // Raises the full-rebind bit so the drawables are set on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2, the only bit executeBindings tests.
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
    // Variable id 6 is the one routed to setVm; any other id returns false so the caller knows the
    // value was not taken.
    if (6 == variableId) {
      setVm((PostCommentTarget) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVm(@Nullable PostCommentTarget Vm) {
    // Stores the reference only: no dirty bit is set and no rebind is requested.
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
      // Snapshot and clear under the lock, so a flag raised while bindings run is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // After invalidateAll the snapshot is 0x2 and both drawables are set; a snapshot of 0 skips
    // them.
    if ((dirtyFlags & 0x2L) != 0) {
          BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.comment, getDrawableFromResource(comment, R.drawable.ic_comments_make_comment), 0);
          BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.likesAmount, getDrawableFromResource(likesAmount, R.drawable.ic_comments_likers), 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
