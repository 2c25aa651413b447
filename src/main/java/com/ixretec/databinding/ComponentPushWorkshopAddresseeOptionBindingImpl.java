/*
 * Binds one addressee option row to an AddresseeOption model: oValue supplies the value text, and
 * oEnabled selects the row background, its clickability and the two text colors. Setting the model
 * or a change in either observable sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * takes and clears those bits under the lock, reads only the observables the bits call for and
 * re-registers them in slots 0 and 1. Slot numbers passed to updateRegistration must match the
 * cases in onFieldChange.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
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

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableCharSequence;
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.AddresseeOption;

public class ComponentPushWorkshopAddresseeOptionBindingImpl extends ComponentPushWorkshopAddresseeOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow is found by id and put in slot 3; the root, title and value take slots 0, 1
        // and 2.
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ComponentPushWorkshopAddresseeOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentPushWorkshopAddresseeOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots, oValue as slot 0 and oEnabled as slot 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Sets flag 3 so that the first pass reads both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) lies inside 0xf, 0xd and 0xe, so it alone makes both the text and
                // the enabled-state branches run.
                mDirtyFlags = 0x8L;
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
        // Variable id 6 is the only one accepted; any other id returns false.
        if (6 == variableId) {
            setVm((AddresseeOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddresseeOption Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) lies inside both 0xd and 0xe, so a new model refreshes the text as well
            // as the enabled styling.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is oValue and slot 1 is oEnabled, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOValue((ObservableCharSequence) object, fieldId);
            case 1 :
                return onChangeVmOEnabled((ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOValue(ObservableCharSequence VmOValue, int fieldId) {
        // Only fieldId 0 marks the value dirty; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOEnabled(ObservableBool VmOEnabled, int fieldId) {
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
        // The bits are taken and cleared under the lock, so changes made during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable vmOEnabledBackground = null;
        AddresseeOption vm = mVm;
        int vmOEnabledTitleColor = 0;
        CharSequence vmOValueGet = null;
        int vmOEnabledValueColor = 0;
        boolean vmOEnabledGet = false;
        ObservableCharSequence vmOValue = null;
        ObservableBool vmOEnabled = null;

        // Mask 0xd (flags 0, 2 and 3) selects the oValue branch, and mask 0xe (flags 1, 2 and 3)
        // selects the oEnabled branch. If only oValue changed (0x1), the oValue branch runs and
        // the oEnabled branch does not, so only the text is updated at the end.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.oValue
                    vmOValue = vm.getOValue();
                }
                updateRegistration(0, vmOValue);

                if (vmOValue != null) {
                    // read vm.oValue.get()
                    vmOValueGet = vmOValue.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.oEnabled
                    vmOEnabled = vm.getOEnabled();
                }
                updateRegistration(1, vmOEnabled);

                if (vmOEnabled != null) {
                    // read vm.oEnabled.get()
                    vmOEnabledGet = vmOEnabled.get();
                }
                if(vmOEnabledGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // read vm.oEnabled.get() ? @drawable/general_rect_selector_dark : null
                vmOEnabledBackground = ((vmOEnabledGet) ? (getDrawableFromResource(mboundView0, R.drawable.general_rect_selector_dark)) : (null));

                // read vm.oEnabled.get() ? @color/text_dark_primary : @color/text_dark_disabled
                vmOEnabledTitleColor = ((vmOEnabledGet) ? (getColorFromResource(title, R.color.text_dark_primary)) : (getColorFromResource(title, R.color.text_dark_disabled)));

                // read vm.oEnabled.get() ? @color/text_dark_secondary : @color/text_dark_disabled
                vmOEnabledValueColor = ((vmOEnabledGet) ? (getColorFromResource(value, R.color.text_dark_secondary)) : (getColorFromResource(value, R.color.text_dark_disabled)));
            }
        }
        // With no model, or with oEnabled false, the row gets a null background, is not clickable
        // and uses the disabled color for both texts.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, vmOEnabledBackground);
            // Clickability follows the same boolean as the styling, so a disabled row ignores
            // taps.
            this.mboundView0.setClickable(vmOEnabledGet);
            this.title.setTextColor(vmOEnabledTitleColor);
            this.value.setTextColor(vmOEnabledValueColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model or null oValue sets null text.
            TextViewBindingAdapter.setText(this.value, vmOValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oValue
        flag 1 (0x2L): vm.oEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flags 4-9 (0x10L-0x200L): branches taken on vm.oEnabled.get()
    flag mapping end*/
}
