/*
 * Binds a WorkshopDateOption to a row of two text views and an arrow image, watching two
 * observables: vm.getOValue() in slot 0 and vm.getOEnabled() in slot 1. Each observable has its
 * own dirty bit (0x1 and 0x2), setVm sets 0x4, and invalidateAll sets 0x8. executeBindings splits
 * the work by mask, so a value change only re-reads and sets the text, and an enabled change only
 * restyles the row. A new vm or a full invalidate does both. The title gets a color here but no
 * text.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds one date option row to a WorkshopDateOption: the value text from oValue, and the
 * background, clickability and text colors from oEnabled (a disabled row takes no taps).
 */
public class ComponentPushWorkshopDateOptionBindingImpl extends ComponentPushWorkshopDateOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow is found by id; mapBindings places the other views by their layout tags
        // into slots 1 and 2.
        sViewsWithIds.put(com.ixretec.R.id.arrow, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ComponentPushWorkshopDateOptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentPushWorkshopDateOptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observable slots, one for oValue and one for oEnabled.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the bound text views are cleared after mapping, just as the root's tag is.
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks everything for rebind, because both masks, 0xd and 0xe, include
                // it.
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
        // 6 is vm's id and matches notifyPropertyChanged in setVm; any other id returns false.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.pushworkshop.option.date.option.WorkshopDateOption) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.pushworkshop.option.date.option.WorkshopDateOption Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both masks, so the next bind re-reads both observables from the new vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match the updateRegistration calls in executeBindings: 0 for oValue and 1
        // for oEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOValue((ru.zalvero.base.databinding.model.ObservableCharSequence) object, fieldId);
            case 1 :
                return onChangeVmOEnabled((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOValue(ru.zalvero.base.databinding.model.ObservableCharSequence VmOValue, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty; any other field id is ignored
        // and returns false.
        if (fieldId == com.ixretec.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOEnabled(ru.zalvero.base.databinding.model.ObservableBool VmOEnabled, int fieldId) {
        // Bit 0x2 feeds only the 0xe block, so flipping enabled leaves the text untouched.
        if (fieldId == com.ixretec.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.pushworkshop.option.date.option.WorkshopDateOption vm = mVm;
        ru.zalvero.base.databinding.model.ObservableCharSequence vmOValue = null;
        java.lang.CharSequence vmOValueGet = null;
        ru.zalvero.base.databinding.model.ObservableBool vmOEnabled = null;
        boolean vmOEnabledGet = false;

        // For example, flags of 0x1 (value changed) pass here, since 0x1 & 0xd is 0x1, but fail
        // the 0xe test below, so only the text is redone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.oValue
                vmOValue = vm.getOValue();
            }
            // A null vm registers null, which drops the listener on the previous option's oValue.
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
            // The same applies to slot 1; vmOEnabledGet stays false when vm or its oEnabled is
            // null, so the row is styled as disabled.
            updateRegistration(1, vmOEnabled);
            if (vmOEnabled != null) {
                // read vm.oEnabled.get()
                vmOEnabledGet = vmOEnabled.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Enabled rows get the dark selector background, disabled rows get a null background,
            // and setClickable follows the same flag.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, vmOEnabledGet ? getDrawableFromResource(this.mboundView0, com.ixretec.R.drawable.general_rect_selector_dark) : null);
            this.mboundView0.setClickable(vmOEnabledGet);
            // When enabled, the title uses the primary color and the value the secondary color;
            // both use the disabled color otherwise.
            this.title.setTextColor(vmOEnabledGet ? getColorFromResource(this.title, com.ixretec.R.color.text_dark_primary) : getColorFromResource(this.title, com.ixretec.R.color.text_dark_disabled));
            this.value.setTextColor(vmOEnabledGet ? getColorFromResource(this.value, com.ixretec.R.color.text_dark_secondary) : getColorFromResource(this.value, com.ixretec.R.color.text_dark_disabled));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // vmOValueGet is null when vm or its oValue is null, and that null is passed to the
            // adapter unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.value, vmOValueGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oValue
        flag 1 (0x2L): vm.oEnabled
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
