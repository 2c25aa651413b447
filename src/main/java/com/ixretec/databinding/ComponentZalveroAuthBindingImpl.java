/*
 * Drives component_zalvero_auth from a ZalveroAuthorizationComponent and a loginEnabled flag, with
 * two included field bindings as children. Setters and observable changes set bits in mDirtyFlags
 * and request a rebind. executeBindings takes those bits, updates login enablement and progress
 * visibility, runs the listener and field setup on full invalidation, and then binds the children.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also act on both children, keeping them
 * in step with this binding.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.auth.ZalveroAuthorizationComponent;

/**
 * Binds ZalveroAuthorizationComponent and loginEnabled. Both click listeners route into
 * _internalCallbackOnClick, which tells them apart by source id.
 */
public class ComponentZalveroAuthBindingImpl extends ComponentZalveroAuthBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 8 slots. The root (slot 0) includes two partial_zalvero_auth_field
        // layouts, stored in slot 4 (email) and slot 5 (password).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"partial_zalvero_auth_field", "partial_zalvero_auth_field"},
            new int[] {4, 5},
            new int[] {R.layout.partial_zalvero_auth_field, R.layout.partial_zalvero_auth_field});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no bound values, so they take slots 6 and 7 after the
        // included bindings.
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.debug_login, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public ComponentZalveroAuthBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 3 are bound views, 4 and 5 the included bindings, 6 and 7 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentZalveroAuthBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching onFieldChange: 0 progressVisible, 1 password, 2 email.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (com.ixretec.databinding.PartialZalveroAuthFieldBinding) bindings[4]
            , (com.ixretec.databinding.PartialZalveroAuthFieldBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.ixretec.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        // Sets 0x20, which the first executeBindings uses to install the click listeners and the
        // field texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 matches every mask tested (0x39, 0x31, 0x28 and
                // 0x20), so no pending work is lost.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their own bindings rerun when executeBindingsOn
        // reaches them.
        email.invalidateAll();
        password.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either child has work, even when this binding has no bits set.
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
        // 67 selects loginEnabled and 6 selects vm, the same ids the setters pass to
        // notifyPropertyChanged; id 67 needs a non-null Boolean, because the cast unboxes it.
        if (67 == variableId) {
            setLoginEnabled((boolean) variable);
        }
        else if (6 == variableId) {
            setVm((ZalveroAuthorizationComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginEnabled(boolean LoginEnabled) {
        this.mLoginEnabled = LoginEnabled;
        synchronized(this) {
            // For example, 0x8 alone passes the outer 0x39 test but fails 0x31, so vm is not
            // reread, while 0x8 & 0x28 is non-zero and btnLogin.setEnabled runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ZalveroAuthorizationComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 matches 0x39 and 0x31, so progressVisible is reread and re-registered; it does
            // not match 0x28 or 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.email.setLifecycleOwner(lifecycleOwner);
        this.password.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 1 :
                return onChangePassword((com.ixretec.databinding.PartialZalveroAuthFieldBinding) object, fieldId);
            case 2 :
                return onChangeEmail((com.ixretec.databinding.PartialZalveroAuthFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(ru.zalvero.base.databinding.model.ObservableBool VmProgressVisible, int fieldId) {
        // Only fieldId 0, a whole-observable change, marks 0x1; other ids return false.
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
    private boolean onChangeEmail(com.ixretec.databinding.PartialZalveroAuthFieldBinding Email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so one pass works on consistent values.
        boolean loginEnabled = mLoginEnabled;
        ru.zalvero.base.databinding.model.ObservableBool vmProgressVisible = null;
        ru.zalvero.ng.engine.component.auth.ZalveroAuthorizationComponent vm = mVm;
        boolean vmProgressVisibleGet = false;

        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read vm.progressVisible
                    vmProgressVisible = ((vm != null) ? vm.getProgressVisible() : null);
                    // Moves local field 0 to the current vm's observable, so the previous one
                    // stops notifying.
                    updateRegistration(0, vmProgressVisible);


                    // read vm.progressVisible.get()
                    vmProgressVisibleGet = ((vmProgressVisible != null) ? vmProgressVisible.get() : false);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.btnLogin.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView3, vmProgressVisibleGet);
        }
        // 0x20 comes only from invalidateAll, so the listeners, hints, input types and titles are
        // set once per full invalidation; setVm does not redo them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnLogin.setOnClickListener(mCallback125);
            // Hint and title strings come from the root view's resources.
            this.email.setHint(getRoot().getResources().getString(R.string.component_zalvero_auth_field_hint_email));
            this.email.setInputType(32);
            this.email.setTitle(getRoot().getResources().getString(R.string.component_zalvero_auth_field_title_email));
            this.mboundView2.setOnClickListener(mCallback126);
            this.password.setHint(getRoot().getResources().getString(R.string.component_zalvero_auth_field_hint_password));
            this.password.setInputType(128);
            this.password.setTitle(getRoot().getResources().getString(R.string.component_zalvero_auth_field_title_password));
        }
        // The children are bound after this binding has set their hint, title and input type, so
        // they show the values just written.
        executeBindingsOn(email);
        executeBindingsOn(password);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.zalvero.ng.engine.component.auth.ZalveroAuthorizationComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Source id 1 comes from btnLogin and 2 from mboundView2; any other id falls through, and
        // with a null vm the click does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLoginClicked();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onRegisterDialogClick();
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
        flag 2 (0x4L): email
        flag 3 (0x8L): loginEnabled
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
