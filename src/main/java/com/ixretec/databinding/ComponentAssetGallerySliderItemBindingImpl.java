/*
 * Implements the slider item binding: it locates the layout's views, tracks which inputs changed
 * in a bitmask, and on rebind shows or hides one image according to the model's placeholderVisible
 * flag. A call to setModel and a change to that observable flag each set a bit and lead to a
 * rebind. executeBindings then takes and clears the mask under the object lock, re-registers the
 * observable listener and applies VISIBLE or GONE. The bits are 0x1 for a flag change, 0x2 for a
 * new model and 0x4 for a full invalidation.
 */
package com.ixretec.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.slider.entity.SliderAssetImageComponent;

public class ComponentAssetGallerySliderItemBindingImpl extends ComponentAssetGallerySliderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.description_layout, 3);
        sViewsWithIds.put(R.id.description_swipe, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.arrow, 6);
    }
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ComponentAssetGallerySliderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentAssetGallerySliderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the model's placeholderVisible field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags these views carried so they could be found during mapping, leaving the
        // tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first binding pass, so the image is GONE until a model with a true
        // placeholderVisible is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other bits, but 0x4 alone still matches the
                // 0x7 test in executeBindings, so every binding is recomputed.
                mDirtyFlags = 0x4L;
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
        // Only this variable id is recognised; any other id returns false so the caller knows
        // nothing was set.
        if (27 == variableId) {
            setModel((SliderAssetImageComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SliderAssetImageComponent Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model bit is set before listeners are notified and a rebind is requested, so the
            // next pass rereads placeholderVisible from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPlaceholderVisible((ru.zalvero.base.databinding.model.ObservableBool) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPlaceholderVisible(ru.zalvero.base.databinding.model.ObservableBool ModelPlaceholderVisible, int fieldId) {
        // Only a whole-object change (field id 0) marks the flag; returning true makes the base
        // class schedule a rebind, and other ids are ignored.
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
        // Copying and zeroing the mask in one locked step means a change arriving during this pass
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelPlaceholderVisibleViewVISIBLEViewGONE = 0;
        boolean modelPlaceholderVisibleGet = false;
        ru.zalvero.ng.engine.component.slider.entity.SliderAssetImageComponent model = mModel;
        ru.zalvero.base.databinding.model.ObservableBool modelPlaceholderVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.placeholderVisible
                    modelPlaceholderVisible = model.getPlaceholderVisible();
                }
                // Moves the slot-0 listener to the current observable, or drops it when the model
                // or its flag is null, so a replaced model no longer drives the view.
                updateRegistration(0, modelPlaceholderVisible);


                if (modelPlaceholderVisible != null) {
                    // read model.placeholderVisible.get()
                    modelPlaceholderVisibleGet = modelPlaceholderVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPlaceholderVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read model.placeholderVisible.get() ? View.VISIBLE : View.GONE
                modelPlaceholderVisibleViewVISIBLEViewGONE = ((modelPlaceholderVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model whose placeholderVisible holds true gives VISIBLE, while a null
            // model or null flag leaves the value false and the image becomes GONE.
            this.mboundView1.setVisibility(modelPlaceholderVisibleViewVISIBLEViewGONE);
        }
    }
}
