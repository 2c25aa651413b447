/*
 * Drives the event list screen from the model's observable state: it decides which of the error,
 * empty, loading and list views show. setVm and changes to the observed state set dirty bits and
 * request a rebind. executeBindings then reads vm.oState, registers it for future change callbacks
 * and turns the current State into visibility flags for the four areas. The same pass also sets
 * one-time resources and a click listener that calls vm.refresh.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ng.engine.component.saas.SaaSEventListComponent;
import ru.zalvero.util.BindingAdapters;

/**
 * Implements the click listener interface so the shared OnClickListener can call back into
 * _internalCallbackOnClick.
 */
public class ComponentSaasEventListBindingImpl extends ComponentSaasEventListBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final PartialProgressBinding mboundView01;
    /**
     * A single listener instance is built once and reused on every full refresh, rather than
     * creating a new one per pass.
     */
    @Nullable
    private final View.OnClickListener mCallback102;

    // mutation

    private long mDirtyFlags = -1;

    static {
        // Eight slots: root 0, swipe layout 1, empty container 2, empty text 3, gap include 4,
        // progress include 5, list 6 and refresh icon 7.
        sIncludes = new IncludedLayouts(8);
        // Both layouts are included directly under the root at slot 0; their bindings fill slots 4
        // and 5.
        sIncludes.setIncludes(0, new String[] {"partial_text_gap", "partial_progress"}, new int[] {4, 5}, new int[] {R.layout.partial_text_gap, R.layout.partial_progress});
        // The list and the refresh icon carry no expressions, so they are reached by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.component_list_no_data_refresh, 7);
    }

    // lifecycle

    public ComponentSaasEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once to fill the eight-slot array read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ComponentSaasEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for vm.oState and 1 for the gap binding.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (PartialTextGapBinding) bindings[4]
                , (RecyclerView) bindings[6]
                , (SwipeRefreshLayout) bindings[1]
        );

        // Clears the placeholder binding tags on views that take expressions.
        this.componentListNoDataContainer.setTag(null);

        this.componentListNoDataText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // The progress include has no public field, so it is kept privately and registered as a
        // child here.
        this.mboundView01 = (PartialProgressBinding) bindings[5];
        setContainedBinding(this.mboundView01);

        this.swipeLayout.setTag(null);

        setRootTag(root);

        // Source id 1 is passed back to _internalCallbackOnClick when the view is clicked.
        mCallback102 = new OnClickListener(this, 1);

        // Starts with a full pass so visibility and resources are set before first display.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 means full refresh; it replaces any pending bits.
            mDirtyFlags = 0x8L;
        }
        this.gap.invalidateAll();
        // Both includes are invalidated, since the parent pass only calls executeBindingsOn for
        // them.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the parent or either include counts.
        if (this.gap.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean result = false;
        // Variable id 6 is vm; other ids are rejected with false.
        if (6 == variableId) {
            setVm((SaaSEventListComponent) variable);
            result = true;
        }
        return result;
    }

    @Override
    public void setVm(@Nullable SaaSEventListComponent model) {
        // Bit 0x4 marks the model as changed; notifyPropertyChanged(6) tells listeners of the vm
        // property, and requestRebind schedules the pass.
        this.mVm = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.gap.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as the parent.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    // observing

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the state observable and field 1 the gap binding; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOState((ObservableField<ru.zalvero.ng.engine.component.saas.SaaSEventListComponent.State>) object, fieldId);
            case 1 :
                return onChangeGap((PartialTextGapBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmOState(ObservableField<ru.zalvero.ng.engine.component.saas.SaaSEventListComponent.State> VmOState, int fieldId) {
        // A whole-value change of oState sets bit 0x1, which falls inside the 0xd mask used in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGap(PartialTextGapBinding Gap, int fieldId) {
        // Gap changes set bit 0x2, which is outside the 0xd and 0x8 masks, so it triggers a pass
        // without re-running this binding's own expressions.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // binding

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so concurrent changes land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        SaaSEventListComponent vm = mVm;
        // getters
        ObservableField<SaaSEventListComponent.State> vmOState = null;
        // observable interior items
        SaaSEventListComponent.State stateGetVmOStateGet = null;
        // flags
        boolean isRefreshing = false;
        // All flags default to false, so with a null vm or null state every area is hidden.
        boolean vmOStateGetEMPTY = false;
        boolean vmOStateGetERROR = false;
        boolean vmOStateGetLOADING = false;
        boolean vmOStateGetREADY = false;
        boolean vmO18 = false;

        // Mask 0xd covers state change (0x1), new vm (0x4) and full refresh (0x8); for example
        // after invalidateAll, 0x8 & 0xd is 8, so the state is read.
        if ((dirtyFlags & 0xdL) != 0) {

            if (vm != null) {
                // read vm.oState
                vmOState = vm.getOState();
            }
            // Re-points local field 0 at the current observable; with null, any earlier
            // registration is dropped and no changes are observed.
            updateRegistration(0, vmOState);

            if (vmOState != null) {
                // read vm.oState.get()
                stateGetVmOStateGet = vmOState.get();
            }

            // read vmOState.get() == State.READY
            vmOStateGetREADY = stateGetVmOStateGet == SaaSEventListComponent.State.READY;
            // read vmOState.get() == State.ERROR
            vmOStateGetERROR = stateGetVmOStateGet == SaaSEventListComponent.State.ERROR;
            // read vmOState.get() == State.EMPTY
            vmOStateGetEMPTY = stateGetVmOStateGet == SaaSEventListComponent.State.EMPTY;
            // read vmOState.get() == State.LOADING
            vmOStateGetLOADING = stateGetVmOStateGet == SaaSEventListComponent.State.LOADING;

            if((dirtyFlags & 0xdL) != 0) {
                if(vmOStateGetREADY) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The list shows for READY or REFRESHING: for REFRESHING, READY is false, so the
                // else branch sets isRefreshing and vmO18 to true.
                if (vmOStateGetREADY) {
                    vmO18 = vmOStateGetREADY;
                }
                else {
                    // read vmOState.get() == State.REFRESHING
                    isRefreshing = stateGetVmOStateGet == SaaSEventListComponent.State.REFRESHING;
                    vmO18 = isRefreshing;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Exactly one State value matches at a time, so ERROR shows the retry container, EMPTY
            // the gap, LOADING the progress, and READY or REFRESHING the swipe layout.
            BindingAdapters.CommonBindingAdapters.setVisible(this.componentListNoDataContainer, vmOStateGetERROR);
            this.gap.setVisible(vmOStateGetEMPTY);
            this.mboundView01.setVisible(vmOStateGetLOADING);
            BindingAdapters.CommonBindingAdapters.setVisible(this.swipeLayout, vmO18);
        }
        // Only a full refresh sets 0x8, so the listener and strings are set on the first pass and
        // after invalidateAll, not on state changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // The tap target is the no-data text, not the refresh icon.
            this.componentListNoDataText.setOnClickListener(mCallback102);
            // Title and message both use the same string resource.
            this.gap.setMessage(getRoot().getResources().getString(R.string.saas_event_list_gap));
            this.gap.setTitle(getRoot().getResources().getString(R.string.saas_event_list_gap));
        }
        // Includes run their own pending bindings after the parent has pushed values into them.
        ViewDataBinding.executeBindingsOn(this.gap);
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        SaaSEventListComponent vm = mVm;

        // The model is read once into a local, so a concurrent setVm cannot make it null between
        // the check and the call.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // A tap with no model assigned does nothing.
            vm.refresh();
        }
    }
}
