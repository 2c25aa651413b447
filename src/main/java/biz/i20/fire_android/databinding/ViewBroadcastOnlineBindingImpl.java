/*
 * Binds the broadcast screen layout to a BroadcastOnlineVm, wiring four included sub-layouts and
 * five id-tagged views into the fields of ViewBroadcastOnlineBinding. Changes arrive through
 * setVm, invalidateAll or onFieldChange, and each one only sets bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * values the bits call for. The model goes down to the comment and fullscreen sub-bindings, and
 * its progressVisible flag drives the progress cover. Lifecycle owner, invalidation and
 * pending-binding checks fan out to all four included bindings.
 */
package biz.i20.fire_android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import biz.i20.fire_android.BR;

public class ViewBroadcastOnlineBindingImpl extends ViewBroadcastOnlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten view slots in total. The root in slot 0 includes four layouts, which fill slots 1 to
        // 4 in the same order as the names, so slot 4 holds the progress cover.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_broadcast_online_content", "comment_component", "view_broadcast_online_fullscreen", "partial_progress_bar_cover"},
            new int[] {1, 2, 3, 4},
            new int[] {biz.i20.fire_android.R.layout.item_broadcast_online_content,
                biz.i20.fire_android.R.layout.comment_component, biz.i20.fire_android.R.layout.view_broadcast_online_fullscreen,
                biz.i20.fire_android.R.layout.partial_progress_bar_cover});
        // Maps view ids to slots 5 to 9. With slot 0 and the four includes, this fills all ten
        // slots that mapBindings is asked for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(biz.i20.fire_android.R.id.list, 5);
        sViewsWithIds.put(biz.i20.fire_android.R.id.content_bottom_anchor, 6);
        sViewsWithIds.put(biz.i20.fire_android.R.id.toolbar, 7);
        sViewsWithIds.put(biz.i20.fire_android.R.id.emojiAnimationContainer, 8);
        sViewsWithIds.put(biz.i20.fire_android.R.id.focusable_overlay, 9);
    }
    // variables
    private final PartialProgressBarCoverBinding mboundView0;

    public ViewBroadcastOnlineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of length 10, indexed by the
        // slots set up above. The private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewBroadcastOnlineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four cases in onFieldChange. The
        // arguments follow the superclass constructor's order, not slot order; for example, slot 2
        // (the comment component) comes first.
        super(bindingComponent, root, 4
            , (biz.i20.fire_android.databinding.CommentComponentBinding) bindings[2]
            , (biz.i20.fire_android.databinding.ItemBroadcastOnlineContentBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.AbsoluteLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (biz.i20.fire_android.databinding.ViewBroadcastOnlineFullscreenBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[7]
            );
        // The progress cover has no public field, so it is kept here. setContainedBinding
        // registers it as a child of this binding.
        this.mboundView0 = (biz.i20.fire_android.databinding.PartialProgressBarCoverBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        // Clears the tag mapBindings used to find the root, then stores this binding on the root
        // so the view can be mapped back to it.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the single invalidate bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of both masks tested in executeBindings (0x31 and 0x30), so a full
                // invalidation re-reads every value this binding pushes. The children are then
                // invalidated in turn.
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
        synchronized(this) {
            // Own dirty bits are checked first. Any included binding that is still waiting also
            // counts as pending.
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
        // Only the vm variable is known here. Any other id changes nothing and returns false, so
        // the caller can tell it was not accepted.
        if (BR.vm == variableId) {
            setVm((biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm Vm) {
        // The field is written before the bit is set, so the rebind that the bit leads to sees the
        // new model. 0x10 falls in both 0x31 and 0x30, so progress visibility and the sub-binding
        // models are all refreshed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as this one, so their own observed values
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        commentContainer.setLifecycleOwner(lifecycleOwner);
        fullscreen.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the first argument of updateRegistration. Slot 0 is the progressVisible
        // observable registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((biz.i20.fire_android.base.binding.ObservableBool) object, fieldId);
            case 1 :
                return onChangeContent((biz.i20.fire_android.databinding.ItemBroadcastOnlineContentBinding) object, fieldId);
            case 2 :
                return onChangeFullscreen((biz.i20.fire_android.databinding.ViewBroadcastOnlineFullscreenBinding) object, fieldId);
            case 3 :
                return onChangeCommentContainer((biz.i20.fire_android.databinding.CommentComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(biz.i20.fire_android.base.binding.ObservableBool VmProgressVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false,
        // meaning no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeContent(biz.i20.fire_android.databinding.ItemBroadcastOnlineContentBinding Content, int fieldId) {
        // Sets bit 0x2. No mask in executeBindings tests this bit, and the included bindings run
        // on every pass anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeFullscreen(biz.i20.fire_android.databinding.ViewBroadcastOnlineFullscreenBinding Fullscreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeCommentContainer(biz.i20.fire_android.databinding.CommentComponentBinding CommentContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step. A change that arrives during the
            // bind therefore sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm Vm = mVm;
        biz.i20.fire_android.base.binding.ObservableBool VmProgressVisible = null;
        boolean VmProgressVisibleGet = false;
        biz.i20.fire_android.feature.firebutton.components.CommentDelegate VmCommentDelegate = null;

        // 0x31 covers progressVisible (0x1), vm (0x10) and full invalidation (0x20). For example,
        // a progressVisible toggle gives 0x1, which passes here but fails the inner 0x30 test, so
        // only the cover is updated.
        if ((dirtyFlags & 0x31L) != 0) {



                if (Vm != null) {
                    // read Vm.progressVisible
                    VmProgressVisible = Vm.progressVisible;
                }
                // Re-points observable slot 0 at the current progressVisible. When the model or
                // its field is null, null is passed, which drops any earlier registration, and
                // visibility falls back to false.
                updateRegistration(0, VmProgressVisible);


                if (VmProgressVisible != null) {
                    // read Vm.progressVisible.get()
                    VmProgressVisibleGet = VmProgressVisible.get();
                }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (Vm != null) {
                        // read Vm.commentDelegate
                        VmCommentDelegate = Vm.commentDelegate;
                    }
            }
        }
        // Sub-bindings get a new model only when vm itself changed or everything was invalidated.
        // With a null model, both get null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.commentContainer.setVm(VmCommentDelegate);
            this.fullscreen.setVm(Vm);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView0.setVisible(VmProgressVisibleGet);
        }
        // Included bindings are run on every pass, after their variables were set above, so the
        // values just passed down are applied in this same pass.
        executeBindingsOn(content);
        executeBindingsOn(commentContainer);
        executeBindingsOn(fullscreen);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressVisible
        flag 1 (0x2L): content
        flag 2 (0x4L): fullscreen
        flag 3 (0x8L): commentContainer
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
