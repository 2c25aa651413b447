/*
 * Implements the top bar binding by locating seven views of the layout and holding a view model
 * reference. Six views are found by id through sViewsWithIds, and the Toolbar root fills slot 0.
 * The constructor clears the root's tag, sets the root tag and calls invalidateAll, which sets
 * dirty bit 0x2 and requests a rebind. setVariable accepts only id 6, and executeBindings clears
 * the dirty word under the lock.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.DCTopBarComponent;
import ru.zalvero.ui.widget.TopCropImageView;

public class ComponentTopBarBindingImpl extends ComponentTopBarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six ids map to slots 1 through 6. Slot 0 is the root, so mapBindings is asked for seven
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.component_top_bar_left_icon_wrapper, 3);
        sViewsWithIds.put(R.id.component_top_bar_title, 4);
        sViewsWithIds.put(R.id.component_top_bar_right_icon_wrapper, 5);
        sViewsWithIds.put(R.id.tabs, 6);
    }

    public ComponentTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ComponentTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the parent constructor declares its parameters, not in slot
        // order. For example, slot 3 becomes the left icon wrapper and slot 5 the right one.
        super(bindingComponent, root, 0
                , (TopCropImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (TabLayout) bindings[6]
                , (Toolbar) bindings[0]
        );
        // initialize components
        this.topBarRoot.setTag(null);

        setRootTag(root);
        // Called last, so the first rebind request sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class ever sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 belongs to this layout; other ids return false without side effects.
        if (6 == variableId) {
            setVm((DCTopBarComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable DCTopBarComponent Vm) {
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
        synchronized (this) {
            // Zeroing the word under the lock makes hasPendingBindings report false once this pass
            // has started.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
