/*
 * Wires the dialog's no and yes buttons to the view model's noClicked and yesClicked. Construction
 * reads four views from the root: index 0 is the root ConstraintLayout, 1 is no, 2 is yes and 3 is
 * the text view. It then creates click callbacks with source ids 1 and 2 and calls invalidateAll
 * to schedule the first binding pass. mDirtyFlags is guarded by synchronized(this), with bit 0x1
 * marking a new vm and bit 0x2 a full invalidation. executeBindings takes and clears these flags
 * together and installs the listeners only when 0x2 was set. Clicks read mVm when they happen, so
 * a newly set vm takes effect without reinstalling listeners.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

public class ComponentContestUnregisterDialogBindingImpl extends ComponentContestUnregisterDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the text view is located by id, into slot 3; the other slots are filled from the
        // bindings array and have their tags cleared below.
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ComponentContestUnregisterDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, indexes 0 to 3, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentContestUnregisterDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.no.setTag(null);
        this.yes.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 2);
        // Source ids 1 and 2 must match the case labels in _internalCallbackOnClick: 1 goes to
        // noClicked and 2 to yesClicked.
        mCallback123 = new OnClickListener(this, 1);
        // Sets flag 0x2 so that the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1 bit, which executeBindings
                // does not test anyway.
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
        // 6 is the vm variable id, the same one passed to notifyPropertyChanged in setVm.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.contest.entityscreen.UnregisterDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.zalvero.ng.engine.component.contest.entityscreen.UnregisterDialog Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
            // Clearing under the lock means a setVm arriving during this pass sets a fresh flag
            // and requests another pass.
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.contest.entityscreen.UnregisterDialog vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidation; after a setVm alone the existing listeners stay,
            // since they look up mVm at click time.
            this.no.setOnClickListener(mCallback123);
            this.yes.setOnClickListener(mCallback124);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.zalvero.ng.engine.component.contest.entityscreen.UnregisterDialog vm = mVm;



        // A null vm makes either click a no-op.
        switch(sourceId) {
            case 2: {
                // vm.yesClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.yesClicked();
                }
                break;
            }
            case 1: {
                // vm.noClicked()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.noClicked();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback124;
    @Nullable
    private final View.OnClickListener mCallback123;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
