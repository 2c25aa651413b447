/*
 * Binds a ListAssetImagePreviewComponent to one gallery list row. Setting the model puts its click
 * listener on the row root and its border drawable into an overlay ImageView. The overlay is shown
 * only while the model's observable isCurrentImage is true. The model setter and the
 * isCurrentImage observer set bits in mDirtyFlags, and executeBindings re-applies only the views
 * those bits affect.
 */
package com.ixretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.list.entity.ListAssetImagePreviewComponent;

public class ComponentAssetGalleryListItemBindingImpl extends ComponentAssetGalleryListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The image view with an id sits at index 2, the root at 0, and the
        // bound overlay ImageView at 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ComponentAssetGalleryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentAssetGalleryListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // One observer slot, slot 0, holds the model's isCurrentImage property.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these views.
        this.itemRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 matches every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id of "model"
        if (27 == variableId) {
            setModel((ListAssetImagePreviewComponent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ListAssetImagePreviewComponent Model) {
        // Bit 0x2 re-reads the click listener and border as well as the isCurrentImage property.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsCurrentImage((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsCurrentImage(ru.zalvero.base.databinding.model.ObservableBool ModelIsCurrentImage, int fieldId) {
        // Only fieldId 0 marks the binding dirty; notifications with other property ids are
        // ignored.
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
        // The flags are copied and cleared together under the lock, so a change during the pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.onClick
        android.view.View.OnClickListener modelOnClick = null;
        // model.isCurrentImage.get()
        boolean modelIsCurrentImageGet = false;
        // model.border
        android.graphics.drawable.Drawable modelBorder = null;
        // model
        ru.zalvero.ng.engine.component.list.entity.ListAssetImagePreviewComponent model = mModel;
        // model.isCurrentImage
        ru.zalvero.base.databinding.model.ObservableBool modelIsCurrentImage = null;
        // model.isCurrentImage.get() ? View.VISIBLE : View.GONE
        int modelIsCurrentImageGetViewVISIBLEViewGONE = 0;



        // 0x7 is any bit; the visibility is recomputed for every kind of change.
        if ((dirtyFlags & 0x7L) != 0) {


                    // The click listener and border depend only on the model, so a change of
                    // isCurrentImage alone (bit 0x1) skips them.
                    if ((dirtyFlags & 0x6L) != 0) {

                            if (model != null) {
                                // read model.onClick
                                modelOnClick = model.getOnClick();
                                // read model.border
                                modelBorder = model.getBorder();
                            }
                    }
                    // isCurrentImage is fetched on every pass so updateRegistration below always
                    // watches the model's current property object.
                    if (model != null) {
                        // read model.isCurrentImage
                        modelIsCurrentImage = model.isCurrentImage();
                    }
                    // Re-points slot 0 to the current property and drops any previous one; a null
                    // model removes observation.
                    updateRegistration(0, modelIsCurrentImage);


                    if (modelIsCurrentImage != null) {
                        // read model.isCurrentImage.get()
                        modelIsCurrentImageGet = modelIsCurrentImage.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelIsCurrentImageGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read model.isCurrentImage.get() ? View.VISIBLE : View.GONE
                    modelIsCurrentImageGetViewVISIBLEViewGONE = ((modelIsCurrentImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both values are null when the model is null, which removes the listener and the
            // border drawable.
            this.itemRoot.setOnClickListener(modelOnClick);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelBorder);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on every pass, so the overlay tracks isCurrentImage both on model
            // replacement and on in-place changes.
            this.mboundView1.setVisibility(modelIsCurrentImageGetViewVISIBLEViewGONE);
        }
    }
}
