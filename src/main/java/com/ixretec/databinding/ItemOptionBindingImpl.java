/*
 * Implements the option row binding: setOnClick and setChecked store their value, OR a bit into a
 * dirty mask under a lock on this object and request a rebind, and executeBindings takes and
 * clears that mask and applies only what changed. The checked flag goes to the icon, the click
 * listener to the whole row's root layout, and on a full invalidation a left drawable with a white
 * color resource is set on the icon. No observables are tracked, so onFieldChange always returns
 * false.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.util.BindingAdapters;

public class ItemOptionBindingImpl extends ItemOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title is located by its view id, in slot 2; the root and the icon are located
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;


    public ItemOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since both variables are plain values set through setters.
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which alone drives the icon drawable, and it is part of both
                // other masks (0x6 and 0x5), so a full invalidation also reapplies the checked
                // state and the click listener.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 26 match the ids the setters report; setChecked takes a primitive, so passing
        // a null Boolean for id 26 throws NullPointerException on unboxing.
        if (1 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask inside the lock means a setter called during binding sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        boolean checked = mChecked;

        // 0x6 fires for a checked change (0x2) or full invalidation (0x4); for example setChecked
        // alone leaves 0x2, so only this block and not the drawable block runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icon.setChecked(checked);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.icon, getDrawableFromResource(icon, R.drawable.event_option_add_to_schedule_img), getColorFromResource(icon, android.R.color.white));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener goes on the root, so a tap anywhere in the row triggers it; a null
            // listener clears any earlier one.
            this.mboundView0.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
