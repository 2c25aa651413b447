/*
 * Binds the separate-screen menu item: the root gets the click listener, and the title gets its
 * text from the entity and its typeface from the count-visibility flag. The setters for the
 * listener, entity and flag each set their own dirty bit, notify observers and request a rebind.
 * executeBindings clears the mask under a lock and touches only the views whose bits are set.
 * setVm only stores the component, so the component plays no part in what the views show. No
 * observable fields are registered, so onFieldChange never reports a change.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

public class ComponentMenuListSeparateScreenItemBindingImpl extends ComponentMenuListSeparateScreenItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 4. The root takes slot 0 and the title slot 1, making up the 5
        // slots asked of mapBindings.
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.program_badge, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ComponentMenuListSeparateScreenItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentMenuListSeparateScreenItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x18), so one
                // pass after this call sets the listener, text and typeface.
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
        // Id 92 routes to setEntity. An unknown id returns false, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (15 == variableId) {
            setOnRootClickListener((android.view.View.OnClickListener) variable);
        }
        else if (92 == variableId) {
            setEntity((ru.zalvero.database.object.EntityObject) variable);
        }
        else if (6 == variableId) {
            setVm((ru.zalvero.ng.engine.component.list.entity.menu.ListMenuSeparateScreenComponent) variable);
        }
        else if (70 == variableId) {
            // A null value here throws NullPointerException on unboxing, and a value of another
            // type throws ClassCastException.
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
            // Bit 0x1 on its own selects the listener update through the 0x11 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable ru.zalvero.database.object.EntityObject Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x2 re-runs only the title text, through the 0x12 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.list.entity.menu.ListMenuSeparateScreenComponent Vm) {
        // There is no dirty bit and no rebind request, so changing the component leaves the views
        // as they are.
        this.mVm = Vm;
    }
    @Override
    public void setMessagesCountVisible(boolean MessagesCountVisible) {
        this.mMessagesCountVisible = MessagesCountVisible;
        synchronized(this) {
            // Bit 0x8 re-runs only the typeface through the 0x18 mask. Bit 0x4 is not set anywhere
            // in this class.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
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
        android.view.View.OnClickListener onRootClickListener = mOnRootClickListener;
        ru.zalvero.database.object.EntityObject entity = mEntity;
        boolean messagesCountVisible = mMessagesCountVisible;
        java.lang.String messagesCountVisibleBoldIsStringNormal = null;

        // For example, a true flag gives the title "bold" and a false flag gives "normal".
        if ((dirtyFlags & 0x18L) != 0) {
            // read messagesCountVisible ? "bold" : "normal"
            messagesCountVisibleBoldIsStringNormal = ((messagesCountVisible) ? ("bold") : ("normal"));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Here the listener is set on the root ConstraintLayout itself, not on a child view.
            this.mboundView0.setOnClickListener(onRootClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setTypeface(this.title, messagesCountVisibleBoldIsStringNormal);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The adapter receives the entity and the key "name", so the title text follows the
            // entity, not the component.
            ru.zalvero.util.BindingAdapters.TextBindingAdapters.setText(this.title, entity, "name");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: onRootClickListener
        0x2L: entity
        0x8L: messagesCountVisible
        0x10L: everything
    */
}
