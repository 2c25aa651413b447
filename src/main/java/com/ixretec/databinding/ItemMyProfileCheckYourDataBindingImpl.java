/*
 * Binds one CheckYourDataItem to a check-your-data row. The error text is visible only while the
 * item's wrong flag is set, and the divider line is red then and the secondary dark text colour
 * otherwise. Three things each set a dirty bit and request a rebind: replacing the item, a change
 * in its registered wrong observable, or invalidateAll. executeBindings takes those bits under the
 * lock and recomputes both views from the current item. Only one observable slot is used, so
 * onFieldChange handles slot 0 alone.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;

import com.ixretec.R;

import ru.zalvero.util.BindingAdapters;

public class ItemMyProfileCheckYourDataBindingImpl extends ItemMyProfileCheckYourDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 3 of the bindings array is the title view, found by id rather than by a binding
        // expression; it is passed up as the title field.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemMyProfileCheckYourDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four views are mapped: the root at 0, error at 1, line at 2 and title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyProfileCheckYourDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot, used for the item's wrong flag.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.error.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass; the all-ones start value of mDirtyFlags is replaced by the 0x4
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for a wrong-flag change, 0x2 for a new item and 0x4 for a full
                // invalidate. executeBindings tests the mask 0x7, so any one of them rebuilds both
                // views.
                mDirtyFlags = 0x4L;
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
        // Variable id 6 is the only one accepted; any other id returns false and changes nothing.
        if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.myprofile.CheckYourDataItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.myprofile.CheckYourDataItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOWrong((ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOWrong(ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty VmOWrong, int fieldId) {
        // Only fieldId 0 marks the flag dirty; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the same lock the setters use keeps any bit set during the update for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.ng.engine.component.myprofile.CheckYourDataItem vm = mVm;
        boolean vmOWrongGet = false;
        ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty vmOWrong = null;
        int vmOtPrimaryViewErr = 0;

        // For example, with a null item, vmOWrong is null and vmOWrongGet stays false. The error
        // view then gets false, and the line gets text_dark_secondary.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm.oWrong
                vmOWrong = ((vm != null) ? vm.getOWrong() : null);
                // Registering slot 0 on the current observable is what routes its later changes to
                // onChangeVmOWrong.
                updateRegistration(0, vmOWrong);


                    // read vm.oWrong.get()
                vmOWrongGet = (vmOWrong != null) ? vmOWrong.get() : false;
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmOWrongGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if((dirtyFlags & 0x7L) != 0) {

                    if(vmOWrongGet) {
                        vmOtPrimaryViewErr = R.color.red;
                    }
                    else {
                        vmOtPrimaryViewErr = R.color.text_dark_secondary;
                    }
                }
                // resolve the chosen color resource against the line's context
                vmOtPrimaryViewErr = getColorFromResource(this.line, vmOtPrimaryViewErr);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.CommonBindingAdapters.setVisible(this.error, vmOWrongGet);
            // Converters wraps the resolved colour int in a drawable so it can serve as the line's
            // background.
            ViewBindingAdapter.setBackground(this.line, Converters.convertColorToDrawable(vmOtPrimaryViewErr));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
