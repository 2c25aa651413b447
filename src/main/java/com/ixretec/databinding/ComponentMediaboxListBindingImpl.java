/*
 * Implements the mediabox list binding: it maps the layout's views, including an included
 * progress-cover binding in slot 5, wires the swipe refresh and the no-data refresh icon to
 * vm.refresh(), and keeps the empty view and progress cover in step with two observable boolean
 * properties of the vm. Dirty bits record what changed: 0x1 and 0x2 come from those observables
 * through onFieldChange, setVm sets 0x4 and invalidateAll sets 0x8. executeBindings takes and
 * clears the bits under the object lock, re-reads and re-registers only the affected observables,
 * applies them to the views, then runs the included binding's own pass.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.util.BindingAdapters;

public class ComponentMediaboxListBindingImpl extends ComponentMediaboxListBinding implements com.ixretec.generated.callback.OnRefreshListener.Listener, com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the FrameLayout in slot 2 includes
        // partial_progress_bar_cover_zalvero, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"partial_progress_bar_cover_zalvero"},
            new int[] {5},
            new int[] {R.layout.partial_progress_bar_cover_zalvero});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 6 and 7, which the constructor passes on as list and
        // no-data text.
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.component_list_no_data_text, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.ixretec.databinding.PartialProgressBarCoverZalveroBinding mboundView21;
    // listeners
    private final android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener mCallback197;
    private final android.view.View.OnClickListener mCallback198;

    public ComponentMediaboxListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentMediaboxListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 tracks vm.oEmptyViewVisible and id 1 tracks vm.oProgressVisible,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );
        this.componentListNoDataContainer.setTag(null);
        this.componentListNoDataRefresh.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ixretec.databinding.PartialProgressBarCoverZalveroBinding) bindings[5];
        // Links the included binding as a child; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below also forward to it.
        setContainedBinding(this.mboundView21);
        this.refresher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.ixretec.generated.callback.OnRefreshListener(this, 1);
        mCallback198 = new com.ixretec.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet executeBindings still refreshes everything: the masks 0xd
                // and 0xe both contain 0x8, so both observables are re-read, and 0x8 alone also
                // sets the listeners.
                mDirtyFlags = 0x8L;
        }
        // Keeps the included binding from skipping its first full pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so this returns true even when this
        // binding's own flags are zero.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.fireto.mediabox.MediaBoxListComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.fireto.mediabox.MediaBoxListComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new vm re-reads both observables, but it does not
            // reset the listeners, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOEmptyViewVisible((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
            case 1 :
                return onChangeVmOProgressVisible((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOEmptyViewVisible(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmOEmptyViewVisible, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class a rebind is needed; bit 0x1 limits the
                    // work to the empty-view branch.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOProgressVisible(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmOProgressVisible, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 limits the work to the progress-cover branch.
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        // Stay false when the vm or its property is null, so false is what the views receive.
        boolean boolGetOEmptyViewVisible = false;
        boolean boolGetOProgressVisible = false;
        ru.zalvero.ng.engine.component.fireto.mediabox.MediaBoxListComponent vm = mVm;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmOEmptyViewVisible = null;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmOProgressVisible = null;

        // 0xf covers all four bits, so any dirty bit enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the empty-view property changed, the vm was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.oEmptyViewVisible
                        vmOEmptyViewVisible = vm.getOEmptyViewVisible();
                    }
                    // Called even with null so the observable registered in slot 0 is swapped out
                    // and an old vm's property stops triggering rebinds.
                    updateRegistration(0, vmOEmptyViewVisible);

                if (vmOEmptyViewVisible != null) {
                    // read vm.oEmptyViewVisible.get()
                    boolGetOEmptyViewVisible = vmOEmptyViewVisible.get();
                }
            }
            // 0xe is 0x2|0x4|0x8, the same triggers for the progress property.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.oProgressVisible
                        vmOProgressVisible = vm.getOProgressVisible();
                    }
                    updateRegistration(1, vmOProgressVisible);

                if (vmOProgressVisible != null) {
                    // read vm.oProgressVisible.get()
                    boolGetOProgressVisible = vmOProgressVisible.get();
                }
            }
        }
        // Example: after only the empty-view property fires, dirtyFlags is 0x1; 0x1 & 0xd is
        // nonzero so the container updates, while 0x1 & 0xe is zero so the progress cover is left
        // as it was.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.componentListNoDataContainer, boolGetOEmptyViewVisible);
        }
        // The callbacks read mVm when they fire, so replacing the vm needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.componentListNoDataRefresh.setOnClickListener(mCallback198);
            this.refresher.setOnRefreshListener(mCallback197);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the included binding's variable before its own pass runs on the next line.
            this.mboundView21.setVisible(boolGetOProgressVisible);
        }
        // Runs on every pass, whatever this binding's flags were.
        executeBindingsOn(mboundView21);
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.fireto.mediabox.MediaBoxListComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is copied to a local once so the null check and the call use the same reference even
        // if setVm runs meanwhile.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.refresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        ru.zalvero.ng.engine.component.fireto.mediabox.MediaBoxListComponent vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Same path as the swipe refresh; the clicked view argument is unused.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.oEmptyViewVisible
        flag 1 (0x2L): vm.oProgressVisible
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
