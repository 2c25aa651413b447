/*
 * Binds the incoming text message layout by mapping its views into a 7-slot array, handing them to
 * the base class, and nesting a ChannelTextPartialBinding for the text part inside the bubble. A
 * dirty-flag word, guarded by synchronizing on this, is shared by the binding's methods:
 * invalidateAll sets it, changes reported by the nested binding add to it, and executeBindings
 * reads and clears it. executeBindings updates no views itself; it only runs the nested binding's
 * pending work.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import ru.zalvero.ng.engine.component.channel.discussion.ChannelPostHolders;

public class ChannelTextMessageIncBindingImpl extends ChannelTextMessageIncBinding {

    /**
     * Slot 1 (the bubble) contains an include of channel_text_partial whose binding is stored in
     * slot 2; 7 is the total slot count and must match the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"channel_text_partial"},
            new int[] {2},
            new int[] {com.ixretec.R.layout.channel_text_partial});
        // Views with ids but no expressions get fixed slots 3 to 6, and slot 0 is the root, so the
        // constructor can cast bindings[] by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.author_name, 3);
        sViewsWithIds.put(com.ixretec.R.id.messageUserAvatar, 4);
        sViewsWithIds.put(com.ixretec.R.id.avatar_overlay, 5);
        sViewsWithIds.put(com.ixretec.R.id.pointer, 6);
    }
    /**
     * All bits set, so the binding reports pending work until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ChannelTextMessageIncBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChannelTextMessageIncBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, textPart, which arrives as
        // local field 0 in onFieldChange; these casts must follow the slot numbers set up above.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.ixretec.databinding.ChannelTextPartialBinding) bindings[2]
            );
        // Clears the tags that mapBindings read from these views, now that they are resolved into
        // fields.
        this.bubble.setTag(null);
        this.textIncRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit is dropped and only 0x4 remains;
                // the nested binding is also invalidated so both rebind in the same pass.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the nested text part also counts, even when this binding's own flags are
        // 0.
        if (textPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled; any other id returns false so the caller knows it was not
        // set here.
        if (6 == variableId) {
            setVm((ChannelPostHolders.IncomingTextVH) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChannelPostHolders.IncomingTextVH Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        textPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested textPart; any other id is ignored and causes no rebind.
            case 0 :
                return onChangeTextPart((ChannelTextPartialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextPart(ChannelTextPartialBinding TextPart, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks bit 0x1; for example, 0x4 after invalidateAll becomes 0x5, and any
                        // other fieldId returns false.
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
        // Takes a snapshot and clears the flags under the lock, so changes arriving during this
        // pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(textPart);
    }
}
