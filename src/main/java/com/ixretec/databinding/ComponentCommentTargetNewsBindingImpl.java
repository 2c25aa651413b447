/*
 * Connects the news comment-target layout to its views and keeps the included comments-controls
 * binding in step with this one. The static tables tell mapBindings where each view goes: slot 0
 * is the root, slot 1 is the included controls layout, and slots 2 and 3 are the image and title.
 * The constructor casts those slots up to the parent and then forces a first pass. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the controls binding, so
 * the nested layout refreshes whenever this one does.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.comments.targets.newstarget.NewsCommentTarget;

public class ComponentCommentTargetNewsBindingImpl extends ComponentCommentTargetNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total. The include entry says the root at index 0 holds
        // component_comments_controls, and that layout's binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"component_comments_controls"},
            new int[] {1},
            new int[] {R.layout.component_comments_controls});
        // These views have ids but no expressions. Their slot numbers follow the include, so image
        // is slot 2 and title is slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ComponentCommentTargetNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentCommentTargetNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable count, and it matches the single tracked field: the
        // controls binding, which is local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ComponentCommentsControlsBinding) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4 and
                // hasPendingBindings reports true until executeBindings clears them.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated on its own or
        // it would keep its old values.
        controls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((NewsCommentTarget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NewsCommentTarget Vm) {
        // Only stores the reference. executeBindings never reads mVm, so no dirty bit or rebind
        // request follows.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        controls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControls(((ComponentCommentsControlsBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeControls(ComponentCommentsControlsBinding Controls, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 records a change in the controls binding, and returning true tells
                    // the base class the change mattered.
                    mDirtyFlags |= 0x1L;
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
            // The copy and clear happen under one lock, so a change that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work here is to run the nested controls binding's own pending bindings.
        executeBindingsOn(controls);
    }
    /**
     * Starts as all ones so the binding reads as dirty until the constructor's invalidateAll
     * narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
