/*
 * Binds the vm's options adapter into the options RecyclerView of component_profile_new; no other
 * view is updated from data. The constructor fills an 18-slot array through mapBindings, casts the
 * slots into the parent fields and calls invalidateAll. setVm and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock. If either of the two bits was set, it pushes vm.getOptionsAdapter(), or null, into the
 * RecyclerView.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.ixretec.R;

import ru.zalvero.ng.engine.component.myprofilenew.ProfileNewComponent;
import ru.zalvero.ng.engine.component.myprofilenew.options.UserOptionItem;

public class ComponentProfileNewBindingImpl extends ComponentProfileNewBinding {

    /**
     * Null because the layout has no included sub-layouts to wire in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 (the root) and 1 (options)
        // are not listed, since they are the bound views handled in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing, 3);
        sViewsWithIds.put(R.id.imageview_placeholder, 4);
        sViewsWithIds.put(R.id.loal, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.avatar_old, 10);
        sViewsWithIds.put(R.id.fio_and_profession, 11);
        sViewsWithIds.put(R.id.fio, 12);
        sViewsWithIds.put(R.id.description_wrapper, 13);
        sViewsWithIds.put(R.id.company, 14);
        sViewsWithIds.put(R.id.profession, 15);
        sViewsWithIds.put(R.id.fading, 16);
        sViewsWithIds.put(R.id.expander, 17);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ComponentProfileNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the highest slot used is 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ComponentProfileNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (CollapsingToolbarLayout) bindings[3]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (CheckBox) bindings[17]
            , (View) bindings[16]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (View) bindings[4]
            , (View) bindings[5]
            , (RecyclerView) bindings[1]
            , (ViewPager) bindings[8]
            , (TextView) bindings[15]
            , (TabLayout) bindings[7]
            , (Toolbar) bindings[6]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tags that marked these bound views during mapping. setRootTag then ties the
        // root to this binding so bind() can find it again.
        this.mboundView0.setTag(null);
        this.options.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the adapter, even when no
        // vm is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the all-ones initial value with
                // only bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setVm or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the one this binding treats as vm, the same id setVm passes to
        // notifyPropertyChanged.
        if (6 == variableId) {
            setVm((ProfileNewComponent) variable);
        }
        else {
            // An unknown id is ignored, and false tells the caller nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ProfileNewComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 records that vm changed. It is ORed in so a pending invalidateAll bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding first, then schedules executeBindings rather
        // than running it inline.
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
        // Snapshot and clear under the lock. A setVm that lands after this point sets a fresh bit
        // and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileNewComponent vm = mVm;
        ItemAdapter<UserOptionItem> optionsAdapter = null;

        // Example: construction leaves 0x2, and setVm makes it 0x3. 0x3 & 0x3 is non-zero, so the
        // adapter is read. With a null vm, optionsAdapter stays null and setAdapter(null) is
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.optionsAdapter
                    optionsAdapter = vm.getOptionsAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.options.setAdapter(optionsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
