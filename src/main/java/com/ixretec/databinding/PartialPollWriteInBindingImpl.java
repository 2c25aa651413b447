/*
 * Implements the write-in binding by wiring a single text-change callback. The constructor maps
 * the views, creates mCallback215 with source id 1 and marks the binding dirty. The first
 * executeBindings then attaches that callback to writeIn. Each later keystroke reaches
 * _internalCallbackOnTextChanged, which reads mVm at that moment and passes the new text on. No
 * observable fields are tracked, and the only dirty bit that executeBindings acts on is the one
 * invalidateAll sets.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Sends every text change of the write-in field to vm.onWriteInChanged. The checkbox and the
 * input layout are set up by WriteInPart.
 */
public class PartialPollWriteInBindingImpl extends PartialPollWriteInBinding implements com.ixretec.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the write-in field, found by its binding tag because it carries an
        // expression. The checkbox and the input layout are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot index in the bindings array that mapBindings fills. There
        // are 4 slots, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.ixretec.R.id.cb, 2);
        sViewsWithIds.put(com.ixretec.R.id.write_in_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback215;

    public PartialPollWriteInBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 4 located views, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PartialPollWriteInBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observables are ever registered. Slot 2 is the checkbox, slot 1
        // the text field and slot 3 the input layout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once the views are held in fields; setRootTag then ties
        // root to this binding.
        this.mboundView0.setTag(null);
        this.writeIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new com.ixretec.generated.callback.OnTextChanged(this, 1);
        // Must follow the creation of mCallback215, because the pass this schedules hands that
        // callback to writeIn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the only bit executeBindings checks, so this
                // re-runs the watcher setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, even though executeBindings only acts
            // on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller setting variables generically can tell this
        // layout lacks them.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.WriteInPart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.WriteInPart Vm) {
        // The text listener reads mVm on each change, so a new vm needs no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a change marked during the pass
            // sets them again and gets its own pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the onTextChanged slot is filled; the before and after watchers and the
            // inverse-binding listener are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.writeIn, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback215, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
    }

    /**
     * sourceId is always 1, because only one callback is created. The start, before and count
     * arguments are ignored, and with no vm set the change is dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // vm
        ru.zalvero.ng.engine.component.vote.pollview.parts.choicepart.WriteInPart vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onWriteInChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
