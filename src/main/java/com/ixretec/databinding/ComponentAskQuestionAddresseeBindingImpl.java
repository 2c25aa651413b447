/*
 * Keeps the addressee layout in sync with an AskQuestionComponent. setVm and changes to the
 * component's askTarget field set bits in mDirtyFlags and request a rebind, and executeBindings
 * later reads and clears those bits under the object lock to decide which views to update. The add
 * button is made visible only while askTarget holds null, and its clicks go through mCallback112
 * to _internalCallbackOnClick, which calls onAddAddresseeClick on the current component. Two
 * included item bindings are invalidated, given the lifecycle owner and rebound together with this
 * one, so pending work in either also counts as pending here.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public class ComponentAskQuestionAddresseeBindingImpl extends ComponentAskQuestionAddresseeBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are mapped: 0 is the container, 1 the button, and 2 and 3 are the
        // included user and event item layouts, both placed inside the view at slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_user_list_item", "component_event_list_item"},
            new int[] {2, 3},
            new int[] {R.layout.component_user_list_item , R.layout.component_event_list_item });
        // No extra views are looked up by id, so mapBindings receives a null map.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.ixretec.databinding.ComponentUserListItemBinding mboundView0;
    @Nullable
    private final com.ixretec.databinding.ComponentEventListItemBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    public ComponentAskQuestionAddresseeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a four-element array in the slot order set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentAskQuestionAddresseeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for vm.askTarget, the only
        // observable this binding watches.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.addAdresseeBtn.setTag(null);
        this.addresseeContainer.setTag(null);
        this.mboundView0 = (com.ixretec.databinding.ComponentUserListItemBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.ixretec.databinding.ComponentEventListItemBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback112 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, so the tint, the click listener and the visibility are applied
        // even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for bindings that depend on no variable; it alone still matches
                // the 0x7 mask in executeBindings, so every binding runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this object has dirty bits or if either included binding has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable id 6: vm
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 (vm) belongs to this layout; any other id returns false so that the
        // caller knows it was not set here.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks vm as changed; executeBindings then re-reads askTarget and moves the
            // field listener onto the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field and holds vm.askTarget; any other slot
                // returns false.
                return onChangeVmAskTarget((android.databinding.ObservableField<ru.zalvero.database.object.EntityObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAskTarget(android.databinding.ObservableField<ru.zalvero.database.object.EntityObject> VmAskTarget, int fieldId) {
        switch (fieldId) {
            // any property changed
            case 0: {
                synchronized(this) {
                        // Field id 0 means any property of the observable changed; setting 0x1 and
                        // returning true makes the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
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
            // Flags are copied and reset together under the lock, so changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent Vm = mVm;
        boolean vmAskTargetIsNull = false;
        android.databinding.ObservableField<ru.zalvero.database.object.EntityObject> vmAskTarget = null;
        ru.zalvero.database.object.EntityObject vmAskTargetGet = null;

        // Mask 0x7 covers vm.askTarget, vm and the full bind, and any of these can change which
        // askTarget is watched or what it holds.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Vm != null) {
                // read vm.askTarget
                vmAskTarget = Vm.getAskTarget();
            }
            // Registers slot 0 on the current askTarget and replaces any earlier registration;
            // with a null vm or askTarget, vmAskTargetGet stays null and vmAskTargetIsNull becomes
            // true.
            updateRegistration(0, vmAskTarget);


            if (vmAskTarget != null) {
                // read vm.askTarget.get()
                vmAskTargetGet = vmAskTarget.get();
            }


            // read vm.askTarget.get() == null
            vmAskTargetIsNull = (vmAskTargetGet) == (null);
        }
        // The tint and the click listener depend on no variable, so they are applied only on a
        // full bind triggered by invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setBackgroundTintColor(this.addAdresseeBtn, ru.zalvero.util.BindingConversions.convertColorTypeToInt(ru.zalvero.ng.engine.manager.theme.ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR));
            this.addAdresseeBtn.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a vm whose askTarget holds an entity passes false here; once askTarget is
            // set to null, the 0x1 flag triggers a pass that passes true.
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.addAdresseeBtn, vmAskTargetIsNull);
        }
        // The included bindings run after this layout's own views on every pass, whatever the
        // flags are.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.zalvero.ng.engine.component.askquestion.AskQuestionComponent vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        // With no vm bound, the click is ignored.
        if (vmJavaLangObjectNull) {



            vm.onAddAddresseeClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.askTarget
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
