/*
 * Binds the date layout to a DateCustomizeFragment vm. The "right now" switch follows vm.oChecked,
 * the save button follows vm.oSaveEnabled, and clicks on the switch, cancel and save are sent by
 * source id to the vm. setVm, invalidateAll and changes in the two observables set bits in
 * mDirtyFlags. executeBindings takes and clears the bits and updates only the views whose masks
 * match. The included optionDateTime binding is invalidated, queried, given the lifecycle owner
 * and executed together with this one.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty;
import ru.zalvero.ng.engine.component.pushworkshop.option.date.DateCustomizeFragment;
import ru.zalvero.util.BindingAdapters;

public class ComponentPushWorkshopDateBindingImpl extends ComponentPushWorkshopDateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 7-slot table puts the included date-option binding, which lives inside the
        // ConstraintLayout at slot 1, into slot 5. mainTitle, which has an id and no expressions,
        // goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"component_push_workshop_date_option"},
            new int[] {5},
            new int[] {R.layout.component_push_workshop_date_option});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_title, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public ComponentPushWorkshopDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentPushWorkshopDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are 0 for optionDateTime, 1 for vm.oChecked and 2 for
        // vm.oSaveEnabled, matching onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (TextView) bindings[6]
            , (ComponentPushWorkshopDateOptionBinding) bindings[5]
            , (SwitchCompat) bindings[2]
            , (Button) bindings[4]
            );
        this.cancel.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rightNow.setTag(null);
        this.save.setTag(null);
        // Source ids are 1 for the switch, 2 for cancel and 3 for save. They must match the cases
        // in _internalCallbackOnClick.
        setRootTag(root);
        // listeners
        mCallback41 = new com.ixretec.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.ixretec.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, which every mask in executeBindings
                // includes, so the next pass redoes everything.
                mDirtyFlags = 0x10L;
        }
        optionDateTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or the included option still has dirty state.
        if (optionDateTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((DateCustomizeFragment) variable);
        }
        else {
            // Any id other than 6 returns false, so the caller knows this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DateCustomizeFragment Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is inside both 0x1a and 0x1c, so a new vm makes the next pass read both oChecked
            // and oSaveEnabled again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        optionDateTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration. A true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionDateTime((ComponentPushWorkshopDateOptionBinding) object, fieldId);
            case 1 :
                return onChangeVmOChecked((ObservableBoolProperty) object, fieldId);
            case 2 :
                return onChangeVmOSaveEnabled((ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionDateTime(ComponentPushWorkshopDateOptionBinding OptionDateTime, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOChecked(ObservableBoolProperty VmOChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is inside 0x1a but not 0x1c, so a change to oChecked refreshes only the
                    // switch.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOSaveEnabled(ObservableBool VmOSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is inside 0x1c but not 0x1a, so a change to oSaveEnabled refreshes only
                    // the save button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made during this pass
            // start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateCustomizeFragment vm = mVm;
        boolean vmOCheckedGet_ = false;
        ObservableBoolProperty vmOChecked = null;
        boolean vmOSaveEnabledGet_ = false;
        ObservableBool vmOSaveEnabled = null;

        // 0x1e is the union of the two inner masks. For example, an oChecked change leaves 0x2:
        // 0x2 & 0x1a is nonzero and 0x2 & 0x1c is zero, so only the switch branch runs.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.oChecked
                    vmOChecked = vm.getOChecked();
                }
                // Moves the slot-1 listener to the current observable, or removes it when the
                // value is null. Without this, later oChecked changes would not reach
                // onChangeVmOChecked.
                updateRegistration(1, vmOChecked);


                if (vmOChecked != null) {
                    // read vm.oChecked.get()
                    vmOCheckedGet_ = vmOChecked.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.oSaveEnabled
                    vmOSaveEnabled = vm.getOSaveEnabled();
                }
                // Keeps slot 2 watching the vm's current oSaveEnabled. A null vm leaves the save
                // button disabled.
                updateRegistration(2, vmOSaveEnabled);


                if (vmOSaveEnabled != null) {
                    // read vm.oSaveEnabled.get()
                    vmOSaveEnabledGet_ = vmOSaveEnabled.get();
                }
            }
        }
        // Listeners and the label typeface are applied only on full invalidation, because none of
        // them depend on the vm.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancel.setOnClickListener(mCallback41);
            this.rightNow.setOnClickListener(mCallback40);
            BindingAdapters.setLabelTypeface(this.rightNow, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The library adapter changes the switch only when its state differs, which avoids
            // extra check-change events.
            CompoundButtonBindingAdapter.setChecked(this.rightNow, vmOCheckedGet_);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.save.setEnabled(vmOSaveEnabledGet_);
            // The click listener and the clickable state follow the same flag as setEnabled, so a
            // disabled save button also ignores clicks.
            ViewBindingAdapter.setOnClick(this.save, mCallback42, vmOSaveEnabledGet_);
        }
        executeBindingsOn(optionDateTime);
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback41; // vm.onCancelClick()
    @Nullable
    private final View.OnClickListener mCallback42; // vm.onSaveClick()
    @Nullable
    private final View.OnClickListener mCallback40; // vm.onRightNowClick()
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                DateCustomizeFragment vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCancelClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                DateCustomizeFragment vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSaveClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                DateCustomizeFragment vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onRightNowClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
