/*
 * Connects the addressee-customizing screen, made of a switch, cancel and save buttons, a title
 * and three included option rows, to an AddresseeCustomizeFragment model. Setting the model, or a
 * change in its observed oChecked or oSaveEnabled values, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, pushes only the
 * affected values to the views and runs the included rows' own bindings afterwards. Clicks on the
 * three buttons go through OnClickListener objects numbered 1 to 3 into _internalCallbackOnClick,
 * which forwards them to the fragment.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.base.databinding.model.ObservableBool;
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty;
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.AddresseeCustomizeFragment;
import ru.zalvero.util.BindingAdapters;

public class ComponentPushWorkshopAddresseeBindingImpl extends ComponentPushWorkshopAddresseeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 9-slot bindings array; the three copies of the option row layout sit inside
        // the view in slot 1 and fill slots 5, 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"component_push_workshop_addressee_option", "component_push_workshop_addressee_option", "component_push_workshop_addressee_option"},
            new int[] {5, 6, 7},
            new int[] {R.layout.component_push_workshop_addressee_option, R.layout.component_push_workshop_addressee_option, R.layout.component_push_workshop_addressee_option});
        sViewsWithIds = new SparseIntArray();
        // main_title is found by its id rather than by a binding tag, so it is put in slot 8 of
        // the array.
        sViewsWithIds.put(R.id.main_title, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback203;
    @Nullable
    private final View.OnClickListener mCallback201;
    @Nullable
    private final View.OnClickListener mCallback202;

    public ComponentPushWorkshopAddresseeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array; the private constructor
        // takes its views from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentPushWorkshopAddresseeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange;
        // each cast must match the view type at that index in the layout.
        super(bindingComponent, root, 5
            , (SwitchCompat) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[8]
            , (ComponentPushWorkshopAddresseeOptionBinding) bindings[6]
            , (ComponentPushWorkshopAddresseeOptionBinding) bindings[5]
            , (ComponentPushWorkshopAddresseeOptionBinding) bindings[7]
            , (Button) bindings[4]
            );
        // Clears the tags that were used to locate these views while mapping the bindings.
        this.allUsers.setTag(null);
        this.cancel.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new OnClickListener(this, 3);
        mCallback201 = new OnClickListener(this, 1);
        mCallback202 = new OnClickListener(this, 2);
        // Must run after the listeners exist, because the first pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) falls inside every mask in executeBindings (0x74, 0x64, 0x70 and
                // 0x40), so this single bit forces a full pass, including listener setup.
                mDirtyFlags = 0x40L;
        }
        // The included rows are invalidated as well, so their first pass runs along with this one.
        optionRole.invalidateAll();
        optionEmail.invalidateAll();
        optionSpecial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending while this binding has dirty bits or while any of the three rows
        // still has them.
        if (optionRole.hasPendingBindings()) {
            return true;
        }
        if (optionEmail.hasPendingBindings()) {
            return true;
        }
        if (optionSpecial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (6 == variableId) {
            setVm((AddresseeCustomizeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AddresseeCustomizeFragment Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 5 (0x20) lies inside masks 0x64 and 0x70, so both model values are read again,
            // but not inside 0x40, so the listeners are not attached again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The rows get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        optionRole.setLifecycleOwner(lifecycleOwner);
        optionEmail.setLifecycleOwner(lifecycleOwner);
        optionSpecial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; executeBindings registers
        // slots 2 and 4, and slots 0, 1 and 3 belong to the included rows.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionSpecial((ComponentPushWorkshopAddresseeOptionBinding) object, fieldId);
            case 1 :
                return onChangeOptionRole((ComponentPushWorkshopAddresseeOptionBinding) object, fieldId);
            case 2 :
                return onChangeVmOChecked((ObservableBoolProperty) object, fieldId);
            case 3 :
                return onChangeOptionEmail((ComponentPushWorkshopAddresseeOptionBinding) object, fieldId);
            case 4 :
                return onChangeVmOSaveEnabled((ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionSpecial(ComponentPushWorkshopAddresseeOptionBinding OptionSpecial, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other property id returns false and leaves the
        // flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionRole(ComponentPushWorkshopAddresseeOptionBinding OptionRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOChecked(ObservableBoolProperty VmOChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionEmail(ComponentPushWorkshopAddresseeOptionBinding OptionEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOSaveEnabled(ObservableBool VmOSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmOCheckedGet = false;
        AddresseeCustomizeFragment vm = mVm;
        boolean vmOSaveEnabledGet = false;
        ObservableBoolProperty vmOChecked = null;
        ObservableBool vmOSaveEnabled = null;

        // Mask 0x74 covers flags 2, 4, 5 and 6, and the inner mask 0x64 covers flags 2, 5 and 6.
        // If only oSaveEnabled changed (0x10), the outer test passes but the inner one fails, so
        // oChecked is not read and the switch is left alone.
        if ((dirtyFlags & 0x74L) != 0) {
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.oChecked
                    vmOChecked = vm.getOChecked();
                }
                // Points slot 2 at the current oChecked object, so its later changes reach
                // onFieldChange case 2.
                updateRegistration(2, vmOChecked);

                // A null model or null oChecked leaves the value false, so the switch is shown
                // unchecked.
                if (vmOChecked != null) {
                    // read vm.oChecked.get()
                    vmOCheckedGet = vmOChecked.get();
                }
            }
        }
        // Mask 0x70 covers flags 4, 5 and 6, so the value is read again when oSaveEnabled, the
        // model or the whole binding is invalidated.
        if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.oSaveEnabled
                    vmOSaveEnabled = vm.getOSaveEnabled();
                }
                updateRegistration(4, vmOSaveEnabled);

                if (vmOSaveEnabled != null) {
                    // read vm.oSaveEnabled.get()
                    vmOSaveEnabledGet = vmOSaveEnabled.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.allUsers, vmOCheckedGet);
        }
        // Runs only on a full invalidation, because the callback objects never change after the
        // constructor.
        if ((dirtyFlags & 0x40L) != 0) {
            this.allUsers.setOnClickListener(mCallback201);
            BindingAdapters.setLabelTypeface(this.allUsers, true);
            this.cancel.setOnClickListener(mCallback202);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.save.setEnabled(vmOSaveEnabledGet);
            // The same boolean drives both the enabled state and the clickable state, so save is
            // inert while oSaveEnabled is false or the model is null.
            ViewBindingAdapter.setOnClick(this.save, mCallback203, vmOSaveEnabledGet);
        }
        // The rows' bindings run after this binding's own views are updated.
        executeBindingsOn(optionRole);
        executeBindingsOn(optionEmail);
        executeBindingsOn(optionSpecial);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mVm at click time, so a click is ignored when no model is set.
        switch (sourceId) {
            case 1: {
                AddresseeCustomizeFragment vm = mVm;
                if (vm != null) {
                    vm.onAllUsersClick();
                }
                break;
            }
            case 2: {
                AddresseeCustomizeFragment vm = mVm;
                if (vm != null) {
                    vm.onCancelClick();
                }
                break;
            }
            case 3: {
                AddresseeCustomizeFragment vm = mVm;
                if (vm != null) {
                    vm.onSaveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionSpecial
        flag 1 (0x2L): optionRole
        flag 2 (0x4L): vm.oChecked
        flag 3 (0x8L): optionEmail
        flag 4 (0x10L): vm.oSaveEnabled
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
