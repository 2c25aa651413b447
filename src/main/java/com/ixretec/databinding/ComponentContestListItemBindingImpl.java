/*
 * Binds one contest list row, drawn on a card, to a ListContestComponent view model. The vm's
 * status text, active flag and registered flag drive the registration indicator's text, tint and
 * visibility, the time and place icon colours, and the inner layout's opacity. setVm and changes
 * in any of the three observables OR a bit into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views those bits cover.
 * updateRegistration holds one listener slot for each observable, at indexes 0 to 2, and these
 * match the cases in onFieldChange.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.contest.listitem.ListContestComponent;
import ru.zalvero.ng.engine.component.myprofile.ObservableStringProperty;
import ru.zalvero.util.BindingAdapters;

public class ComponentContestListItemBindingImpl extends ComponentContestListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title view carries no bound value, so it is found by its resource id instead of a
        // binding tag and lands at index 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout layout;
    // variables
    private long mDirtyFlags = -1L;

    public ComponentContestListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 6-slot array, finding bound views by their
        // tags and the title through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ComponentContestListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots (status, active, registered); the casts
        // pass the mapped views to the base class in its constructor's parameter order.
        super(bindingComponent, root, 3
                , (CardView) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // The tags mapBindings used to locate bound views are cleared once the views are held in
        // fields.
        this.card.setTag(null);
        this.layout = (ConstraintLayout) bindings[1];
        this.layout.setTag(null);
        this.place.setTag(null);
        this.registrationIndicator.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill every view, including the
        // indicator background, which is set only on a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit and is part of every mask tested in executeBindings;
            // the lower bits are 0x1 status, 0x2 active, 0x4 registered and 0x8 vm.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            // Any other id returns false, so the caller can tell the variable does not belong to
            // this layout.
            setVm((ListContestComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ListContestComponent vm) {
        this.mVm = vm;
        synchronized (this) {
            // Every per-field mask includes 0x8, so a new vm re-reads status, active and
            // registered together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings instead of running it, so several changes before
        // the next frame are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmOStatus((ObservableStringProperty) object, fieldId);
            case 1:
                return onChangeVmOActive((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeVmORegistered((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmOStatus(ObservableStringProperty OStatus, int fieldId) {
        // Only field id 0, a change of the whole observable, marks status dirty; a true return
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOActive(ObservableField<Boolean> OActive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmORegistered(ObservableField<Boolean> ORegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the flags are copied and cleared under the lock, a change that arrives
            // during this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOStatusGet = null;
        ObservableStringProperty vmOStatus = null;
        ObservableField<Boolean> vmOActive = null;
        ObservableField<Boolean> vmORegistered = null;
        int vmDrawableLeftPlacePlaceColor = 0;
        float vmActiveFloat05 = 0;
        boolean vmORegisteredGet1 = false;
        boolean vmActive = false;
        int vmDrawableLeftTimeTimeColor = 0;
        int vmActiveRegistrationIndicatorColor = 0;

        ListContestComponent vm = mVm;

        // Example: if only oActive fires, dirtyFlags is 0x2; 0x2 & 0x19 and 0x2 & 0x1c are zero,
        // so only the active branch runs. After setVm, 0x8 matches all three masks.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.oStatus
                    vmOStatus = vm.getOStatus();
                }
                // Slot 0 is pointed at the current observable, so the listener follows a swapped
                // vm or field; passing null drops the old listener.
                updateRegistration(0, vmOStatus);

                if (vmOStatus != null) {
                    vmOStatusGet = vmOStatus.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.oActive
                    vmOActive = vm.getOActive();
                }
                updateRegistration(1, vmOActive);

                // safeUnbox turns a null vm, field or value into false, so a missing flag is drawn
                // as inactive.
                vmActive = ViewDataBinding.safeUnbox(vmOActive != null ? vmOActive.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vmActive) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                vmActiveRegistrationIndicatorColor = vmActive ? getColorFromResource(registrationIndicator, R.color.saas_green) : getColorFromResource(registrationIndicator, R.color.saas_grey);
                // An inactive row is drawn at half opacity: false gives 0.5f and true gives 1.0f.
                vmActiveFloat05 = vmActive ? 1.0f : 0.5f;
                vmDrawableLeftTimeTimeColor = vmActive ? getColorFromResource(time, R.color.saas_red) : getColorFromResource(time, R.color.text_dark_primary);
                vmDrawableLeftPlacePlaceColor = vmActive ? getColorFromResource(place, R.color.saas_red) : getColorFromResource(place, R.color.text_dark_primary);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.oRegistered
                    vmORegistered = vm.getORegistered();
                }
                updateRegistration(2, vmORegistered);

                vmORegisteredGet1 = ViewDataBinding.safeUnbox(vmORegistered != null ? vmORegistered.get() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // setAlpha is not available below API level 11, so those devices keep full opacity.
            if (getBuildSdkInt() >= 11) {
                this.layout.setAlpha(vmActiveFloat05);
            }
            BindingAdapters.CommonBindingAdapters.setDrawableLeft(place, getDrawableFromResource(place, R.drawable.ic_place_stroke_20dp), vmDrawableLeftPlacePlaceColor);
            BindingAdapters.CommonBindingAdapters.setBackgroundTintColor(this.registrationIndicator, vmActiveRegistrationIndicatorColor);
            BindingAdapters.CommonBindingAdapters.setDrawableLeft(time, getDrawableFromResource(time, R.drawable.ic_event_time), vmDrawableLeftTimeTimeColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Visibility depends on oRegistered alone, separate from the active flag that sets the
            // tint.
            BindingAdapters.CommonBindingAdapters.setVisible(this.registrationIndicator, vmORegisteredGet1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The rounded background depends on no variable, so it is applied only on the
            // full-refresh pass.
            ViewBindingAdapter.setBackground(this.registrationIndicator, getDrawableFromResource(this.registrationIndicator, R.drawable.background_rounded_blue));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.registrationIndicator, vmOStatusGet);
        }
    }
}
