/*
 * Binds the filter layout's apply and clear buttons to the FilterComponent view model. The
 * constructor maps the five views, builds two click listeners with ids 1 and 2, and calls
 * invalidateAll, which sets bit 0x2. executeBindings attaches the listeners only while that bit is
 * set. setVm stores the model and sets bit 0x1, which no binding group tests, so a new vm needs no
 * view update. Each click reads mVm at that moment and calls onClearClick for id 1 or onApplyClick
 * for id 2, doing nothing when mVm is null.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ng.engine.component.filter.FilterComponent;

public class ComponentFilterBindingImpl extends ComponentFilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // list and component_filter_line have ids but no bindings, so they get fixed slots 3 and
        // 4.
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.component_filter_line, 4);
    }

    /**
     * Bits of pending work, guarded by synchronized(this). All bits start set until invalidateAll
     * replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    /**
     * mapBindings fills a 5-slot array: 0 is the filters root, 1 the clear button, 2 the apply
     * button, 3 the list and 4 the divider line.
     */
    public ComponentFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ComponentFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.componentFilterBtnApply.setTag(null);
        this.componentFilterBtnClear.setTag(null);
        this.filters.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 2);
        // executeBindings puts mCallback15 (id 1) on the clear button and mCallback16 (id 2) on
        // the apply button.
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the setup bit; this is the sole way the listeners get attached.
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
        // Only variable id 6 is known here; any other id returns false.
        if (6 == variableId) {
            setVm((FilterComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable FilterComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps any setup bit that is still pending.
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
            // Takes a snapshot and clears the flags under the lock, so a concurrent setVm raises a
            // new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ru.zalvero.ng.engine.component.filter.FilterComponent vm = mVm;

        // Runs only after invalidateAll. After a plain setVm the flags are 0x1, 0x1 & 0x2 is 0,
        // and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.componentFilterBtnApply.setOnClickListener(mCallback16);
            this.componentFilterBtnClear.setOnClickListener(mCallback15);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm fresh on every click, so the listeners follow setVm without a rebind.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.filter.FilterComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClearClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.filter.FilterComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onApplyClick();
                }
                break;
            }
        }
    }
}
