/*
 * Maps the post comment-target layout into ten slots and binds the nested comments-controls
 * layout; this layout has no expressions of its own. mapBindings fills an array in which slot 0 is
 * the root, slot 1 is the included controls binding, and slots 2 to 9 are the views from the id
 * table. The private constructor casts each slot into the parent's parameter order, which is not
 * the same as slot order. Every later invalidation, pending check, lifecycle-owner change and
 * execution is forwarded to the controls binding. Changes to the controls binding are tracked as
 * local field 0 through one dirty bit.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.comments.targets.posttarget.PostCommentTarget;

public class ComponentCommentTargetPostBindingImpl extends ComponentCommentTargetPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root, the include at slot 1, and eight id-only views. This count must
        // equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"component_comments_controls"},
            new int[] {1},
            new int[] {R.layout.component_comments_controls});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the constructor. For example, name is
        // slot 4 but is the seventh parent argument.
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.avatar_overlay, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.created, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.pg, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.image_overlay, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ComponentCommentTargetPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentCommentTargetPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so created comes from slot 5
        // and text from slot 6.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (ComponentCommentsControlsBinding) bindings[1]
            , (TextView) bindings[5]
            , (RoundedImageView) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass is requested here, so the nested controls are bound even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any existing bits with 0x4, the highest flag this class uses.
                mDirtyFlags = 0x4L;
        }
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
        // If this binding is clean but the controls binding is dirty, the method still reports
        // true.
        if (controls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false and leaves the model
        // unchanged.
        if (6 == variableId) {
            setVm((PostCommentTarget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PostCommentTarget Vm) {
        // Stored without marking anything dirty. executeBindings never reads the model, so no
        // rebind is needed.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding observe lifecycle-aware data with the
        // same owner.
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
                    // Field id 0 means the controls binding as a whole changed. Bit 0x1 records
                    // it, and returning true makes the base class schedule a rebind.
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
            // Read and reset together under the same lock the flag setters use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work now, within this pass.
        executeBindingsOn(controls);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
