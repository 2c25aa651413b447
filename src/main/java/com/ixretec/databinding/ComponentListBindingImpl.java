/*
 * Concrete binding for component_list. It maps seven views, wraps an included
 * partial_zalvero_no_data_layout binding, and has no expressions of its own. Invalidation, pending
 * checks, lifecycle owner and executeBindings all forward to the included child binding. setVm
 * stores the vm without marking anything dirty, so a vm change alone does not refresh any view.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.core.DCListComponent;

public class ComponentListBindingImpl extends ComponentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots: 0 is the root RelativeLayout, 1 is the partial_zalvero_no_data_layout
        // include inside it, and 2–6 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the root (slot 0) contains one include, tagged
        // partial_zalvero_no_data_layout, whose binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"partial_zalvero_no_data_layout"},
            new int[] {1},
            new int[] {R.layout.partial_zalvero_no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.component_list_filter_button, 3);
        sViewsWithIds.put(R.id.component_list_no_data_container, 4);
        sViewsWithIds.put(R.id.component_list_no_data_refresh, 5);
        sViewsWithIds.put(R.id.component_list_no_data_text, 6);
    }
    // views
    @Nullable
    private final PartialZalveroNoDataLayoutBinding mboundView0;
    @NonNull
    private final RelativeLayout mboundView01;

    public ComponentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots match the layout in sIncludes: index 0 is the root, 1 the included binding,
        // 2–6 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed; onFieldChange below therefore has
        // no cases.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (PartialZalveroNoDataLayoutBinding) bindings[1];
        // Registers the included binding as a child so that the parent's binding passes and
        // lifecycle can reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets. Nothing reads the mask afterwards, so
                // it mainly keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also redraws the included layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts pending work in the child as well, so the pair reports pending until both have
        // bound.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "vm" variable
        if (6 == variableId) {
            setVm((DCListComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DCListComponent Vm) {
        // Only stores the reference; no dirty bit, notifyPropertyChanged or requestRebind follows.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding observes the same lifecycle as its
        // parent.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is the child pass, which executes the included layout's pending
        // bindings.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
