/*
 * Concrete binding for activity_base_with_drawer. It maps the layout's views into an array, hands
 * them to the parent constructor and tracks pending work in a 64-bit dirty mask guarded by
 * synchronized(this). The only variable is vm. Setting it stores the reference without marking
 * anything dirty, and executeBindings only clears the mask, so no view is updated from vm here.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ixretec.BR;
import com.ixretec.R;

import ru.zalvero.ui.activity.screen.ScreenActivity;

public class ActivityBaseWithDrawerBindingImpl extends ActivityBaseWithDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the view's slot in the array that mapBindings returns. Slot 0 is the
        // root, so 7 views are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_base_drawer, 1);
        sViewsWithIds.put(R.id.shifting_area, 2);
        sViewsWithIds.put(R.id.activity_base_content_frame, 3);
        sViewsWithIds.put(R.id.activity_base_drawer_frame, 4);
        sViewsWithIds.put(R.id.alert_overlay, 5);
        sViewsWithIds.put(R.id.bottom_navigation_view, 6);
    }

    public ActivityBaseWithDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBaseWithDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to RelativeLayout and becomes screenRoot. If a view's type does not match
        // its cast, this constructor fails with ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (DrawerLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (BottomNavigationView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[2]
            );
        // Clears screenRoot's tag before setRootTag(root) is applied.
        this.screenRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after super returns, so the mask starts with all 64 bits
                // set. invalidateAll then narrows it to 0x2, and hasPendingBindings stays true
                // until executeBindings runs.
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
        if (BR.vm == variableId) {
            setVm((ScreenActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ScreenActivity Vm) {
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
            // Zeroing the mask inside the lock is what lets hasPendingBindings report false after
            // a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
