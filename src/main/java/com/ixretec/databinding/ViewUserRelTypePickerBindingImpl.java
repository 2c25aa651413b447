/*
 * Binds the relationship-type picker root, a LinearLayout that hosts three included child layouts.
 * A static include table maps each child layout to a slot in a four-slot bindings array, and the
 * constructor passes the children to the base class. Invalidation, pending checks, the lifecycle
 * owner and binding passes are all forwarded to the three children. A change reported by a child
 * sets one of this binding's dirty bits through onFieldChange. The view model is stored, but
 * nothing in this layout reads it.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewUserRelTypePickerBindingImpl extends ViewUserRelTypePickerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The includes sit under slot 0, the root. Names, slot numbers 1 to 3 and layout ids line
        // up by position: rel types land in slot 1, search in 2 and result in 3. That is why the
        // constructor reads bindings[1], [3] and [2] in that order.
        sIncludes.setIncludes(0,
            new String[] {"view_user_picker_rel_types", "view_user_picker_search", "view_user_picker_result"},
            new int[] {1, 2, 3},
            new int[] {com.ixretec.R.layout.view_user_picker_rel_types, com.ixretec.R.layout.view_user_picker_search, com.ixretec.R.layout.view_user_picker_result});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewUserRelTypePickerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewUserRelTypePickerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local fields, which onFieldChange numbers 0 for result, 1 for relTypes
        // and 2 for search.
        super(bindingComponent, root, 3
            , (ViewUserPickerRelTypesBinding) bindings[1]
            , (ViewUserPickerResultBinding) bindings[3]
            , (ViewUserPickerSearchBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit, separate from the three child bits. Each child is
                // invalidated as well, so that its own pass has work to do when executeBindings
                // forwards to it.
                mDirtyFlags = 0x10L;
        }
        relTypes.invalidateAll();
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
        // A child with pending work makes this binding report pending too, even when its own flags
        // are clear.
        if (relTypes.hasPendingBindings()) {
            return true;
        }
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
        if (6 == variableId) {
            setVm((ru.zalvero.feature.userpicker.vm.UserPickerByRelTypeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.feature.userpicker.vm.UserPickerByRelTypeVm Vm) {
        // Stores the model only, with no dirty bit and no rebind, because no view in this layout
        // is bound to it. The children are set through their own setVm methods.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        relTypes.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        result.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResult((ViewUserPickerResultBinding) object, fieldId);
            case 1 :
                return onChangeRelTypes((ViewUserPickerRelTypesBinding) object, fieldId);
            case 2 :
                return onChangeSearch((ViewUserPickerSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResult(ViewUserPickerResultBinding Result, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the result child sets bit 0x1 and returns true to report a change;
            // any other id is ignored. The two handlers below follow the same rule with 0x2 and
            // 0x4.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRelTypes(ViewUserPickerRelTypesBinding RelTypes, int fieldId) {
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
    private boolean onChangeSearch(ViewUserPickerSearchBinding Search, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        // The flags just taken are not consulted. Every pass runs each child's pending bindings,
        // in relTypes, search, result order.
        executeBindingsOn(relTypes);
        executeBindingsOn(search);
        executeBindingsOn(result);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): relTypes
        flag 2 (0x4L): search
        flag 4 (0x10L): null
    flag mapping end*/
}
