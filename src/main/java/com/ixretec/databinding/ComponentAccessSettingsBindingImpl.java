/*
 * Binds an AccessSettingsComponent ("vm") to a LinearLayout holding two included
 * partial_access_setting_radio rows: one for the current place and one for the current event. A
 * change in either observable string, or a new vm, sets a dirty bit, and executeBindings rereads
 * only what those bits cover and pushes the string into that row. Row labels and click listeners
 * are set only on a full invalidation (0x8). Each row's listener carries a source id, 1 or 2.
 * _internalCallbackOnClick uses that id to call vm.onPlaceClick or vm.onEventClick.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableString;
import ru.zalvero.ng.engine.component.access.AccessSettingsComponent;

public class ComponentAccessSettingsBindingImpl extends ComponentAccessSettingsBinding implements OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: slot 0 is the root LinearLayout, and slots 1 and 2 are the two
        // radio includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"partial_access_setting_radio", "partial_access_setting_radio"},
            new int[] {1, 2},
            new int[] {R.layout.partial_access_setting_radio,
                R.layout.partial_access_setting_radio});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final PartialAccessSettingRadioBinding mboundView0;
    /**
     * mboundView01 holds slot 0, the root LinearLayout, while mboundView0 (slot 1, place) and
     * mboundView02 (slot 2, event) hold the included rows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final PartialAccessSettingRadioBinding mboundView02;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback98;
    /**
     * mCallback98 reports source id 1 (place) and mCallback99 reports source id 2 (event) to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback99;

    public ComponentAccessSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentAccessSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: currentPlace is slot 0 and currentEvent is slot 1, as used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (PartialAccessSettingRadioBinding) bindings[1];
        // Registers the include as a child of this binding, so rebinding and lifecycle changes
        // reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (PartialAccessSettingRadioBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 1);
        // These source ids must match the cases in _internalCallbackOnClick, or clicks on a row do
        // nothing.
        mCallback99 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that sets labels and listeners, and it is also part of 0xd
                // and 0xe, so one invalidation refreshes everything.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included row having unfinished work keeps this binding pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((AccessSettingsComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AccessSettingsComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in 0xd and 0xe but not in the 0x8-only branch, so a new vm rereads both
            // strings while labels and listeners stay as they are. The listeners read mVm at click
            // time, so they still reach the new component.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to flag 0x1 and slot 1 maps to flag 0x2; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentPlace((ObservableString) object, fieldId);
            case 1 :
                return onChangeVmCurrentEvent((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentPlace(ObservableString VmCurrentPlace, int fieldId) {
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
    private boolean onChangeVmCurrentEvent(ObservableString VmCurrentEvent, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrentPlaceGet = null;
        ru.zalvero.ng.engine.component.access.AccessSettingsComponent vm = mVm;
        java.lang.String vmCurrentEventGet = null;
        ObservableString vmCurrentPlace = null;
        ObservableString vmCurrentEvent = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is place, vm and invalidate. If only currentEvent changed (0x2), then 0x2 & 0xd
            // is 0 and place is neither reread nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.currentPlace
                        vmCurrentPlace = vm.getCurrentPlace();
                    }
                    // This call is made even when the observable is null, so the old listener is
                    // dropped when vm loses its currentPlace.
                    updateRegistration(0, vmCurrentPlace);
                    if (vmCurrentPlace != null) {
                        vmCurrentPlaceGet = vmCurrentPlace.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.currentEvent
                        vmCurrentEvent = vm.getCurrentEvent();
                    }
                    updateRegistration(1, vmCurrentEvent);
                    if (vmCurrentEvent != null) {
                        vmCurrentEventGet = vmCurrentEvent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Labels come from the root view's resources and are looked up only on a full
            // invalidation, not on every value change.
            mboundView0.setVarDescription(getRoot().getResources().getString(R.string.component_access_setting_place));
            mboundView0.setOnClick(mCallback98);
            mboundView02.setVarDescription(getRoot().getResources().getString(R.string.component_access_setting_event));
            mboundView02.setOnClick(mCallback99);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            mboundView0.setValue(vmCurrentPlaceGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            mboundView02.setValue(vmCurrentEventGet);
        }
        // Flushes each row's own pending bindings so the labels, values and listeners set above
        // show in this pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the value given to each OnClickListener in the constructor; an unknown id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.zalvero.ng.engine.component.access.AccessSettingsComponent vm = mVm;
                // mVm is copied to a local first, so a setVm on another thread can't make it null
                // between the check and the call. A click with no vm is ignored.
                if (vm != null) {
                    vm.onPlaceClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.zalvero.ng.engine.component.access.AccessSettingsComponent vm = mVm;
                if (vm != null) {
                    vm.onEventClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentPlace
        flag 1 (0x2L): vm.currentEvent
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
