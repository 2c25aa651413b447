/*
 * Binds one company list item by pushing an entity object's fields into the info, name and website
 * views and giving the website view a left icon. Setters record changes as bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * in one step and runs only the adapters whose mask matches. The constructor maps the views,
 * clears their tags and calls invalidateAll, so the first pass draws everything.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixretec.R;

public class ComponentCompanyListItemBindingImpl extends ComponentCompanyListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression still get a slot: badge and logo take
        // slots 4 and 5, after the bound views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge, 4);
        sViewsWithIds.put(R.id.logo, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ComponentCompanyListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array, which the private constructor hands
        // to the superclass by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentCompanyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.info.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.website.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value; 0x8 alone is
                // enough because both masks in executeBindings contain it.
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
            // An unknown id leaves all state untouched and returns false.
            if (92 == variableId) {
                setEntity((ru.zalvero.database.object.EntityObject) variable);
            }
            else if (6 == variableId) {
                setVm((ru.zalvero.ng.engine.component.list.entity.ListCompanyComponent) variable);
            }
            else if (30 == variableId) {
                setPlaceHolder((Drawable) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable ru.zalvero.database.object.EntityObject Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 marks the entity; together with the 0x8 full-refresh bit it forms the 0x9
            // mask that reruns the text adapters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ru.zalvero.ng.engine.component.list.entity.ListCompanyComponent Vm) {
        // Stores the value without setting a dirty bit or requesting a rebind; executeBindings
        // does not read it.
        this.mVm = Vm;
    }
    @Override
    public void setPlaceHolder(@Nullable Drawable PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a setter running during a pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zalvero.database.object.EntityObject entity = mEntity;

        // Example: after setEntity alone the flags are 0x1, so 0x1 & 0x9 is nonzero and the text
        // runs again, while 0x1 & 0x8 is zero and the icon is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                ru.zalvero.util.BindingAdapters.TextBindingAdapters.setHtmlIfExists(this.info, entity, "info");

                ru.zalvero.util.BindingAdapters.TextBindingAdapters.setText(this.name, entity, "name");

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setLinkMovementIfExists(this.website, entity, "link");
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The icon depends on no variable, so only a full invalidation applies it.
                ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setDrawableLeft(this.website, getDrawableFromResource(this.website, R.drawable.ic_website), 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
