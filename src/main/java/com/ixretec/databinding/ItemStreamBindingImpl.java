/*
 * Binds a SynopsisVh to the item_stream row, where title, fires, createdDate and duration are
 * observables on the vm, each with its own listener slot and dirty bit. setVm, or a change in any
 * of those observables, sets bits and requests a rebind. executeBindings takes the bits and
 * re-reads only the observables whose own bit, the vm bit or the full-invalidation bit is set,
 * then pushes text to the matching TextView. Title, createdDate and duration also pass a non-empty
 * check to CommonBindingAdapters.setVisible, while fires only gets its text.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemStreamBindingImpl extends ItemStreamBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and placed in slots 5 to
        // 9. Slots 0 to 4 hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.container, 5);
        sViewsWithIds.put(com.ixretec.R.id.preview, 6);
        sViewsWithIds.put(com.ixretec.R.id.ava, 7);
        sViewsWithIds.put(com.ixretec.R.id.fire_icon, 8);
        sViewsWithIds.put(com.ixretec.R.id.ava_and_fire_icon_barrier, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemStreamBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots. Slot 0 is the root FrameLayout, 1 to 4 are the bound TextViews, and
        // 5 to 9 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemStreamBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 listener slots, one per observable: 0 for title, 1 for fires, 2 for
        // createdDate and 3 for duration, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.support.constraint.Barrier) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.createdDate.setTag(null);
        this.duration.setTag(null);
        this.fires.setTag(null);
        // The root FrameLayout has no field in the base class, so it is kept here. executeBindings
        // never writes to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone marks a full pass. Every mask in executeBindings includes 0x20,
                // so all four texts are re-read.
                mDirtyFlags = 0x20L;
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
        // Only variable id 6 is accepted; any other id returns false without changing anything.
        if (6 == variableId) {
            setVm((ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so a new vm re-reads and
            // re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and each case maps it to
        // that observable's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ru.zalvero.base.databinding.model.ObservableCharSequence) object, fieldId);
            case 1 :
                return onChangeVmFires((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 2 :
                return onChangeVmCreatedDate((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 3 :
                return onChangeVmDuration((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(ru.zalvero.base.databinding.model.ObservableCharSequence VmTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observable, dirties the binding; any other fieldId
        // returns false. The three handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFires(ru.zalvero.base.databinding.model.ObservableString VmFires, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCreatedDate(ru.zalvero.base.databinding.model.ObservableString VmCreatedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDuration(ru.zalvero.base.databinding.model.ObservableString VmDuration, int fieldId) {
        if (fieldId == 0) {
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
            // The bits are taken and cleared under the lock, so changes that arrive during this
            // pass set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh Vm = mVm;
        // vm.title
        ru.zalvero.base.databinding.model.ObservableCharSequence VmTitle = null;
        // vm.fires
        ru.zalvero.base.databinding.model.ObservableString VmFires = null;
        // vm.title.get()
        CharSequence VmTitleGet = null;
        // vm.fires.get()
        String VmFiresGet = null;
        // vm.createdDate
        ru.zalvero.base.databinding.model.ObservableString VmCreatedDate = null;
        // vm.createdDate.get()
        String VmCreatedDateGet = null;
        // vm.duration
        ru.zalvero.base.databinding.model.ObservableString VmDuration = null;
        // vm.duration.get()
        String VmDurationGet = null;
        // !android.text.TextUtils.isEmpty(vm.createdDate.get())
        boolean notEmptyVmCreatedDateGet = false;
        // !android.text.TextUtils.isEmpty(vm.title.get())
        boolean notEmptyVmTitleGet = false;
        // !android.text.TextUtils.isEmpty(vm.duration.get())
        boolean notEmptyVmDurationGet = false;

        // 0x3f covers all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines title 0x1, vm 0x10 and invalidation 0x20. If only fires changed,
            // dirtyFlags is 0x2, and 0x2 & 0x31 is 0, so title is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (Vm != null) {
                        // read vm.title
                        VmTitle = Vm.title;
                    }
                    // Re-pointing slot 0 at the current observable drops the listener on a
                    // previous vm's title. With a null vm, the slot is given null.
                    updateRegistration(0, VmTitle);


                    // A null observable leaves the text null. TextUtils.isEmpty treats null and an
                    // empty string alike, so setVisible then receives false.
                    if (VmTitle != null) {
                        // read vm.title.get()
                        VmTitleGet = VmTitle.get();
                    }


                    // read !android.text.TextUtils.isEmpty(vm.title.get())
                    notEmptyVmTitleGet = !android.text.TextUtils.isEmpty(VmTitleGet);
            }

            // 0x32 combines fires with the vm and invalidation bits. Fires has no emptiness check,
            // so only its text is set later.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (Vm != null) {
                        // read vm.fires
                        VmFires = Vm.fires;
                    }
                    updateRegistration(1, VmFires);


                    if (VmFires != null) {
                        // read vm.fires.get()
                        VmFiresGet = VmFires.get();
                    }
            }

            // 0x34 combines the createdDate bit 0x4 with the vm and invalidation bits.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (Vm != null) {
                        // read vm.createdDate
                        VmCreatedDate = Vm.createdDate;
                    }
                    updateRegistration(2, VmCreatedDate);


                    if (VmCreatedDate != null) {
                        // read vm.createdDate.get()
                        VmCreatedDateGet = VmCreatedDate.get();
                    }


                    // read !android.text.TextUtils.isEmpty(vm.createdDate.get())
                    notEmptyVmCreatedDateGet = !android.text.TextUtils.isEmpty(VmCreatedDateGet);
            }

            // Duration follows the same pattern, with bit 0x8 inside mask 0x38.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (Vm != null) {
                        // read vm.duration
                        VmDuration = Vm.duration;
                    }
                    updateRegistration(3, VmDuration);


                    if (VmDuration != null) {
                        // read vm.duration.get()
                        VmDurationGet = VmDuration.get();
                    }


                    // read !android.text.TextUtils.isEmpty(vm.duration.get())
                    notEmptyVmDurationGet = !android.text.TextUtils.isEmpty(VmDurationGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Each view is written only when its own mask matched above. The locals left at null
            // or false by skipped blocks therefore never reach a view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createdDate, VmCreatedDateGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.createdDate, notEmptyVmCreatedDateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.duration, VmDurationGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.duration, notEmptyVmDurationGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fires, VmFiresGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, VmTitleGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.title, notEmptyVmTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.fires
        flag 2 (0x4L): vm.createdDate
        flag 3 (0x8L): vm.duration
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
