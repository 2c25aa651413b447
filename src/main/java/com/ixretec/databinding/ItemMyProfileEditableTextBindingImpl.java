/*
 * Binds an EditableTextItem view model to an editable profile row: title, a text shown when
 * vm.required is true, a two-way value EditText, a colored bottom view, and a view that appears
 * when editing is disabled and forwards clicks to vm.onClicked. Dirty bits drive the updates: 0x1
 * vm.value, 0x2 oWrong, 0x4 oEditable, 0x8 disabledBackground, 0x10 vm itself and 0x20 a full
 * rebind. setVm, onFieldChange and invalidateAll set bits and request a rebind, and
 * executeBindings snapshots and clears them, re-reads only the affected properties, re-registers
 * observers, then updates the views. Text typed into value is written back to vm.value.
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

public class ItemMyProfileEditableTextBindingImpl extends ItemMyProfileEditableTextBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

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
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Click listener that calls _internalCallbackOnClick with source id 1; it is created once in
     * the constructor and attached to mboundView5 on the full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener valueandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.value.get()
            //         is vm.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(value);
            // vm.value
            biz.i20.fire_android.base.binding.ObservableString vmValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.value != null
            boolean vmValueJavaLangObjectNull = false;
            // vm
            ru.zalvero.ng.engine.component.myprofile.EditableTextItem vm = mVm;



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

    public ItemMyProfileEditableTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are mapped: index 0 is the root ConstraintLayout, 1 and 3 become the
        // base class's title and value, and 2, 4 and 5 are kept privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyProfileEditableTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 vm.value, 1 oWrong, 2 oEditable and 3 disabledBackground,
        // matching updateRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (ru.zalvero.base.util.widget.RemovableListenersEditText) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every branch mask (0x32, 0x34, 0x38, 0x31, 0x30 and 0x20), so
                // this single bit reruns the whole binding.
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
        // id of the "vm" variable
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.myprofile.EditableTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.zalvero.ng.engine.component.myprofile.EditableTextItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every property mask but not in the 0x20-only block, so a new vm refreshes
            // all values while the click listener and text watcher stay attached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets its own dirty bit only for field id 0, and true is returned to request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmValue((biz.i20.fire_android.base.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmOWrong((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
            case 2 :
                return onChangeVmOEditable((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
            case 3 :
                return onChangeVmDisabledBackground((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmValue(biz.i20.fire_android.base.binding.ObservableString VmValue, int fieldId) {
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
    private boolean onChangeVmOEditable(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmOEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisabledBackground(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmDisabledBackground, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmValueGet = null;
        boolean vmOWrongGet = false;
        boolean vmOEditableGet = false;
        boolean vmNotEditable = false;
        boolean vmRequired = false;
        java.lang.String vmTitle = null;
        biz.i20.fire_android.base.binding.ObservableString vmValue = null;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmOWrong = null;
        int mboundView4BackgroundColor = 0;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmOEditable = null;
        ru.zalvero.ng.engine.component.myprofile.EditableTextItem vm = mVm;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmDisabledBackground = null;
        int MboundView0Int2131099901Int2131099808 = 0;
        int MboundView2TextColor = 0;
        boolean vmDisabledBackgroundGet = false;

        // 0x32 is oWrong, vm or full rebind; the color rule matches the date row: red when oWrong
        // is true, otherwise the dark text colors.
        if ((dirtyFlags & 0x32L) != 0) {



                if (vm != null) {
                    // read vm.oWrong
                    vmOWrong = vm.getOWrong();
                }
            updateRegistration(1, vmOWrong);


            if (vmOWrong != null) {
                // read vm.oWrong.get()
                vmOWrongGet = vmOWrong.get();
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(vmOWrongGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read vm.oWrong.get() ? @color/red : @color/text_dark_primary
                MboundView2TextColor = vmOWrongGet ? getColorFromResource(mboundView2, R.color.red) : getColorFromResource(mboundView2, R.color.text_dark_primary);
                // read vm.oWrong.get() ? @color/red : @color/text_dark_secondary
                mboundView4BackgroundColor = vmOWrongGet ? getColorFromResource(mboundView4, R.color.red) : getColorFromResource(mboundView4, R.color.text_dark_secondary);
        }
        // If vm or oEditable is null, vmOEditableGet stays false, so the value field is disabled
        // and mboundView5 is shown.
        if ((dirtyFlags & 0x34L) != 0) {



                if (vm != null) {
                    // read vm.oEditable
                    vmOEditable = vm.getOEditable();
                }
            updateRegistration(2, vmOEditable);


            if (vmOEditable != null) {
                // read vm.oEditable.get()
                vmOEditableGet = vmOEditable.get();
            }
                // read !(vm.oEditable.get())
                vmNotEditable = !vmOEditableGet;
        }
        // 0x38 is disabledBackground, vm or full rebind; true selects the disabled-background
        // color for the root, and false selects white.
        if ((dirtyFlags & 0x38L) != 0) {



                if (vm != null) {
                    // read vm.disabledBackground
                    vmDisabledBackground = vm.getDisabledBackground();
                }
            updateRegistration(3, vmDisabledBackground);


            if (vmDisabledBackground != null) {
                // read vm.disabledBackground.get()
                vmDisabledBackgroundGet = vmDisabledBackground.get();
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(vmDisabledBackgroundGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read vm.disabledBackground.get() ? @color/item_my_profile_editable_text_disabled_background : @color/white
                MboundView0Int2131099901Int2131099808 = vmDisabledBackgroundGet ? getColorFromResource(mboundView0, R.color.item_my_profile_editable_text_disabled_background) : getColorFromResource(mboundView0, R.color.white);
        }
        // 0x31 is value, vm or full rebind; a value change alone (0x1) touches only the value
        // text.
        if ((dirtyFlags & 0x31L) != 0) {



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
        // title and required have no observer, so they refresh only with a new vm or a full
        // rebind.
        if ((dirtyFlags & 0x30L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.required
                    vmRequired = vm.getRequired();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(MboundView0Int2131099901Int2131099808));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setTextColor(MboundView2TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, android.databinding.adapters.Converters.convertColorToDrawable(mboundView4BackgroundColor));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView2, vmRequired);
            TextViewBindingAdapter.setText(this.title, vmTitle);
        }
        // Attached only on the full pass; both listeners read mVm when they fire, so a later setVm
        // needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView5.setOnClickListener(mCallback114);
            TextViewBindingAdapter.setTextWatcher(this.value, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, valueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView5 is visible exactly when the value field is disabled; for example,
            // oEditable false gives vmNotEditable true, so the field is disabled and its clicks go
            // through mboundView5 instead.
            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView5, vmNotEditable);
            this.value.setEnabled(vmOEditableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.value, vmValueGet);
        }
    }
    /**
     * sourceId is not checked because only one click callback exists. The method hands the value
     * EditText to vm.onClicked, and does nothing when vm or onClicked is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.zalvero.ng.engine.component.myprofile.EditableTextItem vm = mVm;
        // vm.onClicked != null
        boolean vmOnClickedJavaLangObjectNull = false;
        // vm.onClicked
        kotlin.jvm.functions.Function1<android.widget.EditText, kotlin.Unit> vmOnClicked = null;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmOnClicked = vm.getOnClicked();

            vmOnClickedJavaLangObjectNull = (vmOnClicked) != (null);
            if (vmOnClickedJavaLangObjectNull) {
                vmOnClicked.invoke(value);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
