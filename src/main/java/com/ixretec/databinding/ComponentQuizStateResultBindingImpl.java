/*
 * Maps the quiz result layout into a four-slot array and tracks whether this binding or the nested
 * header needs a rebind. The constructor fills the base fields from that array, clears the
 * locating tags and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to the header, so the pair acts as one binding. No variables
 * are accepted, so the only work in a binding pass is running the header's own bindings.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Quiz results state: the header include and the container of poll results; nothing else is bound.
 */
public class ComponentQuizStateResultBindingImpl extends ComponentQuizStateResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses four slots: 0 is the scroll root, 1 the header container, 2 the header's binding
        // and 3 the polls container. The include declared on slot 1 puts component_quiz_header's
        // binding into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"component_quiz_header"},
            new int[] {2},
            new int[] {com.ixretec.R.layout.component_quiz_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.polls_container, 3);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public ComponentQuizStateResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentQuizStateResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the header, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.ixretec.databinding.ComponentQuizHeaderBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the locating tags on mapped views. setRootTag then stores this binding on the
        // root so bind can find it later.
        this.mboundView0.setTag(null);
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the unnamed bit 0x2, replacing the all-ones start value. A later
                // header change ORs in 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id because this layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ixretec.databinding.ComponentQuizHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.ixretec.databinding.ComponentQuizHeaderBinding Header, int fieldId) {
        if (fieldId == com.ixretec.BR._all) {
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
            // Copying and then zeroing under the lock keeps any change flagged during the pass for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
