/*
 * Binds a list screen with two education-year filter buttons to a
 * UserListWithEducationFilterComponent view model. Setting the vm, or a change in its
 * admissionYear or graduationYear observables, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and re-reads only the affected
 * years. It sets each button's checked state and label from those years. Clicks on the two
 * included buttons come back through _internalCallbackOnClick, which passes them to the vm by
 * source id, while invalidation, lifecycle owner and pending-binding checks are forwarded to the
 * included yearAdmission, yearGraduation and no-data bindings.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public class ComponentListUserEducationBindingImpl extends ComponentListUserEducationBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 10 matches the 10 slots passed to mapBindings; the root (index 0) includes
        // the no-data layout into slot 4, and the filters container (index 1) includes two
        // education buttons into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"partial_zalvero_no_data_layout"},
            new int[] {4},
            new int[] {R.layout.partial_zalvero_no_data_layout});
        sIncludes.setIncludes(1, 
            new String[] {"partial_education_btn", "partial_education_btn"},
            new int[] {2, 3},
            new int[] {R.layout.partial_education_btn,
                R.layout.partial_education_btn});
        // Views that have ids but no expressions get slots 5 to 9, which the private constructor
        // casts into the superclass fields in that order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.component_list_filter_button, 6);
        sViewsWithIds.put(R.id.component_list_no_data_container, 7);
        sViewsWithIds.put(R.id.component_list_no_data_refresh, 8);
        sViewsWithIds.put(R.id.component_list_no_data_text, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Included no-data layout binding, registered with setContainedBinding so it is invalidated,
     * checked and executed along with this one.
     */
    @Nullable
    private final com.ixretec.databinding.PartialZalveroNoDataLayoutBinding mboundView01;
    /**
     * Click listener with source id 2, wired to the graduation-year button on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    /**
     * Click listener with source id 1, wired to the admission-year button on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback173;

    public ComponentListUserEducationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 10-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentListUserEducationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.support.design.widget.FloatingActionButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.ixretec.databinding.PartialEducationBtnBinding) bindings[2]
            , (com.ixretec.databinding.PartialEducationBtnBinding) bindings[3]
            );
        this.filters.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixretec.databinding.PartialZalveroNoDataLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        // Tags the root with this binding, so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback174 = new com.ixretec.generated.callback.OnClickListener(this, 2);
        mCallback173 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit is pending; 0x20 is part of
                // every mask in executeBindings (0x35, 0x31, 0x34), so every branch runs.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        yearAdmission.invalidateAll();
        yearGraduation.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any of the three included bindings still has work
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (yearAdmission.hasPendingBindings()) {
            return true;
        }
        if (yearGraduation.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the vm variable; any other id leaves everything unchanged and returns false.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.list.UserListWithEducationFilterComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.list.UserListWithEducationFilterComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of both 0x31 and 0x34, so a new vm makes both years be re-read and
            // re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        yearAdmission.setLifecycleOwner(lifecycleOwner);
        yearGraduation.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 and 2 for the vm year
        // properties); any id outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAdmissionYear((ru.zalvero.ng.engine.component.myprofile.ObservableIntProperty) object, fieldId);
            case 1 :
                return onChangeYearAdmission((com.ixretec.databinding.PartialEducationBtnBinding) object, fieldId);
            case 2 :
                return onChangeVmGraduationYear((ru.zalvero.ng.engine.component.myprofile.ObservableIntProperty) object, fieldId);
            case 3 :
                return onChangeYearGraduation((com.ixretec.databinding.PartialEducationBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdmissionYear(ru.zalvero.ng.engine.component.myprofile.ObservableIntProperty VmAdmissionYear, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id is ignored and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYearAdmission(com.ixretec.databinding.PartialEducationBtnBinding YearAdmission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGraduationYear(ru.zalvero.ng.engine.component.myprofile.ObservableIntProperty VmGraduationYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYearGraduation(com.ixretec.databinding.PartialEducationBtnBinding YearGraduation, int fieldId) {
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
        // Copying and zeroing under the lock lets changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAdmissionYearConcatString = null;
        int vmAdmissionYearCast = 0;
        int vmGraduationYearCast = 0;
        java.lang.String vmGraduationYearConcatString1 = null;
        boolean vmAdmissionYearCastGtP0 = false;
        ru.zalvero.ng.engine.component.list.UserListWithEducationFilterComponent vm = mVm;
        ru.zalvero.ng.engine.component.myprofile.ObservableIntProperty vmGraduationYear = null;
        ru.zalvero.ng.engine.component.myprofile.ObservableIntProperty vmAdmissionYear = null;
        boolean vmGraduationYearCastGtP0 = false;

        // 0x35 is full rebind (0x20), vm (0x10), graduationYear (0x4) and admissionYear (0x1).
        if ((dirtyFlags & 0x35L) != 0) {


            // 0x31 combines full rebind, vm and admissionYear.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read vm.admissionYear
                    vmAdmissionYear = ((vm != null) ? vm.getAdmissionYear() : null);
                    // Moves the slot-0 observation to the current property, so later changes to it
                    // arrive through onFieldChange case 0.
                    updateRegistration(0, vmAdmissionYear);

                    // read vm.admissionYear.get()
                    vmAdmissionYearCast = ((vmAdmissionYear != null) ? vmAdmissionYear.get() : 0);

                    // read vm.admissionYear.get() > 0
                    vmAdmissionYearCastGtP0 = (vmAdmissionYearCast) > (0);
                // Records in the local copy which of the two branch flags applies (0x200 for a
                // year above 0, 0x100 otherwise).
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmAdmissionYearCastGtP0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0x34 combines full rebind, vm and graduationYear.
            if((dirtyFlags & 0x34L) != 0) {

                        // read vm.graduationYear
                        vmGraduationYear = ((vm != null) ? vm.getGraduationYear() : null);
                        updateRegistration(2, vmGraduationYear);

                        // read vm.graduationYear.get()
                        vmGraduationYearCast = ((vmGraduationYear != null) ? vmGraduationYear.get() : 0);

                        // read vm.graduationYear.get() > 0
                        vmGraduationYearCastGtP0 = (vmGraduationYearCast) > (0);
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmGraduationYearCastGtP0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // read vm.graduationYear.get() > 0 ? R.string.component_list_user_education_graduation_year_to : R.string.component_list_user_education_filter_graduation_year
                vmGraduationYearConcatString1 = (vmGraduationYearCastGtP0) ? (getRoot().getResources().getString(R.string.component_list_user_education_graduation_year_to, vmGraduationYearCast)) : (getRoot().getResources().getString(R.string.component_list_user_education_filter_graduation_year));
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // read vm.admissionYear.get() > 0 ? R.string.component_list_user_education_admission_year_from : R.string.component_list_user_education_filter_admission_year
                vmAdmissionYearConcatString = (vmAdmissionYearCastGtP0) ? (getRoot().getResources().getString(R.string.component_list_user_education_admission_year_from, vmAdmissionYearCast)) : (getRoot().getResources().getString(R.string.component_list_user_education_filter_admission_year));
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The button shows as checked only while a positive admission year is set.
                yearAdmission.setChecked(vmAdmissionYearCastGtP0);
                yearAdmission.setText(vmAdmissionYearConcatString);
        }
        // Listeners are attached only on a full rebind, because the callback objects are created
        // once and never replaced.
        if ((dirtyFlags & 0x20L) != 0) {

            yearAdmission.setOnClick(mCallback173);
            yearGraduation.setOnClick(mCallback174);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            yearGraduation.setChecked(vmGraduationYearCastGtP0);
            yearGraduation.setText(vmGraduationYearConcatString1);
        }
        // Runs the included bindings after this pass has pushed checked state, text and listeners
        // into them.
        executeBindingsOn(yearAdmission);
        executeBindingsOn(yearGraduation);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.zalvero.ng.engine.component.list.UserListWithEducationFilterComponent vm = mVm;



        // Source id 2 goes to the graduation-year handler and 1 to the admission-year handler; a
        // click while vm is null does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onGraduationYearClick();
                }

                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onAdmissionYearClick();
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.admissionYear
        flag 1 (0x2L): yearAdmission
        flag 2 (0x4L): vm.graduationYear
        flag 3 (0x8L): yearGraduation
        flag 4 (0x10L): vm
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): vm.graduationYear.get() <= 0
        flag 7 (0x80L): vm.graduationYear.get() > 0
        flag 8 (0x100L): vm.admissionYear.get() <= 0
        flag 9 (0x200L): vm.admissionYear.get() > 0
    flag mapping end*/
}
