/*
 * Binds the channel input layout and wires in the included attach layout as a child binding. The
 * constructor maps views from the inflated hierarchy into a 13-slot array using the static id
 * table and passes them to the superclass fields. The attach layout included at slot 1 becomes a
 * child binding at slot 2. Dirty state lives in mDirtyFlags, guarded by this object's monitor, and
 * executeBindings clears it and then rebinds the child. No expression here reads the view model,
 * so a rebind only refreshes the included attach binding.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.channel.discussion.ChannelComponent;

public class ComponentChannelInputBindingImpl extends ComponentChannelInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the array size given to mapBindings; only slot 1 hosts an include,
        // and its binding lands at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"component_channel_input_attach"},
            new int[] {2},
            new int[] {R.layout.component_channel_input_attach});
        // Places each id-bearing view at a fixed slot from 3 to 12; slots 0 to 2 are the root, the
        // include host and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 3);
        sViewsWithIds.put(R.id.add_image, 4);
        sViewsWithIds.put(R.id.input_substrate, 5);
        sViewsWithIds.put(R.id.attachment_divider, 6);
        sViewsWithIds.put(R.id.input, 7);
        sViewsWithIds.put(R.id.action, 8);
        sViewsWithIds.put(R.id.blue_line, 9);
        sViewsWithIds.put(R.id.edit_label, 10);
        sViewsWithIds.put(R.id.edit_selection, 11);
        sViewsWithIds.put(R.id.cancel, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Child binding of the attach layout; invalidation, pending checks, lifecycle changes and
     * rebinds are all forwarded to it.
     */
    @Nullable
    private final ComponentChannelInputAttachBinding mboundView1;

    public ComponentChannelInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are found once; the private constructor then casts each slot, so a view of the
        // wrong type fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentChannelInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is watched here, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (View) bindings[6]
            , (FrameLayout) bindings[1]
            , (View) bindings[9]
            , (ImageView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (EditText) bindings[7]
            , (View) bindings[5]
            , (View) bindings[3]
            );
        // Clears the tags used to locate views while mapping; mapping must already have finished.
        this.attachments.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ComponentChannelInputAttachBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the included binding is filled
        // without any call from the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is this binding's only flag bit, so it replaces the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (6 == variableId) {
            setVm((ChannelComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ChannelComponent Vm) {
        // Only stores the component; no bit is raised and no rebind is requested, as
        // executeBindings never reads it.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
            // Snapshot and clear under the lock, so flags raised by another thread during binding
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        // The included attach binding is rebound in the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
