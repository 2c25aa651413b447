/*
 * Binds one ListUserComponent's user to a card list item: the full name, the profession text, and
 * the visibility of the next icon, which gets the negated collapsed flag. setVm and invalidateAll
 * set bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later
 * takes the bits, clears them, and pushes fresh values into the views. The class registers no
 * observable fields, so the views refresh only when a new vm is set or everything is invalidated;
 * later edits inside the same user object are not picked up by themselves.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.entity.user.ListUser;
import ru.zalvero.ng.engine.component.list.entity.user.ListUserComponent;
import ru.zalvero.util.BindingAdapters;

public class ComponentUserListItemBindingImpl extends ComponentUserListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two id-only views to array slots 4 and 5, after the tagged bound views in slots
        // 0 to 3; they get fields but no expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.component_user_list_item_portrait, 5);
    }

    /**
     * Bit 0x1 means vm changed and 0x2 means rebind everything; the initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ComponentUserListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the view array that mapBindings fills, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ComponentUserListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots; the casts must match the slot each
        // view was mapped to.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[4]
        );
        // Clears the tags that were used to find the bound views, so they hold no binding markers
        // afterwards.
        this.card.setTag(null);
        this.componentUserListItemName.setTag(null);
        this.componentUserListItemNextIcon.setTag(null);
        this.componentUserListItemProfession.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 0x2 alone still hits executeBindings' 0x3 mask, so any
            // earlier pending bit is covered.
            mDirtyFlags = 0x2L;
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
        // 6 is the only variable id this binding accepts; any other id returns false so the caller
        // knows nothing was set.
        if (6 == variableId) {
            setVm((ListUserComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ListUserComponent Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Marks the vm bit, then notifies listeners of property 6 before scheduling the
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing was registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a setVm arriving during binding
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingExpressionGetUserFullName = null;
        ListUser vmUser = null;
        boolean androidXDatabindingExpressionNotGetUserCollapsed = false;
        java.lang.String androidXDatabindingExpressionGetUserProfession = null;
        boolean getUserCollapsed = false;
        ListUserComponent vm = mVm;

        // Example: after setVm the bits are 0x1 and 0x1 & 0x3 is nonzero. With a null vm or user,
        // name and profession stay null and collapsed stays false, so the next icon gets true.
        if ((dirtyFlags & 0x3L) != 0) {

            if (vm != null) {
                // read vm.user
                vmUser = vm.getUser();
            }

            if (vmUser != null) {
                // read vm.user.fullName
                androidXDatabindingExpressionGetUserFullName = vmUser.getFullName();
                // read vm.user.collapsed
                getUserCollapsed = vmUser.getCollapsed();
                // read vm.user.profession
                androidXDatabindingExpressionGetUserProfession = vmUser.getProfession();
            }

            // read !vm.user.collapsed
            androidXDatabindingExpressionNotGetUserCollapsed = !getUserCollapsed;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.componentUserListItemName, androidXDatabindingExpressionGetUserFullName);
            BindingAdapters.CommonBindingAdapters.setVisible(this.componentUserListItemNextIcon, androidXDatabindingExpressionNotGetUserCollapsed);
            // The profession string goes both to this visibility adapter and, on the next line,
            // into the text itself.
            biz.i20.fire_android.BindingAdapters.setVisibleIfNotBlank(this.componentUserListItemProfession, androidXDatabindingExpressionGetUserProfession);
            TextViewBindingAdapter.setText(this.componentUserListItemProfession, androidXDatabindingExpressionGetUserProfession);
        }
    }
}
