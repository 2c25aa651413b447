/*
 * Concrete binding for the registration dialog: the constructor maps nine views, including two
 * included field layouts, into an array, passes them to the base class and creates two click
 * listeners. setVm and changes in the observed progress and email-verification properties set bits
 * in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under a
 * lock, refreshes only the views whose bits are set, and then runs the email and password
 * bindings. Button clicks reach _internalCallbackOnClick, which forwards to the current view model
 * when one is set.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

public class ComponentZalveroAuthRegistrationDialogBindingImpl extends ComponentZalveroAuthRegistrationDialogBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for nine mapped views; the entry at index 1, the ConstraintLayout, contains two
        // includes of partial_zalvero_auth_field, placed at binding indexes 6 and 7, which become
        // email and password.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"partial_zalvero_auth_field", "partial_zalvero_auth_field"},
            new int[] {6, 7},
            new int[] {com.ixretec.R.layout.partial_zalvero_auth_field,
                com.ixretec.R.layout.partial_zalvero_auth_field});
        sViewsWithIds = new android.util.SparseIntArray();
        // textView2 is located by its id rather than by a binding tag and lands at index 8.
        sViewsWithIds.put(com.ixretec.R.id.textView2, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    /**
     * Container whose visibility follows vm.progressVisible in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 1 for btnLogin,
     * 2 for btnCancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public ComponentZalveroAuthRegistrationDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a nine-slot array in the index layout
        // declared by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentZalveroAuthRegistrationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, numbered 0 to 3, as handled in onFieldChange; the array indexes
        // follow the layout's mapping, for example 4 is btnCancel, 3 is btnLogin, 2 is hint and 8
        // is textView2.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.ixretec.databinding.PartialZalveroAuthFieldBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.ixretec.databinding.PartialZalveroAuthFieldBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnCancel.setTag(null);
        this.btnLogin.setTag(null);
        this.hint.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.ixretec.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        // Guarantees the first executeBindings performs the full setup, including listeners and
        // the field hints and titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with only flag 5 (0x20); because 0x20 is contained in each
                // mask 0x35, 0x31 and 0x34, every section of executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately.
        email.invalidateAll();
        password.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included field binding still has dirty
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (password.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 6, the same id notified in setVm, is accepted; any other id returns
            // false, telling the caller that this layout has no such variable.
            if (6 == variableId) {
                setVm((ru.zalvero.ng.engine.component.auth.registration.RegistrationVm) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable ru.zalvero.ng.engine.component.auth.registration.RegistrationVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 4 (0x10) lies in masks 0x35, 0x31 and 0x34 but not in 0x20, so a new vm
            // re-reads both observables and the hint without repeating the listener and field
            // setup.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to the included bindings so they observe with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.email.setLifecycleOwner(lifecycleOwner);
        this.password.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots 0 and 2 hold the vm's
        // progress and email-verification observables, and slots 1 and 3 correspond to the
        // password and email bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 1 :
                return onChangePassword((com.ixretec.databinding.PartialZalveroAuthFieldBinding) object, fieldId);
            case 2 :
                return onChangeVmEmailVerificationEnabled((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
            case 3 :
                return onChangeEmail((com.ixretec.databinding.PartialZalveroAuthFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(ru.zalvero.base.databinding.model.ObservableBool VmProgressVisible, int fieldId) {
        // Only a change reported with field id 0 marks the flag; other ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(com.ixretec.databinding.PartialZalveroAuthFieldBinding Password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailVerificationEnabled(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmEmailVerificationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(com.ixretec.databinding.PartialZalveroAuthFieldBinding Email, int fieldId) {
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
        // Taking and clearing the flags under the same lock used by the setters means a change
        // arriving during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintText = null;
        ru.zalvero.base.databinding.model.ObservableBool vmProgressVisible = null;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmEmailVerificationEnabled = null;
        ru.zalvero.ng.engine.component.auth.registration.RegistrationVm vm = mVm;
        boolean vmProgressVisibleGet = false;
        boolean vmEmailVerificationEnabledGet = false;

        // 0x35 combines flags 0, 2, 4 and 5, the only triggers that require reading values from
        // the vm.
        if ((dirtyFlags & 0x35L) != 0) {


            // 0x31 means vm.progressVisible changed, vm changed or a full invalidation happened.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.progressVisible
                        vmProgressVisible = vm.getProgressVisible();
                    }
                    // Points slot 0 at the current vm's observable, so the property of a replaced
                    // vm no longer drives this binding; a null value clears the slot.
                    updateRegistration(0, vmProgressVisible);


                    // With no vm or no property the value stays false, which hides the progress
                    // container.
                    if (vmProgressVisible != null) {
                        // read vm.progressVisible.get()
                        vmProgressVisibleGet = vmProgressVisible.get();
                    }
            }
            // 0x34 means vm.emailVerificationEnabled changed, vm changed or a full invalidation
            // happened.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.emailVerificationEnabled
                        vmEmailVerificationEnabled = vm.getEmailVerificationEnabled();
                    }
                    updateRegistration(2, vmEmailVerificationEnabled);


                    if (vmEmailVerificationEnabled != null) {
                        // read vm.emailVerificationEnabled.get()
                        vmEmailVerificationEnabledGet = vmEmailVerificationEnabled.get();
                    }
                // Records in the local copy which hint branch was taken: 0x80 when verification is
                // enabled, 0x40 when it is not.
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmEmailVerificationEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // with email verification the hint also mentions the confirmation message
                    hintText = ((vmEmailVerificationEnabledGet) ? (hint.getResources().getString(R.string.component_zalvero_auth_enter_your_email_and_password_you_will_receive_confirmation)) : (hint.getResources().getString(R.string.component_zalvero_auth_enter_your_email_and_password)));
            }
        }
        // For example, a progress-only change (0x1) fails this check, so the hint text is left
        // untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.hint, hintText);
        }
        // Flag 5 is set only by invalidateAll, so listeners and the fixed field texts and input
        // types are applied once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCancel.setOnClickListener(mCallback128);
            this.btnLogin.setOnClickListener(mCallback127);
            this.email.setHint(getRoot().getResources().getString(R.string.component_zalvero_auth_field_hint_email));
            this.email.setInputType(32);
            this.email.setTitle(getRoot().getResources().getString(R.string.component_zalvero_auth_field_title_email));
            this.password.setHint(getRoot().getResources().getString(R.string.component_zalvero_auth_field_hint_password));
            this.password.setInputType(128);
            this.password.setTitle(getRoot().getResources().getString(R.string.component_zalvero_auth_field_title_password));
        }
        // Uses the false default when there is no vm, so the FrameLayout is hidden.
        if ((dirtyFlags & 0x31L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView5, vmProgressVisibleGet);
        }
        // The included bindings run after their hint, title and input type are set above, so they
        // apply those values in the same pass.
        executeBindingsOn(email);
        executeBindingsOn(password);
    }
    /**
     * sourceId comes from the listener created in the constructor; mVm is read once into a local
     * so the null check and the call use the same object even if setVm runs concurrently.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            ru.zalvero.ng.engine.component.auth.registration.RegistrationVm vm = mVm;



            switch(sourceId) {
                // btnCancel click; it is ignored when no vm is set.
                case 2: {
                    // vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                    // vm != null
                    if (vmJavaLangObjectNull) {



                        vm.onCancelClick();
                    }
                    break;
                }
                // btnLogin click, which triggers registration on the vm; it is ignored when no vm
                // is set.
                case 1: {
                    // vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                    // vm != null
                    if (vmJavaLangObjectNull) {



                        vm.onRegisterClick();
                    }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressVisible
        flag 1 (0x2L): password
        flag 2 (0x4L): vm.emailVerificationEnabled
        flag 3 (0x8L): email
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.emailVerificationEnabled.get() is false
        flag 7 (0x80L): vm.emailVerificationEnabled.get() is true
    flag mapping end*/
}
