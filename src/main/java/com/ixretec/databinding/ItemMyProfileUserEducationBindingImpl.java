/*
 * Binds one education entry of a profile form to its row: a title showing the entry's index, a
 * remove control, and three included text-field rows for institution, year of admission and year
 * of graduation. Setting the view model, or a change in any observable it exposes, ORs a bit into
 * one shared dirty mask under a lock on this object and asks for a rebind. executeBindings then
 * takes and clears that mask, recomputes only the values whose bits are set, pushes them into the
 * views, and re-registers each observable it read so that later changes come back through
 * onFieldChange. Clicks on the four controls arrive through one listener interface keyed by an
 * integer source id and are forwarded to the view model.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty;
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty;
import ru.zalvero.ng.engine.component.myprofile.UserEducationItem;
import ru.zalvero.util.BindingAdapters;

public class ItemMyProfileUserEducationBindingImpl extends ItemMyProfileUserEducationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; the root in slot 0 includes the same text-field layout three
        // times, and those copies fill slots 3, 4 and 5, which the private constructor passes on
        // as the institution, admission-year and graduation-year bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"partial_my_profile_text_field", "partial_my_profile_text_field", "partial_my_profile_text_field"},
            new int[] {3, 4, 5},
            new int[] {R.layout.partial_my_profile_text_field,
                R.layout.partial_my_profile_text_field,
                R.layout.partial_my_profile_text_field});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback94;
    @Nullable
    private final View.OnClickListener mCallback92;
    @Nullable
    private final View.OnClickListener mCallback95;
    @Nullable
    private final View.OnClickListener mCallback93;


    /**
     * mapBindings walks the inflated root and gathers six views into an array indexed by binding
     * slot; the private constructor below casts each slot to its view or binding type.
     */
    public ItemMyProfileUserEducationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyProfileUserEducationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding tracks, matching the ten cases (0 to
        // 9) handled in onFieldChange.
        super(bindingComponent, root, 10
            , (TextView) bindings[1]
            , (com.ixretec.databinding.PartialMyProfileTextFieldBinding) bindings[3]
            , (TextView) bindings[2]
            , (com.ixretec.databinding.PartialMyProfileTextFieldBinding) bindings[4]
            , (com.ixretec.databinding.PartialMyProfileTextFieldBinding) bindings[5]
            );
        // Tags on these views were only needed to find them while mapping, so they are cleared
        // once the views are held in fields.
        this.educationTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remove.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 3);
        // Source ids decide the action in _internalCallbackOnClick: 1 remove, 2 institution, 3
        // year of admission (mCallback94, created above), 4 year of graduation.
        mCallback92 = new OnClickListener(this, 1);
        mCallback95 = new OnClickListener(this, 4);
        mCallback93 = new OnClickListener(this, 2);
        // Starts with a full invalidation so the first executeBindings pass fills every view,
        // including the static titles and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 alone is enough because every value mask in
                // executeBindings contains it; for example 0x800 & 0xc02 = 0x800, which is
                // non-zero, so the institution error state is also recomputed.
                mDirtyFlags = 0x800L;
        }
        // The included rows keep their own dirty state, so they are invalidated separately; their
        // pending work runs through executeBindingsOn at the end of this binding's pass.
        institution.invalidateAll();
        yearAdmission.invalidateAll();
        yearGraduation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in any included row even when this binding's own mask is zero, so
        // each one is checked in turn.
        if (institution.hasPendingBindings()) {
            return true;
        }
        if (yearAdmission.hasPendingBindings()) {
            return true;
        }
        if (yearGraduation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of vm, the same id setVm reports through notifyPropertyChanged; any
        // other id returns false to tell the caller this layout has no such variable.
        if (6 == variableId) {
            setVm((UserEducationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UserEducationItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x400 is in every vm-dependent mask (0xc01 through 0xd00), so a new view model
            // recomputes all derived values; it is not in 0x800, so the static titles and
            // listeners are not set again.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        institution.setLifecycleOwner(lifecycleOwner);
        yearAdmission.setLifecycleOwner(lifecycleOwner);
        yearGraduation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, or the slot of an included row;
        // each handler marks its own bit only for fieldId 0 and returns true so a rebind follows,
        // while any other field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOOverallItemsCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmOInstitutionWrong((ObservableBoolProperty) object, fieldId);
            case 2 :
                return onChangeVmOYearOfAdmissionWrong((ObservableBoolProperty) object, fieldId);
            case 3 :
                return onChangeVmOYearOfGraduationWrong((ObservableBoolProperty) object, fieldId);
            case 4 :
                return onChangeInstitution((com.ixretec.databinding.PartialMyProfileTextFieldBinding) object, fieldId);
            case 5 :
                return onChangeYearAdmission((com.ixretec.databinding.PartialMyProfileTextFieldBinding) object, fieldId);
            case 6 :
                return onChangeVmOCurrentInstitutionTitle((ObservableStringProperty) object, fieldId);
            case 7 :
                return onChangeVmOYearOfGraduation((ObservableStringProperty) object, fieldId);
            case 8 :
                return onChangeVmOYearOfAdmission((ObservableStringProperty) object, fieldId);
            case 9 :
                return onChangeYearGraduation((com.ixretec.databinding.PartialMyProfileTextFieldBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot: slot 0 gives 0x1 here, and slot 9 gives 0x200 in
     * onChangeYearGraduation, matching the flag table at the end of the class.
     */
    private boolean onChangeVmOOverallItemsCount(ObservableInt VmOOverallItemsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOInstitutionWrong(ObservableBoolProperty VmOInstitutionWrong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOYearOfAdmissionWrong(ObservableBoolProperty VmOYearOfAdmissionWrong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOYearOfGraduationWrong(ObservableBoolProperty VmOYearOfGraduationWrong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstitution(com.ixretec.databinding.PartialMyProfileTextFieldBinding Institution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYearAdmission(com.ixretec.databinding.PartialMyProfileTextFieldBinding YearAdmission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOCurrentInstitutionTitle(ObservableStringProperty VmOCurrentInstitutionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOYearOfGraduation(ObservableStringProperty VmOYearOfGraduation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOYearOfAdmission(ObservableStringProperty VmOYearOfAdmission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYearGraduation(com.ixretec.databinding.PartialMyProfileTextFieldBinding YearGraduation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that lands while views are
        // being updated sets a fresh bit and triggers the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmOInstitutionWrongGet = false;
        ObservableBoolProperty vmOYearOfAdmissionWrong = null;
        boolean vmOYearOfAdmissionWrongGet = false;
        // vm is read once, so the whole pass works on a single view model even if setVm runs
        // meanwhile; with a null vm every value keeps its default of false, 0 or null.
        UserEducationItem vm = mVm;
        boolean removeVisible = false;
        boolean vmRequired = false;
        boolean notVmRequired = false;
        boolean vmOOverallItemsCountGreaterThanOne = false;
        java.lang.String vmOCurrentInstitutionTitleGet = null;
        int vmOOverallItemsCountGet = 0;
        java.lang.String vmOYearOfAdmissionGet = null;
        ObservableStringProperty vmOCurrentInstitutionTitle = null;
        boolean vmOYearOfGraduationWrongGet = false;
        ObservableStringProperty vmOYearOfGraduation = null;
        java.lang.String educationTitleJavaLangStringIntegerVmCurrentItemIndex = null;
        ObservableInt vmOOverallItemsCount = null;
        ObservableBoolProperty vmOYearOfGraduationWrong = null;
        java.lang.String vmOYearOfGraduationGet = null;
        int vmCurrentItemIndex = 0;
        ObservableStringProperty vmOYearOfAdmission = null;
        ObservableBoolProperty vmOInstitutionWrong = null;

        // 0xdcf is the union of all the masks tested in this block (0xc00 plus 0x1, 0x2, 0x4, 0x8,
        // 0x40, 0x80 and 0x100), so the block is skipped when none of its inputs changed.
        if ((dirtyFlags & 0xdcfL) != 0) {


            if ((dirtyFlags & 0xc02L) != 0) {

                    if (vm != null) {
                        // read vm.oInstitutionWrong
                        vmOInstitutionWrong = vm.getOInstitutionWrong();
                    }
                    // Points slot 1 at the current observable, or at nothing when it is null, so a
                    // replaced view model stops driving this row and changes in the new one reach
                    // onChangeVmOInstitutionWrong.
                    updateRegistration(1, vmOInstitutionWrong);


                    if (vmOInstitutionWrong != null) {
                        // read vm.oInstitutionWrong.get()
                        vmOInstitutionWrongGet = vmOInstitutionWrong.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (vm != null) {
                        // read vm.oYearOfAdmissionWrong
                        vmOYearOfAdmissionWrong = vm.getOYearOfAdmissionWrong();
                    }
                    updateRegistration(2, vmOYearOfAdmissionWrong);


                    if (vmOYearOfAdmissionWrong != null) {
                        // read vm.oYearOfAdmissionWrong.get()
                        vmOYearOfAdmissionWrongGet = vmOYearOfAdmissionWrong.get();
                    }
            }
            // A change in the item count (0x1) also lands here, because remove visibility depends
            // on both required and the count, and the count is read below only on one branch.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (vm != null) {
                        // read vm.required
                        vmRequired = vm.getRequired();
                    }


                    // read !vm.required
                    notVmRequired = !vmRequired;
                    // the item count is only read when the item is required
                    if (notVmRequired) {
                            // The branch bit goes only into the local copy, so it lives for this
                            // pass alone; for example required = false gives notVmRequired = true,
                            // so 0x2000 is set, the count is never read, and remove stays visible.
                            // A null vm also leaves required false and takes this branch.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (vm != null) {
                        // read vm.oYearOfGraduationWrong
                        vmOYearOfGraduationWrong = vm.getOYearOfGraduationWrong();
                    }
                    updateRegistration(3, vmOYearOfGraduationWrong);


                    if (vmOYearOfGraduationWrong != null) {
                        // read vm.oYearOfGraduationWrong.get()
                        vmOYearOfGraduationWrongGet = vmOYearOfGraduationWrong.get();
                    }
            }
            // currentItemIndex is read plainly rather than observed, so only a new view model or a
            // full invalidation refreshes the title text.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (vm != null) {
                        // read vm.currentItemIndex
                        vmCurrentItemIndex = vm.getCurrentItemIndex();
                    }


                    // The index is formatted into the title string resource; with a null vm the
                    // index stays 0.
                    educationTitleJavaLangStringIntegerVmCurrentItemIndex = educationTitle.getResources().getString(R.string.component_my_profile_user_education_title, vmCurrentItemIndex);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (vm != null) {
                        // read vm.oCurrentInstitutionTitle
                        vmOCurrentInstitutionTitle = vm.getOCurrentInstitutionTitle();
                    }
                    updateRegistration(6, vmOCurrentInstitutionTitle);


                    if (vmOCurrentInstitutionTitle != null) {
                        // read vm.oCurrentInstitutionTitle.get()
                        vmOCurrentInstitutionTitleGet = vmOCurrentInstitutionTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (vm != null) {
                        // read vm.oYearOfGraduation
                        vmOYearOfGraduation = vm.getOYearOfGraduation();
                    }
                    updateRegistration(7, vmOYearOfGraduation);


                    if (vmOYearOfGraduation != null) {
                        // read vm.oYearOfGraduation.get()
                        vmOYearOfGraduationGet = vmOYearOfGraduation.get();
                    }
            }
            // 0xd00 is 0x400 | 0x800 | 0x100, the last being the admission-year text bit.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (vm != null) {
                        // read vm.oYearOfAdmission
                        vmOYearOfAdmission = vm.getOYearOfAdmission();
                    }
                    updateRegistration(8, vmOYearOfAdmission);


                    if (vmOYearOfAdmission != null) {
                        // read vm.oYearOfAdmission.get()
                        vmOYearOfAdmissionGet = vmOYearOfAdmission.get();
                    }
            }
        }
        // Runs only when required was true in this pass: a count of 2 gives true, while a count of
        // 1, or a null observable (read as 0), gives false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (vm != null) {
                    // read vm.oOverallItemsCount
                    vmOOverallItemsCount = vm.getOOverallItemsCount();
                }
                // The count is registered only on this branch, so count changes are observed only
                // while the entry is required.
                updateRegistration(0, vmOOverallItemsCount);


                if (vmOOverallItemsCount != null) {
                    // read vm.oOverallItemsCount.get()
                    vmOOverallItemsCountGet = vmOOverallItemsCount.get();
                }


                // read vmOOverallItemsCount.get() > 1
                vmOOverallItemsCountGreaterThanOne = (vmOOverallItemsCountGet) > (1);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                // read !vm.required ? true : vm.oOverallItemsCount.get() > 1
                removeVisible = ((notVmRequired) ? (true) : (vmOOverallItemsCountGreaterThanOne));
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            TextViewBindingAdapter.setText(this.educationTitle, educationTitleJavaLangStringIntegerVmCurrentItemIndex);
        }
        // Only a full invalidation sets 0x800, so the row titles, click listeners and remove icon,
        // none of which depend on the view model, are set once per invalidateAll rather than on
        // every change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.institution.setOnClick(mCallback93);
            this.institution.setTitle(getRoot().getResources().getString(R.string.component_my_profile_user_education_faculty));
            this.remove.setOnClickListener(mCallback92);
            BindingAdapters.CommonBindingAdapters.setDrawableRight(this.remove, getDrawableFromResource(remove, R.drawable.ic_dialog_close), 0);
            this.yearAdmission.setOnClick(mCallback94);
            this.yearAdmission.setTitle(getRoot().getResources().getString(R.string.component_my_profile_user_education_year_admission));
            this.yearGraduation.setOnClick(mCallback95);
            this.yearGraduation.setTitle(getRoot().getResources().getString(R.string.component_my_profile_user_education_year_graduation));
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Each included row gets its value and its error state in separate blocks, so a change
            // to the text alone does not reapply the error flag, and the reverse.
            this.institution.setValue(vmOCurrentInstitutionTitleGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.institution.setWrong(vmOInstitutionWrongGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.remove, removeVisible);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.yearAdmission.setValue(vmOYearOfAdmissionGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.yearAdmission.setWrong(vmOYearOfAdmissionWrongGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.yearGraduation.setValue(vmOYearOfGraduationGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.yearGraduation.setWrong(vmOYearOfGraduationWrongGet);
        }
        // Run after the included rows' values are set, so they apply those new values within this
        // same pass.
        executeBindingsOn(institution);
        executeBindingsOn(yearAdmission);
        executeBindingsOn(yearGraduation);
    }

    /**
     * mVm is copied into a local in each case so a concurrent setVm cannot null it between the
     * check and the call; with no view model every click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                UserEducationItem vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onYearOfAdmissionClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                UserEducationItem vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                        // read vm::onRemoveClick
                        Function1<UserEducationItem, Unit> vmOnRemoveClickVm = vm.getOnRemoveClick();
                        // read vm::onRemoveClick != null
                        boolean vmOnRemoveClickJavaLangObjectNull = false;


                        // Remove and institution clicks go through optional function properties
                        // that get the item itself as argument; if none is set, the click does
                        // nothing.
                        vmOnRemoveClickJavaLangObjectNull = (vmOnRemoveClickVm) != (null);
                        if (vmOnRemoveClickJavaLangObjectNull) {


                                vmOnRemoveClickVm.invoke(vm);
                        }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                UserEducationItem vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Year clicks call view-model methods directly, with no handler property in
                    // between.
                    vm.onYearOfGraduationClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UserEducationItem vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                        // read vm::onInstitutionClick
                        Function1<UserEducationItem, Unit> vmOnInstitutionClickVm = vm.getOnInstitutionClick();
                        // read vm::onInstitutionClick != null
                        boolean vmOnInstitutionClickJavaLangObjectNull = false;


                        vmOnInstitutionClickJavaLangObjectNull = (vmOnInstitutionClickVm) != (null);
                        if (vmOnInstitutionClickJavaLangObjectNull) {


                                vmOnInstitutionClickVm.invoke(vm);
                        }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oOverallItemsCount
        flag 1 (0x2L): vm.oInstitutionWrong
        flag 2 (0x4L): vm.oYearOfAdmissionWrong
        flag 3 (0x8L): vm.oYearOfGraduationWrong
        flag 4 (0x10L): institution
        flag 5 (0x20L): yearAdmission
        flag 6 (0x40L): vm.oCurrentInstitutionTitle
        flag 7 (0x80L): vm.oYearOfGraduation
        flag 8 (0x100L): vm.oYearOfAdmission
        flag 9 (0x200L): yearGraduation
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
        flag 12 (0x1000L): !vm.required is false, remove visibility read from vm.oOverallItemsCount
        flag 13 (0x2000L): !vm.required is true, remove always visible
    flag mapping end*/
}
