/*
 * Binds the personal channel screen and keeps the input row's visibility in step with the view
 * model. mapBindings fills a 15-slot array, with slot 1 hosting the included edit-post layout
 * whose binding sits at slot 2. The constructor casts these slots into the superclass fields.
 * setVm and the observable callbacks in onFieldChange raise bits in mDirtyFlags under this
 * object's lock and cause a rebind. executeBindings then snapshots the bits, re-reads the
 * input-visible property, moves its listener and applies the visibility. Finally it rebinds the
 * edit-post child.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.stfalcon.chatkit.messages.MessagesList;

import ru.zalvero.ng.engine.component.channel.discussion.ChannelComponent;
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty;
import ru.zalvero.util.BindingAdapters;

public class ComponentChannelPersonalBindingImpl extends ComponentChannelPersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the input wrapper, includes the edit-post layout, whose binding is stored at
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
            new String[] {"component_channel_input_edit"},
            new int[] {2},
            new int[] {R.layout.component_channel_input_edit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.component_list_no_data_container, 5);
        sViewsWithIds.put(R.id.component_list_no_data_refresh, 6);
        sViewsWithIds.put(R.id.pg, 7);
        sViewsWithIds.put(R.id.component_list_no_data_text, 8);
        sViewsWithIds.put(R.id.add_image, 9);
        sViewsWithIds.put(R.id.input_substrate, 10);
        sViewsWithIds.put(R.id.attachments, 11);
        sViewsWithIds.put(R.id.attachment_divider, 12);
        sViewsWithIds.put(R.id.input, 13);
        sViewsWithIds.put(R.id.action, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ComponentChannelPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ComponentChannelPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 serves the edit-post binding and slot 1 the view model's
        // input-visible observable, matching onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (View) bindings[12]
            , (RecyclerView) bindings[11]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (ComponentChannelInputEditBinding) bindings[2]
            , (EditText) bindings[13]
            , (View) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (MessagesList) bindings[4]
            , (ProgressBar) bindings[7]
            , (SwipyRefreshLayout) bindings[3]
            );
        // Clears the mapping tags left on views that have no id.
        this.inputWrapper.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this the flags are 0x8, so the first pass runs the visibility block; with no view
        // model yet, false is passed for the input row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means full invalidation; the other bits are 0x1 edit-post changed, 0x2
                // input-visible changed and 0x4 view model replaced.
                mDirtyFlags = 0x8L;
        }
        editPostInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here too.
        if (editPostInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((ChannelComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ChannelComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies inside the 0xe mask, so a new view model makes the next pass re-read its
            // input-visible property.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 6 that setVariable routes here, so listeners on this binding hear of
        // the new view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        editPostInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the slots reserved in the constructor; an unknown id returns false and no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEditPostInfo((ComponentChannelInputEditBinding) object, fieldId);
            case 1 :
                return onChangeVmOInputVisible((ObservableBoolProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditPostInfo(ComponentChannelInputEditBinding EditPostInfo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises 0x1; this bit is outside 0xe, so it reruns just the child
            // binding, not the visibility.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOInputVisible(ObservableBoolProperty VmOInputVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true schedules a rebind, in which the 0x2 bit makes the
                        // property be read and applied again.
                        mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock so changes arriving mid-pass start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmOInputVisibleGet = false;
        ObservableBoolProperty vmOInputVisible = null;
        ChannelComponent vm = mVm;

        // 0xe covers 0x2, 0x4 and 0x8; for a pure edit-post change, 0x1 & 0xe = 0, so this block
        // is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        vmOInputVisible = vm.getOInputVisible();
                    }
                // Moves the slot-1 listener to the current observable, or drops it when the view
                // model or property is null, so an old view model stops triggering rebinds.
                updateRegistration(1, vmOInputVisible);
                // A null property leaves the flag false.
                if (vmOInputVisible != null) {
                    vmOInputVisibleGet = vmOInputVisible.get();
                }
        }
        // Same mask as above, so the value computed there is applied in the same pass.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.CommonBindingAdapters.setVisible(this.inputWrapper, vmOInputVisibleGet);
        }
        // The edit-post child is rebound last, on every pass.
        executeBindingsOn(editPostInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
