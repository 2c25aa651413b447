/*
 * Concrete binding for partial_attached_images. It maps the view tree into six slots: the root
 * ConstraintLayout in slot 0 and the five included image bindings in slots 1 to 5. Invalidation,
 * pending checks, lifecycle owners and rebinding are all forwarded to each child, so callers only
 * drive the parent. A change reported by a child sets that child's bit in mDirtyFlags through
 * onFieldChange. executeBindings then clears the flags and runs each child's pending bindings in
 * order from image1 to image5.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.channel.discussion.ImageArranger;

public class PartialAttachedImagesBindingImpl extends PartialAttachedImagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root and indices 1 to 5 are the include targets, matching the
        // 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes hang off index 0, the root. Each of the five entries gives the layout name,
        // its slot in the bindings array and the layout resource to bind it with.
        sIncludes.setIncludes(0,
            new String[] {"partial_attached_image", "partial_attached_image", "partial_attached_image", "partial_attached_image", "partial_attached_image"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.partial_attached_image, R.layout.partial_attached_image, R.layout.partial_attached_image, R.layout.partial_attached_image, R.layout.partial_attached_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public PartialAttachedImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartialAttachedImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per included child; these are the ids 0 to 4 that onFieldChange
        // dispatches.
        super(bindingComponent, root, 5
            , (com.ixretec.databinding.PartialAttachedImageBinding) bindings[1]
            , (com.ixretec.databinding.PartialAttachedImageBinding) bindings[2]
            , (com.ixretec.databinding.PartialAttachedImageBinding) bindings[3]
            , (com.ixretec.databinding.PartialAttachedImageBinding) bindings[4]
            , (com.ixretec.databinding.PartialAttachedImageBinding) bindings[5]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which has no variable. The child bits 0x1 to 0x10 stay clear
                // because each child is invalidated directly below.
                mDirtyFlags = 0x40L;
        }
        image1.invalidateAll();
        image2.invalidateAll();
        image3.invalidateAll();
        image4.invalidateAll();
        image5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, then asks each child in turn. The first child
            // with pending work returns true, and later children are not asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (image1.hasPendingBindings()) {
            return true;
        }
        if (image2.hasPendingBindings()) {
            return true;
        }
        if (image3.hasPendingBindings()) {
            return true;
        }
        if (image4.hasPendingBindings()) {
            return true;
        }
        if (image5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: id of the "vm" variable
        if (6 == variableId) {
            // The cast throws ClassCastException if the value for id 6 is not an ImageArranger;
            // null passes through.
            setVm((ImageArranger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ImageArranger Vm) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every child gets the same owner, so all six bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        image1.setLifecycleOwner(lifecycleOwner);
        image2.setLifecycleOwner(lifecycleOwner);
        image3.setLifecycleOwner(lifecycleOwner);
        image4.setLifecycleOwner(lifecycleOwner);
        image5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run opposite to the image numbers: 0 is image5 and 4 is image1, matching
        // the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeImage5((com.ixretec.databinding.PartialAttachedImageBinding) object, fieldId);
            case 1 :
                return onChangeImage4((com.ixretec.databinding.PartialAttachedImageBinding) object, fieldId);
            case 2 :
                return onChangeImage3((com.ixretec.databinding.PartialAttachedImageBinding) object, fieldId);
            case 3 :
                return onChangeImage2((com.ixretec.databinding.PartialAttachedImageBinding) object, fieldId);
            case 4 :
                return onChangeImage1((com.ixretec.databinding.PartialAttachedImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage5(com.ixretec.databinding.PartialAttachedImageBinding Image5, int fieldId) {
        // Only field id 0 marks the child dirty. For example, fieldId 0 on image5 ORs in 0x1 and
        // returns true. Any other field id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage4(com.ixretec.databinding.PartialAttachedImageBinding Image4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage3(com.ixretec.databinding.PartialAttachedImageBinding Image3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage2(com.ixretec.databinding.PartialAttachedImageBinding Image2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImage1(com.ixretec.databinding.PartialAttachedImageBinding Image1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 is bit 4, the highest child bit; bit 5 is never set, so the
                    // constructor's 0x40 stands alone.
                    mDirtyFlags |= 0x10L;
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
            // The snapshot is taken and the field reset under one lock, so a bit a child sets
            // concurrently is not lost.
            mDirtyFlags = 0;
        }
        // Children run in fixed order, image1 first, after this binding's own flags were reset.
        executeBindingsOn(image1);
        executeBindingsOn(image2);
        executeBindingsOn(image3);
        executeBindingsOn(image4);
        executeBindingsOn(image5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image5
        flag 1 (0x2L): image4
        flag 2 (0x4L): image3
        flag 3 (0x8L): image2
        flag 4 (0x10L): image1
        flag 6 (0x40L): null
    flag mapping end*/
}
