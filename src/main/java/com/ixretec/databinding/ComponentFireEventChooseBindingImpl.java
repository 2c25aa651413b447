/*
 * Binds the accept-or-reject event layout to a FireEventAcceptRejectComponent. Both clickable text
 * views get their listeners on the first binding pass. Each click goes to
 * _internalCallbackOnClick, which calls iAmHereClicked or anotherEventClicked on the vm read at
 * that moment. No view shows vm state, so setVm changes nothing on screen, and with no registered
 * observables onFieldChange always returns false.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.generated.callback.OnClickListener;

public class ComponentFireEventChooseBindingImpl extends ComponentFireEventChooseBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id: all three bindings slots come from tagged views,
     * and the constructor clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListener mCallback111;
    /**
     * mCallback110 has source id 1 and mCallback111 has id 2; the click handler switches on that
     * id.
     */
    private OnClickListener mCallback110;

    public ComponentFireEventChooseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentFireEventChooseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 2);
        mCallback110 = new OnClickListener(this, 1);
        // Sets the flags to 0x2 after the listeners exist, replacing the all-ones initial value so
        // that the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 vm, 0x2 full rebind. Only 0x2 is tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.fire.FireEventAcceptRejectComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.zalvero.ng.engine.component.fire.FireEventAcceptRejectComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 matches no mask in executeBindings, so the pass this triggers updates nothing.
            // The new vm is used from the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.fire.FireEventAcceptRejectComponent Vm = mVm;

        // Listeners are attached only on full rebinds, because they read mVm at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback110);
            this.mboundView2.setOnClickListener(mCallback111);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.fire.FireEventAcceptRejectComponent Vm = mVm;
        boolean VmBooleanIsNull = false;

        // mVm was read once into a local, so a concurrent setVm cannot swap it between the null
        // check and the call. Id 1 comes from mboundView1 and id 2 from mboundView2; with a null
        // vm, the click is ignored.
        switch(sourceId) {
            case 2: {
                // vm != null
                VmBooleanIsNull = (Vm) != (null);
                if (VmBooleanIsNull) {
                    Vm.anotherEventClicked();
                }
                break;
            }
            case 1: {
                // vm != null
                VmBooleanIsNull = (Vm) != (null);
                if (VmBooleanIsNull) {
                    Vm.iAmHereClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
