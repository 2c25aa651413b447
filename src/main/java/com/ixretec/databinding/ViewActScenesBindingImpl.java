/*
 * Feeds an ActScenesVm into the scenes screen: it sets the list's adapter and the toolbar's title
 * and title colour. All state is one bitmask, mDirtyFlags, guarded by synchronized(this). setVm,
 * invalidateAll and the observable callbacks set bits and request a rebind. executeBindings later
 * takes and clears the mask, then touches only the views whose bits were set. The title and colour
 * come from observables registered as local fields 0 and 1, so their own changes trigger a refresh
 * without another setVm call.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public class ViewActScenesBindingImpl extends ViewActScenesBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // toolbar_bg is located by id into slot 3. The other slots hold views that carry binding
        // tags, which the constructor clears with setTag(null).
        sViewsWithIds.put(R.id.toolbar_bg, 3);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewActScenesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 4 views. Slot 0 is the root layout, 1 the
        // toolbar, 2 the list and 3 the toolbar background, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewActScenesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two observables handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (ru.zalvero.ui.widget.TopCropImageView) bindings[3]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, so the first pass writes all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. The masks 0xd, 0xe and 0xc tested in
                // executeBindings all contain it, so all three view updates run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings consumes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id this binding accepts for vm. Any other id leaves the binding unchanged and
        // returns false.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.actscenes.ActScenesVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.actscenes.ActScenesVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks the model as replaced. It is part of masks 0xd, 0xe and 0xc, so the title,
            // colour and adapter are all rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.oTitle and 1 is vm.oTitleColor, the same indexes passed to
        // updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOTitle((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmOTitleColor((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOTitle(ru.zalvero.base.databinding.model.ObservableString VmOTitle, int fieldId) {
        // Only fieldId 0 sets the title bit. Any other id returns false without marking anything
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOTitleColor(android.databinding.ObservableInt VmOTitleColor, int fieldId) {
        // Same rule as the title: only fieldId 0 sets the colour bit 0x2.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.actscenes.ActScenesVm Vm = mVm;
        java.lang.String vmOTitleGet = null;
        com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<biz.i20.fire_android.feature.main.section.general.item.ActItem> vmAdapter = null;
        android.databinding.ObservableInt vmOTitleColor = null;
        ru.zalvero.base.databinding.model.ObservableString vmOTitle = null;
        int vmOTitleColorGet = 0;

        // 0xf covers all four bits. With none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is title 0x1, vm 0x4 and all 0x8. For example, mask 0x1 from a title change
                // passes here, but 0x1 & 0xe and 0x1 & 0xc are 0, so only the title is set.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Vm != null) {
                            // read vm.oTitle
                            vmOTitle = Vm.getOTitle();
                        }
                        // Registers local field 0 on the current observable, or on null when there
                        // is no model or no oTitle, so the listener follows the model in use.
                        updateRegistration(0, vmOTitle);

                        // With no model or observable, the title stays null and the colour stays
                        // 0.
                        if (vmOTitle != null) {
                            // read vm.oTitle.get()
                            vmOTitleGet = vmOTitle.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Vm != null) {
                            // read vm.oTitleColor
                            vmOTitleColor = Vm.getOTitleColor();
                        }
                        updateRegistration(1, vmOTitleColor);

                        if (vmOTitleColor != null) {
                            // read vm.oTitleColor.get()
                            vmOTitleColorGet = vmOTitleColor.get();
                        }
                }
                // The adapter is read through a plain getter and is not observed. It is only
                // rebound for a new model or invalidateAll (0xc is 0x4 plus 0x8).
                if ((dirtyFlags & 0xcL) != 0) {

                        if (Vm != null) {
                            // read vm.adapter
                            vmAdapter = Vm.getAdapter();
                        }
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // With a null Vm this passes a null adapter to the list.
            this.list.setAdapter(vmAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setTitle(vmOTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses colour 0 when no colour observable was available.
            this.toolbar.setTitleTextColor(vmOTitleColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oTitle
        flag 1 (0x2L): vm.oTitleColor
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
