/*
 * Binds the editor-fragment synopsis item: only the nested likes counter is driven by data,
 * receiving the fragment liker read from the view-model, while the title, date and hashtag views
 * are found by id and nothing here writes to them. setVm, a change in the observable fragment
 * liker, a change reported by the counter, or invalidateAll each set a bit in mDirtyFlags under
 * the object lock and request a rebind. executeBindings takes and clears those bits, refreshes the
 * counter's liker when a relevant bit is set, and then runs the counter's own pending work.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSynopsisOnEditorFragmentBindingImpl extends ItemSynopsisOnEditorFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root layout, 1 the counter included under slot 0, and 2 to 4 the
        // views mapped by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"partial_likes_counter"},
            new int[] {1},
            new int[] {com.ixretec.R.layout.partial_likes_counter});
        // Nothing in this class writes to these three views, so they are located by id and placed
        // in slots 2, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.title, 2);
        sViewsWithIds.put(com.ixretec.R.id.create_date, 3);
        sViewsWithIds.put(com.ixretec.R.id.hashtags, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemSynopsisOnEditorFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSynopsisOnEditorFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives ids 0 (counter) and 1 (fragment liker), matching
        // onFieldChange; slot order differs from parameter order, so createDate takes slot 3 and
        // title slot 2.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ixretec.databinding.PartialLikesCounterBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit and invalidates the counter
        // as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xe mask, so a full invalidate re-reads the liker.
                mDirtyFlags = 0x8L;
        }
        likesCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The counter counts as pending too, because executeBindings ends by running it.
        if (likesCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the vm variable
        if (6 == variableId) {
            setVm((ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisOnEditorFragmentVh) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false, so the caller knows the variable was not taken.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisOnEditorFragmentVh Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies inside 0xe, so the next pass reads the liker from the new view-model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        likesCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 is the one passed to updateRegistration below, and 0 is the nested counter; other
        // ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLikesCounter((com.ixretec.databinding.PartialLikesCounterBinding) object, fieldId);
            case 1 :
                return onChangeVmFragmentLiker((android.databinding.ObservableField<ru.zalvero.util.fragmentliker.SynopsisFragmentLiker>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikesCounter(com.ixretec.databinding.PartialLikesCounterBinding LikesCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside 0xe, so a counter change updates nothing here; the
                    // trailing executeBindingsOn applies it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFragmentLiker(android.databinding.ObservableField<ru.zalvero.util.fragmentliker.SynopsisFragmentLiker> VmFragmentLiker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.util.fragmentliker.SynopsisFragmentLiker vmFragmentLikerGet = null;
        ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisOnEditorFragmentVh vm = mVm;
        android.databinding.ObservableField<ru.zalvero.util.fragmentliker.SynopsisFragmentLiker> vmFragmentLiker = null;

        // 0xe is invalidate 0x8, vm 0x4 and vm.fragmentLiker 0x2; a new view-model gives 0x4, and
        // 0x4 & 0xe is nonzero, while a counter-only change gives 0x1, and 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.fragmentLiker
                    vmFragmentLiker = vm.fragmentLiker;
                }
                // Moves the listener for local field 1 to the current observable; null drops any
                // earlier registration.
                updateRegistration(1, vmFragmentLiker);


                if (vmFragmentLiker != null) {
                    // read vm.fragmentLiker.get()
                    vmFragmentLikerGet = vmFragmentLiker.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view-model or an empty observable hands null to the counter.
            this.likesCounter.setFragmentLiker(vmFragmentLikerGet);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(likesCounter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likesCounter
        flag 1 (0x2L): vm.fragmentLiker
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
