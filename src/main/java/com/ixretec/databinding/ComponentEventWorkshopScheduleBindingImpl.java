/*
 * Binds a SchedulePart to the schedule layout: the first full pass gives the add button its click
 * listener and a left drawable, and each click reads mVm at that moment and calls into it. setVm
 * only stores the part, raises property 6 and requests a rebind. Since executeBindings acts on the
 * full-invalidation bit alone, a new part changes no view and simply receives the clicks that come
 * after it.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

/**
 * Binds a SchedulePart to the schedule section. The add button reports its clicks to
 * vm.onAddClick() through callback id 1; the date items are added to the schedule container by the
 * part.
 */
public class ComponentEventWorkshopScheduleBindingImpl extends ComponentEventWorkshopScheduleBinding implements com.ixretec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the add button found by its tag, 2 the schedule container and
        // 3 the title found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.schedule, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public ComponentEventWorkshopScheduleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentEventWorkshopScheduleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor: add, schedule, title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that located the add button, now that it is mapped.
        this.add.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.ixretec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending vm bit is replaced; a vm change alone updates
                // no view, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 6 is stored; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.eventworkshop.part.schedule.SchedulePart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.eventworkshop.part.schedule.SchedulePart Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setVm during the pass sets a fresh bit and
            // leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and icon are set only on a full invalidate, not on vm changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.add.setOnClickListener(mCallback47);
            // The drawable and color are looked up in resources through the add view and handed to
            // the setDrawableLeft adapter.
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.add, getDrawableFromResource(this.add, R.drawable.ic_add_circled), getColorFromResource(this.add, R.color.saas_blue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.zalvero.ng.engine.component.eventworkshop.part.schedule.SchedulePart vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no part set the click is ignored; the clicked view argument is never used.
        if (vmJavaLangObjectNull) {


            vm.onAddClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
