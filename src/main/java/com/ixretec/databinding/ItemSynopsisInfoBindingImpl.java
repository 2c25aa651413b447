/*
 * Binds a synopsis info item: a root constraint layout holding a description text view and an
 * included likes counter layout, all driven by one view-model in mVm. A new view-model from setVm,
 * a change in its observable description or fragment liker reported through onFieldChange, or a
 * call to invalidateAll each set a bit in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose bits are set,
 * pushes them into the views, and then runs the included counter's own pending bindings.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSynopsisInfoBindingImpl extends ItemSynopsisInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root layout, 1 the description view and 2 the included
        // counter, which is declared under slot 0 but lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"partial_likes_counter"},
            new int[] {2},
            new int[] {com.ixretec.R.layout.partial_likes_counter});
        // Null because no view in this layout is mapped by its id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemSynopsisInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor casts from; its size 3 must match the sIncludes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSynopsisInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 gives local field ids 0 to 2, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.ixretec.databinding.PartialLikesCounterBinding) bindings[2]
            );
        // Clears the tag used to find the view during mapping, so that tag is free again.
        this.description.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but this call replaces it with only the
        // invalidate bit before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 lies in both masks used by executeBindings
                // and so forces every value to be re-read anyway.
                mDirtyFlags = 0x10L;
        }
        // The included counter keeps its own dirty state, so it has to be invalidated separately.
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
        // The included binding counts as pending too, because executeBindings ends by running it.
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
            setVm((ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisInfoVh) variable);
        }
        else {
            variableSet = false;
        }
            // Any other id returns false, so the caller can tell that the variable does not belong
            // to this layout.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisInfoVh Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 marks the view-model itself and lies in both masks, so the next pass
            // re-reads both the description and the liker from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included counter observes on the same lifecycle.
        likesCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are the ones passed to updateRegistration in executeBindings, and 0 is the
        // included counter; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLikesCounter((com.ixretec.databinding.PartialLikesCounterBinding) object, fieldId);
            case 1 :
                return onChangeVmFragmentLiker((android.databinding.ObservableField<ru.zalvero.util.fragmentliker.SynopsisFragmentLiker>) object, fieldId);
            case 2 :
                return onChangeVmDescription((ru.zalvero.base.databinding.model.ObservableCharSequence) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikesCounter(com.ixretec.databinding.PartialLikesCounterBinding LikesCounter, int fieldId) {
        // Only field id 0 counts as a change. Bit 0x1 is outside both masks in executeBindings, so
        // this updates no view of this class; the counter itself is refreshed by executeBindingsOn
        // at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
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
    private boolean onChangeVmDescription(ru.zalvero.base.databinding.model.ObservableCharSequence VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that lands during binding sets its bit
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmDescriptionGet = null;
        boolean vmDescriptionNotEmpty = false;
        ru.zalvero.util.fragmentliker.SynopsisFragmentLiker vmFragmentLikerGet = null;
        ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisInfoVh vm = mVm;
        android.databinding.ObservableField<ru.zalvero.util.fragmentliker.SynopsisFragmentLiker> vmFragmentLiker = null;
        ru.zalvero.base.databinding.model.ObservableCharSequence vmDescription = null;

        // 0x1a covers invalidate (0x10), vm (0x8) and vm.fragmentLiker (0x2); a description-only
        // change leaves dirtyFlags at 0x4, and 0x4 & 0x1a is 0, so this block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.fragmentLiker
                    vmFragmentLiker = vm.fragmentLiker;
                }
                // Moves the listener for local field 1 to the current observable; passing null
                // drops any earlier registration, so a replaced view-model stops reporting here.
                updateRegistration(1, vmFragmentLiker);


                if (vmFragmentLiker != null) {
                    // read vm.fragmentLiker.get()
                    vmFragmentLikerGet = vmFragmentLiker.get();
                }
        }
        // 0x1c covers invalidate, vm and vm.description (0x4); after setVm dirtyFlags is 0x8,
        // which passes both this test and the previous one.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vm != null) {
                    // read vm.description
                    vmDescription = vm.description;
                }
                updateRegistration(2, vmDescription);


                if (vmDescription != null) {
                    // read vm.description.get()
                    vmDescriptionGet = vmDescription.get();
                }


                // read !TextUtils.isEmpty(vm.description.get())
                vmDescriptionNotEmpty = !android.text.TextUtils.isEmpty(vmDescriptionGet);
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Guarded by the same mask that computed both values, so defaults are never pushed
            // over a still-valid text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.description, vmDescriptionNotEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view-model or an empty observable passes null to the counter.
            this.likesCounter.setFragmentLiker(vmFragmentLikerGet);
        }
        // Runs regardless of the bits, so the counter's own pending changes are applied in the
        // same pass.
        executeBindingsOn(likesCounter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likesCounter
        flag 1 (0x2L): vm.fragmentLiker
        flag 2 (0x4L): vm.description
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
