/*
 * Binds the edit-synopsis layout to the EditSynopsisComponent in mVm, both ways for the
 * description: vm.description fills the EditText, and edits to that text are written back through
 * descriptionandroidTextAttrChanged. vm.progressVisible sets the visibility of an included
 * progress layout. That included binding, mboundView5, is invalidated, checked for pending work,
 * given the lifecycle owner and rebound along with this one. Three text views route clicks to
 * onEtClick, onHashClick and onSaveBtnClick on the current component. Field changes and setVm only
 * set bits in mDirtyFlags; executeBindings applies them later.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.generated.callback.OnClickListener;

public class ComponentSynopsisEditBindingImpl extends ComponentSynopsisEditBinding implements OnClickListener.Listener {

    /**
     * One include entry on the root (index 0): partial_progress goes into slot 5 of the six-slot
     * bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"partial_progress"},
            new int[] {5},
            new int[] {com.ixretec.R.layout.partial_progress});
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Binding of the included progress layout. It keeps its own flags, so this class forwards
     * invalidation, pending checks, lifecycle owner and rebinds to it.
     */
    @Nullable
    private final com.ixretec.databinding.PartialProgressBinding mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mSaveClickListener;
    @Nullable
    private final View.OnClickListener mEtClickListener;
    @Nullable
    private final View.OnClickListener mHashClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener descriptionandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the description text changes: reads the EditText's current text and stores it
        // in vm.description. If the component or its description is null, the edit stays only in
        // the view.
        @Override
        public void onChange() {
            // Inverse of vm.description.get()
            //         is vm.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(description);
            // localize variables for thread safety
            // vm
            ru.zalvero.ng.engine.component.editsynopsiscomponent.EditSynopsisComponent vm = mVm;
            // vm.description
            ru.zalvero.base.databinding.model.ObservableString vmDescription = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.description != null
            boolean vmDescriptionJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDescription = vm.description;

                vmDescriptionJavaLangObjectNull = (vmDescription) != (null);
                if (vmDescriptionJavaLangObjectNull) {

                    vmDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ComponentSynopsisEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four bound text views at 1 to 4 and the included layout at
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentSynopsisEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observable slots: 0 for progressVisible and 1 for description, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.description.setTag(null);
        this.et.setTag(null);
        this.hash.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.ixretec.databinding.PartialProgressBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView5);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mSaveClickListener = new OnClickListener(this, 3);
        mEtClickListener = new OnClickListener(this, 1);
        mHashClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both field masks, 0xd and 0xe. The next pass therefore re-reads
                // both fields and also installs the text watcher and the click listeners.
                mDirtyFlags = 0x8L;
        }
        // The included binding has its own flags, so it must be invalidated separately.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, because executeBindings here also
        // rebinds it.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 sets the component; any other id is left unset and returns false.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.editsynopsiscomponent.EditSynopsisComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.editsynopsiscomponent.EditSynopsisComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of both masks, so a new component re-reads and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmDescription((ru.zalvero.base.databinding.model.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(ru.zalvero.base.databinding.model.ObservableBool Vm, int fieldId) {
        // Only fieldId 0 marks the flag and requests a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(ru.zalvero.base.databinding.model.ObservableString Vm, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so changes that arrive during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmProgressVisibleGet = false;
        ru.zalvero.base.databinding.model.ObservableString vmDescription = null;
        java.lang.String vmDescriptionGet = null;
        ru.zalvero.base.databinding.model.ObservableBool vmProgressVisible = null;
        ru.zalvero.ng.engine.component.editsynopsiscomponent.EditSynopsisComponent vm = mVm;

        // 0xd is progressVisible 0x1 plus component 0x4 plus full pass 0x8. Example: a description
        // change sets only 0x2, so this block is skipped while the 0xe block runs.
        if ((dirtyFlags & 0xdL) != 0) {

                // read vm.progressVisible
                vmProgressVisible = vm != null ? vm.progressVisible : null;
                updateRegistration(0, vmProgressVisible);
                // read vm.progressVisible.get()
                if (vmProgressVisible != null) {
                    vmProgressVisibleGet = vmProgressVisible.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.description
                    vmDescription = vm.description;
                }
                // With a null component or null description, this clears slot 1, so the old
                // description stops notifying.
                updateRegistration(1, vmDescription);


                if (vmDescription != null) {
                    // read vm.description.get()
                    vmDescriptionGet = vmDescription.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // On the first pass the text is set before the watcher below is installed, so the
            // initial fill is not sent back to the component.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, vmDescriptionGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is passed; the before, on and after text callbacks are all
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionandroidTextAttrChanged);
            this.et.setOnClickListener(mEtClickListener);
            this.hash.setOnClickListener(mHashClickListener);
            this.saveBtn.setOnClickListener(mSaveClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null component or null progressVisible sends false.
            this.mboundView5.setVisible(vmProgressVisibleGet);
        }
        // Runs the included layout's own pending bindings after its visibility has been set here.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 3: {
                // vm
                ru.zalvero.ng.engine.component.editsynopsiscomponent.EditSynopsisComponent vm1 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;

                // Each click reads mVm once and does nothing if no component is set.
                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {

                    vm1.onSaveBtnClick();
                }
                break;
            }
            case 1: {
                // vm
                ru.zalvero.ng.engine.component.editsynopsiscomponent.EditSynopsisComponent vm2 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull2 = false;

                vmJavaLangObjectNull2 = (vm2) != (null);
                if (vmJavaLangObjectNull2) {

                    vm2.onEtClick();
                }
                break;
            }
            case 2: {
                // vm
                ru.zalvero.ng.engine.component.editsynopsiscomponent.EditSynopsisComponent vm3 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull3 = false;

                vmJavaLangObjectNull3 = (vm3) != (null);
                if (vmJavaLangObjectNull3) {

                    vm3.onHashClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressVisible
        flag 1 (0x2L): vm.description
        flag 2 (0x4L): vm
        flag 3 (0x8L): true
      flag mapping end*/
}
