/*
 * Concrete binding for an instance row that watches four observables on the InstanceItem. These
 * are the instance color, the current-instance flag, the screen mode and the selected item. A
 * change in one of them, or a new vm, sets dirty bits, and executeBindings then recomputes only
 * the views whose masks overlap those bits. Registration slots 0 to 3 tie each observable to its
 * onChange handler. updateRegistration re-points a slot whenever its value is read again. Clicks
 * on the root pass the vm to its own onClick function.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty;
import ru.zalvero.ng.engine.component.myprofile.ObservableIntProperty;
import ru.zalvero.ng.engine.component.saas.InstanceItem;
import ru.zalvero.ng.engine.component.saas.SaasInstancesComponent;
import ru.zalvero.saas.model.ZalveroInstanceInfo;
import ru.zalvero.util.BindingAdapters;

public class ItemInstanceBindingImpl extends ItemInstanceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only event_image is looked up by id and lands in slot 4; the other views are placed in
        // slots 1 to 3 by mapBindings.
        sViewsWithIds.put(R.id.event_image, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback165;

    public ItemInstanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, eventSelected 1, eventName 2, dragIcon 3 and eventImage 4, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInstanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are the observable registration slots 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clears the tags of the mapped views that carry expressions.
        this.dragIcon.setTag(null);
        this.eventName.setTag(null);
        this.eventSelected.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 routes clicks on the root to _internalCallbackOnClick.
        mCallback165 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings, so one invalidation
                // recomputes every view and also reattaches the click listener.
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
        // 6 is the variable id of vm
        if (6 == variableId) {
            setVm((InstanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable InstanceItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 lies in every vm-derived mask (0x31, 0x30, 0x32, 0x3c, 0x38), so a new vm
            // refreshes all views but leaves the listener as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each slot sets its own dirty
        // bit from 0x1 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOInstanceColor((ObservableIntProperty) object, fieldId);
            case 1 :
                return onChangeVmOIsCurrentInstance((ObservableBoolProperty) object, fieldId);
            case 2 :
                return onChangeVmOScreenMode((ObservableField<SaasInstancesComponent.ScreenMode>) object, fieldId);
            case 3 :
                return onChangeVmOSelectedItem((ObservableField<InstanceItem>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeVmOInstanceColor(ObservableIntProperty VmOInstanceColor, int fieldId) {
        // Other field ids are ignored and return false, so no rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOIsCurrentInstance(ObservableBoolProperty VmOIsCurrentInstance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOScreenMode(ObservableField<SaasInstancesComponent.ScreenMode> VmOScreenMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOSelectedItem(ObservableField<InstanceItem> VmOSelectedItem, int fieldId) {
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
        int vmOInstanceColorGet = 0;
        boolean vmOIsCurrentInstanceGet = false;
        SaasInstancesComponent.ScreenMode vmOScreenModeGet = null;
        String vmInstanceName = null;
        Drawable vmOIsCurrentInstanceDrawable = null;
        ZalveroInstanceInfo vmInstance = null;
        boolean vmOSelectedItemGetEqualsVm = false;
        boolean vmOSelectedItemGetIsNull = false;
        InstanceItem vmOSelectedItemGet = null;
        ObservableField<SaasInstancesComponent.ScreenMode> vmOScreenMode = null;
        ObservableBoolProperty vmOIsCurrentInstance = null;
        boolean vmOScreenModeIsEdit = false;
        boolean dragIconVisible = false;
        ObservableField<InstanceItem> vmOSelectedItem = null;
        ObservableIntProperty vmOInstanceColor = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstanceItem vm = mVm;

        // 0x3f is the union of flags 0 to 5; when none is set, the observables are not read and no
        // registration changes.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null vm leaves the color at 0, and updateRegistration with null drops the
                    // old observable from slot 0.
                    if (vm != null) {
                        // read vm.oInstanceColor
                        vmOInstanceColor = vm.getOInstanceColor();
                    }
                    // Re-registering binds slot 0 to the current vm's observable, so changes from
                    // a replaced vm no longer set bit 0x1.
                    updateRegistration(0, vmOInstanceColor);

                    if (vmOInstanceColor != null) {
                        // read vm.oInstanceColor.get()
                        vmOInstanceColorGet = vmOInstanceColor.get();
                    }
            }
            // The instance name has no registration, so it is read again only when vm changes or
            // on invalidateAll (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.instance
                        vmInstance = vm.getInstance();
                    }

                    if (vmInstance != null) {
                        // read vm.instance.name
                        vmInstanceName = vmInstance.getName();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.oIsCurrentInstance
                        vmOIsCurrentInstance = vm.getOIsCurrentInstance();
                    }
                    updateRegistration(1, vmOIsCurrentInstance);

                    if (vmOIsCurrentInstance != null) {
                        // read vm.oIsCurrentInstance.get()
                        vmOIsCurrentInstanceGet = vmOIsCurrentInstance.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(vmOIsCurrentInstanceGet) {
                            // Bits 0x80 and 0x40 record which branch was taken; no later test in
                            // this method reads them.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read vm.oIsCurrentInstance.get() ? @drawable/item_instance_selected_bg : @drawable/general_rect_selector_light
                    vmOIsCurrentInstanceDrawable = vmOIsCurrentInstanceGet ? getDrawableFromResource(mboundView0, R.drawable.item_instance_selected_bg) : getDrawableFromResource(mboundView0, R.drawable.general_rect_selector_light);
            }
            // 0x3c includes the selected-item bit 0x8, because drag icon visibility also depends
            // on the selection.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (vm != null) {
                        // read vm.oScreenMode
                        vmOScreenMode = vm.getOScreenMode();
                    }
                    updateRegistration(2, vmOScreenMode);

                    if (vmOScreenMode != null) {
                        // read vm.oScreenMode.get()
                        vmOScreenModeGet = vmOScreenMode.get();
                    }

                    // read vm.oScreenMode.get() == SaasInstancesComponent.ScreenMode.EDIT
                    vmOScreenModeIsEdit = vmOScreenModeGet == SaasInstancesComponent.ScreenMode.EDIT;
                if((dirtyFlags & 0x3cL) != 0) {
                    if(vmOScreenModeIsEdit) {
                            // 0x200 makes the block below read the selected item a second time, to
                            // test it for null.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.oSelectedItem
                        vmOSelectedItem = vm.getOSelectedItem();
                    }
                    updateRegistration(3, vmOSelectedItem);

                    if (vmOSelectedItem != null) {
                        // read vm.oSelectedItem.get()
                        vmOSelectedItemGet = vmOSelectedItem.get();
                    }

                    // read vm.oSelectedItem.get() == vm
                    vmOSelectedItemGetEqualsVm = (vmOSelectedItemGet) == (vm);
            }
        }

        // Outside EDIT this block is skipped and vmOSelectedItemGetIsNull stays false; this has no
        // effect, because the icon is hidden then anyway.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.oSelectedItem
                    vmOSelectedItem = vm.getOSelectedItem();
                }
                updateRegistration(3, vmOSelectedItem);

                if (vmOSelectedItem != null) {
                    // read vm.oSelectedItem.get()
                    vmOSelectedItemGet = vmOSelectedItem.get();
                }

                // read vm.oSelectedItem.get() == null
                vmOSelectedItemGetIsNull = (vmOSelectedItemGet) == (null);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

                // drag icon is shown in edit mode while nothing is selected
                dragIconVisible = vmOScreenModeIsEdit ? vmOSelectedItemGetIsNull : false;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.eventName, vmInstanceName);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // setVisible takes the computed boolean, and the shared adapter decides how hiding is
            // done.
            BindingAdapters.CommonBindingAdapters.setVisible(this.dragIcon, dragIconVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Tints the selection mark with the instance color, or with 0 when vm or its color
            // observable is null.
            BindingAdapters.CommonBindingAdapters.setBackgroundColorFilter(this.eventSelected, vmOInstanceColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.CommonBindingAdapters.setVisible(this.eventSelected, vmOSelectedItemGetEqualsVm);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The drawable was resolved against mboundView0, the same view whose background it
            // becomes.
            ViewBindingAdapter.setBackground(this.mboundView0, vmOIsCurrentInstanceDrawable);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only for 0x20, so the listener is set after invalidation and not on each vm
            // change; the handler reads mVm when a click arrives.
            this.mboundView0.setOnClickListener(mCallback165);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm.onClick != null
        boolean vmOnClickJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.onClick
        Function1<InstanceItem, Unit> vmOnClick = null;
        // vm.onClick.invoke(vm)
        Unit vmOnClickInvoke = null;
        // vm
        InstanceItem vm = mVm;

        // Nothing happens when vm or its onClick is null; otherwise the current vm itself is
        // passed as the argument.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vmOnClick = vm.getOnClick();

            vmOnClickJavaLangObjectNull = (vmOnClick) != (null);
            if (vmOnClickJavaLangObjectNull) {

                vmOnClickInvoke = vmOnClick.invoke(vm);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oInstanceColor
        flag 1 (0x2L): vm.oIsCurrentInstance
        flag 2 (0x4L): vm.oScreenMode
        flag 3 (0x8L): vm.oSelectedItem
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.oIsCurrentInstance.get() is false
        flag 7 (0x80L): vm.oIsCurrentInstance.get() is true
        flag 8 (0x100L): vm.oScreenMode.get() is not EDIT
        flag 9 (0x200L): vm.oScreenMode.get() is EDIT
    flag mapping end*/
}
