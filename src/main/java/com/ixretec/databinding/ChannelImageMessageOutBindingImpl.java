/*
 * Concrete binding for the outgoing image message, built the same way as the incoming one but over
 * a five-slot view array. The constructor maps the tree, hands the slots to the base class and
 * invalidates everything. executeBindings clears the dirty flags and then drives the two included
 * bindings. Change notices from those bindings enter through onFieldChange and each sets its own
 * dirty bit, while invalidation, pending checks and the lifecycle owner are passed down to them.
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

import com.ixretec.R;

import ru.zalvero.ng.engine.component.channel.discussion.ChannelPostHolders;

public class ChannelImageMessageOutBindingImpl extends ChannelImageMessageOutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the bubble, which holds the includes in slots 2 and 3;
        // only the pointer is found by id, in slot 4, for five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"partial_attached_images", "channel_text_partial"},
            new int[] {2, 3},
            new int[] {R.layout.partial_attached_images,
                R.layout.channel_text_partial});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pointer, 4);
    }

    public ChannelImageMessageOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChannelImageMessageOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is postImage and 1 is textPart; onFieldChange dispatches on these same
        // indexes.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (PartialAttachedImagesBinding) bindings[2]
            , (ChannelTextPartialBinding) bindings[3]
            );
        this.bubble.setTag(null);
        this.imageOutRoot.setTag(null);
        // Stores this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8 only; bits 0x1 and 0x2 are set only by the change handlers for
                // postImage and textPart.
                mDirtyFlags = 0x8L;
        }
        postImage.invalidateAll();
        textPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postImage.hasPendingBindings()) {
            return true;
        }
        if (textPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "vm"
        if (6 == variableId) {
            setVm((ChannelPostHolders.OutcomingImageVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChannelPostHolders.OutcomingImageVH Vm) {
        // Stores the reference only; getVm reads it back.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        postImage.setLifecycleOwner(lifecycleOwner);
        textPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change reported while the
            // included bindings run sets bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(postImage);
        executeBindingsOn(textPart);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostImage((PartialAttachedImagesBinding) object, fieldId);
            case 1 :
                return onChangeTextPart((ChannelTextPartialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostImage(PartialAttachedImagesBinding PostImage, int fieldId) {
        switch (fieldId) {
            // change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextPart(ChannelTextPartialBinding TextPart, int fieldId) {
        switch (fieldId) {
            // change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
