/*
 * Concrete binding for view_user_picker that maps the root LinearLayout and the two included
 * layouts and then drives them: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach both children, search before result. Dirty state is one long under
 * synchronized(this), where bit 0 stands for result, bit 1 for search and bit 3 for a full
 * invalidate; a change in a child's field 0 sets that child's bit.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Holds the search and result bindings. executeBindings only forwards to them; the vm is not
 * passed down, UserPickerVm binds each part itself.
 */
public class ViewUserPickerBindingImpl extends ViewUserPickerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at 0, search at 1 and result at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // Includes are registered under the root slot 0. Names, slots and layout ids pair by
        // position, so view_user_picker_search fills bindings[1] and view_user_picker_result fills
        // bindings[2], each as the child's binding rather than a plain view.
        sIncludes.setIncludes(0,
            new String[] {"view_user_picker_search", "view_user_picker_result"},
            new int[] {1, 2},
            new int[] {com.ixretec.R.layout.view_user_picker_search, com.ixretec.R.layout.view_user_picker_result});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewUserPickerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two includes, the highest index being 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewUserPickerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields are 0 result and 1 search, matching onFieldChange.
        super(bindingComponent, root, 2
            , (ViewUserPickerResultBinding) bindings[2]
            , (ViewUserPickerSearchBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 3 alone; any pending child bits are replaced, since the whole binding
                // is being redone.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, so one call rebinds the whole tree.
        search.invalidateAll();
        result.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding, so a caller checking
        // only the parent sees nested work.
        if (search.hasPendingBindings()) {
            return true;
        }
        if (result.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the vm, is accepted; any other id returns false without storing
        // anything.
        if (6 == variableId) {
            setVm((ru.zalvero.feature.userpicker.vm.UserPickerVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.feature.userpicker.vm.UserPickerVm Vm) {
        // Only stores the vm: nothing in the layout reads it.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so they observe with the parent's lifecycle.
        search.setLifecycleOwner(lifecycleOwner);
        result.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResult((ViewUserPickerResultBinding) object, fieldId);
            case 1 :
                return onChangeSearch((ViewUserPickerSearchBinding) object, fieldId);
        }
        // Any local id other than 0 or 1 reports no change.
        return false;
    }
    private boolean onChangeResult(ViewUserPickerResultBinding Result, int fieldId) {
        // Only field id 0 marks the child dirty; any other id returns false and leaves the flags
        // as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps the other bits, so for example 0x2 already pending from search
                        // becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearch(ViewUserPickerSearchBinding Search, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, search first.
        executeBindingsOn(search);
        executeBindingsOn(result);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): search
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
