/*
 * Binds a form layout with title and message text fields, cancel and save buttons and two copies
 * of an included option row to a PushWorkshopComponent view model. Replacing the vm, invalidating
 * everything, or a change in the vm's oSaveEnabled observable sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, reads oSaveEnabled again
 * and updates the save button. Click and text listeners are attached on the full-invalidation pass
 * and send events, by source id, through the two _internalCallback methods to the vm. The two
 * included bindings are invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;
import com.ixretec.generated.callback.OnTextChanged;

import ru.zalvero.ng.engine.component.pushworkshop.PushWorkshopComponent;

public class ComponentPushWorkshopBindingImpl extends ComponentPushWorkshopBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 16 slots, matching the bindings array. Slot 3, the inner ConstraintLayout,
        // includes the same option layout twice, and the two included bindings land in slots 6 and
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, 
            new String[] {"component_push_workshop_additional_option", "component_push_workshop_additional_option"},
            new int[] {6, 7},
            new int[] {R.layout.component_push_workshop_additional_option, R.layout.component_push_workshop_additional_option});
        // These views have ids but no binding expressions. They are mapped to slots 8 to 15 so
        // mapBindings can put them where the superclass constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollable_area, 8);
        sViewsWithIds.put(R.id.message_info, 9);
        sViewsWithIds.put(R.id.main_title, 10);
        sViewsWithIds.put(R.id.title_layout, 11);
        sViewsWithIds.put(R.id.message_layout, 12);
        sViewsWithIds.put(R.id.option_title, 13);
        sViewsWithIds.put(R.id.buttons, 14);
        sViewsWithIds.put(R.id.container, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView3;

    public ComponentPushWorkshopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array laid out by the two static
        // tables. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ComponentPushWorkshopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding watches: 0 and 1 for the included
        // bindings and 2 for vm.oSaveEnabled, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[14]
            , (Button) bindings[4]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[10]
            , (TextInputEditText) bindings[2]
            , (LinearLayout) bindings[9]
            , (TextInputLayout) bindings[12]
            , (ComponentPushWorkshopAdditionalOptionBinding) bindings[6]
            , (ComponentPushWorkshopAdditionalOptionBinding) bindings[7]
            , (TextView) bindings[13]
            , (Button) bindings[5]
            , (NestedScrollView) bindings[8]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[11]
            );
        // Clears the tags mapBindings used to find the bound views, so the views no longer carry
        // layout markers.
        this.cancel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.message.setTag(null);
        this.save.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.ixretec.generated.callback.OnClickListener(this, 4);
        mCallback176 = new com.ixretec.generated.callback.OnTextChanged(this, 2);
        mCallback177 = new com.ixretec.generated.callback.OnClickListener(this, 3);
        mCallback175 = new com.ixretec.generated.callback.OnTextChanged(this, 1);
        // Run last, after the callbacks exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask tested in executeBindings,
                // so one pass recomputes everything.
                mDirtyFlags = 0x10L;
        }
        // The included bindings track their own dirty state, which this object's flags do not
        // cover, so they are invalidated separately.
        optionAddressee.invalidateAll();
        optionDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if there are own dirty bits or if either included binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (optionAddressee.hasPendingBindings()) {
            return true;
        }
        if (optionDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((PushWorkshopComponent) variable);
        }
        else {
            // Any other variable id returns false, so the caller learns this layout does not
            // declare it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable PushWorkshopComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 marks a new vm. It falls inside mask 0x1c, so the next pass reads oSaveEnabled
            // from the new vm.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 6, the vm, has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        optionAddressee.setLifecycleOwner(lifecycleOwner);
        optionDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionDate((ComponentPushWorkshopAdditionalOptionBinding) object, fieldId);
            case 1 :
                return onChangeOptionAddressee((ComponentPushWorkshopAdditionalOptionBinding) object, fieldId);
            case 2 :
                return onChangeVmOSaveEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionDate(ComponentPushWorkshopAdditionalOptionBinding OptionDate, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionAddressee(ComponentPushWorkshopAdditionalOptionBinding OptionAddressee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOSaveEnabled(ObservableBoolean VmOSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls inside 0x1c, so a toggle of oSaveEnabled refreshes only the save
                    // button on the next pass.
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
            // Taking and clearing under the lock means a change that arrives during this pass sets
            // new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PushWorkshopComponent vm = mVm;
        ObservableBoolean vmOSaveEnabled = null;
        boolean vmOSaveEnabledGet_ = false;

        // 0x1c is 0x4, 0x8 and 0x10 together. For example, setVm alone leaves 0x8, and 0x8 & 0x1c
        // is 0x8, so the branch runs.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (vm != null) {
                    // read vm.oSaveEnabled
                    vmOSaveEnabled = vm.getOSaveEnabled();
                }
                // Moves the slot-2 listener to the current observable, or drops it when the value
                // is null, so later set() calls on it reach onChangeVmOSaveEnabled.
                updateRegistration(2, vmOSaveEnabled);


                // When vm or its observable is null, the value stays false and the save button is
                // disabled.
                if (vmOSaveEnabled != null) {
                    // read vm.oSaveEnabled.get()
                    vmOSaveEnabledGet_ = vmOSaveEnabled.get();
                }
        }
        // Only on full invalidation: the callbacks are final, so attaching them once is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancel.setOnClickListener(mCallback177);
            // Only the on-text-changed slot is filled; the before, after and two-way slots are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.message, null, mCallback176, null, null);
            TextViewBindingAdapter.setTextWatcher(this.title, null, mCallback175, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.save.setEnabled(vmOSaveEnabledGet_);
            // The save listener and its clickable state follow the same flag as setEnabled.
            ViewBindingAdapter.setOnClick(this.save, mCallback178, vmOSaveEnabledGet_);
        }
        // The included bindings are executed after this binding's own views are updated.
        executeBindingsOn(optionAddressee);
        executeBindingsOn(optionDate);
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback178; // vm.onReadyClick()
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback176; // vm.onMessageChanged(text)
    @Nullable
    private final View.OnClickListener mCallback177; // vm.onCancelClick()
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback175; // vm.onTitleChanged(text)
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm
                PushWorkshopComponent vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // When no vm is set, the click is dropped without error.
                    vm.onCancelClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                PushWorkshopComponent vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onReadyClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                PushWorkshopComponent vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onMessageChanged(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                PushWorkshopComponent vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTitleChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
