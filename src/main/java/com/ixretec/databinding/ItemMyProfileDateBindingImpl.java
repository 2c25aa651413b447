/*
 * Binds a DateItem view model to a date row: a title text, a second text shown only when
 * vm.required is true, a value text kept two-way in sync with vm.value, and a bottom view whose
 * color follows vm.oWrong. Dirty bits in mDirtyFlags record which inputs changed: 0x1 vm.value,
 * 0x2 vm.oWrong, 0x4 vm itself, and 0x8 a full rebind. setVm, onFieldChange and invalidateAll only
 * set bits and request a rebind. executeBindings later snapshots and clears the bits, re-reads
 * just the affected properties, re-registers observers and pushes the values to the views. Text
 * typed into the value view flows back into vm.value through the inverse listener.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.util.BindingAdapters;

public class ItemMyProfileDateBindingImpl extends ItemMyProfileDateBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds the five views by their binding tags
     * alone, with no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.value.get()
            //         is vm.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // vm.value
            biz.i20.fire_android.base.binding.ObservableString vmValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.value != null
            boolean vmValueJavaLangObjectNull = false;
            // vm
            ru.zalvero.ng.engine.component.myprofile.DateItem vm = mVm;



            // Each hop is null-checked, so an unbound row or a vm without a value never throws
            // here.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmValue = vm.getValue();

                vmValueJavaLangObjectNull = (vmValue) != (null);
                if (vmValueJavaLangObjectNull) {
                    vmValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemMyProfileDateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five tagged views in layout order: index 0 the root
        // LinearLayout, 1 the title, and 2 to 4 the private views assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyProfileDateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observable slots: slot 0 for vm.value and slot 1 for
        // vm.oWrong, matching the ids given to updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags that mapBindings used to find each view are cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every branch of executeBindings runs once before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8 is part of every branch mask (0xe, 0xd, 0xc and
                // 0x8), so this one bit makes all of them run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit from an observable change, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the "vm" variable
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.myprofile.DateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.zalvero.ng.engine.component.myprofile.DateItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xe, 0xd and 0xc, so a new vm re-reads every property but
            // does not re-attach the text watcher, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmValue((biz.i20.fire_android.base.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmOWrong((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmValue(biz.i20.fire_android.base.binding.ObservableString VmValue, int fieldId) {
        // Only field id 0 is treated as a change of the observed value; other field ids return
        // false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOWrong(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmOWrong, int fieldId) {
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
        // The bits are read and cleared under the lock, so a change that arrives while the views
        // are being updated sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmValueGet = null;
        boolean vmOWrongGet = false;
        boolean vmRequired = false;
        java.lang.String vmTitle = null;
        biz.i20.fire_android.base.binding.ObservableString vmValue = null;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmOWrong = null;
        int mboundView4BackgroundColor = 0;
        ru.zalvero.ng.engine.component.myprofile.DateItem vm = mVm;
        int MboundView2TextColor = 0;

        // 0xe is oWrong (0x2), vm (0x4) or full rebind (0x8). For example, when only vm.oWrong
        // fires, the flags are 0x2, so this block and the color update run while the text blocks
        // are skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.oWrong
                    vmOWrong = vm.getOWrong();
                }
            // Moves the slot-1 observer onto the current oWrong, which may be null, so a replaced
            // property no longer dirties this binding.
            updateRegistration(1, vmOWrong);


            if (vmOWrong != null) {
                // read vm.oWrong.get()
                vmOWrongGet = vmOWrong.get();
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(vmOWrongGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.oWrong.get() ? @color/red : @color/text_dark_primary
                MboundView2TextColor = vmOWrongGet ? getColorFromResource(mboundView2, R.color.red) : getColorFromResource(mboundView2, R.color.text_dark_primary);
                // read vm.oWrong.get() ? @color/red : @color/text_dark_secondary
                mboundView4BackgroundColor = vmOWrongGet ? getColorFromResource(mboundView4, R.color.red) : getColorFromResource(mboundView4, R.color.text_dark_secondary);
        }
        // 0xd is value (0x1), vm or full rebind; a change in vm.value alone sets 0x1 and refreshes
        // only the value text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.value
                    vmValue = vm.getValue();
                }
            updateRegistration(0, vmValue);


            if (vmValue != null) {
                // read vm.value.get()
                vmValueGet = vmValue.get();
            }
        }
        // title and required are read through plain getters with no observer, so they refresh only
        // when a new vm is set or on a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.required
                    vmRequired = vm.getRequired();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When oWrong is true, both the second text and the bottom view turn red; otherwise
            // they use the dark primary and dark secondary text colors.
            this.mboundView2.setTextColor(MboundView2TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, android.databinding.adapters.Converters.convertColorToDrawable(mboundView4BackgroundColor));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView2, vmRequired);
            TextViewBindingAdapter.setText(this.title, vmTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmValueGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full rebind (0x8), at construction or on
            // invalidateAll, not on every vm change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
