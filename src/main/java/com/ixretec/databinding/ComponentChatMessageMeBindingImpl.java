/*
 * Implements the own message binding over a ConstraintLayout root with message and time text views
 * found by id. mDirtyFlags keeps hasPendingBindings true from construction until executeBindings
 * zeroes it. setVariable routes id 6 to setVm, which keeps the holder for getVm without requesting
 * a rebind. With no observable slots, onFieldChange reports nothing and executeBindings only
 * clears the mask.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.chat.system.ChatComponentAdapter;

public class ComponentChatMessageMeBindingImpl extends ComponentChatMessageMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives message and slot 2 time; slot 0 is the root view.
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.time, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * 0x2 is the full invalidation bit; the -1 start leaves every bit set until invalidateAll in
     * the constructor narrows it.
     */
    private long mDirtyFlags = -1L;

    public ComponentChatMessageMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover root, message and time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentChatMessageMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching an onFieldChange that returns false for every call.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so the binding has pending work from construction until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids other than 6 give false; a value of another type makes the cast throw
        // ClassCastException.
        if (6 == variableId) {
            setVm((ChatComponentAdapter.MessageViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChatComponentAdapter.MessageViewHolder Vm) {
        // Only the field is written: no dirty bit, no property notification, no rebind request.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The whole pass is taking and clearing the mask under the lock; hasPendingBindings
            // then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
