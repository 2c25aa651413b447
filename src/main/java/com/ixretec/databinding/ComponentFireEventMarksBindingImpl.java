/*
 * Fills three copies of the included partial_component_fire_description layout inside a root
 * LinearLayout: mboundView0 shows myMarksAmount, mboundView02 shows allMarksAmount and
 * mboundView03 shows peopleAmount, while inactive chooses normal or inactive icons for all three.
 * Each setter stores a value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock, pushes only the affected values into the child
 * bindings and then flushes them. invalidateAll sets bit 0x10, which every section accepts and
 * which alone triggers the fixed captions.
 */
package com.ixretec.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ComponentFireEventMarksBindingImpl extends ComponentFireEventMarksBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 and the three includes, all direct children of the root, at 1,
        // 2 and 3, matched by layout name.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"partial_component_fire_description", "partial_component_fire_description", "partial_component_fire_description"},
            new int[] {1, 2, 3},
            new int[] {com.ixretec.R.layout.partial_component_fire_description,
                    com.ixretec.R.layout.partial_component_fire_description,
                    com.ixretec.R.layout.partial_component_fire_description});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.ixretec.databinding.PartialComponentFireDescriptionBinding mboundView0;
    /**
     * mboundView01 is the root LinearLayout at slot 0; mboundView0, mboundView02 and mboundView03
     * are the included bindings at slots 1 to 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.ixretec.databinding.PartialComponentFireDescriptionBinding mboundView02;
    @Nullable
    private final com.ixretec.databinding.PartialComponentFireDescriptionBinding mboundView03;

    public ComponentFireEventMarksBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentFireEventMarksBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.ixretec.databinding.PartialComponentFireDescriptionBinding) bindings[1];
        // As a contained binding, the child routes its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.ixretec.databinding.PartialComponentFireDescriptionBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.ixretec.databinding.PartialComponentFireDescriptionBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x10 alone is enough because every mask tested in
                // executeBindings includes it, and the first pass needs no other bit.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included binding counts, since executeBindings flushes the
        // children too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. A null or wrongly
        // typed value fails the unboxing cast, and an unknown id changes nothing and returns
        // false.
        if (74 == variableId) {
            setAllMarksAmount((int) variable);
        }
        else if (22 == variableId) {
            setInactive((boolean) variable);
        }
        else if (80 == variableId) {
            setPeopleAmount((int) variable);
        }
        else if (84 == variableId) {
            setMyMarksAmount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its field, sets its bit under the lock (myMarks 0x8, allMarks 0x1,
     * people 0x4, inactive 0x2), notifies observers, then requests a rebind. Example:
     * setPeopleAmount(5) sets 0x4, so on the next pass dirtyFlags & 0x14 is nonzero and
     * mboundView03 gets "5".
     */
    public void setMyMarksAmount(int MyMarksAmount) {
        this.mMyMarksAmount = MyMarksAmount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setAllMarksAmount(int AllMarksAmount) {
        this.mAllMarksAmount = AllMarksAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setPeopleAmount(int PeopleAmount) {
        this.mPeopleAmount = PeopleAmount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setInactive(boolean Inactive) {
        this.mInactive = Inactive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field count is 0, so no observed object can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int allMarksAmount = mAllMarksAmount;
        boolean inactive = mInactive;
        int peopleAmount = mPeopleAmount;
        int myMarksAmount = mMyMarksAmount;
        java.lang.String allMarksAmountMboundView02AndroidStringStringValueOfAllMarksAmount = null;
        Drawable inactiveIcFireUserInactiveIcFireUser = null;
        Drawable inactiveIcFireInactiveIcFire = null;
        if ((dirtyFlags & 0x11L) != 0) {

                // read String.valueOf(allMarksAmount)
                allMarksAmountMboundView02AndroidStringStringValueOfAllMarksAmount = java.lang.String.valueOf(allMarksAmount);
        }
        // Mask 0x12 matches the inactive bit or a full rebind. A true value selects
        // ic_fire_inactive for the two marks rows and ic_fire_user_inactive for the people row;
        // false selects the plain icons.
        if ((dirtyFlags & 0x12L) != 0) {
            if (inactive) {
                dirtyFlags |= 0x40L | 0x100L;
            } else {
                dirtyFlags |= 0x20L | 0x80L;
            }

                // read inactive ? @drawable/ic_fire_user_inactive : @drawable/ic_fire_user
                inactiveIcFireUserInactiveIcFireUser = getDrawableFromResource(getRoot(),
                    (inactive) ?
                        (com.ixretec.R.drawable.ic_fire_user_inactive) :
                        (com.ixretec.R.drawable.ic_fire_user));
                // read inactive ? @drawable/ic_fire_inactive : @drawable/ic_fire
                inactiveIcFireInactiveIcFire = getDrawableFromResource(getRoot(),
                    (inactive) ?
                        (com.ixretec.R.drawable.ic_fire_inactive) :
                        (com.ixretec.R.drawable.ic_fire));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setAmount(java.lang.String.valueOf(myMarksAmount));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setIcon(inactiveIcFireInactiveIcFire);
            this.mboundView02.setIcon(inactiveIcFireInactiveIcFire);
            this.mboundView03.setIcon(inactiveIcFireUserInactiveIcFireUser);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The captions do not depend on any variable, so they are set only when bit 0x10 is
            // present.
            this.mboundView0.setText(getRoot().getResources().getString(com.ixretec.R.string.your_marks));
            this.mboundView02.setText(getRoot().getResources().getString(com.ixretec.R.string.marks_amount));
            this.mboundView03.setText(getRoot().getResources().getString(com.ixretec.R.string.people_amount));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView02.setAmount(allMarksAmountMboundView02AndroidStringStringValueOfAllMarksAmount);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView03.setAmount(java.lang.String.valueOf(peopleAmount));
        }
        // Flushing the children now applies what was just pushed into them within this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
