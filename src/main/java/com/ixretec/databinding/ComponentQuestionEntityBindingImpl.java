/*
 * Maps the form's four id'd views and its root into the typed fields of
 * ComponentQuestionEntityBinding and otherwise binds nothing. The id table assigns each view a
 * slot in the array mapBindings fills, and the constructor casts each slot to its field. After
 * that only the dirty-flag cycle of invalidateAll, requestRebind and executeBindings runs, and
 * that cycle clears the flags without touching any view.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Question form: name, topic and text fields. Nothing is bound; the components read the fields.
 */
public class ComponentQuestionEntityBindingImpl extends ComponentQuestionEntityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor; slot 0 is left for
        // the root, so five slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.component_question_name, 1);
        sViewsWithIds.put(com.ixretec.R.id.component_question_theme, 2);
        sViewsWithIds.put(com.ixretec.R.id.component_question_text_container, 3);
        sViewsWithIds.put(com.ixretec.R.id.component_question_text, 4);
    }
    // views

    public ComponentQuestionEntityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentQuestionEntityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: component_question_text
        // is slot 4, so bindings[4] goes to componentQuestionText, while bindings[2],
        // component_question_theme, is the fourth view argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the plain tag left on the root; setRootTag then attaches this binding so a later
        // bind on the root view finds it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable id is accepted.
        variableSet = false;
        return variableSet;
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
            // Snapshot and clear happen under one lock; with nothing bound, the snapshot goes
            // unused.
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
