/*
 * Keeps the synergy auth views in step with their two variables through dirty bits. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and applies only the view updates they select. The
 * view model's progressVisible observable sits in local slot 0 and drives the progress container's
 * visibility, and loginEnabled drives the login button's enabled state. The first full pass
 * installs the login click listener and the nested fields' hint and title strings. A click calls
 * onLoginClicked on the current view model when one is set.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.ng.engine.component.synergy.SynergyAuthorizationComponent;
import ru.zalvero.util.BindingAdapters;

public class ComponentSynergyAuthBindingImpl extends ComponentSynergyAuthBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots in all; the root at index 0 includes partial_synergy_auth_field three
        // times, and those includes land in slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"partial_synergy_auth_field", "partial_synergy_auth_field", "partial_synergy_auth_field"},
                new int[]{3, 4, 5},
                new int[]{R.layout.partial_synergy_auth_field, R.layout.partial_synergy_auth_field, R.layout.partial_synergy_auth_field});
        // Maps view ids to slots 6 to 9 so mapBindings can place those views; slots 1 and 2 are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.debug_login, 8);
        sViewsWithIds.put(R.id.notice, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout progressContainer;
    @Nullable
    private final View.OnClickListener loginClickListener;

    public ComponentSynergyAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array using both tables, and the private constructor then
        // reads each view by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ComponentSynergyAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots match the cases 0 to 3 in onFieldChange. Slots 3, 4 and 5 are passed
        // as fio, phone and email, in the order the includes were declared.
        super(bindingComponent, root, 4
                , (TextView) bindings[1]
                , (Button) bindings[8]
                , (PartialSynergyAuthFieldBinding) bindings[5]
                , (PartialSynergyAuthFieldBinding) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[9]
                , (PartialSynergyAuthFieldBinding) bindings[4]
                , (TextView) bindings[7]
        );
        this.btnLogin.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer = (FrameLayout) bindings[2];
        this.progressContainer.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // Source id 1 is passed to the callback, but _internalCallbackOnClick ignores it because
        // there is only one clickable binding.
        this.loginClickListener = new OnClickListener(this, 1);
        // Schedules the first full pass; until it runs, the views have no listener, hints or
        // enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning flag 6 (0x40) selects every branch of executeBindings: 0x40 & 0x61 and
            // 0x40 & 0x50 are both nonzero, so the setup, enabled and visibility updates all run.
            mDirtyFlags = 0x40L;
        }
        // Also resets the nested bindings, so their own views are redone in the same cycle.
        fio.invalidateAll();
        phone.invalidateAll();
        email.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding's own bits are set or while any of the three nested
     * bindings has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fio.hasPendingBindings()) {
            return true;
        }
        if (phone.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 67 sets loginEnabled and id 6 sets vm; any other id returns false, which tells the
        // caller the variable was not handled.
        if (67 == variableId) {
            setLoginEnabled((Boolean) variable);
        } else if (6 == variableId) {
            setVm((SynergyAuthorizationComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginEnabled(boolean LoginEnabled) {
        this.mLoginEnabled = LoginEnabled;
        synchronized (this) {
            // Flag 4 (0x10) passes only the 0x50 test, so just the login button's enabled state is
            // updated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable SynergyAuthorizationComponent Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Flag 5 (0x20) passes the 0x61 test, so the next pass reads progressVisible again
            // from the new model and moves slot 0's registration to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the nested bindings as well, so they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.fio.setLifecycleOwner(lifecycleOwner);
        this.phone.setLifecycleOwner(lifecycleOwner);
        this.email.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's progressVisible observable and slots 1 to 3 are the nested
        // bindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmProgressVisible((ObservableBool) object, fieldId);
            case 1:
                return onChangeFio((PartialSynergyAuthFieldBinding) object, fieldId);
            case 2:
                return onChangePhone((PartialSynergyAuthFieldBinding) object, fieldId);
            case 3:
                return onChangeEmail((PartialSynergyAuthFieldBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmProgressVisible(ObservableBool VmProgressVisible, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true; any other field id
        // is ignored and no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFio(PartialSynergyAuthFieldBinding Fio, int fieldId) {
        // Same rule as progress visibility: only field id 0 sets flag 1 (0x2).
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePhone(PartialSynergyAuthFieldBinding Phone, int fieldId) {
        // Only field id 0 sets flag 2 (0x4).
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmail(PartialSynergyAuthFieldBinding Email, int fieldId) {
        // Only field id 0 sets flag 3 (0x8).
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and clearing them under the lock means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmProgressVisibleGet = false;
        SynergyAuthorizationComponent vm = mVm;
        ObservableBool vmProgressVisible = null;
        boolean loginEnabled = mLoginEnabled;

        // 0x61 covers flags 0, 5 and 6: a change in progressVisible, a new vm, or a full
        // invalidate.
        if ((dirtyFlags & 0x61L) != 0) {
            if (vm != null) {
                // read vm.progressVisible
                vmProgressVisible = vm.getProgressVisible();
            }
            // Registers the current observable in slot 0, or clears the slot when vm or its
            // observable is null, so later changes arrive as onFieldChange case 0.
            updateRegistration(0, vmProgressVisible);

            // With no observable the value stays false, so the progress container is hidden.
            if (vmProgressVisible != null) {
                // read vm.progressVisible.get()
                vmProgressVisibleGet = vmProgressVisible.get();
            }
        }
        // Flag 6 is set only by invalidateAll, so the listener and the strings are applied on full
        // passes only, not on every rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnLogin.setOnClickListener(loginClickListener);
            this.email.setHint(getRoot().getResources().getString(R.string.component_synergy_auth_field_hint_email));
            this.email.setTitle(getRoot().getResources().getString(R.string.component_synergy_auth_field_title_email));
            this.fio.setHint(getRoot().getResources().getString(R.string.component_synergy_auth_field_hint_fio));
            this.fio.setTitle(getRoot().getResources().getString(R.string.component_synergy_auth_field_title_fio));
            this.phone.setHint(getRoot().getResources().getString(R.string.component_synergy_auth_field_hint_phone));
            this.phone.setTitle(getRoot().getResources().getString(R.string.component_synergy_auth_field_title_phone));
        }
        // 0x50 covers flag 4 and flag 6, so the button's enabled state is refreshed on
        // setLoginEnabled and on full passes.
        if ((dirtyFlags & 0x50L) != 0) {
            this.btnLogin.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.CommonBindingAdapters.setVisible(this.progressContainer, vmProgressVisibleGet);
        }
        // The nested bindings run after this binding has set their hint and title, so they show
        // the new values in the same pass.
        executeBindingsOn(fio);
        executeBindingsOn(phone);
        executeBindingsOn(email);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SynergyAuthorizationComponent vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {
            vm.onLoginClicked();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressVisible
        flag 1 (0x2L): fio
        flag 2 (0x4L): phone
        flag 3 (0x8L): email
        flag 4 (0x10L): loginEnabled
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
