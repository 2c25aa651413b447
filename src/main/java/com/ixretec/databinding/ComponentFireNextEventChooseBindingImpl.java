/*
 * Implements the next-event choose binding with a single variable. Setting progressVisible marks
 * bit 0x1 dirty and requests a rebind, and executeBindings then passes progressRoot and the flag
 * to the shared setVisible binding adapter. The other four frames are located once at construction
 * and are not touched again here.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ru.zalvero.util.BindingAdapters;

public class ComponentFireNextEventChooseBindingImpl extends ComponentFireNextEventChooseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id. Slot 0 is the root, and slot 1, progressRoot, has no id
        // entry, so it is reached through its binding tag and its tag is cleared like the root's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.next_event_component_layout, 2);
        sViewsWithIds.put(com.ixretec.R.id.choose_event_component_layout, 3);
        sViewsWithIds.put(com.ixretec.R.id.previous_event_component_layout, 4);
        sViewsWithIds.put(com.ixretec.R.id.previous_event_marks_component_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ComponentFireNextEventChooseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentFireNextEventChooseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the base constructor's parameters: 3 is choose, 2 is next,
        // 4 is previous, 5 is previous marks and 1 is progress.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The only mask tested, 0x3, includes it, so the flag
                // is applied on the first pass even if the setter is never called.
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
        // Only this id is handled, and it matches the notifyPropertyChanged call in the setter; a
        // null value fails the boolean unboxing cast.
        if (60 == variableId) {
            setProgressVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgressVisible(boolean ProgressVisible) {
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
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
            // The flags are read and zeroed together under the lock, so a setter that races this
            // pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean progressVisible = mProgressVisible;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setProgressVisible(false) sets 0x1; 0x1 & 0x3 is nonzero, so the adapter
            // receives progressRoot and false.
            BindingAdapters.CommonBindingAdapters.setVisible(this.progressRoot, progressVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
