/*
 * Ties a ChannelListComponent to the channel list screen, whose only bound value is whether the
 * included progress cover is shown. setVm or a full invalidate sets dirty bits and requests a
 * rebind. executeBindings then reads vm.getProgressBroker(), registers it in observable slot 0 so
 * its changes come back through onFieldChange, and passes its value to the cover's setVisible. The
 * cover is a contained binding: invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to it.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

/**
 * Binds a ChannelListComponent to the channel list: the included progress cover is shown while
 * vm.progressBroker is true.
 */
public class ComponentListChannelBindingImpl extends ComponentListChannelBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the five views with ids at 1 to 5, and the included cover at
        // 6. setIncludes on index 0 places the include directly in the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"partial_progress_bar_cover_zalvero"},
            new int[] {6},
            new int[] {R.layout.partial_progress_bar_cover_zalvero});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.dialog_list, 2);
        sViewsWithIds.put(R.id.component_list_no_data_container, 3);
        sViewsWithIds.put(R.id.component_list_no_data_refresh, 4);
        sViewsWithIds.put(R.id.component_list_no_data_text, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.ixretec.databinding.PartialProgressBarCoverZalveroBinding progressBarCover;

    public ComponentListChannelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentListChannelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; only slot 0, for progressBroker, is used.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.stfalcon.chatkit.dialogs.DialogsList) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 holds the include's binding object rather than a view, so it is cast to the
        // binding type.
        this.progressBarCover = (com.ixretec.databinding.PartialProgressBarCoverZalveroBinding) bindings[6];
        // The cover is recorded as a child of this binding, so the base class handles it together
        // with this one.
        setContainedBinding(this.progressBarCover);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside the 0x7 mask in executeBindings,
                // so the cover's visibility is recomputed.
                mDirtyFlags = 0x4L;
        }
        // The cover is invalidated as well. executeBindingsOn only runs bindings that are pending,
        // so without this call the cover would stay clean.
        progressBarCover.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the cover counts here as well, because this binding runs it.
        if (progressBarCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the vm variable. Any other id is refused and false is returned.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.channel.ChannelListComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.channel.ChannelListComponent Vm) {
        // The field is written before the flag, so the next executeBindings reads the new vm.
        // progressBroker is read again at that point, not here.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The cover gets the same owner, so both bindings share one lifecycle.
        progressBarCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where progressBroker was registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressBroker((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressBroker(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmProgressBroker, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for the whole object. Setting 0x1 and returning true makes the base
            // class schedule a rebind. Other field ids are ignored.
            case 0: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hide the cover when vm or its broker is null. For example, setVm(null)
        // leads to setVisible(false).
        boolean vmProgressBrokerGet = false;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmProgressBroker = null;
        ru.zalvero.ng.engine.component.channel.ChannelListComponent vm = mVm;

        // 0x7 is vm.progressBroker, vm or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no vm the broker stays null, and registering null below drops the listener
                // on the previous broker.
                if (vm != null) {
                    // read vm.progressBroker
                    vmProgressBroker = vm.getProgressBroker();
                }
                // Registers under index 0, so later changes come back through onFieldChange case 0.
                updateRegistration(0, vmProgressBroker);


                // A null broker leaves the value false.
                if (vmProgressBroker != null) {
                    // read vm.progressBroker.get()
                    vmProgressBrokerGet = vmProgressBroker.get();
                }
        }
        // Same mask as above, so the cover is touched only when its value may have changed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBarCover.setVisible(vmProgressBrokerGet);
        }
        // Runs the cover's own pending bindings after setVisible, so the change is applied in this
        // pass.
        executeBindingsOn(progressBarCover);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressBroker
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
