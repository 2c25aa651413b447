/*
 * Binds a login layout to a BmLoginComponent view model and a loginEnabled flag. Each setter
 * stores its value, ORs in a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose masks match. The vm's
 * progressVisible observable sits in local slot 0 and reports its changes through onFieldChange as
 * bit 0x1. Clicks on textView5 and textView6 go to _internalCallbackOnClick, which calls the vm
 * that is current at click time.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.util.BindingAdapters;

public class ComponentFireAuthBindingImpl extends ComponentFireAuthBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 to 10 of the eleven-entry bindings array. Slots 0 to 3 are not
     * listed here; they come from tagged views, and the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.debug_login, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.password, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // listeners
    private OnClickListener mCallback56;
    /**
     * mCallback55 is built with source id 1 and mCallback56 with source id 2, and
     * _internalCallbackOnClick switches on that id.
     */
    private OnClickListener mCallback55;

    public ComponentFireAuthBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentFireAuthBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 2);
        mCallback55 = new OnClickListener(this, 1);
        // Runs after the listeners are built, because the first pass attaches them. It also
        // replaces the all-ones initial flags with just 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means progressVisible changed, 0x2 loginEnabled, 0x4 vm, 0x8 full
                // rebind. Every mask in executeBindings includes 0x8, so this bit alone refreshes
                // all views.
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
        // Ids other than 67 and 6 return false and change nothing. Id 67 needs a non-null Boolean
        // because the value is unboxed.
        if (67 == variableId) {
            setLoginEnabled((boolean) variable);
        }
        else if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.BmLoginComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginEnabled(boolean LoginEnabled) {
        this.mLoginEnabled = LoginEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setVm(@Nullable ru.zalvero.ng.engine.component.BmLoginComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 matches only mask 0xd, so a new vm re-reads progressVisible but leaves
            // textView5's enabled state alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressVisible(ru.zalvero.base.databinding.model.ObservableBool VmProgressVisible, int fieldId) {
        // Only fieldId 0 marks 0x1 and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter called during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean LoginEnabled = mLoginEnabled;
        ru.zalvero.base.databinding.model.ObservableBool VmProgressVisible = null;
        boolean VmProgressVisibleGet = false;
        ru.zalvero.ng.engine.component.BmLoginComponent Vm = mVm;

        // Example: flags of 0x2 from setLoginEnabled give 0x2 & 0xd = 0, so progressVisible is not
        // re-read. 0x2 & 0xa is nonzero, so the enabled state is updated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (Vm != null) {
                    // read vm.progressVisible
                    VmProgressVisible = Vm.getProgressVisible();
                }
                // Runs even with null, so slot 0 always follows the current vm's observable, and
                // an observable from a replaced vm stops marking 0x1.
                updateRegistration(0, VmProgressVisible);


                if (VmProgressVisible != null) {
                    // read vm.progressVisible.get()
                    VmProgressVisibleGet = VmProgressVisible.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.mboundView3, VmProgressVisibleGet);
        }
        // Listeners are attached only on full rebinds. They need no refresh when the vm changes,
        // because they read mVm at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textView5.setOnClickListener(mCallback55);
            this.textView6.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.textView5.setEnabled(LoginEnabled);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.BmLoginComponent Vm = mVm;
        boolean VmBooleanIsNull = false;

        // mVm was read once into a local, so a concurrent setVm cannot swap it between the null
        // check and the call. With no vm, the click is ignored.
        switch(sourceId) {
            case 2: {
                // vm != null
                VmBooleanIsNull = (Vm) != (null);
                if (VmBooleanIsNull) {
                    Vm.noAccountClick();
                }
                break;
            }
            case 1: {
                // vm != null
                VmBooleanIsNull = (Vm) != (null);
                if (VmBooleanIsNull) {
                    Vm.onLoginClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
