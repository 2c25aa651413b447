/*
 * Implements the event workshop screen binding. It wires the cancel and save buttons to the
 * model's onCancelClick and onReadyClick, and drives six included section bindings. Each included
 * binding is observed as a local field numbered 0 to 5, and a change it reports sets its own bit
 * in mDirtyFlags. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to all
 * six children. executeBindings copies and clears the flags, sets the button listeners only on a
 * full rebind, and then runs the children in one fixed order.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ixretec.R;
import com.ixretec.generated.callback.OnClickListener;

import ru.zalvero.ng.engine.component.eventworkshop.EventWorkshopComponent;

public class ComponentEventWorkshopBindingImpl extends ComponentEventWorkshopBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots, indices 0 to 11; the LinearLayout in slot 1 holds the six included
        // layouts, whose bindings go into slots 4 to 9 in the order of the names.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"component_event_workshop_general", "component_event_workshop_description", "component_event_workshop_place", "component_event_workshop_schedule", "component_event_workshop_users", "component_event_workshop_documents"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {com.ixretec.R.layout.component_event_workshop_general,
                com.ixretec.R.layout.component_event_workshop_description,
                com.ixretec.R.layout.component_event_workshop_place,
                com.ixretec.R.layout.component_event_workshop_schedule,
                com.ixretec.R.layout.component_event_workshop_users,
                com.ixretec.R.layout.component_event_workshop_documents});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 and 11 are found by view id; slots 0 to 3 are the tagged views (root, inner
        // LinearLayout, cancel, save).
        sViewsWithIds.put(R.id.scrollable_area, 10);
        sViewsWithIds.put(R.id.buttons, 11);
    }
    /**
     * Bits: 0x1 users, 0x2 schedule, 0x4 place, 0x8 documents, 0x10 general, 0x20 description,
     * 0x40 model, 0x80 full rebind.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;

    public ComponentEventWorkshopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ComponentEventWorkshopBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one for each included binding.
        super(bindingComponent, root, 6
                , (android.support.constraint.ConstraintLayout) bindings[11]
                , (android.widget.Button) bindings[2]
                , (com.ixretec.databinding.ComponentEventWorkshopDescriptionBinding) bindings[5]
                , (com.ixretec.databinding.ComponentEventWorkshopDocumentsBinding) bindings[9]
                , (com.ixretec.databinding.ComponentEventWorkshopGeneralBinding) bindings[4]
                , (com.ixretec.databinding.ComponentEventWorkshopPlaceBinding) bindings[6]
                , (android.widget.Button) bindings[3]
                , (com.ixretec.databinding.ComponentEventWorkshopScheduleBinding) bindings[7]
                , (android.support.v4.widget.NestedScrollView) bindings[10]
                , (com.ixretec.databinding.ComponentEventWorkshopUsersBinding) bindings[8]
        );
        this.cancel.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.ixretec.generated.callback.OnClickListener(this, 2);
        mCallback204 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough, because it is the only bit executeBindings tests for this
            // binding's own views.
            mDirtyFlags = 0x80L;
        }
        // Children keep their own dirty flags, so each one must be invalidated as well, or its
        // views would not be rebound.
        general.invalidateAll();
        description.invalidateAll();
        place.invalidateAll();
        schedule.invalidateAll();
        users.invalidateAll();
        documents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; after that, the first child with pending
        // bindings ends the search.
        if (general.hasPendingBindings()) {
            return true;
        }
        if (description.hasPendingBindings()) {
            return true;
        }
        if (place.hasPendingBindings()) {
            return true;
        }
        if (schedule.hasPendingBindings()) {
            return true;
        }
        if (users.hasPendingBindings()) {
            return true;
        }
        if (documents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setVm((EventWorkshopComponent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable EventWorkshopComponent Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x40 schedules a pass, but no view here reads the model; the button callbacks
            // read mVm when tapped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is then passed to each of the six included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        general.setLifecycleOwner(lifecycleOwner);
        description.setLifecycleOwner(lifecycleOwner);
        place.setLifecycleOwner(lifecycleOwner);
        schedule.setLifecycleOwner(lifecycleOwner);
        users.setLifecycleOwner(lifecycleOwner);
        documents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children as 0 users, 1 schedule, 2 place, 3 documents, 4 general,
        // 5 description; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUsers((com.ixretec.databinding.ComponentEventWorkshopUsersBinding) object, fieldId);
            case 1 :
                return onChangeSchedule((com.ixretec.databinding.ComponentEventWorkshopScheduleBinding) object, fieldId);
            case 2 :
                return onChangePlace((com.ixretec.databinding.ComponentEventWorkshopPlaceBinding) object, fieldId);
            case 3 :
                return onChangeDocuments((com.ixretec.databinding.ComponentEventWorkshopDocumentsBinding) object, fieldId);
            case 4 :
                return onChangeGeneral((com.ixretec.databinding.ComponentEventWorkshopGeneralBinding) object, fieldId);
            case 5 :
                return onChangeDescription((com.ixretec.databinding.ComponentEventWorkshopDescriptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsers(com.ixretec.databinding.ComponentEventWorkshopUsersBinding users, int fieldId) {
        // Only field id 0 sets a bit; any other id returns false. The same rule holds in the five
        // methods below, each with its own bit, and the true result is what lets a rebind be
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchedule(com.ixretec.databinding.ComponentEventWorkshopScheduleBinding schedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlace(com.ixretec.databinding.ComponentEventWorkshopPlaceBinding place, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocuments(com.ixretec.databinding.ComponentEventWorkshopDocumentsBinding documents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneral(com.ixretec.databinding.ComponentEventWorkshopGeneralBinding general, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(com.ixretec.databinding.ComponentEventWorkshopDescriptionBinding description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means bits set during this pass trigger a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventWorkshopComponent vm = mVm;
        // 0x80 comes only from invalidateAll, so a pass caused by, for example, flags 0x2 from the
        // schedule skips this block and leaves the listeners as they are.
        if ((dirtyFlags & 0x80L) != 0) {

            this.cancel.setOnClickListener(mCallback204);
            this.save.setOnClickListener(mCallback205);
        }
        // Every child is run on every pass, whatever bits were set, in the order general,
        // description, place, schedule, users, documents.
        executeBindingsOn(general);
        executeBindingsOn(description);
        executeBindingsOn(place);
        executeBindingsOn(schedule);
        executeBindingsOn(users);
        executeBindingsOn(documents);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Cancel: the model is read at tap time, and a null model makes the tap do
                // nothing.
                EventWorkshopComponent vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCancelClick();
                }


                break;
            }
            case 2: {
                // Save calls onReadyClick under the same null rule.
                EventWorkshopComponent vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onReadyClick();
                }


                break;
            }
        }
    }
}
