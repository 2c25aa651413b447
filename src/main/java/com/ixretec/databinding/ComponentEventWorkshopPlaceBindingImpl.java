/*
 * Concrete binding of the place section: the constructor maps three slots, and every binding pass
 * only cascades into the included picker binding. setVm records the part, raises property 6 and
 * requests a rebind, yet executeBindings tests no dirty bit, so a new part changes no view through
 * this class. The lifecycle owner and full invalidations are passed down to the include as well.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

/**
 * Binds a PlacePart to the place section: the picker row is the included select-option layout and
 * the chosen places go into the places container. No view reads vm while binding.
 */
public class ComponentEventWorkshopPlaceBindingImpl extends ComponentEventWorkshopPlaceBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the include inside it, 2 the places container found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"component_event_workshop_select_option"},
            new int[] {1},
            new int[] {R.layout.component_event_workshop_select_option});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.places, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentEventWorkshopPlaceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentEventWorkshopPlaceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] comes before bindings[1] because the base constructor takes places before
        // section.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixretec.databinding.ComponentEventWorkshopSelectOptionBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2; no pass tests the bit, but a nonzero value keeps
                // hasPendingBindings true until the next pass runs.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the include also rebinds on a full invalidation.
        section.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (section.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the vm variable; any other id returns false and stores nothing, and a value of
        // the wrong type throws ClassCastException.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.eventworkshop.part.PlacePart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.eventworkshop.part.PlacePart Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        section.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken only to clear the flags; neither bit changes what this pass
            // does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every pass ends here, so a setVm only makes the included picker rebind.
        executeBindingsOn(section);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
