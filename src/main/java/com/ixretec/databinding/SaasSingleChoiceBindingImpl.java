/*
 * Binds the single-choice dialog layout: a root ConstraintLayout, a RadioGroup `choices` holding
 * two included radio-button item layouts, a ScrollView and an accept Button. The constructor maps
 * the view tree into a six-slot array, casts each slot to its view or included binding, and
 * registers the two item bindings as children. Invalidation, pending-binding checks, lifecycle
 * owner and rebinding all pass from this binding to both children, so they are refreshed whenever
 * it is. The vm can be set, but nothing here passes it to the children or writes it into a view.
 */
package com.ixretec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.ixretec.R;

import ru.zalvero.feature.dialog.SaasSingleChoiceVm;

public class SaasSingleChoiceBindingImpl extends SaasSingleChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 root, 1 the RadioGroup, 2 and 3 the included items, 4 and 5 the
        // id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Inside the view at slot 1, two includes of saas_single_choice_rb_item are mapped to
        // slots 2 and 3 of the binding array.
        sIncludes.setIncludes(1, 
            new String[] {"saas_single_choice_rb_item", "saas_single_choice_rb_item"},
            new int[] {2, 3},
            new int[] {R.layout.saas_single_choice_rb_item,
                R.layout.saas_single_choice_rb_item});
        // Views that are referenced only by their id and not bound to expressions; mapBindings
        // puts them at the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choices_scrollable, 4);
        sViewsWithIds.put(R.id.accept, 5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-rebind bit 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final SaasSingleChoiceRbItemBinding mboundView1;
    @Nullable
    private final SaasSingleChoiceRbItemBinding mboundView11;

    public SaasSingleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks `root` once and fills the six-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SaasSingleChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; slots 5, 1 and 4 become the inherited `accept`, `choices` and
        // `choices_scrollable` fields by order of the super parameters.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (RadioGroup) bindings[1]
            , (ScrollView) bindings[4]
            );
        // Clears the tag that was used to find this view during mapping.
        this.choices.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SaasSingleChoiceRbItemBinding) bindings[2];
        // Registering the child lets the framework treat its bindings as part of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (SaasSingleChoiceRbItemBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Both children must be invalidated too; otherwise executeBindingsOn would find them clean
        // and skip them.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or either child has work pending, checked in that order.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 6 is accepted, as the vm; any other id returns false so the caller
            // knows it was not set.
            if (6 == variableId) {
                setVm((SaasSingleChoiceVm) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SaasSingleChoiceVm Vm) {
        // Only stores the reference: executeBindings never reads it, so no dirty bit is set and no
        // rebind requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to both children so that they see the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock so a change made while binding marks the
            // binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views of this layout take bound values, so a rebind only runs the pending bindings of
        // the two items.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

}
