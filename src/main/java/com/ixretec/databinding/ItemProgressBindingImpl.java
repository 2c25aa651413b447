/*
 * Binds a ProgressVh to a layout whose root FrameLayout (slot 0) holds a ProgressBar (slot 1).
 * Setting the vm, or a change in its progressVisible observable, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, re-registers a listener on
 * progressVisible and passes its value to CommonBindingAdapters.setVisible for the container. The
 * spinner's tint depends on no variable, so it is applied only on a full invalidation, which the
 * constructor triggers once.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemProgressBindingImpl extends ItemProgressBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemProgressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 views of this layout into an array indexed by slot. Both
        // static tables are null because the layout has no included layouts and no views found by
        // id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProgressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable listener slot, which executeBindings uses for
        // vm.progressVisible.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.progress.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        // The field initializer set every bit to 1 before this body ran. invalidateAll replaces
        // that with bit 0x4 alone, and the first executeBindings still does everything because
        // each check below tests either 0x7 or 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 6 is bound here; any other id is left alone and reported as not set.
        if (6 == variableId) {
            setVm((ru.zalvero.ui.adapter.viewholder.ProgressVh) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ui.adapter.viewholder.ProgressVh Vm) {
        // The reference is stored before the bit is set, so a pass that sees bit 0x2 also sees the
        // new vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(ru.zalvero.base.databinding.model.ObservableBool VmProgressVisible, int fieldId) {
        // fieldId 0 means the whole observable changed, and returning true marks the binding
        // dirty. Any other fieldId is ignored.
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
            // Bits are read and cleared under the same lock the setters use. A change that arrives
            // mid-pass therefore sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        ru.zalvero.ui.adapter.viewholder.ProgressVh Vm = mVm;
        // vm.progressVisible
        ru.zalvero.base.databinding.model.ObservableBool VmProgressVisible = null;
        // vm.progressVisible.get()
        boolean VmProgressVisibleGet = false;

        // 0x7 is all three bits, so a new vm, a changed progressVisible or a full invalidation
        // each force the value to be re-read. For example, if only progressVisible toggles,
        // dirtyFlags is 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read vm.progressVisible
                    VmProgressVisible = Vm.progressVisible;
                }
                // This runs even when vm is null, so the listener is moved off the old observable.
                // A null vm leaves VmProgressVisibleGet false, and false is what the container
                // gets.
                updateRegistration(0, VmProgressVisible);


                if (VmProgressVisible != null) {
                    // read vm.progressVisible.get()
                    VmProgressVisibleGet = VmProgressVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // setIndeterminateTintList exists only from API 21, so builds below that keep the
            // default tint.
            if (getBuildSdkInt() >= 21) {

                    this.progress.setIndeterminateTintList(ru.zalvero.util.BindingConversions.convertColorTypeToStateList(ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType.GRADIENT_START_COLOR));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.progressContainer, VmProgressVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
