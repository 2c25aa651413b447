/*
 * Fills the small company list item by passing the entity and the placeholder drawable to an image
 * adapter for the logo and the entity's name to a text adapter. setEntity and setPlaceHolder store
 * their value, set their bit in mDirtyFlags under the lock, notify the property id and request a
 * rebind. executeBindings takes and clears the bits at once and runs each adapter whose mask
 * matches. setVm only stores its value.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class ComponentCompanyListItemSmallBindingImpl extends ComponentCompanyListItemSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view here has an id without a binding expression, so only the bound views are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ComponentCompanyListItemSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the ConstraintLayout root at 0, the logo at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentCompanyListItemSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.componentCompanyListItemCompanyLogo.setTag(null);
        this.fillerCompanyName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it is in both masks of executeBindings and replaces
                // the all-ones start value.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Uses the same ids as the larger company item binding, checked in a different order;
            // an unknown id returns false and changes nothing.
            if (6 == variableId) {
                setVm((ru.zalvero.ng.engine.component.list.entity.ListCompanyComponent) variable);
            }
            else if (30 == variableId) {
                setPlaceHolder((Drawable) variable);
            }
            else if (92 == variableId) {
                setEntity((ru.zalvero.database.object.EntityObject) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.list.entity.ListCompanyComponent Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setPlaceHolder(@Nullable Drawable PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            // Bit 0x2 marks the placeholder.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable ru.zalvero.database.object.EntityObject Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read into locals once, after the flags are taken, so both adapters in
        // this pass see the same entity.
        android.graphics.drawable.Drawable placeHolder = mPlaceHolder;
        ru.zalvero.database.object.EntityObject entity = mEntity;

        // 0xe covers placeholder, entity and full refresh because the image uses both variables.
        // Example: setPlaceHolder alone leaves 0x2, which matches 0xe but not 0xc, so only the
        // logo is redone.
        if ((dirtyFlags & 0xeL) != 0) {

                ru.zalvero.util.BindingAdapters.ImageBindingAdapters.setImage(this.componentCompanyListItemCompanyLogo, entity, "image", placeHolder);
        }
        // 0xc covers only entity and full refresh, as the name does not use the placeholder.
        if ((dirtyFlags & 0xcL) != 0) {

                ru.zalvero.util.BindingAdapters.TextBindingAdapters.setText(this.fillerCompanyName, entity, "name");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
