/*
 * Fills an item_text card from a TextItem. The item's entity is read, and its "image", "info" and
 * "name" values go to binding adapters for the image, for the text as HTML, and for the title.
 * Nothing observable is registered, since the local field count is 0 and onFieldChange returns
 * false. The views therefore refresh only after setVm or invalidateAll sets a dirty bit and
 * executeBindings runs.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;

import ru.zalvero.database.object.EntityObject;
import ru.zalvero.ng.engine.component.contacts.TextItem;
import ru.zalvero.util.BindingAdapters;

public class ItemTextBindingImpl extends ItemTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located only by id. mapBindings finds all
        // four views by their binding tags in slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the text view and slot 2 is the title, so the slot order differs from the
        // order of the constructor parameters.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AdjustableImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.card.setTag(null);
        this.image.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial flag. The mask 0x3 in executeBindings means that either this
                // flag or the vm flag 0x1 triggers a full rebind.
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
        // 6 is the vm variable id. Other ids return false.
        if (6 == variableId) {
            setVm((TextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TextItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextItem vm = mVm;
        EntityObject vmEntity = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the vm is null, vmEntity stays null and the adapters below receive a null
                // entity.
                if (vm != null) {
                    // read vm.entity
                    vmEntity = vm.getEntity();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image, text and title depend only on the entity, so one mask guards all three
            // adapter calls.
            BindingAdapters.ImageBindingAdapters.setImageIfExists(this.image, vmEntity, "image");
            BindingAdapters.TextBindingAdapters.setHtmlIfExists(this.text, vmEntity, "info");
            BindingAdapters.TextBindingAdapters.setTextIfExists(this.title, vmEntity, "name");
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
