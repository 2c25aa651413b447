/*
 * Binds the access-check screen to the AccessCheckComponent kept in mVm. The included progress-bar
 * cover is shown while vm.progressVisible is true. The settingsInfo text shows
 * vm.currentDescription when vm.hasPlaceOrEvent is true and the component_access_check_no_data
 * string otherwise. The two buttons call vm.scan() and vm.refreshUsers(). setVm and the three
 * onChange handlers only set bits in mDirtyFlags and ask for a rebind; executeBindings later takes
 * and clears those bits under the lock and updates just the views whose bits are set, while the
 * cover follows this binding's invalidation, pending state, lifecycle owner and binding pass.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.base.databinding.model.ObservableString;

public class ComponentAccessCheckBindingImpl extends ComponentAccessCheckBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots in all; slot 0, the root, includes the progress-bar cover layout, whose
        // binding lands in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"partial_progress_bar_cover_zalvero"},
            new int[] {4},
            new int[] {com.ixretec.R.layout.partial_progress_bar_cover_zalvero});
        // Views with ids but no bound expressions still get slots, 5 and 6, so the constructor can
        // hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.border, 5);
        sViewsWithIds.put(com.ixretec.R.id.list, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @Nullable
    private final com.ixretec.databinding.PartialProgressBarCoverZalveroBinding progressBarCover;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ComponentAccessCheckBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentAccessCheckBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots this class registers, matching ids 0 to 2 passed to
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.btnRefreshList.setTag(null);
        this.btnScan.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarCover = (com.ixretec.databinding.PartialProgressBarCoverZalveroBinding) bindings[4];
        setContainedBinding(this.progressBarCover);
        this.settingsInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixretec.generated.callback.OnClickListener(this, 2);
        // Source ids pick the action in _internalCallbackOnClick: 2 calls refreshUsers, 1 calls
        // scan. Both listeners must exist before invalidateAll, since the first binding pass
        // attaches them.
        mCallback1 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) lies in every mask tested by executeBindings (0x1f, 0x19, 0x1e,
                // 0x10), so one full invalidation recomputes both expressions and reattaches the
                // click listeners; plain assignment suffices because this bit already covers every
                // other.
                mDirtyFlags = 0x10L;
        }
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
        if (progressBarCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.access.AccessCheckComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.access.AccessCheckComponent Vm) {
        // Flag 3 (0x8) is in both masks 0x19 and 0x1e, so the next pass re-reads progressVisible
        // and hasPlaceOrEvent from the new vm, and currentDescription when hasPlaceOrEvent is
        // true; notifyPropertyChanged(6) tells this binding's listeners that vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBarCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 progressVisible, 1
        // hasPlaceOrEvent, 2 currentDescription. A true result marks a change that needs a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressVisible((ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmHasPlaceOrEvent((ObservableBool) object, fieldId);
            case 2 :
                return onChangeVmCurrentDescription((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets 0x1, which lies in mask 0x19 but not 0x1e, so
     * just the cover visibility is recomputed.
     */
    private boolean onChangeVmProgressVisible(ObservableBool VmProgressVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, inside mask 0x1e, so the pass re-reads hasPlaceOrEvent and rebuilds the
     * settingsInfo text.
     */
    private boolean onChangeVmHasPlaceOrEvent(ObservableBool VmHasPlaceOrEvent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, inside mask 0x1e; the text is rebuilt, and the description itself is read only if
     * hasPlaceOrEvent is true at that time.
     */
    private boolean onChangeVmCurrentDescription(ObservableString VmCurrentDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean progressBarCoverVisibleVmProgressVisibleGet = false;
        boolean vmHasPlaceOrEventGet = false;
        java.lang.String vmCurrentDescriptionGet = null;
        java.lang.String vmHasPlaceOrEventGetSettingsInfoAndroidStringComponentAccessCheckNoDataRString = null;
        ObservableBool vmProgressVisible = null;
        ObservableBool vmHasPlaceOrEvent = null;
        ObservableString vmCurrentDescription = null;
        ru.zalvero.ng.engine.component.access.AccessCheckComponent vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 joins progressVisible (0x1), vm (0x8) and full invalidation (0x10); a change to
            // hasPlaceOrEvent alone (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.progressVisible
                        vmProgressVisible = vm.getProgressVisible();
                    }
                    // Moves the slot-0 listener onto the current observable; with a null vm the
                    // observable is null, the local stays false and the cover is hidden.
                    updateRegistration(0, vmProgressVisible);


                    if (vmProgressVisible != null) {
                        // read vm.progressVisible.get()
                        progressBarCoverVisibleVmProgressVisibleGet = vmProgressVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vm != null) {
                        // read vm.hasPlaceOrEvent
                        vmHasPlaceOrEvent = vm.getHasPlaceOrEvent();
                    }
                    updateRegistration(1, vmHasPlaceOrEvent);


                    if (vmHasPlaceOrEvent != null) {
                        // read vm.hasPlaceOrEvent.get()
                        vmHasPlaceOrEventGet = vmHasPlaceOrEvent.get();
                    }
                    // the description is only read when vm.hasPlaceOrEvent is true
                    if (vmHasPlaceOrEventGet) {
                        // 0x40 lives only in this local copy and is what the description block
                        // tests; trace: setVm gives 0x8, get() returns true, and the flags become
                        // 0x48.
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (vm != null) {
                    // read vm.currentDescription
                    vmCurrentDescription = vm.getCurrentDescription();
                }
                updateRegistration(2, vmCurrentDescription);


                if (vmCurrentDescription != null) {
                    // read vm.currentDescription.get()
                    vmCurrentDescriptionGet = vmCurrentDescription.get();
                }
        }
        // When the description is chosen it is null if vm or its observable is null; the fallback
        // string is looked up through settingsInfo's own resources.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read vm.hasPlaceOrEvent.get() ? vm.currentDescription.get() : @string/component_access_check_no_data
                vmHasPlaceOrEventGetSettingsInfoAndroidStringComponentAccessCheckNoDataRString = ((vmHasPlaceOrEventGet) ? (vmCurrentDescriptionGet) : (this.settingsInfo.getResources().getString(R.string.component_access_check_no_data)));
        }
        // Listeners are set only on full invalidation, since mCallback1 and mCallback2 are final
        // and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnRefreshList.setOnClickListener(mCallback2);
            this.btnScan.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBarCover.setVisible(progressBarCoverVisibleVmProgressVisibleGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.settingsInfo, vmHasPlaceOrEventGetSettingsInfoAndroidStringComponentAccessCheckNoDataRString);
        }
        // Runs the cover's pending bindings in the same pass, so the visibility just set on it
        // takes effect now.
        executeBindingsOn(progressBarCover);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.access.AccessCheckComponent vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.scan();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ru.zalvero.ng.engine.component.access.AccessCheckComponent vm = mVm;



                // Same null guard for the refresh button; clicks before setVm, or after
                // setVm(null), do nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.refreshUsers();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressVisible
        flag 1 (0x2L): vm.hasPlaceOrEvent
        flag 2 (0x4L): vm.currentDescription
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.hasPlaceOrEvent.get() is false
        flag 6 (0x40L): vm.hasPlaceOrEvent.get() is true
    flag mapping end*/
}
