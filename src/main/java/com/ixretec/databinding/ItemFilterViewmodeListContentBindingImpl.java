/*
 * Keeps a list entry in step with a FilterViewmodeListContent: its text goes to a TextView, its
 * observable color goes to that TextView's background, and clicks on the root FrameLayout go to
 * vm.onClick. In mDirtyFlags, 0x1 marks a color change, 0x2 a new model and 0x4 a full
 * invalidation. setVm and onChangeVmColor set bits and a rebind follows; executeBindings clears
 * the flags and re-reads only what they require. Slot 0 is re-registered on each pass so color
 * changes keep arriving through onFieldChange.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ru.zalvero.ng.engine.component.filter.viewmode.list.FilterViewmodeListContent;

public class ItemFilterViewmodeListContentBindingImpl extends ItemFilterViewmodeListContentBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ItemFilterViewmodeListContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: 0 is the FrameLayout root and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterViewmodeListContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, holds vm.color.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers every update below, since 0x7, 0x6 and 0x4 all contain it.
                mDirtyFlags = 0x4L;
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
        // Id 6 selects the view model. Other ids change nothing and return false.
        if (6 == variableId) {
            setVm((FilterViewmodeListContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FilterViewmodeListContent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read both the text and the color observable from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmColor((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, so the base class schedules a rebind. Other
     * ids are ignored.
     */
    private boolean onChangeVmColor(android.databinding.ObservableInt VmColor, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmText = null;
        int vmColorInt = 0;
        android.databinding.ObservableInt vmColor = null;
        ru.zalvero.ng.engine.component.filter.viewmode.list.FilterViewmodeListContent vm = mVm;

        // Example: a color change alone leaves the flags at 0x1, so only the background is set
        // again. After setVm the flags are 0x2, so the text and the background are set again but
        // the listener is not.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.text
                    vmText = vm.getText();
                }
            }

                // color is read on every pass with any bit set, because the registration and the
                // background both need it.
                if (vm != null) {
                    // read vm.color
                    vmColor = vm.getColor();
                }
            // Points slot 0 at the current observable. With a null model, null is passed and no
            // color is watched.
            updateRegistration(0, vmColor);


                // Without a model or observable, vmColorInt stays 0, which is a fully transparent
                // background.
                if (vmColor != null) {
                    // read vm.color.get()
                    vmColorInt = vmColor.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setBackgroundColor(vmColorInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.zalvero.ng.engine.component.filter.viewmode.list.FilterViewmodeListContent vm = mVm;



        // With no model set, the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
