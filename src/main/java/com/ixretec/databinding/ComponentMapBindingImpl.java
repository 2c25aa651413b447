/*
 * Binds the map screen layout to a GeoMapComponent model. Four filter checkboxes are shown or
 * hidden together, three floating buttons take their enabled state from observable booleans and
 * pass clicks to the model, and an included place-snippet binding is refreshed in the same pass.
 * Setters and change callbacks only set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits, re-reads the model, re-registers
 * observers and updates only the views tied to the bits that were set.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

public class ComponentMapBindingImpl extends ComponentMapBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots are used. Slot 0 is the root ConstraintLayout, and the place-snippet
        // layout it includes goes to slot 8. Slots 1-7 are the views whose tags the constructor
        // clears, and slots 9-14 are views found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"component_map_place_snippet"},
            new int[] {8},
            new int[] {com.ixretec.R.layout.component_map_place_snippet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.all_events_container, 9);
        sViewsWithIds.put(com.ixretec.R.id.today_container, 10);
        sViewsWithIds.put(com.ixretec.R.id.coming_container, 11);
        sViewsWithIds.put(com.ixretec.R.id.favorite_container, 12);
        sViewsWithIds.put(com.ixretec.R.id.filter_barrier, 13);
        sViewsWithIds.put(com.ixretec.R.id.map_view, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ComponentMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 15 slots from the inflated root first, so the private constructor can cast
        // each entry by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ComponentMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observed slots; it must cover the ids 0-4 used by
        // updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (android.support.constraint.Barrier) bindings[13]
            , (com.google.android.gms.maps.MapView) bindings[14]
            , (android.support.design.widget.FloatingActionButton) bindings[7]
            , (com.ixretec.databinding.ComponentMapPlaceSnippetBinding) bindings[8]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.support.design.widget.FloatingActionButton) bindings[5]
            , (android.support.design.widget.FloatingActionButton) bindings[6]
            );
        this.allEvents.setTag(null);
        this.coming.setTag(null);
        this.favorite.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myLocation.setTag(null);
        this.today.setTag(null);
        this.zoomIn.setTag(null);
        this.zoomOut.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new OnClickListener(this, 3);
        mCallback84 = new OnClickListener(this, 1);
        mCallback85 = new OnClickListener(this, 2);
        // Runs last because it sets the full-refresh bit and requests the first rebind, which is
        // the pass that attaches the click listeners and top drawables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask tested in executeBindings contains 0x40, so
                // this bit alone makes every branch run.
                mDirtyFlags = 0x40L;
        }
        placeSnippet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeSnippet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled; any other id returns false and changes nothing, while a
        // value of the wrong type fails the cast.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.geo.GeoMapComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.geo.GeoMapComponent Vm) {
        // Bit 0x20 appears in every mask except the 0x40-only branch, so the next pass re-reads
        // and re-registers all four observables against the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        placeSnippet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 zoom-in, 1 GPS, 2 filter panel,
        // 4 zoom-out; slot 3 is handled as the included snippet. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOZoomInAvailable((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 1 :
                return onChangeVmOGpsAvailable((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 2 :
                return onChangeVmOFilterPanelVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
            case 3 :
                return onChangePlaceSnippet((com.ixretec.databinding.ComponentMapPlaceSnippetBinding) object, fieldId);
            case 4 :
                return onChangeVmOZoomOutAvailable((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the four like it set one bit and return true only for field id 0; any other
     * field id is ignored.
     */
    private boolean onChangeVmOZoomInAvailable(ru.zalvero.base.databinding.model.ObservableBool VmOZoomInAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeVmOGpsAvailable(ru.zalvero.base.databinding.model.ObservableBool VmOGpsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeVmOFilterPanelVisible(ru.zalvero.base.databinding.model.ObservableBool VmOFilterPanelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }
    /**
     * No mask in executeBindings contains 0x8, so a snippet change leads only to the
     * executeBindingsOn(placeSnippet) call at the end.
     */
    private boolean onChangePlaceSnippet(com.ixretec.databinding.ComponentMapPlaceSnippetBinding PlaceSnippet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }
    private boolean onChangeVmOZoomOutAvailable(ru.zalvero.base.databinding.model.ObservableBool VmOZoomOutAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bits: 0x1 zoom-in, 0x2 GPS, 0x4 filter panel, 0x8 snippet, 0x10 zoom-out, 0x20 model
     * replaced, 0x40 full refresh. For example, a filter-panel change sets 0x4, so only the two
     * 0x64 branches run and the buttons are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // updating sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null, so a missing model passes
        // false to every visibility and enabled call that runs.
        boolean vmOZoomInAvailableGet = false;
        boolean vmOGpsAvailableGet = false;
        boolean vmOFilterPanelVisibleGet = false;
        ru.zalvero.base.databinding.model.ObservableBool vmOZoomInAvailable = null;
        ru.zalvero.base.databinding.model.ObservableBool vmOZoomOutAvailable = null;
        boolean vmOZoomOutAvailableGet = false;
        ru.zalvero.base.databinding.model.ObservableBool vmOGpsAvailable = null;
        ru.zalvero.base.databinding.model.ObservableBool vmOFilterPanelVisible = null;
        ru.zalvero.ng.engine.component.geo.GeoMapComponent vm = mVm;

        // 0x77 is the union of the masks that read the model; 0x8 is not in it, so a snippet-only
        // change skips all reads.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {


                    if (vm != null) {
                        // read vm.oZoomInAvailable
                        vmOZoomInAvailable = vm.getOZoomInAvailable();
                    }
                    // Called even with null, so the observer in slot 0 follows whichever
                    // observable the current model returns; the slot must match case 0 in
                    // onFieldChange.
                    updateRegistration(0, vmOZoomInAvailable);


                    if (vmOZoomInAvailable != null) {
                        // read vm.oZoomInAvailable.get()
                        vmOZoomInAvailableGet = vmOZoomInAvailable.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (vm != null) {
                        // read vm.oZoomOutAvailable
                        vmOZoomOutAvailable = vm.getOZoomOutAvailable();
                    }
                    updateRegistration(4, vmOZoomOutAvailable);


                    if (vmOZoomOutAvailable != null) {
                        // read vm.oZoomOutAvailable.get()
                        vmOZoomOutAvailableGet = vmOZoomOutAvailable.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (vm != null) {
                        // read vm.oGpsAvailable
                        vmOGpsAvailable = vm.getOGpsAvailable();
                    }
                    updateRegistration(1, vmOGpsAvailable);


                    if (vmOGpsAvailable != null) {
                        // read vm.oGpsAvailable.get()
                        vmOGpsAvailableGet = vmOGpsAvailable.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (vm != null) {
                        // read vm.oFilterPanelVisible
                        vmOFilterPanelVisible = vm.getOFilterPanelVisible();
                    }
                    updateRegistration(2, vmOFilterPanelVisible);


                    if (vmOFilterPanelVisible != null) {
                        // read vm.oFilterPanelVisible.get()
                        vmOFilterPanelVisibleGet = vmOFilterPanelVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.allEvents, vmOFilterPanelVisibleGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.coming, vmOFilterPanelVisibleGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.favorite, vmOFilterPanelVisibleGet);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.today, vmOFilterPanelVisibleGet);
        }
        // Drawables and click listeners read nothing from the model, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableTop(this.allEvents, getDrawableFromResource(this.allEvents, R.drawable.component_geo_map_filter_all_events_icon), 0);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableTop(this.coming, getDrawableFromResource(this.coming, R.drawable.component_geo_map_filter_coming_events_icon), 0);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableTop(this.favorite, getDrawableFromResource(this.favorite, R.drawable.component_geo_map_filter_favorite_icon), 0);
            this.myLocation.setOnClickListener(mCallback86);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableTop(this.today, getDrawableFromResource(this.today, R.drawable.component_geo_map_filter_today_events_icon), 0);
            this.zoomIn.setOnClickListener(mCallback84);
            this.zoomOut.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With no model or no GPS observable, false is passed to setEnabled.
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setEnabled(this.myLocation, vmOGpsAvailableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setEnabled(this.zoomIn, vmOZoomInAvailableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setEnabled(this.zoomOut, vmOZoomOutAvailableGet);
        }
        executeBindingsOn(placeSnippet);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The sourceId comes from the listeners built in the constructor: 1 zoomIn, 2 zoomOut, 3
        // myLocation. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.zalvero.ng.engine.component.geo.GeoMapComponent vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                // With no model the click is ignored; the other two cases use the same single read
                // and check.
                if (vmJavaLangObjectNull) {
                    vm.zoomIn();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.zalvero.ng.engine.component.geo.GeoMapComponent vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.zoomOut();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ru.zalvero.ng.engine.component.geo.GeoMapComponent vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.centerGps();
                }
                break;
            }
        }
    }
}
