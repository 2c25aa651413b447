/*
 * Maps the basic page layout into seven slots and accepts one variable, the page component,
 * through setVariable and setVm. Views are only located and typed here. executeBindings clears the
 * dirty flag and writes nothing to the views, and no observable fields are watched.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Basic page: image, web text, media section and related entities. The component fills them; the vm is only kept.
 */
public class ComponentTextBindingImpl extends ComponentTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout, and slots 1 to 6 are the ids listed here in that order.
        // The constructor passes them to the base class in its own argument order, starting with
        // slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.scrollable_area, 1);
        sViewsWithIds.put(com.ixretec.R.id.image, 2);
        sViewsWithIds.put(com.ixretec.R.id.webview, 3);
        sViewsWithIds.put(com.ixretec.R.id.media_section, 4);
        sViewsWithIds.put(com.ixretec.R.id.related_container, 5);
        sViewsWithIds.put(com.ixretec.R.id.component_list_no_data_text, 6);
    }
    // views

    public ComponentTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange has nothing to dispatch and
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v4.widget.NestedScrollView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.componentTextRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so invalidateAll and hasPendingBindings come down to
                // setting and testing 0x1.
                mDirtyFlags = 0x1L;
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
        // Accepts only the one variable id matched here. The value is cast to the basic page
        // component type, so a non-null value of another type throws ClassCastException. Any other
        // id returns false.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.basicpage.DefaultBasicPageComponent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.basicpage.DefaultBasicPageComponent Vm) {
        // Only stores the reference. It neither sets a dirty flag nor requests a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
