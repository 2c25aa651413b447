/*
 * Fills the menu list item views from a ListMenuComponent, a click listener and a count-visibility
 * flag. A bitmask of dirty flags limits each rebind to the views whose inputs changed. Each setter
 * stores its value, ORs in its own bit, notifies observers and requests a rebind. The observable
 * expanded flag, reached through the component, is registered as local field 0, and its changes
 * arrive through onFieldChange. executeBindings snapshots and clears the mask under a lock,
 * derives the expander rotation, menu name and typeface, and applies each one only when one of its
 * source bits is set.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

public class ComponentMenuListItemBindingImpl extends ComponentMenuListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids get slots 4 to 7. Slots 0 to 3 hold the root, title, expander and the
        // click-target view, which makes up the 8 slots requested from mapBindings.
        sViewsWithIds.put(R.id.icon_substrate, 4);
        sViewsWithIds.put(R.id.component_menu_list_item_icon, 5);
        sViewsWithIds.put(R.id.icon_space, 6);
        sViewsWithIds.put(R.id.counter, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView3;

    public ComponentMenuListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentMenuListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // used for the expanded flag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.view.View) bindings[4]
            , (ru.zalvero.ui.widget.TightTextView) bindings[1]
            );
        this.expander.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask tested in executeBindings (0x15, 0x14,
                // 0x12, 0x18) includes it, so one pass after this updates all bound views.
                mDirtyFlags = 0x10L;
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
        // Each recognised id is forwarded to its typed setter. A value of the wrong type throws
        // ClassCastException, and a null value for id 70 throws NullPointerException on unboxing.
        if (15 == variableId) {
            setOnRootClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.list.entity.menu.ListMenuComponent) variable);
        }
        else if (70 == variableId) {
            setMessagesCountVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnRootClickListener(@Nullable android.view.View.OnClickListener OnRootClickListener) {
        this.mOnRootClickListener = OnRootClickListener;
        synchronized(this) {
            // Bit 0x2 is read only by the 0x12 mask, so changing the listener re-sets only the
            // click target's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.list.entity.menu.ListMenuComponent Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 feeds two masks. Under 0x15 it updates the expander rotation and
            // re-registers the expanded observable; under 0x14 it updates the title text. Both are
            // needed because a new component can change both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMessagesCountVisible(boolean MessagesCountVisible) {
        this.mMessagesCountVisible = MessagesCountVisible;
        synchronized(this) {
            // Bit 0x8 falls under the 0x18 mask, which recomputes only the title typeface.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the expanded observable registered in executeBindings, is handled.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOExpanded((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOExpanded(ru.zalvero.base.databinding.model.ObservableBool VmOExpanded, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind. Any other fieldId is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onRootClickListener = mOnRootClickListener;
        ru.zalvero.ng.engine.component.list.entity.menu.ListMenuComponent vm = mVm;
        boolean messagesCountVisible = mMessagesCountVisible;
        // These defaults are used when the matching bits are clear, and the guarded writes below
        // then skip the views that would take them.
        int vmOExpandedRotation = 0;
        java.lang.String vmMenuName = null;
        java.lang.String messagesCountVisibleBoldIsStringNormal = null;

        if ((dirtyFlags & 0x15L) != 0) {
            // read vm.oExpanded
            ru.zalvero.base.databinding.model.ObservableBool vmOExpanded = vm != null ? vm.getOExpanded() : null;
            // Registering again on each relevant pass moves the listener to the current
            // component's observable, or drops it when vm or the observable is null.
            updateRegistration(0, vmOExpanded);

            // read vm.oExpanded.get()
            boolean vmOExpandedGet = vmOExpanded != null ? vmOExpanded.get() : false;
            if ((dirtyFlags & 0x15L) != 0) {
                if (vmOExpandedGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read vm.oExpanded.get() ? 180 : 0
            if (vmOExpandedGet) {
                // For example, expanded true gives 180 and turns the expander half a turn.
                // Expanded false, or no component at all, keeps 0.
                vmOExpandedRotation = 180;
            }

            // The name is read when vm changes or everything is invalidated (0x14), but not on an
            // expanded-only change (0x1).
            if ((dirtyFlags & 0x14L) != 0) {
                // read vm.menu
                ru.zalvero.database.object.wrap.menu.Menu vmMenu = vm != null ? vm.getMenu() : null;
                // A null menu leaves vmMenuName null, and that null is what is passed to setText
                // below.
                if (vmMenu != null) {
                    // read vm.menu.getName()
                    vmMenuName = vmMenu.getName();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (messagesCountVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read messagesCountVisible ? "bold" : "normal"
            messagesCountVisibleBoldIsStringNormal = ((messagesCountVisible) ? ("bold") : ("normal"));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // setRotation exists only from API level 11, so on older builds the expander stays
            // unrotated.
            if (getBuildSdkInt() >= 11) {
                this.expander.setRotation(vmOExpandedRotation);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The listener goes on the id-less view in slot 3, not on the root.
            this.mboundView3.setOnClickListener(onRootClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, messagesCountVisible true passes "bold" to the typeface adapter and
            // false passes "normal".
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setTypeface(this.title, messagesCountVisibleBoldIsStringNormal);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.oExpanded
        0x2L: onRootClickListener
        0x4L: vm
        0x8L: messagesCountVisible
        0x10L: everything
    */
}
