/*
 * Binds a section entity to its list row by passing the entity and the field name "name" to a text
 * adapter for the untagged title view. setEntity stores the entity, sets bit 0x1 and requests a
 * rebind; a full invalidate sets 0x2. executeBindings writes the title only when one of these bits
 * is set. The entity is not observed, so edits inside it show up only after setEntity is called
 * again.
 */
package com.ixretec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

/**
 * Binds a section entity to its list row: the name text comes from the entity's "name" field. The
 * badge, places line and arrow are filled by ListSectionComponent.
 */
public class ComponentListSectionBindingImpl extends ComponentListSectionBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title at slot 1 has no id, so it is not listed here and stays private as
        // mboundView1. The root at slot 0 makes a count of 5.
        sViewsWithIds.put(R.id.badge, 2);
        sViewsWithIds.put(R.id.places, 3);
        sViewsWithIds.put(R.id.filler_component_text_image_next, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ComponentListSectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentListSectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots. The views follow the parent's parameter order: badge is
        // slot 2, the arrow slot 4 and places slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both untagged views have their layout tags cleared before the root is tagged with this
        // binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the entity bit 0x1.
                mDirtyFlags = 0x2L;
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
        // 92 is the id of the entity variable; any other id returns false.
        if (92 == variableId) {
            setEntity((ru.zalvero.database.object.EntityObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ru.zalvero.database.object.EntityObject Entity) {
        // Written before the flag, so the next rebind reads this entity.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        ru.zalvero.database.object.EntityObject entity = mEntity;
        // 0x3 is a new entity or a full invalidate. A null entity is passed to the adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setEntity sets 0x1, and 0x1 & 0x3 is nonzero, so the title is written. When
            // the flags are 0, the title keeps its old text.
            ru.zalvero.util.BindingAdapters.TextBindingAdapters.setText(this.mboundView1, entity, "name");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
