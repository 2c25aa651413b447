/*
 * Binds an AccessSectionComponent ("vm") to a ConstraintLayout that holds a RecyclerView list, a
 * ProgressBar and an included partial_text_gap binding called gap. Setting vm, or a change in one
 * of its four observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of the flags and clears them. It rereads only the observables whose bits are
 * set, moves the change listeners onto those objects and pushes their values into gap, the list
 * and the progress bar. The list's visibility is the inverse of the gap's visible flag.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ng.engine.component.accessescomponent.section.AccessSectionComponent;
import ru.zalvero.util.BindingAdapters;

public class ComponentAccessSectionBindingImpl extends ComponentAccessSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has four slots, matching the count passed to mapBindings; the include on the
        // root (index 0) puts the partial_text_gap binding into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"partial_text_gap"},
            new int[] {3},
            new int[] {R.layout.partial_text_gap});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ComponentAccessSectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills four slots: 0 is the root layout, 1 the list, 2 the
        // progress bar and 3 the gap binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentAccessSectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields are the four vm observables (0 to 3) and gap (4), the same ids
        // that onFieldChange switches on.
        super(bindingComponent, root, 5
            , (PartialTextGapBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.list.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits rather than adding to them. The value
                // 0x40 is contained in every mask tested in executeBindings (0x61, 0x62, 0x64,
                // 0x68, 0x60), so the next pass rereads and rewrites everything.
                mDirtyFlags = 0x40L;
        }
        // The included gap binding keeps its own flags, so it has to be invalidated separately.
        gap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is still pending if its own flags are clear but the included gap has work
        // left.
        if (gap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((AccessSectionComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AccessSectionComponent Vm) {
        // mVm is stored before the flag is raised, so any rebind that sees 0x20 reads the new
        // component. Because 0x20 is in every group mask, all values are reread from it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each observable's change is
        // routed back to its own flag bit. A true return marks the binding for rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGapTitle((ObservableString) object, fieldId);
            case 1 :
                return onChangeVmProgressBarVisible((ObservableBool) object, fieldId);
            case 2 :
                return onChangeVmGapVisible((ObservableBool) object, fieldId);
            case 3 :
                return onChangeVmGapText((ObservableString) object, fieldId);
            case 4 :
                return onChangeGap((PartialTextGapBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGapTitle(ObservableString VmGapTitle, int fieldId) {
        // Only fieldId 0, which stands for a change of the whole observable, counts; any other
        // property id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmProgressBarVisible(ObservableBool VmProgressBarVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmGapVisible(ObservableBool VmGapVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmGapText(ObservableString VmGapText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x10 is outside every mask in executeBindings, so it only makes the binding pending. The
     * rebind reaches gap through executeBindingsOn.
     */
    private boolean onChangeGap(PartialTextGapBinding Gap, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmProgressBarVisibleGet = false;
        boolean vmGapVisibleGetValueInverse = false;
        boolean vmGapVisibleGet = false;
        java.lang.String vmGapTitleGet = null;
        ru.zalvero.ng.engine.component.accessescomponent.section.AccessSectionComponent vm = mVm;
        java.lang.String vmGapTextGet = null;
        eu.davidea.flexibleadapter.FlexibleAdapter<ru.zalvero.ui.adapter.access.AccessItem> vmAdapter = null;
        ObservableString vmGapTitle = null;
        ObservableBool vmProgressBarVisible = null;
        ObservableBool vmGapVisible = null;
        ObservableString vmGapText = null;

        // 0x6f covers every flag except 0x10; when only gap changed, nothing is read from vm.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x61 is gapTitle, vm and invalidate. For example, after setVm the flags are 0x20,
            // and 0x20 & 0x61 is nonzero, so the title is reread.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.gapTitle
                        vmGapTitle = vm.getGapTitle();
                    }
                    // This call is made even when vmGapTitle is null, so the listener always moves
                    // off the old observable and, when one exists, onto the new one.
                    updateRegistration(0, vmGapTitle);
                    if (vmGapTitle != null) {
                        vmGapTitleGet = vmGapTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.progressBarVisible
                        vmProgressBarVisible = vm.getProgressBarVisible();
                    }
                    updateRegistration(1, vmProgressBarVisible);
                    if (vmProgressBarVisible != null) {
                        vmProgressBarVisibleGet = vmProgressBarVisible.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.gapVisible
                        vmGapVisible = vm.getGapVisible();
                    }
                    updateRegistration(2, vmGapVisible);
                    if (vmGapVisible != null) {
                        vmGapVisibleGet = vmGapVisible.get();
                    }

                    // read !vm.gapVisible
                    vmGapVisibleGetValueInverse = !vmGapVisibleGet;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.gapText
                        vmGapText = vm.getGapText();
                    }
                    updateRegistration(3, vmGapText);
                    if (vmGapText != null) {
                        vmGapTextGet = vmGapText.get();
                    }
            }
            // The adapter is not observable, so it is reread only when vm is replaced or
            // everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view whose input didn't change keeps its
        // current value.
        if ((dirtyFlags & 0x68L) != 0) {

            this.gap.setMessage(vmGapTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.gap.setTitle(vmGapTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.gap.setVisible(vmGapVisibleGet);
            // The list shows exactly when gap.setVisible receives false.
            BindingAdapters.CommonBindingAdapters.setVisible(this.list, vmGapVisibleGetValueInverse);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.list.setAdapter(vmAdapter);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.progressBar, vmProgressBarVisibleGet);
        }
        // Runs the gap's own pending bindings now, so the message, title and visibility set above
        // take effect in this same pass.
        executeBindingsOn(gap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gapTitle
        flag 1 (0x2L): vm.progressBarVisible
        flag 2 (0x4L): vm.gapVisible
        flag 3 (0x8L): vm.gapText
        flag 4 (0x10L): gap
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
