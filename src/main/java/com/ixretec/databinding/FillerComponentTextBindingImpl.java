/*
 * Stores the four bound values and, on each rebind pass, forwards only the dirty ones to adapters
 * in ru.zalvero.util.BindingAdapters. One adapter loads the image, one applies its visibility, one
 * fills the title and one fills the text from the field that textField names. Each setter sets its
 * own bit, and invalidateAll sets the bit that belongs to every mask, so construction causes a
 * full pass. The image view is written by two adapters, the image first and then the visibility,
 * when both are dirty.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * List row of an entity: the image from its "image" field, a title line from "title" and the text
 * from the field named by textField. forcedGoneImage and forcedGoneTitle hide the image and title.
 */
public class FillerComponentTextBindingImpl extends FillerComponentTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow is found by id. It takes index 4, after the four bound views at indexes 0
        // to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretec.R.id.filler_component_text_image_next, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FillerComponentTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FillerComponentTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arrow at index 4 goes to the superclass's public field; indexes 0 to 3 are kept
        // privately below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings (0x11, 0x18, 0x15, 0x13), so it
                // triggers all four adapter calls.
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
        if (92 == variableId) {
            setEntity((ru.zalvero.database.object.EntityObject) variable);
        }
        else if (17 == variableId) {
            setTextField((java.lang.String) variable);
        }
        else if (75 == variableId) {
            // Unboxing means a null value for this id or the next one throws NullPointerException;
            // a value that is not a Boolean throws ClassCastException.
            setForcedGoneTitle(((Boolean) variable).booleanValue());
        }
        else if (16 == variableId) {
            setForcedGoneImage(((Boolean) variable).booleanValue());
        }
        else {
            // Unknown ids return false and leave the flags untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable ru.zalvero.database.object.EntityObject Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setTextField(@Nullable java.lang.String TextField) {
        this.mTextField = TextField;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setForcedGoneTitle(boolean ForcedGoneTitle) {
        this.mForcedGoneTitle = ForcedGoneTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setForcedGoneImage(boolean ForcedGoneImage) {
        this.mForcedGoneImage = ForcedGoneImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observable fields, so the entity is not watched; changes inside it appear
        // only after setEntity or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a setter that runs meanwhile
        // re-flags itself and gets another pass.
        ru.zalvero.database.object.EntityObject entity = mEntity;
        java.lang.String textField = mTextField;
        boolean forcedGoneTitle = mForcedGoneTitle;
        boolean forcedGoneImage = mForcedGoneImage;
        // Example: setEntity alone leaves 0x1, which hits 0x11, 0x15 and 0x13. The image, title
        // and text are rebound, while the visibility call (0x18) is skipped.
        if ((dirtyFlags & 0x11L) != 0) {

            ru.zalvero.util.BindingAdapters.ImageBindingAdapters.setImage(this.mboundView1, entity, "image");
        }
        // Runs after setImage when both are dirty, so the visibility is applied after the image
        // has been loaded into the same view.
        if ((dirtyFlags & 0x18L) != 0) {

            ru.zalvero.util.BindingAdapters.CommonBindingAdapters.setVisibility(this.mboundView1, forcedGoneImage);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The title adapter also takes forcedGoneTitle, so a change to either the entity or
            // that flag re-runs it.
            ru.zalvero.util.BindingAdapters.TextBindingAdapters.setTextIfExists(this.mboundView2, entity, "title", forcedGoneTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Changing only textField (0x2) re-runs just this call, which reads the newly named
            // field from the same entity.
            ru.zalvero.util.BindingAdapters.TextBindingAdapters.setText(this.mboundView3, entity, textField);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): textField
        flag 2 (0x4L): forcedGoneTitle
        flag 3 (0x8L): forcedGoneImage
        flag 4 (0x10L): null
    flag mapping end*/
}
