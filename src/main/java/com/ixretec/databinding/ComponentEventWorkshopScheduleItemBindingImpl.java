/*
 * Builds the schedule item binding from a root view: mapBindings walks the layout once and fills a
 * four-slot array with the root, the two included date rows and the all-day check box, and the
 * private constructor hands these to the parent. A dirty-flag word records whether vm was set or
 * everything was invalidated. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * into the two row bindings, and executeBindings clears the flags and then runs each row's pending
 * work.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

/**
 * Binds a ScheduleItemPart to one date item: the start and end rows are the two included date
 * layouts, and the all-day box is found by id. No view reads vm while binding; the part fills the
 * views itself.
 */
public class ComponentEventWorkshopScheduleItemBindingImpl extends ComponentEventWorkshopScheduleItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 and 2 the included rows, 3 the check box.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under slot 0 and use the same date layout; the first goes to slot 1
        // and the second to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"component_event_workshop_schedule_item_date", "component_event_workshop_schedule_item_date"},
            new int[] {1, 2},
            new int[] {R.layout.component_event_workshop_schedule_item_date, R.layout.component_event_workshop_schedule_item_date});
        sViewsWithIds = new android.util.SparseIntArray();
        // The check box is not an include, so it is found by its id into slot 3.
        sViewsWithIds.put(R.id.all_day, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentEventWorkshopScheduleItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 is the highest index used above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentEventWorkshopScheduleItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, hence 0; slot 2 becomes end and slot 1 becomes start,
        // following the order of the includes.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (com.ixretec.databinding.ComponentEventWorkshopScheduleItemDateBinding) bindings[2]
            , (com.ixretec.databinding.ComponentEventWorkshopScheduleItemDateBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view's layout tag is cleared once mapBindings has found it, and setRootTag then tags
        // the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value, so after construction the
                // flags read 0x2, and a later setVm makes them 0x3.
                mDirtyFlags = 0x2L;
        }
        // The rows keep their own flags, so they are invalidated as well.
        start.invalidateAll();
        end.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding or either row has work; the rows are asked after the lock is
        // released.
        if (start.hasPendingBindings()) {
            return true;
        }
        if (end.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted and routed to setVm; any other id returns false and leaves vm as
        // it was.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.eventworkshop.part.schedule.ScheduleItemPart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.eventworkshop.part.schedule.ScheduleItemPart Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed in so that a pending invalidation flag stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The rows get the same owner so they observe under the same lifecycle.
        start.setLifecycleOwner(lifecycleOwner);
        end.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setVm arriving during the pass sets
            // flags again for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the start row's pending bindings first, then the end row's.
        executeBindingsOn(start);
        executeBindingsOn(end);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
