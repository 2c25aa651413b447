/*
 * Binds the option item layout from three plain variables: an icon resource shown in image, a text
 * shown in title, and a click listener set on card. Each setter stores its value, sets its own bit
 * in mDirtyFlags, notifies its property id and requests a rebind. executeBindings snapshots and
 * clears the bits, then updates only the views whose mask matches, with bit 0x8 forcing all three.
 * No observables are registered, so changes inside the passed values are not watched.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class OptionItemBindingImpl extends OptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OptionItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout at 0, then card, image and title at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OptionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read to place these views. mboundView0 is assigned
        // before its own tag is cleared.
        this.card.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings contains it.
                mDirtyFlags = 0x8L;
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
        // Ids 42, 1 and 13 match the notifyPropertyChanged calls of setIconResource, setOnClick
        // and setText. For id 42 the cast unboxes, so a null variable throws NullPointerException.
        if (42 == variableId) {
            setIconResource((int) variable);
        }
        else if (1 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconResource(int iconResource) {
        this.mIconResource = iconResource;
        synchronized(this) {
            // Bits: iconResource 0x1, onClick 0x2, text 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a new
            // bit and gets a later pass.
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock. A value written by a racing setter is picked up
        // again by the pass its new bit triggers.
        int iconResource = mIconResource;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String text = mText;

        // 0xa = 0x8 | 0x2. For example, if only setText was called, the flags are 0x4 and match
        // only the 0xc title mask below.
        if ((dirtyFlags & 0xaL) != 0) {

            this.card.setOnClickListener(onClick);
        }
        // 0x9 = 0x8 | 0x1: full refresh or icon changed.
        if ((dirtyFlags & 0x9L) != 0) {

            this.image.setImageResource(iconResource);
        }
        // 0xc = 0x8 | 0x4: full refresh or text changed.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconResource
        flag 1 (0x2L): onClick
        flag 2 (0x4L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
