/*
 * Keeps the views of this layout in step with the SaasInstancesComponent held in mVm. setVm,
 * observable changes routed through onFieldChange, and invalidateAll each set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose masks they hit. Three observables read from the Vm (edit-button visibility, screen
 * mode and selected item) are registered as local fields 0 to 2. Clicks on the four buttons reach
 * _internalCallbackOnClick through numbered OnClickListener instances, and that method forwards
 * each one to the Vm.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

public class ComponentSaasInstancesBindingImpl extends ComponentSaasInstancesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the array built by
     * mapBindings. Slots 7 to 9 come after the root at 0 and the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.edit_description, 8);
        sViewsWithIds.put(R.id.list, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Each of the four click listeners is built with its own source id so _internalCallbackOnClick
     * can tell which button fired: 1 is close, 2 edit, 3 back and 4 remove.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public ComponentSaasInstancesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-slot array, one slot for each view index 0 to
        // 9, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ComponentSaasInstancesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching ids 0, 1 and 2 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.btnBack.setTag(null);
        this.btnClose.setTag(null);
        this.btnEdit.setTag(null);
        this.btnRemove.setTag(null);
        this.controlsEdit.setTag(null);
        this.controlsView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 3);
        mCallback130 = new OnClickListener(this, 1);
        mCallback133 = new OnClickListener(this, 4);
        mCallback131 = new OnClickListener(this, 2);
        // Runs last so that the first executeBindings sees every listener field already built. It
        // also replaces the all-ones start value of mDirtyFlags with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask in executeBindings includes it, and it
                // is the only bit that reattaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a change and the executeBindings pass
        // that clears it.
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
        // Only variable id 6 belongs to this layout. Any other id is ignored and returns false, so
        // the caller knows it was not applied.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.saas.SaasInstancesComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.saas.SaasInstancesComponent Vm) {
        // The field is written before the dirty bit so that the rebind reads the new Vm. Bit 0x8
        // matches every data mask in executeBindings (0x19, 0x18, 0x1a, 0x1c), so all Vm-derived
        // views refresh, but the click listeners do not.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under the same id 6 to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to the handler for its local field id. A
        // true result tells the base class the binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOEditButtonVisible((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
            case 1 :
                return onChangeVmOScreenMode((ru.zalvero.ng.engine.component.myprofile.ObservableFieldProperty<ru.zalvero.ng.engine.component.saas.SaasInstancesComponent.ScreenMode>) object, fieldId);
            case 2 :
                return onChangeVmOSelectedItem((ru.zalvero.ng.engine.component.myprofile.ObservableFieldProperty<ru.zalvero.ng.engine.component.saas.InstanceItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOEditButtonVisible(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmOEditButtonVisible, int fieldId) {
        // Only a field id of 0, which means a change to the whole observable, sets the bit.
        // Changes reported under any other property id return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOScreenMode(ru.zalvero.ng.engine.component.myprofile.ObservableFieldProperty<ru.zalvero.ng.engine.component.saas.SaasInstancesComponent.ScreenMode> VmOScreenMode, int fieldId) {
        // Bit 0x2 reaches only the screen-mode mask 0x1a, so a mode change redraws just the two
        // control groups.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOSelectedItem(ru.zalvero.ng.engine.component.myprofile.ObservableFieldProperty<ru.zalvero.ng.engine.component.saas.InstanceItem> VmOSelectedItem, int fieldId) {
        // Bit 0x4 reaches only mask 0x1c, so a new selection updates just the remove button's
        // enabled state and colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value into locals first, defaulting to false, null or 0 when the Vm or an
     * observable is missing, and only then writes to the views whose masks match. For example,
     * with a null Vm the close button is shown because its visibility is the negation of a false
     * default. The edit button and both control groups are hidden and the remove button is
     * disabled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving while the views
        // update sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.saas.SaasInstancesComponent Vm = mVm;
        int btnRemoveBooleanColorTextLightPrimaryColorTextLightDisabled = 0;
        boolean btnRemoveBoolean = false;
        boolean vmSaasMenuForced = false;
        boolean notVmSaasMenuForced = false;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmOEditButtonVisible = null;
        boolean vmOEditButtonVisibleGet = false;
        ru.zalvero.ng.engine.component.myprofile.ObservableFieldProperty<ru.zalvero.ng.engine.component.saas.SaasInstancesComponent.ScreenMode> vmOScreenMode = null;
        ru.zalvero.ng.engine.component.saas.SaasInstancesComponent.ScreenMode vmOScreenModeGet = null;
        boolean vmOScreenModeEqualsSaasInstancesComponentScreenModeEDIT = false;
        boolean vmOScreenModeEqualsSaasInstancesComponentScreenModeVIEW = false;
        ru.zalvero.ng.engine.component.myprofile.ObservableFieldProperty<ru.zalvero.ng.engine.component.saas.InstanceItem> vmOSelectedItem = null;
        ru.zalvero.ng.engine.component.saas.InstanceItem vmOSelectedItemGet = null;

        // 0x1f covers bits 0 to 4, so any data change or full rebind enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: a change of the edit-visibility observable, a new Vm, or a
            // full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Vm != null) {
                        // read Vm.oEditButtonVisible
                        VmOEditButtonVisible = Vm.getOEditButtonVisible();
                    }
                    // Moves the field-0 listener onto the current observable, or drops it when the
                    // value is null. Later changes then arrive at onFieldChange with local id 0.
                    updateRegistration(0, VmOEditButtonVisible);

                    if (VmOEditButtonVisible != null) {
                        // read Vm.oEditButtonVisible.get()
                        vmOEditButtonVisibleGet = VmOEditButtonVisible.get();
                    }
            }
            // saasMenuForced is a plain getter and is not observed. It is re-read only for a new
            // Vm or a full rebind, which is mask 0x18.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (Vm != null) {
                        // read Vm.saasMenuForced
                        vmSaasMenuForced = Vm.getSaasMenuForced();
                    }

                    // read !Vm.saasMenuForced
                    notVmSaasMenuForced = !vmSaasMenuForced;
            }
            // Both mode flags come from one read of the screen mode. A null mode makes both false,
            // which hides both control groups.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Vm != null) {
                        // read Vm.oScreenMode
                        vmOScreenMode = Vm.getOScreenMode();
                    }
                    updateRegistration(1, vmOScreenMode);

                    if (vmOScreenMode != null) {
                        // read Vm.oScreenMode.get()
                        vmOScreenModeGet = vmOScreenMode.get();
                    }

                    // read Vm.oScreenMode.get() == SaasInstancesComponent.ScreenMode.EDIT
                    vmOScreenModeEqualsSaasInstancesComponentScreenModeEDIT = (vmOScreenModeGet) == (ru.zalvero.ng.engine.component.saas.SaasInstancesComponent.ScreenMode.EDIT);
                    // read Vm.oScreenMode.get() == SaasInstancesComponent.ScreenMode.VIEW
                    vmOScreenModeEqualsSaasInstancesComponentScreenModeVIEW = (vmOScreenModeGet) == (ru.zalvero.ng.engine.component.saas.SaasInstancesComponent.ScreenMode.VIEW);
            }
            // A selected item makes the remove button use text_light_primary, and no selection
            // makes it use text_light_disabled. The colour is resolved against btnRemove's
            // context.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Vm != null) {
                        // read Vm.oSelectedItem
                        vmOSelectedItem = Vm.getOSelectedItem();
                    }
                    updateRegistration(2, vmOSelectedItem);

                    if (vmOSelectedItem != null) {
                        // read Vm.oSelectedItem.get()
                        vmOSelectedItemGet = vmOSelectedItem.get();
                    }


                    // read (Vm.oSelectedItem.get()) != (null)
                    btnRemoveBoolean = (vmOSelectedItemGet) != (null);
                // Records in the local flag copy which of the two colour branches was taken.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(btnRemoveBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read btnRemove.Boolean ? @color/text_light_primary : @color/text_light_disabled
                    btnRemoveBooleanColorTextLightPrimaryColorTextLightDisabled = btnRemoveBoolean ? getColorFromResource(btnRemove, R.color.text_light_primary) : getColorFromResource(btnRemove, R.color.text_light_disabled);
            }
        }
        // Listeners are attached only on a full rebind. They need no refresh on setVm because the
        // callback reads mVm at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnBack.setOnClickListener(mCallback132);
            this.btnClose.setOnClickListener(mCallback130);
            this.btnEdit.setOnClickListener(mCallback131);
            this.btnRemove.setOnClickListener(mCallback133);
        }
        // Close is hidden whenever saasMenuForced is true.
        if ((dirtyFlags & 0x18L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.btnClose, notVmSaasMenuForced);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.btnEdit, vmOEditButtonVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnRemove.setEnabled(btnRemoveBoolean);
            this.btnRemove.setTextColor(btnRemoveBooleanColorTextLightPrimaryColorTextLightDisabled);
        }
        // Exactly one of the two control groups is shown when the mode is EDIT or VIEW, and
        // neither is shown for any other value.
        if ((dirtyFlags & 0x1aL) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.controlsEdit, vmOScreenModeEqualsSaasInstancesComponentScreenModeEDIT);
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisible(this.controlsView, vmOScreenModeEqualsSaasInstancesComponentScreenModeVIEW);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        ru.zalvero.ng.engine.component.saas.SaasInstancesComponent Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // mVm is read once into a local so a concurrent setVm cannot change it between the null
        // check and the call. With no Vm, a click does nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        // Source ids match the numbers given to the listeners in the constructor.
        switch(sourceId) {
            case 3: {
                if (VmJavaLangObjectNull) {
                    // Vm.setViewMode()
                    Vm.setViewMode();
                }
                break;
            }
            case 1: {
                if (VmJavaLangObjectNull) {
                    // Vm.onCloseClicked()
                    Vm.onCloseClicked();
                }
                break;
            }
            case 4: {
                if (VmJavaLangObjectNull) {
                    // Vm.onRemoveClicked()
                    Vm.onRemoveClicked();
                }
                break;
            }
            case 2: {
                if (VmJavaLangObjectNull) {
                    // Vm.setEditMode()
                    Vm.setEditMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.oEditButtonVisible
        flag 1 (0x2L): Vm.oScreenMode
        flag 2 (0x4L): Vm.oSelectedItem
        flag 3 (0x8L): Vm
        flag 4 (0x10L): null
        flag 5 (0x20L): (Vm.oSelectedItem.get()) != (null) ? @color/text_light_primary : @color/text_light_disabled
        flag 6 (0x40L): (Vm.oSelectedItem.get()) != (null) ? @color/text_light_primary : @color/text_light_disabled
    flag mapping end*/
}
