/*
 * Concrete act screen binding that pushes an ActVm into its views. setVm or setVariable stores the
 * model, sets a dirty bit and requests a rebind. executeBindings then reads the model's progress
 * flag and comment delegate. The progress flag is observed, so its changes arrive through
 * onFieldChange and set their own bit. The four nested bindings are invalidated, checked, given
 * the lifecycle owner and executed together with this one. Dirty bits: 0x1 progress flag, 0x2
 * content, 0x4 fullscreen, 0x8 comment container, 0x10 model, 0x20 full invalidate.
 */
package biz.i20.fire_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import biz.i20.fire_android.BR;
import biz.i20.fire_android.R;

public class ViewActBindingImpl extends ViewActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots. Slot 0 is the root ConstraintLayout that holds the includes,
        // slots 1 to 4 are the four included layouts, and slots 5 to 10 are the id-mapped views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Each include name pairs with the slot and layout id at the same position, so
        // partial_progress_bar_cover lands in slot 4.
        sIncludes.setIncludes(0,
            new String[] {"item_act_screen_content", "comment_component", "view_act_fullscreen", "partial_progress_bar_cover"},
            new int[] {1, 2, 3, 4},
            new int[] {biz.i20.fire_android.R.layout.item_act_screen_content, biz.i20.fire_android.R.layout.comment_component, biz.i20.fire_android.R.layout.view_act_fullscreen, biz.i20.fire_android.R.layout.partial_progress_bar_cover});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.annex, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.content_bottom_anchor, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.emojiAnimationContainer, 9);
        sViewsWithIds.put(R.id.focusable_overlay, 10);
    }
    /**
     * The progress cover binding from slot 4. It has no public field, so only this class sets its
     * visibility.
     */
    @Nullable
    private final PartialProgressBarCoverBinding mboundView0;

    public ViewActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observed slots 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (biz.i20.fire_android.databinding.CommentComponentBinding) bindings[2]
            , (biz.i20.fire_android.databinding.ItemActScreenContentBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.AbsoluteLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (biz.i20.fire_android.databinding.ViewActFullscreenBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[8]
            );
        this.mboundView0 = (biz.i20.fire_android.databinding.PartialProgressBarCoverBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit. That bit lies inside both masks, 0x31 and
                // 0x30, so the next executeBindings reruns every block. The nested bindings below
                // are invalidated as well.
                mDirtyFlags = 0x20L;
        }
        content.invalidateAll();
        commentContainer.invalidateAll();
        fullscreen.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding, or any nested one checked in order, has work
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (commentContainer.hasPendingBindings()) {
            return true;
        }
        if (fullscreen.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false. A value that is not an ActVm fails the
        // cast.
        if (BR.vm == variableId) {
            setVm((biz.i20.fire_android.feature.actscreen.ActVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable biz.i20.fire_android.feature.actscreen.ActVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies inside both masks, so a new model refreshes the progress cover and both
            // nested bindings fed from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        commentContainer.setLifecycleOwner(lifecycleOwner);
        fullscreen.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the model's progress flag. Cases 1 to 3 set bits 0x2, 0x4 and 0x8, which no
        // mask in executeBindings tests. Ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
            case 1 :
                return onChangeContent((biz.i20.fire_android.databinding.ItemActScreenContentBinding) object, fieldId);
            case 2 :
                return onChangeFullscreen((biz.i20.fire_android.databinding.ViewActFullscreenBinding) object, fieldId);
            case 3 :
                return onChangeCommentContainer((biz.i20.fire_android.databinding.CommentComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(biz.i20.fire_android.base.binding.ObservableBool VmProgressVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(biz.i20.fire_android.databinding.ItemActScreenContentBinding Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFullscreen(biz.i20.fire_android.databinding.ViewActFullscreenBinding Fullscreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentContainer(biz.i20.fire_android.databinding.CommentComponentBinding CommentContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.i20.fire_android.feature.actscreen.ActVm vm = mVm;
        biz.i20.fire_android.base.binding.ObservableBool vmProgressVisible = null;
        boolean vmProgressVisibleJavaLangObjectNull = false;
        biz.i20.fire_android.feature.firebutton.components.CommentDelegate vmCommentDelegate = null;

        // 0x31 covers the progress flag, the model and full invalidation. Example: if only the
        // flag changed, dirtyFlags is 0x1. 0x1 & 0x31 is 0x1, so this block runs, while 0x1 & 0x30
        // is 0, so the comment and fullscreen blocks are skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (vm != null) {
                    // read vm.progressVisible
                    vmProgressVisible = vm.progressVisible;
                }
                // Ties local field 0 to whichever flag the current model holds, so its later
                // changes come back through onFieldChange case 0.
                updateRegistration(0, vmProgressVisible);


                // With no model or no flag, the value stays false and the progress cover is
                // hidden.
                if (vmProgressVisible != null) {
                    // read vm.progressVisible.get()
                    boolean vmProgressVisibleGet = vmProgressVisible.get();
                    vmProgressVisibleJavaLangObjectNull = vmProgressVisibleGet;
                }
        }
        // The comment delegate is not observed, so only a new model or invalidateAll makes this
        // block re-read it.
        if ((dirtyFlags & 0x30L) != 0) {



                if (vm != null) {
                    // read vm.commentDelegate
                    vmCommentDelegate = vm.commentDelegate;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.commentContainer.setVm(vmCommentDelegate);
            this.fullscreen.setVm(vm);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView0.setVisible(vmProgressVisibleJavaLangObjectNull);
        }
        // The nested bindings run after their inputs were set above, so each one sees this pass's
        // values.
        executeBindingsOn(content);
        executeBindingsOn(commentContainer);
        executeBindingsOn(fullscreen);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
